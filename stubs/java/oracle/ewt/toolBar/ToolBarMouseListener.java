/*
 * Stand-in for oracle.ewt.toolBar.ToolBarMouseListener of the UI toolkit (which can't be had):
 * told when the mouse enters or leaves an item of a ToolBar.
 */
package oracle.ewt.toolBar;

public interface ToolBarMouseListener
{
    void toolBarItemMouseEntered(ToolBarEvent e);

    void toolBarItemMouseExited(ToolBarEvent e);
}
