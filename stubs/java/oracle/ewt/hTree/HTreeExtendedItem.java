/*
 * Stand-in for oracle.ewt.hTree.HTreeExtendedItem of the UI toolkit (which can't be had): a
 * folder item of an HTree, with one icon when closed and another when open.
 */
package oracle.ewt.hTree;

import java.awt.Image;

public class HTreeExtendedItem extends HTreeItem
{
    private final Image openIcon;

    public HTreeExtendedItem(String label, Image closedIcon, Image openIcon, int n)
    {
        super(label, closedIcon);
        this.openIcon = openIcon;
    }

    Image getIcon()
    {
        return (expanded && openIcon != null) ? openIcon : super.getIcon();
    }

    /** Opens or closes the folder; the other two flags are not used here. */
    public void setExpanded(boolean expanded, boolean b2, boolean b3)
    {
        setExpanded(expanded);
    }
}
