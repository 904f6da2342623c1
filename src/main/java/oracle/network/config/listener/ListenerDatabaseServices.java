/*
 * Shows one tab per database entry of the listener's SID_LIST_<name> parameter and writes the tabs
 * back into the same parameter. get() reads the parameter through the shared parser and calls
 * addDatabase for every SID_DESC that has no PROGRAM. set() keeps the SID_DESCs that do have a
 * PROGRAM and appends each tab's text in place of the others. The tab panel exists only while at
 * least one tab does; otherwise a "no databases" hint panel fills the same slot. Selection
 * listeners track the current page so that an invalid page cannot be left.
 */
package oracle.network.config.listener;

import java.awt.Button;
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

/******************************************************************
 ListenerDatabaseServices

 Desc: Container for all Database Services

*******************************************************************/
public class ListenerDatabaseServices extends EwtPanel
    implements ListenerCache, TabPanelListener, ActionListener {
    private NLParamParser nlpa = ListenerGeneric.getNLP();
    private String name;
    private Button addButton, removeButton, helpButton;
    private String addString, removeString, helpString, databaseString;
    private TabPanel tp;
    private NetStrings ns = ListenerGeneric.getNS();
    /**
     * Number used in the next tab label; addDatabase pre-increments it and removeDatabase
     * decrements it, so it matches the page count.
     */
    private int dbCount;
    /**
     * Set by the Add and Remove buttons and by page changes found in set(); set() writes nothing
     * while it stays false.
     */
    private boolean changed = false;
    private ListenerDBServicePage currDatabase;
    private Label noDatabasesLabel, noDatabasesHintLabel;
    private EwtPanel noDatabasesPanel, buttonPanel;
    private String dbHelpFile = "listdbs.htm";

    /**********************************************************************
     ListenerDatabaseServices

     Desc: Constructor: create TabPanels/dialog and buttons
    **********************************************************************/
    public ListenerDatabaseServices() {
        ListenerGeneric.devTrc("entered ListenerDatabaseServices");
        this.databaseString = new String(ns.getString("LCCDatabase"));
        this.addString = new String(ns.getString("LCCAddDatabase"));
        this.removeString = new String(ns.getString("LCCRemoveDatabase"));
        this.helpString = new String(ns.getString("LCCHelp"));

        addButton = new Button(addString);
        addButton.addActionListener(this);
        removeButton = new Button(removeString);
        removeButton.addActionListener(this);
        removeButton.setEnabled(false);
        helpButton = new Button(helpString);
        helpButton.addActionListener(this);

        setLayout(new GridBagLayout());

        buttonPanel = new EwtPanel();

        noDatabasesPanel = new EwtPanel();
        noDatabasesPanel.setLayout(new GridBagLayout());
        noDatabasesLabel = new Label(ns.getString("LCCNoDatabases"));
        noDatabasesHintLabel = new
            Label(ns.getString("LCCNoDatabasesHint"));
        ListenerGeneric.constrain(noDatabasesPanel, noDatabasesLabel, 0, 0,
                                     1, 1);
        ListenerGeneric.constrain(noDatabasesPanel, noDatabasesHintLabel,
                                     0, 1, 1, 1);
        ListenerGeneric.constrainMainPanel(this, noDatabasesPanel, 0, 0);

        buttonPanel.add(addButton);
        buttonPanel.add(removeButton);
        buttonPanel.add(helpButton);
        ListenerGeneric.constrain(this, buttonPanel, 0, 1, 1, 1);
    }

    /* Exposed Methods ************************************************/



    /**********************************************************************
     addDatabase

     Desc:   Adds a new tab and populates it with the values from
	  the nv pair passed in
    **********************************************************************/
    public void addDatabase(NVPair nvp) {

	// The tab panel is created on the first add and thrown away by removeDatabase when the last
	// tab goes, so a null tp means there are no databases.
	if (tp == null) {

	    //remove empty label panel
	    tp = new TabPanel();
	    tp.addTabPanelListener(this);
	    remove(noDatabasesPanel);
	    ListenerGeneric.constrainMainPanel(this, tp, 0, 0);
	}
	ListenerDBServicePage page = new ListenerDBServicePage(nvp);
	// Labels are numbered from 1, e.g. the third add gives databaseString followed by 3.
	tp.addPage(new StringBuffer(databaseString).append(++dbCount).toString(), page);
	tp.getPage(tp.getPageCount()-1).setSelected(true);
	page.invalidate();
	this.validate();
	currDatabase = page;

        // Remove starts disabled and is disabled again when the last tab goes, so it is re-enabled
        // only on the step from zero to one tab.
        if (tp.getPageCount() == 1) removeButton.setEnabled(true);
    }

    /**********************************************************************
     removeDatabase

     Desc:   Removes the selected tab
    **********************************************************************/
    public void removeDatabase() {

	// Relies on tp being non-null with a selected page, which holds because Remove is enabled only
	// while tabs exist.
	TabPanelPage page = tp.getSelectedPage();
	// Detached so that removing the page does not reach tabPanelSelectionChanging, which could
	// cancel the change while the removed page is invalid.
	tp.removeTabPanelListener(this);	//avoid selection event
	tp.removePage(page);			//remove page
	tp.addTabPanelListener(this);
	dbCount--;

	if (tp.getPageCount() != 0) {
	    currDatabase = (ListenerDBServicePage) tp.getSelectedPage().getPanel();
	    // Renumbers the remaining tabs, e.g. removing tab 2 of 3 leaves labels 1 and 2, matching
	    // the decremented dbCount.
	    for (int i=0; i<tp.getPageCount(); i++) {
		tp.getPage(i).setLabel(new StringBuffer(databaseString).append(i+1).toString());
	    }
	} else  {
	    removeButton.setEnabled(false);
	    // With no pages left, the panel goes back to the empty state that the constructor built.
	    tp.removeTabPanelListener(this);
	    this.remove(tp);
	    tp = null;
	    currDatabase = null;
	    ListenerGeneric.constrainMainPanel(this, noDatabasesPanel, 0, 0);
	    validate();
	}
    }

    /**********************************************************************
     tabPanelSelectionChanged/ing

     Desc: Tracks the currently selected database tab and keeps the
      selection on it while its data are invalid.
    **********************************************************************/
    public void tabPanelSelectionChanged(TabPanelEvent e) {
        currDatabase = (ListenerDBServicePage) e.getPage().getPanel(); }

    public void tabPanelSelectionChanging(TabPanelEvent e) {
	// Vetoes a tab switch only when the tab being left fails validation, unless the shared setting
	// allows invalid data.
	if (ListenerGeneric.allowInvalid()) return;
	if (currDatabase != null && !currDatabase.areDataValid())
	    ((Cancelable)e).cancel(); }

    /**********************************************************************
     actionPerformed

     Desc: Add/Remove/Help button listener
    **********************************************************************/
    public void actionPerformed(ActionEvent e) {
	String cmd = e.getActionCommand();
	if (cmd.equals(addString)) {
	    changed = true;
	    // An invalid current tab blocks the new tab, though changed has already been set.
	    if (currDatabase != null && !currDatabase.areDataValid()) return;
	    // A null pair gives a page with no values from the file.
	    addDatabase(null);
	} else if (cmd.equals(removeString)) {changed = true; removeDatabase();}
	else if (cmd.equals(helpString)) ListenerGeneric.getHelp().show(dbHelpFile);
    }

    /* ListenerCache Interface methods *******************************/

    public void setName(String s) { name = s; }

    /**********************************************************************
     set

     Desc: Called when "ok" is pressed
    **********************************************************************/
    public void set() {

	// The parameter is looked up as SID_LIST_ plus the listener name given to setName, which must
	// be called first.
	NVPair tmpnvp, nvp = nlpa.getNLPListElement(
	    new StringBuffer("SID_LIST_").append(name).toString());

	if (tp != null) {
	    String array [] = new String[tp.getPageCount()];
	    for (int i=0; i<tp.getPageCount(); i++) {
		ListenerDBServicePage page =
		    (ListenerDBServicePage) tp.getPage(i).getPanel();
		array[i] = page.toString();
		// Page change flags are cleared here and folded into this panel's flag, so one save covers
		// all pages.
		if (page.isChanged()) { page.setChanged(false); changed = true; }
	    }
	    if (!changed) return;

	    // Find out what we have in the nlp already
	    // Strip off the SID_DESC(s) without a PROGRAM;
	    // then add the SID_DESC from the array passed in
	    tmpnvp = stripDBsFromNVP(nvp);
	    // Example: an existing list with one PROGRAM entry and two tabs becomes a SID_LIST of
	    // three SID_DESCs.
	    nvp = addDBsToNVP(tmpnvp, array);
	} else {
	    if (!changed) return;
	    // With no tabs left, only the PROGRAM entries survive; the result is null if none do.
	    nvp = stripDBsFromNVP(nvp);
	}

	try {
	    // A null pair means nothing is left to store, so the whole parameter is removed instead of
	    // written.
	    if (nvp == null)
		nlpa.removeNLPListElement(new StringBuffer("SID_LIST_").append(name).toString());
	    else
		nlpa.addNLPListElement(nvp.toString());
	}
	catch (NLException e) { ListenerGeneric.devTrc("LDS set failed"); }
	// Cleared even when the parser threw, after only a trace message.
	changed = false;
    }

    /**********************************************************************
     get

     Desc: On load will draw all DBs
    **********************************************************************/
    public void get() {

	NVNavigator nav;
	NVPair nvp = nlpa.getNLPListElement(
	    new StringBuffer("SID_LIST_").append(name).toString());

	if (nvp != null) {
	  nav = new NVNavigator();
	  NVPair tmpnvp, prognvp;

	  // The value may hold one SID_DESC directly or a SID_LIST of several, so both forms are
	  // handled.
	  if ((tmpnvp = nav.findNVPair(nvp, "SID_DESC")) != null) {
	    if ((prognvp = nav.findNVPair(tmpnvp, "PROGRAM")) == null)
	      this.addDatabase(tmpnvp);
	  } else if ((tmpnvp = nav.findNVPair(nvp, "SID_LIST")) != null) {
	    for (int i=0; i<tmpnvp.getListSize(); i++) {
	      if ((prognvp = nav.findNVPair(tmpnvp.getListElement(i), "PROGRAM")) == null)
	      this.addDatabase(tmpnvp.getListElement(i));
	    }
	  }
	}
    }

    /**********************************************************************
     addDBsToNVP

     Desc: Adds all SID_DESC values from the array argument to the
      NVPair passed in
    **********************************************************************/
    private NVPair addDBsToNVP(NVPair nvp, String array[]) {

	NVNavigator nav = new NVNavigator();
	NVPair tmpnvp;
	// Nothing to add returns the input unchanged, which may be null.
	if (array.length == 0) return nvp;

	NVFactory factory = new NVFactory();

	// A lone SID_DESC is wrapped into a new SID_LIST so that more entries can be appended beside
	// it.
	if ((tmpnvp = nav.findNVPair(nvp, "SID_DESC")) != null) {
	    nvp = factory.createNVPair(new StringBuffer("(SID_LIST_").append(name)
	    .append("=(SID_LIST=")
	    .append(tmpnvp.toString())
	    .append("))").toString());
	}
	// When no list exists yet, an empty SID_LIST_<name>=(SID_LIST=) shell is built to receive the
	// tabs.
	if ((tmpnvp = nav.findNVPair(nvp, "SID_LIST")) == null) {
	    nvp = factory.createNVPair(new StringBuffer("(SID_LIST_").append(name)
	    .append("=(SID_LIST=))").toString());
	}

	tmpnvp = nav.findNVPair(nvp, "SID_LIST");

	for (int i=0; i<array.length; i++)
	    tmpnvp.addListElement(factory.createNVPair(array[i]));
	return nvp;
    }

    /**********************************************************************
     stripDBsFromNVP

     Desc: Removes the SID_DESCs having no PROGRAM attribute and
      returns the pruned down nvpair
    **********************************************************************/
    private NVPair stripDBsFromNVP(NVPair nvp) {
	NVNavigator nav = new NVNavigator();
        NVPair tmpnvp, descnvp, prognvp;

	if (nvp != null) {

	    if ((tmpnvp = nav.findNVPair(nvp, "SID_DESC")) != null) {
		// A lone SID_DESC is dropped entirely unless it has a PROGRAM.
		if ((prognvp = nav.findNVPair(tmpnvp, "PROGRAM")) == null) return null;
		return nvp;
	    } else if ((tmpnvp = nav.findNVPair(nvp, "SID_LIST")) == null) return null;

	    for (int i=0; i<tmpnvp.getListSize(); i++) {
		descnvp = tmpnvp.getListElement(i);
		if ((prognvp = nav.findNVPair(descnvp, "PROGRAM")) == null)
		{ tmpnvp.removeListElement(i); --i; }
	    }
	    // Null signals that the list emptied, so set() removes the parameter.
	    return (tmpnvp.getListSize() > 0) ? nvp : null;
	} else return null;
    }

    /**********************************************************************
     isChanged

     Desc: Checks whether this panel or any of the individual database
      pages has changed
    **********************************************************************/
    public boolean isChanged() {
        // True after any button action or any page edit that set() has not yet saved.
        if (changed)
	    return true;
	if (tp == null)
	    return false;

	for (int i=0; i < tp.getPageCount(); i++) {
	    ListenerDBServicePage page = (ListenerDBServicePage) tp.getPage(i).getPanel();
	    if (page.isChanged()) return true;
	}
	return false;
    }

    /**********************************************************************
     areDataValid

     Desc: called when leaving page to perform validation if necessary
    **********************************************************************/
    public boolean areDataValid() {

	if (tp == null) return true;
	// Fails as soon as any tab fails, checking tabs in order.
	for (int i=0; i<tp.getPageCount(); i++) {
	    ListenerDBServicePage page = (ListenerDBServicePage) tp.getPage(i).getPanel();
	    if (!page.areDataValid()) return false;
        }
        return true;
    }

    /**************************************************************
      setFocus method not supported. This is a null op
      *************************************************************/
    public void setFocus() {}

}
