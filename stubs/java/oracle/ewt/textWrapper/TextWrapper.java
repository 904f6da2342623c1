/*
 * Stand-in for oracle.ewt.textWrapper.TextWrapper of the UI toolkit (which can't be had):
 * wraps one paragraph (no '\n', not empty) into lines handed to WrapInfo.addLine.
 */
package oracle.ewt.textWrapper;

public interface TextWrapper
{
    void wrapParagraph(WrapInfo info, String text);
}
