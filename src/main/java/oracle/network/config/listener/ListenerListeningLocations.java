package oracle.network.config.listener;

import java.awt.Button;
import java.awt.Container;
import java.awt.GridBagConstraints;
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
import oracle.network.config.container.NetOKDialog;
import oracle.network.config.container.NetStrings;
import oracle.network.config.profile.NetAddr;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;
import oracle.sysman.vtaFramework.VTAWebApplication;

/**
 * This is the listening locations panel contained in the container class
 */
	 
public class ListenerListeningLocations extends EwtPanel implements 
	ListenerCache, 
	TabPanelListener, 
	ActionListener {																/** NLParamParser instance */
		private NLParamParser nlpa;														/** Listener name */
		private String name;															/** Addr panel */
		private EwtPanel addrPanel;														/** Add address button */
		private Button addButton;														/** Remove address button */
		private Button removeButton;													/** Help button */
		private Button helpButton;														/** Localized text */
		private String addString;														/** Localized text */
		private String removeString;													/** Localized text */
		private String helpString;														/** Localized text */
		private String addressString;													/** Address count */
		private int addrCount;															/** Tab panel mgr */
		private TabPanel tp;															/** Localized strings */
		private NetStrings ns = new NetStrings();										/** VTA WebApplication */
		private VTAWebApplication app = ListenerGeneric.getApp();						/** Data changed flag */
		private boolean changed = false;												/** No protocol addresses text */								
		private EwtPanel noListeningLocationsPanel;										/** Current address */
		private NetAddr currAddr;														/** Invalid address */
		private NetAddr invalid;														/** Current help file */
		private String locationHelpFile = "listadd.htm";
	/** 
     * Constructs the ListenerListeningLocations
     */
	public ListenerListeningLocations()
		{
		ListenerGeneric.devTrc("entered ListenerListeningLocations");
		nlpa = ListenerGeneric.getNLP();
		addressString = new String(ns.getString("LCCAddress"));
// create the button panel
		addString = new String(ns.getString("LCCAddAddress"));
		addButton = new Button(addString);
		addButton.addActionListener(this);		
		removeString = new String(ns.getString("LCCRemoveAddress"));
		removeButton = new Button(removeString);
		removeButton.addActionListener(this);		
		removeButton.setEnabled(false);
		helpString = new String(ns.getString("LCCHelp"));
		helpButton = new Button(helpString);
		helpButton.addActionListener(this);		
		setLayout(new GridBagLayout());													
		EwtPanel buttonPanel = new EwtPanel();
		buttonPanel.add(addButton);
		buttonPanel.add(removeButton);
		buttonPanel.add(helpButton);
// create the no protocol addresses panel
		noListeningLocationsPanel = new EwtPanel();
		noListeningLocationsPanel.setLayout(new GridBagLayout());
		ListenerGeneric.constrain(noListeningLocationsPanel,
			new Label(ns.getString("LCCAddressHint1")), 0, 0, 1, 1);
		ListenerGeneric.constrain(noListeningLocationsPanel, 
			new Label(ns.getString("LCCAddressHint2")), 0, 1, 1, 1, 0, 0, 20, 0);
		ListenerGeneric.constrain(noListeningLocationsPanel,
			new Label(ns.getString("LCCAddressHint3")), 0, 2, 1, 1);
		ListenerGeneric.constrain(noListeningLocationsPanel,
			new Label(ns.getString("LCCAddressHint4")), 0, 3, 1, 1);
		ListenerGeneric.constrain(noListeningLocationsPanel,
			new Label(ns.getString("LCCAddressHint5")), 0, 4, 1, 1);
		ListenerGeneric.constrain(noListeningLocationsPanel,
			new Label(" "), 0, 5, 1, 1, GridBagConstraints.BOTH, 
			GridBagConstraints.NORTHWEST, 100.0, 100.0, 0, 0, 0, 0);
// add the no listening locations panel to the main panel
		ListenerGeneric.constrainMainPanel(this,
			noListeningLocationsPanel, 0, 0);
		ListenerGeneric.constrain(this, buttonPanel, 0, 1, 1, 1);
		}
public void newAddr(NVPair addrbp)
	{
// if the tabpanel doesnt exist, take out the no listeners panel and add tab panel
// in its place
	if (tp == null)
		{
		// The first address replaces the hint panel with a new tab panel in the same cell.
		tp = new TabPanel();
		tp.addTabPanelListener(this);
		this.remove(noListeningLocationsPanel);
		ListenerGeneric.constrainMainPanel(this, tp, 0, 0);
		}
	NetAddr page = new NetAddr(addrbp);
	page.setAppEnv(app);
	// Labels are the localized address text plus a running count, for example Address1, Address2;
	// addrCount stays equal to the page count.
	tp.addPage(new StringBuffer(String.valueOf(addressString)).append(++addrCount).toString(), 
		page);
	// The new page is selected so it also becomes currAddr.
	tp.getPage(tp.getPageCount()-1).setSelected(true);
	// Removing is enabled as soon as one page exists.
	if (tp.getPageCount() == 1)
		{ removeButton.setEnabled(true); }
	currAddr = (NetAddr)(tp.getSelectedPage().getPanel());
	// Lays out the new page (and the tab panel in place of the hint panel) while shown.
	validate();
	// Every added page, including pages loaded by get, marks the panel changed.
	changed = true;
	}
public void removeAddr()
	{
	TabPanelPage page = tp.getSelectedPage();
	// The flag suppresses the validity veto in tabPanelSelectionChanging, so a page with invalid
	// data can still be removed; it is cleared right after.
	ListenerGeneric.setAllowInvalid(true);
	tp.removePage(page);
	ListenerGeneric.setAllowInvalid(false);
	page = null;
	addrCount--;
	if (tp.getPageCount() != 0)
		{
		currAddr = (NetAddr)(tp.getSelectedPage().getPanel());
		// Pages are renumbered from 1 so labels stay contiguous: removing Address2 of three turns
		// Address3 into Address2.
		for (int i = 0; i < tp.getPageCount(); i++)
			{ tp.getPage(i).setLabel(new StringBuffer(String.valueOf(addressString)).append(i+1).toString()); }
		}
	else
		{
		// With no pages left the tab panel is dropped and the hint panel returns; tp being null
		// then means there is no address.
		removeButton.setEnabled(false);
		tp.removeTabPanelListener(this);
		this.remove(tp);
		tp = null;
		currAddr = null;
		ListenerGeneric.constrainMainPanel(this, noListeningLocationsPanel, 0, 0);
		validate();
		}
	changed = true;
	}
	/**
	 * Called when the selected tab panel has changed
	 *
	 * @param e TabPanelEvent object	 
	 */
public void tabPanelSelectionChanged(TabPanelEvent e)
	{
	currAddr = (NetAddr)(e.getPage().getPanel());
	}
	/**
	 * Called when the current tab panel is about to lose focus
	 *
	 * @param e TabPanelEvent object	 
	 */
public void tabPanelSelectionChanging(TabPanelEvent e)
	{
	if (ListenerGeneric.allowInvalid()) { return; }
	if ((currAddr != null) && !currAddr.areDataValid())
		{
		((Cancelable)e).cancel();
		ListenerGeneric.devTrc("Invalid Address");
		currAddr.setFocus();
		}
	}
	/** 
     * Listen for the add address, remove address and help buttons
     *
     * @param e ActionEvent object 
     */
public void actionPerformed(ActionEvent e)
	{
	String cmd = e.getActionCommand();
	if (cmd.equals(addString))
		{
		NVFactory factory = new NVFactory();
		// With host myhost this builds (ADDRESS=(PROTOCOL=tcp)(HOST=myhost)(PORT=1521)) for the
		// first address; later addresses get an empty PORT value.
		String addrString = 
			new StringBuffer("(ADDRESS=(PROTOCOL=tcp)(HOST=")
				.append(ListenerGeneric.getHostName())
				.append(")(PORT=")
// the default port is only filled in for the first address
				.append((tp==null)?"1521":"")
				.append("))").toString();
		changed = true;
		newAddr(factory.createNVPair(addrString));
		return;
		}
	if (cmd.equals(removeString)) { changed = true; removeAddr(); return; }
	if (cmd.equals(helpString)) { ListenerGeneric.getHelp().show(locationHelpFile); return; }
	}
	/** 
     * Sets the listener name
     *
     * @param s String containing the listener name 
     */
public void setName(String s)
	{
	name = s;
	}
	/**
	 * Sets the parameters in tls->NLParamParser
	 */
public void set()
	{
	// Nothing is written unless something changed; isChanged is always true while there is no tab
	// panel.
	if (!isChanged()) { return; }
	NetAddr page;
	String addrlString = new String("");
	// The existing entry is removed first, so with no addresses the listener's entry is left
	// removed rather than rewritten.
	nlpa.removeNLPListElement(name);
	if (tp == null) { return; }
	try {
		// Two or more addresses are concatenated inside one ADDRESS_LIST; a single address is
		// written bare as name=(ADDRESS=...).
		if (tp.getPageCount() != 1)
			{
			for (int i = 0; i < tp.getPageCount(); i++)
				{
				page = (NetAddr)(tp.getPage(i).getPanel());
				String addrString = page.getAddr().toString();
				addrlString = new StringBuffer(addrlString).append(addrString).toString();
				}
				nlpa.addNLPListElement(new StringBuffer(String.valueOf(name)).append("=(ADDRESS_LIST=")
					.append(addrlString).append(")").toString());
			}
		else
			{
			page = (NetAddr)(tp.getPage(0).getPanel());
			String addrString = page.getAddr().toString();
			nlpa.addNLPListElement(new StringBuffer(String.valueOf(name)).append("=").append(addrString).toString());
			}
		}
	catch (NLException e)
		{ ListenerGeneric.devTrc("ListenerListeningLocations.set: nlpa exception"); }
	// Cleared even when addNLPListElement threw, since the catch only traces.
	changed = false;
	}
	/**
	 * Fills the panel from the parameters in tls->NLParamParser
	 */
public void get()
	{
	NVPair addrbp;
	NVNavigator nav = new NVNavigator();
	NVPair nvpair = nlpa.getNLPListElement(name);
	// A listener with no entry is marked changed so the next set writes it.
	if (nvpair == null) { changed = true; return; }
// if its a protocol address list, create a new address
// for each protocol address
	if ((addrbp = nav.findNVPair(nvpair,"ADDRESS_LIST")) != null)
		{
		for (int i = 0; i < addrbp.getListSize(); i++)
			{ newAddr(addrbp.getListElement(i)); }
		}
	else if ((addrbp = nav.findNVPair(nvpair,"ADDRESS")) != null)
		{ newAddr(addrbp); }
	else { ListenerGeneric.devTrc("invalid listener"); }
	}
	/**
	 * Determines if data has changed
	 *
	 * @return true if data has been changed
	 */
public boolean isChanged()
	{
	// Having no tab panel counts as changed.
	if (changed || (tp==null)) { return true; }
	for (int i = 0; i < tp.getPageCount(); i++)
		{
		NetAddr page = (NetAddr)(tp.getPage(i).getPanel());
		if (page.hasChanged()) { return true; }
		}
	return false;
	}
	/**
	 * Determines if data is valid
	 *
	 * @return true if data is valid
	 */
public boolean areDataValid()
	{
// no address has been added if tp is null
	if (tp == null) { return false; }								
	for (int i = 0; i < tp.getPageCount(); i++)
		{
		NetAddr addrPage = (NetAddr)(tp.getPage(i).getPanel());
		if (!addrPage.areDataValid()) { invalid = addrPage; return false; } 
		}
	return true;
	}
	/**
	 * Sets the focus to the component with invalid data
	 */
public void setFocus()
	{
// if the tab panel is null ask for an address and focus the add button
	if (tp == null)
		{
		// With no address at all, the user is asked to add one and focus moves to the add button.
		NetOKDialog dialog = new NetOKDialog(ListenerGeneric.getApp().getFrame(),
				null, "nnaError", "LCCPleaseAddListeningLocation", null);
        dialog.show();
		addButton.requestFocus();
		return;
		}
// if the tab panel exists set the focus for item that has invalid data
	if (invalid != null)
		{
		for (int i = 0; i < tp.getPageCount(); i++)
			{ if (tp.getPage(i).getPanel() == invalid) { tp.getPage(i).setSelected(true); } }
		invalid.setFocus(); 
		}
	}
}
