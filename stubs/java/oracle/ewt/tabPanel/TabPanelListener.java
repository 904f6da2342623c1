/*
 * Stand-in for oracle.ewt.tabPanel.TabPanelListener of the UI toolkit (which can't be had):
 * told before (and may veto) and after the selected page of a TabPanel changes.
 */
package oracle.ewt.tabPanel;

public interface TabPanelListener
{
    void tabPanelSelectionChanging(TabPanelEvent e);

    void tabPanelSelectionChanged(TabPanelEvent e);
}
