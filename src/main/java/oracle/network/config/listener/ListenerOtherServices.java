/*
 * Keeps the program-based services of one named listener as tabs, one ListenerOtherServicePage per
 * service. get reads SID_LIST_<name>, and migrates any SERVICE_LIST_<name>, into pages for the
 * entries that have a PROGRAM. The add and remove buttons change the set of tabs. set writes the
 * result back: it strips program entries from the stored parameter and appends each page's
 * SID_DESC text. setName must come before get or set, because both build the parameter key from
 * name. While there are no tabs, a placeholder panel fills the slot the tab panel would use.
 */
package oracle.network.config.listener;

import java.awt.Button;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.event.Cancelable;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class ListenerOtherServices
  extends EwtPanel
  implements ListenerCache, 
             TabPanelListener, 
             ActionListener 
{
  private NLParamParser nlpa = ListenerGeneric.getNLP();
  private String name;
  private VTAWebApplication app = ListenerGeneric.getApp();
  private boolean changed = false;
  private Button addButton;
  private Button removeButton;
  private Button helpButton;
  private String addString;
  private String removeString;
  private String helpString;
  private String serviceString;
  private TabPanel tp;
  /**
   * Number used for the next tab label. It rises in addService and falls in removeService, where
   * the remaining tabs are renumbered 1..n to match.
   */
  private int serviceCount;
  private NetStrings ns = ListenerGeneric.getNS();
  private EwtPanel buttonPanel;
  private EwtPanel noServicesPanel;
  private Label noServicesLabel;
  private Label noServicesHintLabel;
  private String otherHelpFile = "listoth.htm";
  /**
   * Page of the selected tab. It is validated before another page is added or the tab selection
   * moves, and is null whenever there are no tabs.
   */
  private ListenerOtherServicePage currService;

  public ListenerOtherServices()
  {
    ListenerGeneric.devTrc("entered ListenerOtherServices");

    serviceString = new String(ns.getString("LCCService"));  
    addString = new String(ns.getString("LCCAddService"));  
    removeString = new String(ns.getString("LCCRemoveService"));  
    helpString = new String(ns.getString("LCCHelp"));

    addButton = new Button(addString);
    addButton.addActionListener(this);
    removeButton = new Button(removeString);
    removeButton.addActionListener(this);
    removeButton.setEnabled(false);
    helpButton = new Button(helpString);
    helpButton.addActionListener(this);

    buttonPanel = new EwtPanel();
    this.setLayout(new GridBagLayout());

    // these are used when no services have been specified
    // yet
    noServicesPanel = new EwtPanel();
    noServicesPanel.setLayout(new GridBagLayout());
    noServicesLabel = new Label(ns.getString("LCCNoServices"));  
    noServicesHintLabel = new Label(ns.getString("LCCNoServicesHint"));  

    ListenerGeneric.constrain(noServicesPanel, noServicesLabel, 0, 0, 1, 1);
    ListenerGeneric.constrain(noServicesPanel, noServicesHintLabel, 0, 1, 1, 1);

    ListenerGeneric.constrainMainPanel(this, noServicesPanel, 0, 0);
    

    buttonPanel.add(addButton);
    buttonPanel.add(removeButton);
    buttonPanel.add(helpButton);
    ListenerGeneric.constrain(this, buttonPanel, 0, 1, 1, 1);
  }

  public void addService(NVPair nvp)
  {
    // The tab panel is built lazily for the first service and takes the placeholder's cell.
    if (tp == null)
    {
      tp = new TabPanel();
      tp.addTabPanelListener(this);

      this.remove(noServicesPanel);
      ListenerGeneric.constrainMainPanel(this, tp, 0, 0);
    }

    ListenerOtherServicePage page = new ListenerOtherServicePage(nvp);
    // With two tabs already present, the new tab is labelled serviceString followed by 3.
    tp.addPage(serviceString + (++serviceCount), page);
    tp.getPage(tp.getPageCount()-1).setSelected(true);
    page.invalidate();
    this.validateTree();
    currService = page;
    // Enabled when the first tab appears; removeService disables it again when the last tab goes,
    // so removeService always finds tp non-null.
    if (tp.getPageCount() == 1) removeButton.setEnabled(true);
  }

  public void removeService()
  {
    TabPanelPage page = tp.getSelectedPage();
    // Listening is suspended while the page is removed, so any selection events the removal raises
    // are not handled by this class. currService is set by hand below instead.
    tp.removeTabPanelListener(this);
    tp.removePage(page);
    tp.addTabPanelListener(this);
    serviceCount--;
    if (tp.getPageCount() != 0)
    {
      currService = (ListenerOtherServicePage) tp.getSelectedPage().getPanel();
      // rename the tab labels
      for (int i = 0; i < tp.getPageCount(); i++)
      {
        // For example, removing tab 2 of 1,2,3 relabels the remaining tabs as 1 and 2.
        tp.getPage(i).setLabel(serviceString + (i+1));
      }
      return;
    }

    // The last tab is gone: the tab panel is discarded and the placeholder restored, so the next
    // addService builds a fresh TabPanel.
    removeButton.setEnabled(false);
    tp.removeTabPanelListener(this);
    this.remove(tp);
    tp = null;
    currService = null;
    ListenerGeneric.constrainMainPanel(this, noServicesPanel, 0, 0);
    validate();
  }

  public void actionPerformed(ActionEvent e)
  {
    String cmd = e.getActionCommand();
    // Commands are matched against the button labels, which AWT buttons report as their action
    // command. changed is set even when the add is blocked because the current page fails
    // validation; that page has already shown its own dialog.
    if (cmd.equals(addString))
    {
      changed = true;
      if ((currService != null) && !currService.areDataValid())
      {
        return;
      }
      addService(null);
      return;
    }
    if (cmd.equals(removeString))
    {
      changed = true;
      removeService();
      return;
    }
    if (cmd.equals(helpString))
    {
      ListenerGeneric.getHelp().show(otherHelpFile);
      return;
    }
  }

  public void tabPanelSelectionChanged(TabPanelEvent e)
  {
    currService = (ListenerOtherServicePage) e.getPage().getPanel();
  }

  public void tabPanelSelectionChanging(TabPanelEvent e)
  {
    // When invalid data is allowed, tab switches are never vetoed.
    if (ListenerGeneric.allowInvalid())
    {
      return;
    }

    // Cancelling keeps the user on the failing page, where areDataValid has already shown the
    // dialog and focused the bad field.
    if ((currService != null) && !currService.areDataValid())
    {
      ((Cancelable)e).cancel();
    };
  }

  public void setName(String s)
  {
    name = s;
  }

  public void set()
  {
    // All page texts are collected first. Each page's changed flag is folded into this object's
    // flag and then cleared. Nothing is written unless something changed.
    NVPair nvp = nlpa.getNLPListElement("SID_LIST_" + name);
    String[] array;
    NVPair tmpnvp;

    if (tp != null)
    {
      array = new String[tp.getPageCount()];
      for (int i = 0; i < tp.getPageCount(); i++)
      {
        ListenerOtherServicePage page = (ListenerOtherServicePage) tp.getPage(i).getPanel();
        array[i] = page.toString();
        if (page.isChanged())
        {
          page.setChanged(false);
          changed = true;
        }
      }
      
      if (!changed) return;

      tmpnvp = stripOtherFromNVP(nvp);
      // Existing program entries are dropped and the current pages appended, so a page that was
      // edited or removed replaces the stored entry rather than duplicating it.
      nvp = addOtherToNVP(tmpnvp, array);
    } else {
      if (!changed) return;
      nvp = stripOtherFromNVP(nvp);
    }

    try
    {
      // A null result, when stripping removed every entry, removes the parameter.
      if (nvp == null)
        nlpa.removeNLPListElement("SID_LIST_" + name);
      else
        nlpa.addNLPListElement(nvp.toString());
    } catch (NLException ex){
      // A failed write is only traced; changed is still reset below, so the same edits will not be
      // retried by a later set.
      ListenerGeneric.devTrc("LOS set failed");
    };
    
    changed = false;
  }


  /**
   * Only entries with a PROGRAM become pages. Other entries stay in the parser and are preserved
   * by stripOtherFromNVP on the next set.
   */
  public void get()
  {
    NVPair nvp;
    NVPair tmpnvp;
    NVNavigator nav = new NVNavigator();
    
    nvp = nlpa.getNLPListElement("SID_LIST_" + name);

    if (nvp != null)
    {
      // if the SID_LIST is a simple one prog SID_DESC
      if (((tmpnvp = nav.findNVPair(nvp, "SID_DESC")) != null))
      {
        NVPair prognvp;
        if (((prognvp = nav.findNVPair(tmpnvp, "PROGRAM")) != null))
        {
          addService(tmpnvp);
        }
      }
      else  // multi-prog SID_LIST
      {
        if (((tmpnvp = nav.findNVPair(nvp, "SID_LIST")) != null))
        {
          for (int i=0; i < tmpnvp.getListSize(); i++)
          {
            NVPair prognvp;
            if (((prognvp = nav.findNVPair(tmpnvp.getListElement(i), "PROGRAM")) != null))
            {
              addService(tmpnvp.getListElement(i));
            }
          }
        }
      }
    }

    // if there's a standard SERVICE_LIST section, import it and transform
    nvp = nlpa.getNLPListElement("SERVICE_LIST_" + name);
    // A SERVICE_LIST_<name> parameter is migrated. Its program entries become pages, changed is
    // set so the next set stores them under SID_LIST_<name>, and the old parameter is removed from
    // the parser straight away.
    if (nvp != null)
    {
      changed = true;

      if (((tmpnvp = nav.findNVPair(nvp, "SERVICE_DESC")) != null))
      {
        NVPair prognvp;
        if (((prognvp = nav.findNVPair(tmpnvp, "PROGRAM")) != null))
        {
          addService(tmpnvp);
        }
      }
      else  // multi-prog SERVICE_LIST
      {
        if (((tmpnvp = nav.findNVPair(nvp, "SERVICE_LIST")) != null))
        {
          for (int i=0; i < tmpnvp.getListSize(); i++)
          {
            NVPair prognvp;
            if (((prognvp = nav.findNVPair(tmpnvp.getListElement(i), "PROGRAM")) != null))
            {
              addService(tmpnvp.getListElement(i));
            }
          }
        }
      }
      nlpa.removeNLPListElement("SERVICE_LIST_" + name);
    }

  }

  /**
   * Builds the list form of the parameter. An empty array returns the input unchanged. A bare
   * SID_DESC is wrapped in a SID_LIST, and each page string is appended as a new element. For
   * example, (SID_LIST_L=(SID_DESC=(SID_NAME=x))) with two pages becomes
   * (SID_LIST_L=(SID_LIST=(SID_DESC=(SID_NAME=x))(SID_DESC=...)(SID_DESC=...))).
   */
  private NVPair addOtherToNVP(NVPair nvp, String[] array)
  {
    NVPair tmpnvp;
    NVNavigator nav = new NVNavigator();

    if (array.length == 0) return nvp;

    NVFactory factory = new NVFactory();

    // look to see if there is a current SID_DESC section,
    // if so, change to new schema
    if ((tmpnvp = nav.findNVPair(nvp, "SID_DESC")) != null)
    {
      // wrap the current SID_DESC in a SID_LIST
      nvp = factory.createNVPair("(SID_LIST_" + name + "=(SID_LIST=" + tmpnvp.toString() + "))");
    }

    // if there is no SID_LIST yet, create one before adding the program info
    if ((tmpnvp = nav.findNVPair(nvp, "SID_LIST")) == null)
    {
      // create empty SID_LIST
      nvp = factory.createNVPair("(SID_LIST_" + name + "=(SID_LIST=))");
    }
    // Looked up again because nvp may have been replaced by one of the new pairs created above.
    tmpnvp = nav.findNVPair(nvp, "SID_LIST");
    for (int i=0; i < array.length; i++)
    {
      tmpnvp.addListElement(factory.createNVPair(array[i]));
    }

    return nvp;        
  }

  /**
   * Removes program entries in place and returns null when nothing would remain, which set takes
   * as a reason to delete the parameter. A single SID_DESC is either dropped whole, when it has a
   * PROGRAM, or kept unchanged. Input with neither form also yields null.
   */
  private NVPair stripOtherFromNVP(NVPair nvp)
  {
    NVPair tmpnvp, prognvp, descnvp;
    NVNavigator nav = new NVNavigator();

    if (nvp != null)
    {
      // look to see if there is a program section, if so, return null
      if ((tmpnvp = nav.findNVPair(nvp, "SID_DESC")) != null)
      {
        prognvp = nav.findNVPair(tmpnvp, "PROGRAM");
        if (prognvp != null)
        {
          return null;
        } else {
          return nvp;
        }
      }

      // look to see if there is a SID_LIST - if so iterate through 
      // and make sure that there isn't a program section for any of
      // the elements - if so, remove the entire element

      if (((tmpnvp = nav.findNVPair(nvp, "SID_LIST")) != null))
      {
        for (int i=0; i < tmpnvp.getListSize(); i++)
        {
          descnvp = tmpnvp.getListElement(i);
          if ((prognvp = nav.findNVPair(descnvp, "PROGRAM")) != null)
          {
            // remove this element and reset i
            tmpnvp.removeListElement(i);
            // Stepping back keeps i on the element that shifted into the removed slot. For
            // example, with [P, P, S] both program entries are removed, S is kept, and nvp is
            // returned.
            i--;
          }
        }
        // return the NVPair if it still has elements, otherwise return null
        return tmpnvp.getListSize() > 0 ? nvp : null;
      } 
      else 
      {
        return null;
      }
    }
    else
    {
      return null;
    }

  }

  /**
   * Reports a change if this object's flag is set or any page's flag is set; set clears both
   * kinds.
   */
  public boolean isChanged()
  {
    if (changed) return true;
    if (tp == null) return false;

    for (int i = 0; i < tp.getPageCount(); i++)
    {
      ListenerOtherServicePage page = (ListenerOtherServicePage) tp.getPage(i).getPanel();
      if (page.isChanged()) return true;
    }
    return false;
  }

  public boolean areDataValid()
  {
    // this page is always valid, but it's child pages might not be
    if (tp == null) return true;
    for (int i = 0; i < tp.getPageCount(); i++)
    {
      ListenerOtherServicePage page = (ListenerOtherServicePage) tp.getPage(i).getPanel();
      // Stops at the first invalid page, which has already shown its dialog and taken focus.
      if (!page.areDataValid()) return false;
    }
    return true;
  }

  /**
   * Does nothing here, since each page focuses its own invalid field.
   */
  public void setFocus()
  {
  }
}
