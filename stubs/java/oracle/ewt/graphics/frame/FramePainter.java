/*
 * Stand-in for the frame painter type of the UI toolkit oracle.ewt (which can't be had): what
 * the painters' getFramePainter() give and the borders take. Draws a two-pixel frame.
 */
package oracle.ewt.graphics.frame;

import java.awt.Graphics;

public abstract class FramePainter
{
    public int getThickness()
    {
        return 2;
    }

    public abstract void paint(Graphics g, int x, int y, int w, int h);
}
