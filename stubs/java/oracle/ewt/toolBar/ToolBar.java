/*
 * Stand-in for oracle.ewt.toolBar.ToolBar of the UI toolkit (which can't be had): a row of
 * items and separators; the mouse entering or leaving an item (not a separator) is told to the
 * ToolBarMouseListeners with that item.
 */
package oracle.ewt.toolBar;

import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

public class ToolBar extends Panel
{
    private final List<ToolBarMouseListener> listeners = new ArrayList<>();

    public ToolBar()
    {
        super(new FlowLayout(FlowLayout.LEFT, 1, 2));
    }

    public void addItem(ToolBarItem item)
    {
        add(item);
        if (!(item instanceof ToolBarSeparator)) {
            item.addMouseListener(new MouseAdapter() {
                public void mouseEntered(MouseEvent e)
                {
                    ToolBarEvent te = new ToolBarEvent(ToolBar.this, item);
                    for (ToolBarMouseListener l : new ArrayList<>(listeners))
                        l.toolBarItemMouseEntered(te);
                }

                public void mouseExited(MouseEvent e)
                {
                    ToolBarEvent te = new ToolBarEvent(ToolBar.this, item);
                    for (ToolBarMouseListener l : new ArrayList<>(listeners))
                        l.toolBarItemMouseExited(te);
                }
            });
        }
    }

    public void addToolBarMouseListener(ToolBarMouseListener l)
    {
        listeners.add(l);
    }
}
