/*
 * Stand-in for oracle.ewt.toolBar.ToolBarEvent of the UI toolkit (which can't be had): the item
 * of a ToolBar the mouse entered or left.
 */
package oracle.ewt.toolBar;

import java.util.EventObject;

public class ToolBarEvent extends EventObject
{
    private final ToolBarItem item;

    ToolBarEvent(ToolBar source, ToolBarItem item)
    {
        super(source);
        this.item = item;
    }

    public ToolBarItem getItem()
    {
        return item;
    }
}
