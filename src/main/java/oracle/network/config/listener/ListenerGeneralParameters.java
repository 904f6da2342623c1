package oracle.network.config.listener;

import java.awt.Button;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.event.Cancelable;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.network.config.container.NetStrings;

/**
 * This is the container class for the general parameters panel
 */
	 
public class ListenerGeneralParameters extends EwtPanel implements 
	ListenerCache, 												
	TabPanelListener, 											
	ActionListener {																	/** Object name */
		private String name;															/** The tab panel manager */
		private TabPanel tp;															/** Localized text */
		private NetStrings ns = ListenerGeneric.getNS();								/** Tab names */
		/**
		 * Order must match displayPanel indices 0 to 2 set in the constructor, since tab i shows
		 * displayPanel[i] and both the help file choice and the SNMP casts depend on that order.
		 */
		private String[] tabNames = {ns.getString("LCCGeneral"), ns.getString("LCCLogTrace"), ns.getString("LCCAuthentication")};
																						/** Array of tab panels to choose from */
		private ListenerCache[] displayPanel;											/** Current tab panel */
		private ListenerCache currPanel;												/** Index of the panel found invalid */
		private int invalidIndex;														/** Localized text */
		private String helpString;														/** Help button */
		private Button helpButton;														/** Button panel */
		private EwtPanel buttonDeck;													/** General help file */
		private String generalHelpFile = "listgen.htm";									/** Logging and tracing help file */
		private String logTraceHelpFile = "listlog.htm";								/** Authentication help file */
		private String authHelpFile = "listauth.htm";									/** Current help file */
		private String currHelpFile;
		/** 
	     * Constructs the ListenerGeneralParameters
	     */
	public ListenerGeneralParameters()
		{
		ListenerGeneric.devTrc("entered ListenerGeneralParameters");
		setLayout(new GridBagLayout());										// create a panel at 0,0 with the tab panel manager
		tp = new TabPanel();
		tp.setOrientation(0);
		tp.addTabPanelListener(this);
		ListenerGeneric.constrainMainPanel(this, tp, 0, 0);		
// create a panel at 0, 1 with a help button in it
		buttonDeck = new EwtPanel();
		helpString = new String(ns.getString("LCCHelp"));
		helpButton = new Button(helpString);
		buttonDeck.add(helpButton);	
		helpButton.addActionListener(this);		
		ListenerGeneric.constrain(this, buttonDeck, 0, 1, 1, 1);
// create each tab panel and add it to the tab panel manager
		displayPanel = new ListenerCache[tabNames.length];
		// Index 0 must stay a ListenerGeneral, because the SNMP methods below cast displayPanel[0]
		// to it.
		displayPanel[0] = new ListenerGeneral();
		displayPanel[1] = new ListenerLoggingTracing();
		displayPanel[2] = new ListenerAuthentication();
		for (int i = 0; i < tabNames.length; i++)
			{
			tp.addPage(tabNames[i], (EwtPanel)displayPanel[i]);
			}
		// Matches the first tab, which is shown before any selection event has fired.
		currHelpFile = generalHelpFile;
		}
	/**
	 * Called when the selected tab panel has changed
	 *
	 * @param e TabPanelEvent object	 
	 */
public void tabPanelSelectionChanged(TabPanelEvent e)
	{
	// Panels are matched by identity against displayPanel to pick the help page; a panel not in
	// the array leaves the previous help file in place.
	currPanel = (ListenerCache)(e.getPage().getPanel());
	if (currPanel == displayPanel[0])
		{ currHelpFile = generalHelpFile; } 
	if (currPanel == displayPanel[1])
		{ currHelpFile = logTraceHelpFile; }
	if (currPanel == displayPanel[2])
		{ currHelpFile = authHelpFile; }		
	}
	/**
	 * Called when the current tab panel is about to lose focus
	 *
	 * @param e TabPanelEvent object	 
	 */
public void tabPanelSelectionChanging(TabPanelEvent e)
	{
	// While the flag is set, a tab switch is never vetoed.
	if (ListenerGeneric.allowInvalid()) { return; }
	// currPanel is null until the first selection event, so no check is made before then.
	if ((currPanel != null) && !currPanel.areDataValid())
		{
		((Cancelable)e).cancel();
		currPanel.setFocus();
		}
	}
	/** 
     * Listen for the help button
     *
     * @param e ActionEvent object 
     */
public void actionPerformed(ActionEvent e)
	{
	String cmd = e.getActionCommand();
	// A Button's action command defaults to its label, so the localized help text identifies this
	// button.
	if (cmd.equals(helpString)) { ListenerGeneric.getHelp().show(currHelpFile); return; }
	}
	/** 
     * Sets the listener name
     *
     * @param s String containing the listener name 
     */
public void setName(String s)
	{
	name = s;
	for (int i = 0; i < displayPanel.length; i++)
		{ displayPanel[i].setName(s); }
	}
	/**
	 * Sets the parameters in tls->NLParamParser
	 */
public void set()
	{
	for (int i = 0; i < displayPanel.length; i++)
		{ displayPanel[i].set(); }
	}
	/**
	 * Fills the panel from the parameters in tls->NLParamParser
	 */
public void get()
	{
	for (int i = 0; i < displayPanel.length; i++)
		{ displayPanel[i].get(); }		
	}
	/**
	 * Determines if data has changed
	 *
	 * @return true if data has been changed
	 */
public boolean isChanged()
	{
	// Stops at the first changed panel; later panels are not queried.
	for (int i = 0; i < displayPanel.length; i++)
		{ if (displayPanel[i].isChanged()) { return true; } }
	return false;
	}
	/**
	 * Determines if data is valid
	 *
	 * @return true if data is valid
	 */
public boolean areDataValid()
	{
	for (int i = 0; i < displayPanel.length; i++)
		{ if (!displayPanel[i].areDataValid()) { invalidIndex = i; return false; } }
	return true;
	}
	/**
	 * Sets the focus to the component with invalid data
	 */
public void setFocus()
	{
	// The invalid panel's tab is brought to the front before it reports.
	tp.getPage(invalidIndex).setSelected(true);
	displayPanel[invalidIndex].setFocus();
}

	// SNMP settings are delegated to the general panel

public void setSNMP(String s)
	{ ((ListenerGeneral)displayPanel[0]).setSNMP(s); }

public String getSNMP()
	{ return ((ListenerGeneral)displayPanel[0]).getSNMP(); }

public void disableSNMP()
	{ ((ListenerGeneral)displayPanel[0]).disableSNMP(); }

public boolean snmpChanged()
	{ return((ListenerGeneral)displayPanel[0]).snmpChanged(); }

}
