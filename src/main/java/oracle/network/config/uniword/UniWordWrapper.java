package oracle.network.config.uniword;

import java.awt.FontMetrics;
import java.text.BreakIterator;

import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WrapInfo;

/**
 * UniWordWrapper implements TextWrapper interface, enhanced wrapParagraph
 * method for multi-language
 *
 */
public class UniWordWrapper	implements TextWrapper
{
	public static TextWrapper getTextWrapper()
	{
		if (null == _sWordWrapper)
		{
			_sWordWrapper = new UniWordWrapper();
		}
		return _sWordWrapper;
	}	
	
	/**
	 * Do the actual work of wrapping the text.
	 * @param info                               text info
	 * @param text				String to wrap
	 */
	public void wrapParagraph(WrapInfo info, String text)
	{
		char[] textArray = text.toCharArray();
		int wrapWidth = info.getWrapWidth();

		FontMetrics resFont = info.getFontMetrics();
		UniLineBreak brk = new UniLineBreak(text);

		int curLB = brk.first(); /* UniLineBreak position */
		int curSP = curLB;       /* end of the current line */

		while(curLB != BreakIterator.DONE)
		{
			int extent = 0;
			int len = 0;
			int orglen = curSP;

			curSP = curLB;
			// A line that would start on whitespace jumps to the next break, so leading whitespace
			// is dropped from the line.
			if (orglen < textArray.length && Character.isWhitespace(textArray[orglen])) {  // Handle WhiteSpace
				if((curLB = brk.following(orglen))
						== BreakIterator.DONE) return;
				orglen = curSP;
				curSP = curLB;
			}
			while (curLB != BreakIterator.DONE) {
				// Only text up to the first space inside the candidate segment is measured, so a
				// trailing space does not push the line past the wrap width.
				int pSpace = text.indexOf(' ',curSP);
				if (pSpace<curSP || pSpace>=curLB) pSpace=curLB;
				len = resFont.charsWidth(textArray, orglen, pSpace-orglen);
				if (len <= wrapWidth) {
					curSP = curLB;
					curLB=brk.next();
					extent = len;
				}
				else {
					// A segment wider than the wrap width is still accepted when the line is
					// empty; otherwise the loop would never advance.
					if(extent==0) {  // not had prefix line
						curSP = curLB;
						extent = len;
						curLB=brk.next();
					}
					else break;
				}
			}
			if (curLB == BreakIterator.DONE) {
				// When no break remains, the next-line width is reported as Integer.MAX_VALUE.
				len=Integer.MAX_VALUE;
			}
			info.addLine(new String(textArray,orglen,curSP-orglen),
				extent /* not include trailing WhiteSpace*/,
				extent,
				len);
		}
	}

	private static UniWordWrapper _sWordWrapper;
	
	/**
	 * Use getTextWrapper() to obtain the shared instance.
	 */	
	protected UniWordWrapper()
	{   
	}
}
