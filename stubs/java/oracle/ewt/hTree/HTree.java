/*
 * Stand-in for oracle.ewt.hTree.HTree of the UI toolkit (which can't be had): a tree of
 * indented items with their icons, folders that open and close (click the box or double-click),
 * and a single selection. A click or setSelectedItems tells the listeners the selection is
 * changing (id 2005; a cancel() keeps the old one), then that it has changed (id 2006).
 */
package oracle.ewt.hTree;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.EwtPanel;

public class HTree extends EwtPanel
{
    private static final int INDENT = 18;
    private static final int ICON = 16;

    final List<HTreeItem> roots = new ArrayList<>();
    private final List<HTreeSelectionListener> listeners = new ArrayList<>();
    private HTreeItem selected;

    public HTree()
    {
        setLayout(null);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e)
            {
                clicked(e);
            }
        });
    }

    /** Only one line style is drawn. */
    public void setLineStyle(int style)
    {
    }

    /** Only single selection is offered. */
    public void setMultipleMode(boolean multiple)
    {
    }

    public void addItem(HTreeItem parent, HTreeItem item)
    {
        item.parent = parent;
        item.tree = this;
        if (parent == null)
            roots.add(item);
        else
            parent.children.add(item);
        structureChanged();
    }

    public void removeItem(HTreeItem item)
    {
        if (item.parent == null)
            roots.remove(item);
        else
            item.parent.children.remove(item);
        for (HTreeItem p = selected; p != null; p = p.parent)
            if (p == item)
                selected = null;
        item.tree = null;
        structureChanged();
    }

    public void addSelectionListener(HTreeSelectionListener l)
    {
        listeners.add(l);
    }

    public int getSelectedItemCount()
    {
        return (selected == null) ? 0 : 1;
    }

    public HTreeItem[] getSelectedItems()
    {
        return (selected == null) ? new HTreeItem[0] : new HTreeItem[] { selected };
    }

    /** Selects the first of items (none when count is 0); events are always sent. */
    public void setSelectedItems(HTreeItem[] items, int count, boolean notify)
    {
        select((count > 0 && items != null && items.length > 0) ? items[0] : null);
    }

    private void select(HTreeItem item)
    {
        if (item == selected)
            return;
        HTreeEvent changing = new HTreeEvent(this, HTreeEvent.SELECTION_CHANGING);
        for (HTreeSelectionListener l : new ArrayList<>(listeners))
            l.hTreeSelectionChanging(changing);
        if (changing.isCanceled())
            return;
        selected = item;
        for (HTreeItem p = item == null ? null : item.parent; p != null; p = p.parent)
            p.expanded = true;
        structureChanged();
        HTreeEvent changed = new HTreeEvent(this, HTreeEvent.SELECTION_CHANGED);
        for (HTreeSelectionListener l : new ArrayList<>(listeners))
            l.hTreeSelectionChanged(changed);
    }

    /** The rows shown, each item with its depth. */
    private void rows(List<HTreeItem> items, int depth, List<HTreeItem> out, List<Integer> depths)
    {
        for (HTreeItem it : items) {
            out.add(it);
            depths.add(depth);
            if (it.expanded)
                rows(it.children, depth + 1, out, depths);
        }
    }

    private FontMetrics fm()
    {
        Font f = getFont();
        return getFontMetrics(f == null ? new Font(Font.DIALOG, Font.PLAIN, 12) : f);
    }

    private int rowHeight()
    {
        return Math.max(fm().getHeight(), ICON) + 2;
    }

    void structureChanged()
    {
        invalidate();
        Container p = getParent();
        if (p != null)
            p.validate();
        repaint();
    }

    public Dimension getPreferredSize()
    {
        List<HTreeItem> items = new ArrayList<>();
        List<Integer> depths = new ArrayList<>();
        rows(roots, 0, items, depths);
        FontMetrics fm = fm();
        int w = 0;
        for (int i = 0; i < items.size(); i++)
            w = Math.max(w, depths.get(i) * INDENT + INDENT + ICON + 4
                         + fm.stringWidth(items.get(i).getLabel()) + 4);
        java.awt.Insets in = getInsets();
        return new Dimension(w + in.left + in.right,
                             items.size() * rowHeight() + in.top + in.bottom);
    }

    public void paintCanvas(Graphics g, Rectangle r)
    {
        List<HTreeItem> items = new ArrayList<>();
        List<Integer> depths = new ArrayList<>();
        rows(roots, 0, items, depths);
        FontMetrics fm = fm();
        int rh = rowHeight();
        g.setFont(fm.getFont());
        for (int i = 0; i < items.size(); i++) {
            HTreeItem it = items.get(i);
            int x = r.x + depths.get(i) * INDENT;
            int y = r.y + i * rh;
            if (it.getChildCount() > 0) {
                int bx = x + 4, by = y + rh / 2 - 4;
                g.setColor(Color.gray);
                g.drawRect(bx, by, 8, 8);
                g.setColor(Color.black);
                g.drawLine(bx + 2, by + 4, bx + 6, by + 4);
                if (!it.expanded)
                    g.drawLine(bx + 4, by + 2, bx + 4, by + 6);
            }
            x += INDENT;
            Image icon = it.getIcon();
            if (icon != null)
                g.drawImage(icon, x, y + (rh - ICON) / 2, ICON, ICON, this);
            x += ICON + 4;
            int tw = fm.stringWidth(it.getLabel());
            if (it == selected) {
                g.setColor(new Color(0, 0, 128));
                g.fillRect(x - 2, y, tw + 4, rh);
                g.setColor(Color.white);
            }
            else {
                g.setColor(isEnabled() ? getForeground() : Color.gray);
            }
            g.drawString(it.getLabel(), x, y + (rh - fm.getHeight()) / 2 + fm.getAscent());
        }
    }

    private void clicked(MouseEvent e)
    {
        if (!isEnabled())
            return;
        List<HTreeItem> items = new ArrayList<>();
        List<Integer> depths = new ArrayList<>();
        rows(roots, 0, items, depths);
        java.awt.Insets in = getInsets();
        int i = (e.getY() - in.top) / rowHeight();
        if (e.getY() < in.top || i >= items.size())
            return;
        HTreeItem it = items.get(i);
        int x = in.left + depths.get(i) * INDENT;
        boolean onBox = e.getX() >= x && e.getX() < x + INDENT;
        if (it.getChildCount() > 0 && (onBox || e.getClickCount() == 2)) {
            it.setExpanded(!it.expanded);
            if (onBox)
                return;
        }
        select(it);
    }
}
