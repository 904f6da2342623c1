/*
 * Stand-in for oracle.ewt.multiLineLabel.MultiLineLabel of the UI toolkit (which can't be had):
 * a label that splits its text on '\n' and wraps each paragraph through the TextWrapper it was
 * given, to the wrap width if one is set (or to its own width where that is narrower), else to its
 * own width, else to a width that gives the preferred aspect ratio; lines are aligned as
 * java.awt.Label's codes say. Like java.awt.Label
 * it keeps a margin free on the left and right, so the text never runs into its edges.
 */
package oracle.ewt.multiLineLabel;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Label;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WrapInfo;

public class MultiLineLabel extends Canvas
{
    private final TextWrapper wrapper;
    private String text;
    private int alignment = Label.LEFT;
    private int wrapWidth = -1;
    private int laidOutWidth = -1;
    private double aspectRatio = 4.0;

    /** Free space on each side of the text, counted in the preferred size. */
    private static final int MARGIN = 2;

    public MultiLineLabel(TextWrapper wrapper, String text)
    {
        this.wrapper = wrapper;
        this.text = (text == null) ? "" : text;
    }

    public void setAlignment(int alignment)
    {
        this.alignment = alignment;
        repaint();
    }

    public void setWrapWidth(int width)
    {
        wrapWidth = width;
        invalidate();
        repaint();
    }

    public void setPreferredAspectRatio(double ratio)
    {
        aspectRatio = ratio;
        invalidate();
    }

    private FontMetrics metrics()
    {
        Font f = getFont();
        if (f == null)
            f = new Font(Font.DIALOG, Font.PLAIN, 12);
        return getFontMetrics(f);
    }

    /** The lines of the text wrapped to width; the line widths go into widths. */
    private List<String> wrap(int width, FontMetrics fm, List<Integer> widths)
    {
        List<String> lines = new ArrayList<>();
        for (String para : text.split("\n", -1)) {
            if (para.isEmpty()) {
                lines.add("");
                widths.add(0);
                continue;
            }
            WrapInfo info = new WrapInfo(width, fm);
            wrapper.wrapParagraph(info, para);
            lines.addAll(info.getLines());
            widths.addAll(info.getLineWidths());
        }
        return lines;
    }

    private Dimension sizeFor(int width, FontMetrics fm)
    {
        List<Integer> widths = new ArrayList<>();
        List<String> lines = wrap(width, fm, widths);
        int w = 0;
        for (int lw : widths)
            w = Math.max(w, lw);
        return new Dimension(w + 2 * MARGIN, lines.size() * fm.getHeight());
    }

    /** The wrap width, or the label's own width where it is laid out narrower. */
    private int wrapTo()
    {
        return getWidth() > 0 ? Math.min(wrapWidth, getWidth() - 2 * MARGIN) : wrapWidth;
    }

    /** Laid out at a new width, the label asks once again for the height its lines take there. */
    public void setBounds(int x, int y, int width, int height)
    {
        super.setBounds(x, y, width, height);
        if (wrapWidth > 0 && width > 0 && width != laidOutWidth) {
            laidOutWidth = width;
            if (getPreferredSize().height != height)
                EventQueue.invokeLater(this::revalidate);
        }
    }

    public Dimension getPreferredSize()
    {
        FontMetrics fm = metrics();
        if (wrapWidth > 0)
            return sizeFor(wrapTo(), fm);
        if (getWidth() > 0)
            return sizeFor(getWidth() - 2 * MARGIN, fm);
        // The narrowest width whose wrapped text is at least aspectRatio times as wide as high.
        Dimension d = null;
        for (int w = 100; w <= 1000; w += 20) {
            d = sizeFor(w, fm);
            if (d.height == 0 || d.width >= aspectRatio * d.height)
                break;
        }
        return d;
    }

    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    public void paint(Graphics g)
    {
        FontMetrics fm = metrics();
        int width = getWidth();
        List<Integer> widths = new ArrayList<>();
        List<String> lines = wrap(wrapWidth > 0 ? wrapTo() : width - 2 * MARGIN, fm, widths);
        g.setFont(fm.getFont());
        g.setColor(isEnabled() ? getForeground() : Color.gray);
        int y = fm.getAscent();
        for (int i = 0; i < lines.size(); i++) {
            int x = MARGIN;
            if (alignment == Label.CENTER)
                x = (width - widths.get(i)) / 2;
            else if (alignment == Label.RIGHT)
                x = width - MARGIN - widths.get(i);
            g.drawString(lines.get(i), Math.max(x, 0), y);
            y += fm.getHeight();
        }
    }
}
