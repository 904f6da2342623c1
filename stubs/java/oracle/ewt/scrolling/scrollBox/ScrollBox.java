/*
 * Stand-in for oracle.ewt.scrolling.scrollBox.ScrollBox of the UI toolkit (which can't be had):
 * a scrolling view of one component.
 */
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.ScrollPane;

public class ScrollBox extends ScrollPane
{
    public ScrollBox(Component content)
    {
        super(ScrollPane.SCROLLBARS_AS_NEEDED);
        add(content);
    }

    /** As wide as its content and a scroll bar, so a tree in it shows its labels whole. */
    public Dimension getPreferredSize()
    {
        Dimension d = super.getPreferredSize();
        Insets in = getInsets();
        return new Dimension(getComponent(0).getPreferredSize().width + getVScrollbarWidth()
                             + in.left + in.right, d.height);
    }
}
