/*
 * Stand-in for oracle.ewt.border.GroupBoxBorder of the UI toolkit (which can't be had): a
 * titled frame around a section, drawn by a FramePainter, with a gap and an optional inner
 * margin inside the frame.
 */
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.graphics.frame.FramePainter;

public class GroupBoxBorder extends Border
{
    private final String title;
    private final FramePainter painter;
    private final int gap;
    private final MarginBorder inner;

    public GroupBoxBorder(String title, FramePainter painter, int gap)
    {
        this(title, painter, gap, null);
    }

    public GroupBoxBorder(String title, FramePainter painter, int gap, MarginBorder inner)
    {
        this.title = (title == null) ? "" : title;
        this.painter = painter;
        this.gap = gap;
        this.inner = inner;
    }

    private static FontMetrics metrics(Component c)
    {
        Font f = c.getFont();
        if (f == null)
            f = new Font(Font.DIALOG, Font.PLAIN, 12);
        return c.getFontMetrics(f);
    }

    public Insets getInsets(Component c)
    {
        int fw = painter.getThickness();
        int th = Math.max(metrics(c).getHeight(), fw);
        Insets in = (inner == null) ? new Insets(0, 0, 0, 0) : inner.getInsets(c);
        return new Insets(th + gap + in.top, fw + gap + in.left,
                          fw + gap + in.bottom, fw + gap + in.right);
    }

    public void paint(Component c, Graphics g, int x, int y, int w, int h)
    {
        FontMetrics fm = metrics(c);
        int top = y + fm.getHeight() / 2;
        painter.paint(g, x, top, w, h - (top - y));
        if (!title.trim().isEmpty()) {
            int tw = fm.stringWidth(title);
            g.setColor(c.getBackground());
            g.fillRect(x + 8, y, tw, fm.getHeight());
            g.setColor(c.isEnabled() ? c.getForeground() : java.awt.Color.gray);
            g.setFont(fm.getFont());
            g.drawString(title, x + 8, y + fm.getAscent());
        }
    }
}
