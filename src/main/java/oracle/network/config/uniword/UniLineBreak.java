package oracle.network.config.uniword;

import java.text.BreakIterator;

/**
 * UniLineBreak wraps a java.text.BreakIterator line instance, enhanced computing line break
 * opportunities for oracle.network.config.uniword.UniWordWrapper
 *
 */
public class UniLineBreak
{
	/**
	 * Constructor
	 * @param s           string object
	 */
    public UniLineBreak(String s)
    {
    	setText(s);
    }

	/**
	 * Sets the text for computing line breaks
	 *
	 * @param s            string object
	 */
    public void setText(String s)
    {
    	// The iterator is created once and reused, so calling setText again only rebinds it to the
    	// new string.
    	if (m_lineBreak==null) {
    		m_lineBreak = BreakIterator.getLineInstance();
    	}
		m_lineBreak.setText(s);
		// A copy of the characters is kept so next() and segNext() can inspect the character at a
		// break offset directly.
		m_line = s.toCharArray();
        first();
    }

    /**
     * Get the first break position
     * @return    the break position
     */
    public int first()
    {
    	m_curLineIndex = m_lineBreak.first();
    	m_curLineEnd = m_curLineIndex;
    	return m_curLineIndex;
    }

    /**
     * The following method "jumps" to the next break position higher than
     * the given offset
     * @param i 	An offset
     */
    public int following(int i)
    {
    	m_curLineIndex = m_lineBreak.following(i);
    	m_curLineEnd = m_curLineIndex;
    	return m_curLineIndex;
    }

    /**
     * Get next break position.
	 * If the next position has a value less than the length
	 * of the string, we then check to see if the character at the
	 * position is a CJK punctuation mark that must not start a line.
	 * If so, the break is moved past that character.
     *
     * @return	int		the next break position; or BreakIterator.DONE
     *				if no more line breaks come after this position.
     */
	public int next()
	{
		int curLB = possibleNext(); /* as m_lineBreak.next() for UniLineBreak */
		
		// A break equal to the text length has no character after it, so only interior breaks are
		// checked.
		if (curLB != BreakIterator.DONE && curLB < m_line.length) {

			char ch = m_line[curLB];

			// These ranges pick out CJK and fullwidth punctuation that must not begin a line; in
			// the 0x3009 to 0x301b range only the odd code points qualify.
			if ((ch > 0x3000 && ch < 0x3020) &&
				 (ch < 0x3004 ||
				 (ch > 0x3008 && ch < 0x301c) && ch%2 != 0 ||
				ch == 0x301e ||  ch == 0x301f)
			   ||
				(ch > 0xff08 && ch < 0xffa0) &&
				(ch == 0xff09 ||
				 ch > 0xff0b && ch < 0xff0f ||
				 ch == 0xff3d ||  ch == 0xff5d ||
				 ch == 0xff61 ||  ch == 0xff63 ||
				 ch == 0xff64 ||  ch == 0xff9e ||
				 ch == 0xff9f))
			{
				// The break moves one character forward so the punctuation stays at the end of the
				// previous line.
				curLB++;
				m_curLineIndex=curLB;
				// Once the shifted break reaches the end of the text, m_curLineEnd becomes DONE
				// and the next possibleNext() call ends iteration.
				if(m_curLineIndex==m_line.length)
			    	m_curLineEnd = BreakIterator.DONE;
				else
					m_curLineEnd = m_lineBreak.following(curLB);
			}
		}
		return curLB;
	}

   /**
	 * Returns the next candidate break position. When the current
	 * BreakIterator segment is longer than one character, the segment is
	 * scanned for CJK punctuation that provides additional breaks.
     */
	private int possibleNext()
	{
		int curLB;   /* return point number of next BreakIterator */

		// DONE in m_curLineEnd means the text has been fully consumed.
		if (m_curLineEnd == BreakIterator.DONE) return m_curLineEnd;

		if(m_curLineIndex < m_curLineEnd)  {
			curLB=segNext();
		}
		else { /* current segment exhausted, fetch the next real line break */
			int tmpLB = m_lineBreak.current();
			curLB=m_lineBreak.next();
			if (curLB == BreakIterator.DONE) return curLB;
			// Only segments longer than one character are rescanned, because a single character
			// cannot hold an interior break.
			if (curLB-tmpLB > 1) {   /* UniLineBreak segment exist */
			m_curLineIndex = tmpLB;
			m_curLineEnd = curLB;
			curLB=segNext();
			}
		}

		return curLB;
	}

   /**
	 * segNext advances within the current UniLineBreak segment up to the
     * next punctuation character and returns the resulting offset
     */
	private int segNext()
	{
		int start = m_curLineIndex;
		while (m_curLineIndex < m_curLineEnd) {
			int ch = m_line[m_curLineIndex++];
			if (ch>0x300f && ch<0x3100 || ch>0xff64 && ch<0xff9e) {  // Punctuation
				// For example, if the punctuation is the third character scanned, the break is
				// placed before it; if it is the first or second, the break falls just after it.
				if (m_curLineIndex - start >2 )  /* break before the punctuation */
					  m_curLineIndex--;
				break;
			}
		}
		return m_curLineIndex;
	}


	private  BreakIterator m_lineBreak;
	private char m_line[];
	private int m_curLineEnd;
	private int  m_curLineIndex;
}
