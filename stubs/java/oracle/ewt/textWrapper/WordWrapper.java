/*
 * Stand-in for oracle.ewt.textWrapper.WordWrapper of the UI toolkit (which can't be had): the
 * default wrapper, breaking greedily at spaces; a word wider than the width gets a line alone.
 */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public class WordWrapper implements TextWrapper
{
    private static final WordWrapper WRAPPER = new WordWrapper();

    public static TextWrapper getTextWrapper()
    {
        return WRAPPER;
    }

    private WordWrapper()
    {
    }

    public void wrapParagraph(WrapInfo info, String text)
    {
        FontMetrics fm = info.getFontMetrics();
        int max = info.getWrapWidth();
        int start = 0;          // start of the current line
        int end = -1;           // end of the last word that fits on it
        int i = 0;
        int n = text.length();
        while (i < n) {
            int ws = i;
            while (ws < n && text.charAt(ws) != ' ')
                ws++;           // ws ends the word starting at i
            int w = fm.stringWidth(text.substring(start, ws));
            if (w > max && end > start) {
                String line = text.substring(start, end);
                info.addLine(line, fm.stringWidth(line), fm.stringWidth(line), w);
                start = i;
                continue;
            }
            end = ws;
            i = ws;
            while (i < n && text.charAt(i) == ' ')
                i++;
        }
        String line = text.substring(start, end);
        int w = fm.stringWidth(line);
        info.addLine(line, w, w, Integer.MAX_VALUE);
    }
}
