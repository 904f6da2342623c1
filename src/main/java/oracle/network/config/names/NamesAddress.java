/*
 * Builds an AWT panel for editing the list of name server addresses kept under the names.addresses
 * parameter. get() reads that parameter from the parser passed to setNLP and turns an Address_list
 * into one entry per address. Each address is kept twice at the same index: as a copied NVPair in
 * addrVector and as lowercased text in curList. The Add, Remove and Change buttons edit both
 * through the NetAddr editor, and selecting a row loads it into that editor. set() writes the
 * entries back and skips writing when only the generated default remains; setNLP must come before
 * get or set.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Container;
import java.awt.FlowLayout;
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
import oracle.network.config.container.NetUtils;
import oracle.network.config.profile.NetAddr;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

public class NamesAddress extends EwtPanel implements NamesCache, ActionListener, ItemListener {
  NetStrings ns = new NetStrings();

  /**
   * A single row; get and set read only column 2, the parameter key, and get clears the vector and
   * list on each pass of its loop.
   */
  private String [][] itemNames = {{ns.getString("nnaAddress"), "NS1",
				    "names.addresses"}};

  private String addString    = ns.getString("nnaAdd");
  private String removeString = ns.getString("nnaRemove");
  private String changeString = ns.getString("nnaChange");

  private TextField[] itemText;

  private MarginBorder sharedBorderPixel;
  private int index;

  private  GridBagConstraints gbc;
  private  GridBagLayout gb;
  private List curList;
  private Label label;
  private Checkbox checkbox;

  private NLParamParser nlpa;
  private NetAddr addrPanel;
  private NVFactory nvfactory = new NVFactory();
  private Button addButton;
  private Button removeButton;
  private Button changeButton;
  /**
   * Kept index-aligned with curList: row i of the list shows element i here, and Remove and Change
   * rely on that to pick the same element.
   */
  private Vector addrVector = new Vector(3);
  private int curaddrIndex;
  private EwtPanel buttonPanel;
  private EwtPanel outPanel;
  /**
   * Stays true until get finds an existing parameter; set then checks again whether the lone entry
   * still matches the default.
   */
  private boolean defaultf;
  /**
   * Dirty flag returned by isChanged; add, remove and change set it, and only setChangeHuaKya
   * clears it.
   */
  private boolean changeHuaKya = false;

  public NamesAddress()
    {
      NamesGeneric.debugTracing("Entering NamesAddress");

      gb = new GridBagLayout();
      setLayout(new BorderLayout());
      gbc = new GridBagConstraints();

      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 100;
      gbc.weighty = 100;
      gbc.insets = new Insets(5, 5, 5, 5);
      gbc.fill = GridBagConstraints.HORIZONTAL;

      sharedBorderPixel = new MarginBorder(5,5,5,5);
      setBorder(sharedBorderPixel); 

      outPanel = new EwtPanel();  // outermost panel
      outPanel.setLayout(gb);
 
      // Seeds the editor with a bare tcp address so it has something to show before any row is
      // selected.
      NVPair nvAddr = nvfactory.createNVPair("(Address=(protocol=tcp))");
      addrPanel = new NetAddr(nvAddr); 
      addrPanel.setAppEnv(NetUtils.getApplication());
      gbc.gridx = 0;
      gbc.gridy = 0;
      gb.setConstraints(addrPanel, gbc);
      outPanel.add(addrPanel);
 
      // this panel contains add, remove and change buttons
      buttonPanel = new EwtPanel();
      buttonPanel.setLayout(new FlowLayout());

      addButton = new Button(addString);
      buttonPanel.add(addButton);
      addButton.addActionListener(this);    

      removeButton = new Button(removeString);
      buttonPanel.add(removeButton);
      removeButton.addActionListener(this); 

      changeButton = new Button(changeString);
      buttonPanel.add(changeButton);
      changeButton.addActionListener(this); 

      gbc.gridx = 0;
      gbc.gridy = 1;
      gb.setConstraints(buttonPanel, gbc);
      outPanel.add(buttonPanel); 

      // Remove and Change act on the selected row, so they stay off until itemStateChanged sees a
      // selection.
      removeButton.setEnabled(false);
      changeButton.setEnabled(false);

      // Five visible rows with single selection, so getSelectedIndex gives at most one index.
      curList = new List(5, false);
      curList.addItemListener(this);

      gbc.gridx = 0;
      gbc.gridy = 2;
      gb.setConstraints(curList, gbc);
      outPanel.add(curList); 
      defaultf = true;

      add(outPanel, BorderLayout.NORTH);

      NamesGeneric.debugTracing("Exitting NamesAddress");
    }

  public void setNLP(NLParamParser nlpaParam)
    {
      NamesGeneric.debugTracing("Entering NamesAddress:setNLP");
      nlpa = nlpaParam;
      NamesGeneric.debugTracing("Exitting NamesAddress:setNLP");
    }

  public void get()
    {    
      String addrType = "";
      NVPair nvAddr;
      NVPair param;

      NamesGeneric.debugTracing("Entering NamesAddress:get");

      curaddrIndex = 0;
      for(int i = 0; i < itemNames.length; i++)
	{
	  param = nlpa.getNLPListElement(new String(itemNames[i][2]));
	  // Clearing first keeps a repeated get call from adding the same addresses twice.
	  addrVector.removeAllElements();
	  curList.removeAll();
	  if(param != null)
	    {
	      defaultf = false;
	      // Only the first element of the value is examined: an Address_list is unpacked, anything
	      // else is stored as one address.
	      nvAddr = param.getListElement(0);
	      addrType = nvAddr.getName();
	      if(addrType.equalsIgnoreCase("Address_list"))
		{
		  doAddrList(nvAddr);
		}
	      else
		{
		  addAddrPanel(nvAddr);
		}
	    } 
	  else
	    {
	      // With no parameter stored, a tcp address on port 1575 at the local host is shown and
	      // defaultf stays true, so set can recognise it as untouched.
	      nvAddr = nvfactory.createNVPair("(Address=(protocol=tcp)(port=1575)(host="+
					      NamesGeneric.getLocalHost()+"))");
	      addAddrPanel(nvAddr);
	    }
	}
      NamesGeneric.debugTracing("Exitting NamesAddress:get");
    }

  public void set()
    {
      NamesGeneric.debugTracing("Entering NamesAddress:set");
      NVNavigator nvnav = new NVNavigator();
      NVPair newParam = null;
      NVPair addrPar;
      NVPair protopar, portpar, hostpar;

      // Two entries give "(Address_List=(...)(...))", one gives a copy of that address, and none
      // leaves newParam null, which the size check below keeps from being written.
      if(addrVector.size() > 1)
	{
	  newParam = nvfactory.createNVPair("(Address_List=)");
	  for(int i=0; i < addrVector.size(); i++)
	    newParam.addListElement((NVPair)addrVector.elementAt(i));
	}   
      else if(addrVector.size() == 1)
	newParam = nvfactory.createNVPair(addrVector.elementAt(0).toString());

      // The default survives only for exactly one entry that has protocol, port and host, isWKNS
      // is true, and they equal tcp, 1575 and the local host ignoring case; every other case
      // clears defaultf so the list gets written.
      if(defaultf)
	{
	  NamesGeneric.debugTracing("Defaultf is true ");
	  if(addrVector.size() == 1)
	    {
	      addrPar =(NVPair)addrVector.firstElement();
	      if(addrPar != null)
		NamesGeneric.debugTracing("defaultf = true"+addrPar.toString());
	      protopar = nvnav.findNVPair(addrPar, "protocol");
	      portpar = nvnav.findNVPair(addrPar, "port");
	      hostpar = nvnav.findNVPair(addrPar, "host");

	      if((protopar != null) && (portpar != null) && (hostpar != null))
		{
		  if(NamesGeneric.isWKNS())
		    {
		      if(!protopar.getAtom().equalsIgnoreCase("tcp") ||
			 !portpar.getAtom().equalsIgnoreCase("1575") ||
			 !hostpar.getAtom().equalsIgnoreCase(NamesGeneric.getLocalHost()))
			{
			  defaultf = false;
			  NamesGeneric.debugTracing("non default well known");
			}
		    }
		  else // default is always false if not wkns
		    defaultf = false;
		}
	      else
		{
		  defaultf = false;
		  NamesGeneric.debugTracing("One param = null");
		}
	    }
	  else
	    defaultf = false;
	}
      if((addrVector.size() != 0) && !defaultf)
	{
	  NamesGeneric.debugTracing("defaultf is false");
	  try
	    {      
	      // Stores the list as "names.addresses=" followed by the text form of the built pair.
	      nlpa.addNLPListElement(itemNames[0][2]+"="+
				     newParam.toString());
	    }
	  catch(NLException e)
	    {
	    }
	}
      NamesGeneric.debugTracing("Exitting NamesAddress:set");
    }

  /**
   * Always valid here; addresses are checked with areDataValid in actionPerformed before they are
   * stored.
   */
  public boolean isDataValid()
    {
      return(true);
    }

  public void setFocus()
    {
    }

  public boolean isChanged()
    {
      NamesGeneric.debugTracing("Entering/Exiting isChanged:NamesAddress");
      return(changeHuaKya);
    }

  public void actionPerformed(ActionEvent e)
    {
      NamesGeneric.debugTracing("Entering NamesAddress:actionPerformed");
      Object source = e.getSource();
      int i, temp;
      NVPair newAddr, nvAddr;
      if(source instanceof Button)
	{
	  // No action command is set on the buttons, so AWT reports each button's label, which is why
	  // the localized labels are compared here.
	  if(e.getActionCommand().compareTo(addString) == 0)
	    {
	      if(addrPanel.areDataValid())
		{
		  nvAddr = addrPanel.getAddr();
		  if (nvAddr == null)
		    {
                       NamesDialog.popUp( ns.getString("nnaError"),
			       ns.getString("nnaAddressNull"));
		       addrPanel.setFocus();
		       return;
		    }
		  else
		    newAddr = nvfactory.createNVPair(nvAddr.toString());
                  // A duplicate, compared as text ignoring case, leaves both the vector and the
                  // list unchanged.
                  if(checkDups(newAddr))
		    {
		      NamesDialog.popUp( ns.getString("nnaError"),
			       ns.getString("nnaSameAddr"));
                      return;
	 	    }
		  addrVector.addElement(newAddr);
		  // The list shows lowercase text while the vector keeps the original case; checkDups
		  // ignores case, so both count as the same address.
		  curList.addItem(nvAddr.toString().toLowerCase());
		  changeHuaKya = true;
		}
	      else
		{
		  NamesGeneric.debugTracing("Invalid address");
		  addrPanel.setFocus();
		}
	    }
	  else if(e.getActionCommand().compareTo(removeString) == 0)
	    {
	      i = curList.getSelectedIndex();
	      if(i >= 0)
		{
		  nvfactory.createNVPair(curList.getSelectedItem());
		  // Removing the same index from list and vector keeps them aligned.
		  curList.remove(i);
		  addrVector.removeElementAt(i);
		  temp = curList.getSelectedIndex();
		  if(temp > 0)
		    curList.deselect(temp);
		  // The selection is gone after removal, so the buttons are disabled until a new row is
		  // picked.
		  removeButton.setEnabled(false);
		  changeButton.setEnabled(false);
		  changeHuaKya = true;
		}
	    }
	  else if(e.getActionCommand().compareTo(changeString) == 0)
	    {
	      i = curList.getSelectedIndex();
	      if(i >= 0)
		{
		  if(addrPanel.areDataValid())
		    {
		      nvAddr = addrPanel.getAddr();
		      if (nvAddr == null)
			{
                            NamesDialog.popUp( ns.getString("nnaError"),
			        ns.getString("nnaAddressNull"));
			  addrPanel.setFocus();
			  return;
			}
		      else
			newAddr = nvfactory.createNVPair(nvAddr.toString());
                      if(checkDups(newAddr))
		        {
		          NamesDialog.popUp( ns.getString("nnaError"),
			         ns.getString("nnaSameAddr"));
                          return;
	 	        }
		      // Replacing at index i in the vector and reinserting the row at position i in the
		      // list keeps both aligned and in their previous order.
		      addrVector.removeElementAt(i);
		      addrVector.insertElementAt(newAddr, i);
		      curList.remove(i);
		      curList.addItem(addrPanel.getAddr().toString().toLowerCase(), i);
		      temp = curList.getSelectedIndex();
		      if(temp > 0)
			curList.deselect(temp);
		      // As after removal, the buttons wait for a fresh selection.
		      changeButton.setEnabled(false);
		      removeButton.setEnabled(false);
		      changeHuaKya = true;
		    }
		  else
		    {
		      NamesGeneric.debugTracing("Invalid address");
		      addrPanel.setFocus();
		    }
		}
	    }
       
	}
      NamesGeneric.debugTracing("Exitting NamesAddress:actionPerformed");
    }

  private void doAddrList(NVPair nvAddr)
    {
      NamesGeneric.debugTracing("Entering NamesAddress:doAddrList");
      // Each child of the list becomes its own entry; children are passed on as they are, without
      // further unpacking.
      for(int i = 0;i < nvAddr.getListSize(); i++) 
	addAddrPanel(nvAddr.getListElement(i));
      NamesGeneric.debugTracing("Exitting NamesAddress:doAddrList");
    }

  private void addAddrPanel(NVPair nvAddr)
    {
      NamesGeneric.debugTracing("Entering NamesAddress:addAddrPanel");       
      // Stores a copy parsed from the text and shows the lowercased text, the same pairing that
      // the add action uses.
      addrVector.addElement(nvfactory.createNVPair(nvAddr.toString()));
      curList.addItem(nvAddr.toString().toLowerCase());
      NamesGeneric.debugTracing("Exitting NamesAddress:addAddrPanel"); 
    }

  private void displayAddrPanel(NVPair nvAddr)
    {
      NamesGeneric.debugTracing("Entering NamesAddress:displayAddrPanel");       
      curList.addItem(nvAddr.toString());
      NamesGeneric.debugTracing("Exitting NamesAddress:displayAddrPanel");      
    }
    
  public void itemStateChanged(ItemEvent e)
    {
      NamesGeneric.debugTracing("Entering NamesAddress:itemStateChanged");
      int stateChange = e.getStateChange();
      // Only selection events act; deselection leaves the buttons as they are until an action
      // disables them.
      if (stateChange == ItemEvent.SELECTED)
        {
          removeButton.setEnabled(true);
          changeButton.setEnabled(true);
          // Parses the lowercased row text, so the editor shows the address in lowercase.
          NVPair nvAddr = nvfactory.createNVPair(curList.getSelectedItem());
          addrPanel.display(nvAddr);
        } 
      NamesGeneric.debugTracing("Exitting NamesAddress:itemStateChanged");
    }
    
 /**
  * The only way to clear the dirty flag that isChanged reports.
  */
 public void      setChangeHuaKya(boolean state)
    {
      changeHuaKya = state;
    }

  /**
   * Linear scan comparing text forms ignoring case, so "(ADDRESS=(PROTOCOL=TCP))" matches
   * "(address=(protocol=tcp))".
   */
  private boolean checkDups(NVPair nvaddr)
  {
      NamesGeneric.debugTracing("Entering NamesAddress:checkDups");
      String address = nvaddr.toString();
      for(int i=0; i<addrVector.size(); i++)
        {
	  if (address.equalsIgnoreCase(addrVector.elementAt(i).toString()))
	     return true;
        }
       return false;
  }        

}
