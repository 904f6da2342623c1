/*
 * Stand-in for oracle.ewt.border.FrameBorder of the UI toolkit (which can't be had): a frame
 * drawn by a FramePainter round a panel, the panel's content kept the given width inside it.
 */
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.graphics.frame.FramePainter;

public class FrameBorder extends Border
{
    private final int width;
    private final FramePainter painter;

    public FrameBorder(int width, FramePainter painter)
    {
        this.width = Math.max(width, painter.getThickness());
        this.painter = painter;
    }

    public Insets getInsets(Component c)
    {
        return new Insets(width, width, width, width);
    }

    public void paint(Component c, Graphics g, int x, int y, int w, int h)
    {
        painter.paint(g, x, y, w, h);
    }
}
