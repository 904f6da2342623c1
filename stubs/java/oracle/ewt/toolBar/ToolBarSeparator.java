/*
 * Stand-in for oracle.ewt.toolBar.ToolBarSeparator of the UI toolkit (which can't be had): a
 * gap with an etched line between groups of ToolBar items.
 */
package oracle.ewt.toolBar;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class ToolBarSeparator extends ToolBarItem
{
    public ToolBarSeparator()
    {
        super(null);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(8, 24);
    }

    public void paint(Graphics g)
    {
        int x = getWidth() / 2;
        g.setColor(Color.gray);
        g.drawLine(x - 1, 2, x - 1, getHeight() - 3);
        g.setColor(Color.white);
        g.drawLine(x, 2, x, getHeight() - 3);
    }
}
