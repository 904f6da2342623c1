/*
 * Edits the names.domains parameter. A Domain editor sits on top, Add, Remove and Change buttons
 * sit below it, and a list of domains is at the bottom. domainVector holds one NVPair per list row
 * in the same order, so a list index also addresses the vector. setNLP must be called before get,
 * which loads the parameter into the list, and before set, which writes it back as a single Domain
 * or a Domain_List. changeHuaKya records edits made through the buttons, and defaultf lets set
 * skip writing when only the untouched default root domain is present.
 */
package oracle.network.config.names;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

public class NamesDomains extends EwtPanel implements NamesCache, ActionListener, ItemListener
{

NetStrings ns = new NetStrings();
  /**
   * Columns are label, default text and parameter key. Only row 0 exists, and set writes only row
   * 0's key.
   */
  private String [][] itemNames = { { ns.getString("nnaDomains"), "NS1", "names.domains" } };
   private String addString = ns.getString("nnaAdd");
   private String removeString = ns.getString("nnaRemove");
   private String changeString = ns.getString("nnaChange");

  private TextField[] itemText;
  private MarginBorder  sharedBorderPixel;
  private GridBagConstraints gbc;
  private GridBagLayout gb;
  private List curList;
  private Label l;
  private Checkbox cb;
  private NLParamParser nlpa;
  private Domain domainPanel;
  private NVFactory nvfactory = new NVFactory();
  /**
   * Kept parallel to curList: every add, remove or replace is applied to both at the same index.
   */
  private Vector domainVector = new Vector(3);
  private Button addButton;
  private Button removeButton;
  private Button changeButton;
  /**
   * Stays true while the parameter was never found in the parser. It is cleared by get when the
   * parameter exists, and by set once the content differs from the default.
   */
  private boolean defaultf;
  private boolean changeHuaKya=false;


  public NamesDomains()
  {
     NamesGeneric.debugTracing("Entering NamesDomains");
     gb = new GridBagLayout();
     this.setLayout(gb);

     gbc = new GridBagConstraints();
     gbc.gridwidth = 1;
     gbc.insets = new Insets(5,5,5,5);
     gbc.fill = GridBagConstraints.BOTH;
     gbc.anchor = GridBagConstraints.NORTH;


     // create domain panel
     NVPair nvDomain = nvfactory.createNVPair("(Domain=(Min_ttl=86400))");
     // The editor starts out showing a domain with a min TTL of 86400.
     domainPanel = new Domain(nvDomain);

     gbc.gridx = 0;
     gbc.gridy = 0;
     gbc.weightx = 1.0;
     gbc.weighty = 0.25;
     // Row 0 is the editor spanning all three columns. Row 1 holds one button per column, and row
     // 2 holds the list spanning three columns.
     gbc.gridwidth = 3;
     gbc.insets.bottom = 0;
     gb.setConstraints(domainPanel, gbc);
     add(domainPanel);

     // add the buttons before the listbox

     gbc.insets.bottom = 5;
     // The bottom inset was zeroed for the editor row and is restored to 5 for the button and list
     // rows.
     addButton = new Button(addString);
     gbc.weighty = 0.25;
     gbc.gridx = 0;
     gbc.gridy++;
     gbc.weightx = 0.25;
     gbc.gridwidth = 1;
     gbc.fill = GridBagConstraints.NONE;
     gb.setConstraints(addButton, gbc);
     add(addButton);
     addButton.addActionListener(this);

     removeButton = new Button(removeString);
     gbc.gridx++;
     gb.setConstraints(removeButton, gbc);
     add(removeButton);
     removeButton.addActionListener(this);

     changeButton = new Button(changeString);
     gbc.gridx++;
     gb.setConstraints(changeButton, gbc);
     add(changeButton);
     changeButton.addActionListener(this);

     // Remove and Change need a selected row, and itemStateChanged enables them when one is
     // selected.
     removeButton.setEnabled(false);
     changeButton.setEnabled(false);

     // Five visible rows, with single selection only.
     curList = new List(5, false);
      curList.addItemListener(this);

     gbc.gridx = 0;
     gbc.gridy++;
     gbc.weighty = 1.5;
     gbc.gridwidth = 3;
     gbc.fill = GridBagConstraints.BOTH;
     gb.setConstraints(curList, gbc);
     add(curList);

     defaultf = true;
    NamesGeneric.debugTracing("Exitting NamesDomains");

  }

  public void setNLP(NLParamParser nlpaParam)
  {
    NamesGeneric.debugTracing("Entering NamesDomains:setNLP");
    nlpa = nlpaParam;
    NamesGeneric.debugTracing("Exitting NamesDomains:setNLP");
  }

