/*
 * Shows the name server's four data panels, services, aliases, topology and advanced, as tabs,
 * built once in the constructor in the same order as their labels. Each change of tab calls
 * showProperStatus on the panel now shown, and getCurrTab and getCurrTab_index report the shown
 * panel and its help index.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.EwtPanel;
import oracle.ewt.tabBar.SquareTabStyle;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.network.config.container.NetStrings;

/**
 * Tabbed container for the name server data panels (the operate category of NamesAdmin).
 */
public class NamesOperate extends EwtPanel
	implements TabPanelListener
{
	NetStrings	ns = new NetStrings();

	/**
	 * The order must match the panels built in the constructor, and the length sizes the panel and
	 * page arrays.
	 */
	private String panelNames[] =
	{
		ns.getString("nnaServices"),
		ns.getString("nnaAliases"),
		ns.getString("nnaTopology"),
		ns.getString("nnaAdvanced"),
	};

	/**
	 * The index NamesAdmin's operate help expects for each tab; its index 2 has no panel.
	 */
	private int helpIndex[] = { 0, 1, 3, 4 };

	private EwtPanel panels[];
	private TabPanel tp;
	private TabPanelPage tpp[];

	public void tabPanelSelectionChanged(TabPanelEvent evt)
	{
		showProperStatus();
	}

	public void tabPanelSelectionChanging(TabPanelEvent evt)
	{
	}

	public int getCurrTab_index()
	{
		// The topology tab, at index 2, gives help index 3.
		return (helpIndex[tp.getIndexOf(tp.getSelectedPage())]);
	}

	public EwtPanel getCurrTab()
	{
		return (panels[tp.getIndexOf(tp.getSelectedPage())]);
	}

	public void showProperStatus()
	{
		// Each case casts to the type the constructor placed at that index.
		switch (tp.getIndexOf(tp.getSelectedPage()))
		{
			case 0:
				((NamesServices)panels[0]).showProperStatus();
				break;
			case 1:
				((NamesAliases)panels[1]).showProperStatus();
				break;
			case 2:
				((NamesTopo)panels[2]).showProperStatus();
				break;
			case 3:
				((NamesAdvOp)panels[3]).showProperStatus();
				break;
		}
	}

	public NamesOperate()
	{
		NamesGeneric.debugTracing("Entering class:NamesOperate");
		((Container) this).setLayout(new BorderLayout());

		tp = new TabPanel(SquareTabStyle.getTabStyle(), true);
		tp.setOrientation(0);
		((Container) this).add(BorderLayout.CENTER, tp);

		panels = new EwtPanel[panelNames.length];
		tpp = new TabPanelPage[panelNames.length];

		panels[0] = new NamesServices();
		panels[1] = new NamesAliases();
		panels[2] = new NamesTopo();
		panels[3] = new NamesAdvOp();

		for (int i = 0; i < panelNames.length; i++)
			tpp[i] = tp.addPage(" " + panelNames[i] + " ", panels[i]);

		// The listener is added after this, so this first selection does not reach
		// showProperStatus through it.
		tpp[0].setSelected(true);
		tp.addTabPanelListener(this);
		NamesGeneric.debugTracing("Exiting class:NamesOperate");
	}
}
