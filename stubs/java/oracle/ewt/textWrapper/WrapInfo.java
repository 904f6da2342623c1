/*
 * Stand-in for oracle.ewt.textWrapper.WrapInfo of the UI toolkit (which can't be had): the
 * width and font a TextWrapper wraps to, and the lines it gives back.
 */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

public class WrapInfo
{
    private final int wrapWidth;
    private final FontMetrics metrics;
    private final List<String> lines = new ArrayList<>();
    private final List<Integer> widths = new ArrayList<>();

    public WrapInfo(int wrapWidth, FontMetrics metrics)
    {
        this.wrapWidth = wrapWidth;
        this.metrics = metrics;
    }

    public int getWrapWidth()
    {
        return wrapWidth;
    }

    public FontMetrics getFontMetrics()
    {
        return metrics;
    }

    /**
     * Takes one line: its text, its width without trailing white space, its extent, and the
     * width it would have had with the next piece added.
     */
    public void addLine(String line, int width, int extent, int nextWidth)
    {
        lines.add(line);
        widths.add(width);
    }

    public List<String> getLines()
    {
        return lines;
    }

    public List<Integer> getLineWidths()
    {
        return widths;
    }
}
