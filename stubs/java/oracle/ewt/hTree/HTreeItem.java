/*
 * Stand-in for oracle.ewt.hTree.HTreeItem of the UI toolkit (which can't be had): an item of an
 * HTree with its label, icon, parent and children, open or closed.
 */
package oracle.ewt.hTree;

import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

public class HTreeItem
{
    private final String label;
    private final Image icon;
    HTreeItem parent;
    final List<HTreeItem> children = new ArrayList<>();
    boolean expanded;
    HTree tree;

    public HTreeItem(String label, Image icon)
    {
        this.label = label;
        this.icon = icon;
    }

    public String getLabel()
    {
        return label;
    }

    Image getIcon()
    {
        return icon;
    }

    public HTreeItem getParent()
    {
        return parent;
    }

    private List<HTreeItem> siblings()
    {
        if (parent != null)
            return parent.children;
        return (tree == null) ? null : tree.roots;
    }

    public HTreeItem getNext()
    {
        List<HTreeItem> s = siblings();
        int i = (s == null) ? -1 : s.indexOf(this);
        return (i < 0 || i + 1 >= s.size()) ? null : s.get(i + 1);
    }

    public HTreeItem getPrevious()
    {
        List<HTreeItem> s = siblings();
        int i = (s == null) ? -1 : s.indexOf(this);
        return (i <= 0) ? null : s.get(i - 1);
    }

    public int getChildCount()
    {
        return children.size();
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
        if (tree != null)
            tree.structureChanged();
    }
}