  public void get()
  {
    NamesGeneric.debugTracing("Entering NamesDomains:get");
    for (int i = 0; i < itemNames.length; ++i)
     {
      NVPair nvDomain = nlpa.getNLPListElement(new String(itemNames[i][2]));
      // Clearing first keeps a repeated get from duplicating rows.
      domainVector.removeAllElements();
      curList.removeAll();
      if(nvDomain != null)
       {
         defaultf = false;
	 // Only the first element of the parameter's value is examined. A Domain_List is expanded
	 // child by child, and any other pair is taken as one domain.
	 nvDomain = nvDomain.getListElement(0);
         String domainType = nvDomain.getName();
	 if(domainType.equalsIgnoreCase("Domain_list"))
         {
           doDomainList(nvDomain);
         }
	 else 
         {
	   addDomainPanel(nvDomain);
         }
       }
       else // default
        {
         // When the parameter is absent, a root domain with an empty name and TTL 86400 is listed,
         // and defaultf stays true.
         nvDomain = nvfactory.createNVPair ("(Domain=(name=)(min_ttl=86400))");
         addDomainPanel(nvDomain);
        }
     }
    NamesGeneric.debugTracing("Exitting NamesDomains:get");
  }

  public void set()
    {
      NamesGeneric.debugTracing("Entering NamesDomains:set");
      NVNavigator nvnav = new NVNavigator();
      NVPair newParam = null;	
      // preparing String to be stored in  nlp cache 
      if(domainVector.size() > 1)
      {
       // Two or more entries are wrapped in a Domain_List. One entry is copied from its text, and
       // zero leaves newParam null, so nothing is written.
       newParam = nvfactory.createNVPair("(Domain_List=)");
       for(int i = 0; i < domainVector.size(); i++)
       	newParam.addListElement((NVPair)(domainVector.elementAt(i)));
      }
      else if(domainVector.size() == 1)
      newParam = nvfactory.createNVPair((domainVector.elementAt(0)).toString());

      // a single root domain with the default TTL is not written out

      if(defaultf)
      { 
         NamesGeneric.debugTracing ("Defaultf is true ");
        // The default is kept only for a single entry whose Name has no atom and whose Min_TTL
        // atom equals 86400 ignoring case. For example, (Domain=(name=)(min_ttl=86400)) is not
        // written, while a named domain or a TTL of 3600 clears defaultf and is written.
        if(domainVector.size() == 1)
        {
          NVPair nvDomain = (NVPair)domainVector.firstElement();
           if(nvDomain != null)
           NamesGeneric.debugTracing ( "defaultf = true" + nvDomain.toString());
          NVPair nvName = nvnav.findNVPair(nvDomain, "Name");
          NVPair nvMinTTL = nvnav.findNVPair(nvDomain, "Min_TTL");
          if(nvName != null && nvMinTTL != null)
          {
             NamesGeneric.debugTracing ( "nvname"+ nvName.toString());
             NamesGeneric.debugTracing ( "nvMinTTL"+nvMinTTL.toString());
	     if(nvName.getAtom() != null || 
                   !(nvMinTTL.getAtom()).equalsIgnoreCase("86400"))
             {
             defaultf = false;
             NamesGeneric.debugTracing ( "Name !=  root or MinTTL != 86400");
             }
          }
          else { defaultf = false; NamesGeneric.debugTracing ( "name or minttl = null"); }
        }
        else defaultf = false;
      }
      if (domainVector.size() != 0 && !defaultf)
      {
      try 
      {
       // Writes the text "names.domains=" followed by the pair. Any NLException is ignored, and
       // the method returns normally.
       nlpa.addNLPListElement(new StringBuffer(String.valueOf(itemNames[0][2])).append("=").append(newParam.toString()).toString());
      } 
      catch (NLException ne) { }
      }
      NamesGeneric.debugTracing("Exitting NamesDomains:set");
    }


  public boolean isDataValid()
  {
    NamesGeneric.debugTracing ("Entering NamesDomains:isDataValid");
    // Validity is judged only by the editor panel, not by the list contents.
    return(domainPanel.isDataValid());
  }
  public void setFocus()
  {
  }

  public boolean isChanged()
    {
      NamesGeneric.debugTracing("Entering/Exiting isChanged:NamesDomains");
      // True after any Add, Remove or Change, or after setChangeHuaKya(true). Calling get does not
      // reset it.
      return(changeHuaKya);
    }

