/*
 * Stand-in for oracle.ewt.border.MarginBorder of the UI toolkit (which can't be had): empty
 * space around a panel, in the order of java.awt.Insets (top, left, bottom, right).
 */
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

public class MarginBorder extends Border
{
    private final int top, left, bottom, right;

    public MarginBorder(int top, int left, int bottom, int right)
    {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public Insets getInsets(Component c)
    {
        return new Insets(top, left, bottom, right);
    }

    public void paint(Component c, Graphics g, int x, int y, int w, int h)
    {
    }
}
