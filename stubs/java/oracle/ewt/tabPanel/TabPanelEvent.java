/*
 * Stand-in for oracle.ewt.tabPanel.TabPanelEvent of the UI toolkit (which can't be had): the
 * page a TabPanel is changing or has changed to; a cancel() keeps the old page.
 */
package oracle.ewt.tabPanel;

import java.util.EventObject;

import oracle.ewt.event.Cancelable;

public class TabPanelEvent extends EventObject implements Cancelable
{
    private final TabPanelPage page;
    private boolean canceled;

    TabPanelEvent(TabPanel source, TabPanelPage page)
    {
        super(source);
        this.page = page;
    }

    public TabPanelPage getPage()
    {
        return page;
    }

    public void cancel()
    {
        canceled = true;
    }

    boolean isCanceled()
    {
        return canceled;
    }
}