  public void actionPerformed(ActionEvent e)
    {
    NamesGeneric.debugTracing("Entering NamesDomains:actionPerformed");
    Object source  = e.getSource();
    if (source instanceof Button)
      {
        if (e.getActionCommand().compareTo(addString) == 0)
          {
            // An entry the editor rejects stops the Add without adding anything.
            if (!(domainPanel.isDataValid())) {return;}
            NVPair nvDomain = domainPanel.getDisplayedDomain();
             // Stores a pair rebuilt from the displayed pair's text rather than the displayed pair
             // itself.
             NVPair newDomain = nvfactory.createNVPair(nvDomain.toString());
             // Duplicates are found by comparing whole pair text ignoring case, so two entries
             // that differ only in letter case count as the same domain.
             if(checkDups(newDomain))
             {
                NamesDialog.popUp(ns.getString("nnaError"), ns.getString("nnaSameDomain"));
                return;
             }

      	    domainVector.addElement(newDomain);	
            // The list row shows lowercased text, while the vector keeps the original case.
            curList.addItem((nvDomain.toString()).toLowerCase());
            changeHuaKya = true;
          }
        else if (e.getActionCommand().compareTo(removeString) == 0)
          {

            int i = curList.getSelectedIndex();
	    if(i >= 0)
            {
              nvfactory.createNVPair(curList.getSelectedItem());
	      curList.remove(i);
	      // Removing the same index from both collections keeps them aligned.
	      domainVector.removeElementAt(i);

              int temp = curList.getSelectedIndex();
              if(temp > 0) curList.deselect(temp);
              // No row is selected after the removal, so both buttons are disabled again until the
              // next selection.
              removeButton.setEnabled(false);
              changeButton.setEnabled(false);
              changeHuaKya = true;
            }
          }
        else if (e.getActionCommand().compareTo(changeString) == 0)
       {
	 NVPair newDomain;
         if (!(domainPanel.isDataValid())) {return;}
	  int i = curList.getSelectedIndex();
         if(i >= 0)
          {
            NVPair nvDomain = domainPanel.getDisplayedDomain();
            newDomain = nvfactory.createNVPair(nvDomain.toString());

             // The check includes the entry being changed, so submitting text equal to that entry,
             // ignoring case, also shows the duplicate error.
             if(checkDups(newDomain))
             {
                NamesDialog.popUp(ns.getString("nnaError"), ns.getString("nnaSameDomain"));
                return;
             }

            // Replaces in place at index i in both the vector and the list, so the order of the
            // other entries is kept.
            domainVector.removeElementAt(i);
      	    domainVector.insertElementAt(newDomain, i);
            curList.remove(i);
            curList.addItem((newDomain.toString()).toLowerCase(), i);
	    int temp = curList.getSelectedIndex();
            if(temp > 0) curList.deselect(temp);
            changeButton.setEnabled(false);
            removeButton.setEnabled(false);
            changeHuaKya=true;
          }
       }
     
      }
    NamesGeneric.debugTracing("Exitting NamesDomains:actionPerformed");
    }

   private void doDomainList(NVPair nvDomain)
    {
      NamesGeneric.debugTracing("Entering NamesDomains:doDomainList");
      for(int i = 0;i < nvDomain.getListSize(); i++)
       addDomainPanel(nvDomain.getListElement(i));
      NamesGeneric.debugTracing("Exitting NamesDomains:doDomainList");
    }  
      
  private void addDomainPanel(NVPair nvDomain)
    {
    NamesGeneric.debugTracing("Entering NamesDomains:addDomainPanel");
      // The vector receives a parsed copy, and the list row shows the lowercased text.
      domainVector.addElement(nvfactory.createNVPair(nvDomain.toString()));
      curList.addItem((nvDomain.toString()).toLowerCase());
    NamesGeneric.debugTracing("Exitting NamesDomains:addDomainPanel");
    }



  private void displaydomainPanel(NVPair nvDomain)
  {	
    NamesGeneric.debugTracing("Entering NamesDomains:displaydomainPanel");
      curList.addItem(nvDomain.toString());
      NamesGeneric.debugTracing("Exitting NamesDomains:displaydomainPanel");
  }


  public void itemStateChanged(ItemEvent e)
  {
    NamesGeneric.debugTracing("Entering NamesDomains:itemStateChanged");
    int stateChange = e.getStateChange();
    if (stateChange == ItemEvent.SELECTED) {
                removeButton.setEnabled(true);
                changeButton.setEnabled(true);
	  	// Parses the lowercased row text back into a pair, so the editor shows lowercased values
	  	// for the selected domain.
	  	NVPair nvDomain = nvfactory.createNVPair(curList.getSelectedItem());
		domainPanel.display(nvDomain);

         }
    NamesGeneric.debugTracing("Exitting NamesDomains:itemStateChanged");

  }

   public void setChangeHuaKya(boolean state) { changeHuaKya=state;}
   private boolean checkDups(NVPair nvdomain)
    {
      NamesGeneric.debugTracing("Entering NamesAddress:checkDups");
     String domain = nvdomain.toString();
     for(int i = 0; i < domainVector.size(); i++)
     {
      if((domain).equalsIgnoreCase((domainVector.elementAt(i)).toString()))
	 return true;
     }
      return false;  
    }

  /**
   * Returns the same Vector the panel edits, so a caller's changes to it affect set and checkDups.
   */
  public Vector getDomainList()
   {  return domainVector; 
   }

   public void setDomains(Vector vector)
   { 
       // Replaces the vector with the caller's and appends each element's text to the list as it
       // is, without lowercasing and without clearing existing rows.
       domainVector=vector;
       for(int i = 0; i < domainVector.size(); i++)
        curList.addItem((domainVector.elementAt(i)).toString());
   }
   public void setDomain(NVPair domain)
   { domainPanel.display(domain);
   }
   public void setDomainName(String name) { domainPanel.setDomainName(name); }

   public void setMinTTL(String ttl) {  domainPanel.setMinTTL(ttl); }

}
