/*
 * Stand-in for oracle.ewt.tabPanel.TabPanel of the UI toolkit (which can't be had): a notebook,
 * one tab per visible page above the selected page's content. The first page added, or one added
 * while a hidden page is selected, is selected;
 * a click on a tab or TabPanelPage.setSelected(true) tells the listeners the selection is
 * changing (a cancel() keeps the old page), then that it has changed.
 */
package oracle.ewt.tabPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.EwtPanel;
import oracle.ewt.tabBar.TabStyle;

public class TabPanel extends EwtPanel
{
    private final List<TabPanelPage> pages = new ArrayList<>();
    private final List<TabPanelListener> listeners = new ArrayList<>();
    private final CardLayout cards = new CardLayout();
    private final Panel content = new Panel(cards);
    private final Tabs tabs = new Tabs();
    private final Panel empty = new Panel();
    private TabPanelPage selected;

    public TabPanel()
    {
        setLayout(new BorderLayout());
        add(tabs, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
        content.add(empty, "empty");
    }

    public TabPanel(TabStyle style, boolean b)
    {
        this();
    }

    /** Only tabs on top are drawn. */
    public void setOrientation(int orientation)
    {
    }

    public TabPanelPage addPage(String label, Component panel)
    {
        TabPanelPage page = new TabPanelPage(this, label, panel);
        pages.add(page);
        content.add(panel, key(page));
        if (selected == null || !selected.isVisible())
            show(page);
        tabsChanged();
        return page;
    }

    public void removePage(TabPanelPage page)
    {
        int i = pages.indexOf(page);
        if (i < 0)
            return;
        if (page == selected) {
            TabPanelPage next = null;
            for (int j = i + 1; j < pages.size() && next == null; j++)
                if (pages.get(j).isVisible())
                    next = pages.get(j);
            for (int j = i - 1; j >= 0 && next == null; j--)
                if (pages.get(j).isVisible())
                    next = pages.get(j);
            if (next == null && pages.size() > 1)
                next = pages.get(i > 0 ? i - 1 : 1);
            if (next != null)
                select(next);
            if (selected == page)
                show(next);
        }
        pages.remove(page);
        content.remove(page.getPanel());
        tabsChanged();
    }

    public int getPageCount()
    {
        return pages.size();
    }

    public TabPanelPage getPage(int i)
    {
        return pages.get(i);
    }

    public TabPanelPage getSelectedPage()
    {
        return selected;
    }

    public int getIndexOf(TabPanelPage page)
    {
        return pages.indexOf(page);
    }

    public void addTabPanelListener(TabPanelListener l)
    {
        listeners.add(l);
    }

    public void removeTabPanelListener(TabPanelListener l)
    {
        listeners.remove(l);
    }

    /** Selects page unless a listener cancels the change. */
    void select(TabPanelPage page)
    {
        if (page == selected || !pages.contains(page))
            return;
        TabPanelEvent changing = new TabPanelEvent(this, page);
        for (TabPanelListener l : new ArrayList<>(listeners)) {
            l.tabPanelSelectionChanging(changing);
        }
        if (changing.isCanceled())
            return;
        show(page);
        TabPanelEvent changed = new TabPanelEvent(this, page);
        for (TabPanelListener l : new ArrayList<>(listeners))
            l.tabPanelSelectionChanged(changed);
    }

    void deselect(TabPanelPage page)
    {
        if (page == selected)
            show(null);
    }

    private void show(TabPanelPage page)
    {
        selected = page;
        cards.show(content, page == null ? "empty" : key(page));
        tabs.repaint();
    }

    private static String key(TabPanelPage page)
    {
        return "page" + System.identityHashCode(page);
    }

    void tabsChanged()
    {
        tabs.invalidate();
        tabs.repaint();
    }

    /** The row of tabs of the visible pages. */
    private class Tabs extends Canvas
    {
        private final List<int[]> bounds = new ArrayList<>();   // x, width, page index

        Tabs()
        {
            addMouseListener(new MouseAdapter() {
                public void mousePressed(MouseEvent e)
                {
                    if (!TabPanel.this.isEnabled())
                        return;
                    for (int[] b : bounds)
                        if (e.getX() >= b[0] && e.getX() < b[0] + b[1] && b[2] < pages.size())
                            select(pages.get(b[2]));
                }
            });
        }

        private FontMetrics fm()
        {
            Font f = getFont();
            return getFontMetrics(f == null ? new Font(Font.DIALOG, Font.PLAIN, 12) : f);
        }

        public Dimension getPreferredSize()
        {
            FontMetrics fm = fm();
            int w = 4;
            for (TabPanelPage p : pages)
                if (p.isVisible())
                    w += fm.stringWidth(p.getLabel()) + 16;
            return new Dimension(w, fm.getHeight() + 8);
        }

        public void paint(Graphics g)
        {
            FontMetrics fm = fm();
            int h = getHeight();
            g.setFont(fm.getFont());
            g.setColor(Color.white);
            g.drawLine(0, h - 1, getWidth(), h - 1);
            bounds.clear();
            int x = 2;
            for (int i = 0; i < pages.size(); i++) {
                TabPanelPage p = pages.get(i);
                if (!p.isVisible())
                    continue;
                int w = fm.stringWidth(p.getLabel()) + 16;
                int top = (p == selected) ? 0 : 3;
                g.setColor(getBackground());
                g.fillRect(x, top, w, h - top);
                g.setColor(Color.white);
                g.drawLine(x, top, x + w - 1, top);
                g.drawLine(x, top, x, h - 1);
                g.setColor(Color.darkGray);
                g.drawLine(x + w - 1, top, x + w - 1, h - 2);
                if (p != selected) {
                    g.setColor(Color.white);
                    g.drawLine(x, h - 1, x + w - 1, h - 1);
                }
                g.setColor(TabPanel.this.isEnabled() ? Color.black : Color.gray);
                g.drawString(p.getLabel(), x + 8, top + 4 + fm.getAscent());
                bounds.add(new int[] { x, w, i });
                x += w;
            }
        }
    }
}
