/*
 * Tabbed container for the six name server panels, kept in panels in the same order as the tab
 * pages and panelNames. A tab change records the selected index and panel. setTabPanel then loads
 * that panel once through LoadFirstTime and shows the matching card in the button panel.
 * setButtonLayouts must be called before the first tab change. refreshAllScreens and clearScreens
 * cover every panel except the cache one at index 4.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.tabBar.SquareTabStyle;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.network.config.container.NetStrings;

public class NamesManage extends EwtPanel
	implements TabPanelListener
{
	NetStrings	ns = new NetStrings();

	private String panelNames[] =
	{
		ns.getString("nnaMonitor"),
		ns.getString("nnaControl"),
		ns.getString("nnaTuning"),
		ns.getString("nnaLogging"),
		ns.getString("nnaCache"),
		ns.getString("nnaAdvanced"),
	};
	
	private EwtPanel panels[];
	private MarginBorder sharedBorderPixel;
	private TabPanel tp;
	private TabPanelPage tpp[];
	private int i;
	private CardLayout cardLayout;
	private EwtPanel buttonPanel;
	private String monitorButtonPanel, controlButtonPanel, otherButtonPanel;
	private String cacheButtonPanel;
	private int curTabIndex;
	private EwtPanel curTab;

	/**
	 * The casts depend on the panel order set in the constructor; reordering panels there makes
	 * them throw ClassCastException.
	 */
	public void refreshAllScreens()
	{

		((NamesMonitor)panels[0]).LoadIntoScreen();
		((NamesControl)panels[1]).LoadIntoScreen();
		((NamesTuning)panels[2]).LoadIntoScreen();
		((NamesLogging)panels[3]).LoadIntoScreen();
		((NamesAdvanced2)panels[5]).LoadIntoScreen(); 

	}
	
	public void clearScreens()
	{
	        ((NamesMonitor)panels[0]).clearPanel();
        	((NamesControl)panels[1]).clearPanel();
        	((NamesTuning)panels[2]).clearPanel();
        	((NamesLogging)panels[3]).clearPanel();
        	((NamesAdvanced2)panels[5]).clearPanel();
	}

	public void tabPanelSelectionChanged(TabPanelEvent evt)
	{
		curTabIndex = getCurrTab_index();
		curTab = getCurrTab();
		setTabPanel();
	}

	public void tabPanelSelectionChanging(TabPanelEvent evt)
	{
	}

	public int getCurrTab_index()
	{
		int i;
		// A page index equals its panels index because the pages are added in panels order.
		i = tp.getIndexOf(tp.getSelectedPage());
		return (i);
	}

	public EwtPanel getCurrTab()
	{
		EwtPanel   p;
		int i;
		i = tp.getIndexOf(tp.getSelectedPage());
		p = panels[i];
		return(p);
	}
	
	public NamesManage()
	{
		((Container) this).setLayout(new BorderLayout());

		tp = new TabPanel(SquareTabStyle.getTabStyle(), true);

		tp.setOrientation(0);

		((Container) this).add(BorderLayout.CENTER, tp);

		panels = new EwtPanel[panelNames.length];

		tpp = new TabPanelPage[panelNames.length];

		panels[0] = new NamesMonitor();
		panels[1] = new NamesControl();
		panels[2] = new NamesTuning();
		panels[3] = new NamesLogging();
		panels[4] = new NamesCacheOps();
		panels[5] = new NamesAdvanced2();

		for (i = 0; i < panelNames.length; i++)
		{

			// Each tab label is padded with a space on both sides.
			tpp[i] = tp.addPage(new String(" " + panelNames[i] + " "),
				panels[i]);

		}

		// start on the control tab when no name server is set
		tpp[1].setSelected(!(nnccj.serverSet));		
		
		// Registered after the initial selection is made; curTabIndex and curTab are then set
		// directly below from the selected page.
		tp.addTabPanelListener(this);
			
		curTabIndex = getCurrTab_index();
		curTab = getCurrTab();
	}

	/**
	 * Stores the card layout, the panel it switches and the card names that setTabPanel shows.
	 * Until this runs, cardLayout is null and a tab change would throw NullPointerException.
	 */
	public void setButtonLayouts(CardLayout layout, EwtPanel buttons,
		String monitorButtons, String controlButtons,
		String otherButtons, String cacheButtons)
	{
	 	NamesGeneric.debugTracing("Entering/Exiting setButtonLayouts:NamesManage");
		cardLayout = layout;
		buttonPanel = buttons;
		monitorButtonPanel = monitorButtons;
		controlButtonPanel = controlButtons;
		otherButtonPanel = otherButtons;
		cacheButtonPanel = cacheButtons;

	}
	
	/**
	 * Each tab index picks that panel's LoadFirstTime and a button card. Tuning, logging and
	 * advanced share otherButtonPanel, and the cache tab shows its own card without loading
	 * anything.
	 */
	public void setTabPanel()
	{
		switch (curTabIndex)
		{
			case 0:
				((NamesMonitor)curTab).LoadFirstTime();
				cardLayout.show(buttonPanel, monitorButtonPanel);
				break;
			case 1:
				((NamesControl)curTab).LoadFirstTime();
				cardLayout.show(buttonPanel, controlButtonPanel);
				break;
			case 2:
				((NamesTuning)curTab).LoadFirstTime();
				cardLayout.show(buttonPanel, otherButtonPanel);
				break;
			case 3:
				((NamesLogging)curTab).LoadFirstTime();
				cardLayout.show(buttonPanel, otherButtonPanel);
                                break;
			case 4:  
				cardLayout.show(buttonPanel, cacheButtonPanel);
				break;
			case 5:  
				((NamesAdvanced2)curTab).LoadFirstTime();
				cardLayout.show(buttonPanel, otherButtonPanel);
				break;
			// Any index other than 0 to 5 shows the shared button card.
			default:
				NamesGeneric.debugTracing("From manange : not implemented");
				cardLayout.show(buttonPanel, otherButtonPanel);
		}
	}
}
