/*
 * Stand-in for oracle.ewt.graphics.frame.InsetFramePainter of the UI toolkit (which can't be
 * had): an etched (grooved) rectangle.
 */
package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Graphics;

public class InsetFramePainter extends FramePainter
{
    private static final InsetFramePainter PAINTER = new InsetFramePainter();

    public static FramePainter getFramePainter()
    {
        return PAINTER;
    }

    public void paint(Graphics g, int x, int y, int w, int h)
    {
        g.setColor(Color.gray);
        g.drawRect(x, y, w - 2, h - 2);
        g.setColor(Color.white);
        g.drawRect(x + 1, y + 1, w - 2, h - 2);
    }
}
