/*
 * Stand-in for oracle.ewt.graphics.frame.LoweredFramePainter of the UI toolkit (which can't be
 * had): a sunken two-pixel bevel.
 */
package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Graphics;

public class LoweredFramePainter extends FramePainter
{
    private static final LoweredFramePainter PAINTER = new LoweredFramePainter();

    public static FramePainter getFramePainter()
    {
        return PAINTER;
    }

    public void paint(Graphics g, int x, int y, int w, int h)
    {
        g.setColor(Color.gray);
        g.drawLine(x, y, x + w - 1, y);
        g.drawLine(x, y, x, y + h - 1);
        g.setColor(Color.darkGray);
        g.drawLine(x + 1, y + 1, x + w - 2, y + 1);
        g.drawLine(x + 1, y + 1, x + 1, y + h - 2);
        g.setColor(Color.white);
        g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
        g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
        g.setColor(Color.lightGray);
        g.drawLine(x + 1, y + h - 2, x + w - 2, y + h - 2);
        g.drawLine(x + w - 2, y + 1, x + w - 2, y + h - 2);
    }
}
