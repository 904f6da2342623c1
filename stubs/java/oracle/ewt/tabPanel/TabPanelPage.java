/*
 * Stand-in for oracle.ewt.tabPanel.TabPanelPage of the UI toolkit (which can't be had): one page
 * of a TabPanel, its label and content; a hidden page has no tab but keeps its place.
 */
package oracle.ewt.tabPanel;

import java.awt.Component;

public class TabPanelPage
{
    private final TabPanel owner;
    private final Component panel;
    private String label;
    private boolean visible = true;

    TabPanelPage(TabPanel owner, String label, Component panel)
    {
        this.owner = owner;
        this.label = label;
        this.panel = panel;
    }

    public Component getPanel()
    {
        return panel;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
        owner.tabsChanged();
    }

    public void setSelected(boolean selected)
    {
        if (selected)
            owner.select(this);
        else
            owner.deselect(this);
    }

    public boolean isVisible()
    {
        return visible;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
        owner.tabsChanged();
    }

    public int getIndex()
    {
        return owner.getIndexOf(this);
    }
}
