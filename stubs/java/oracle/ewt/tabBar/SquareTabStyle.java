/*
 * Stand-in for oracle.ewt.tabBar.SquareTabStyle of the UI toolkit (which can't be had): the
 * square tab look handed to TabPanel.
 */
package oracle.ewt.tabBar;

public class SquareTabStyle extends TabStyle
{
    private static final SquareTabStyle STYLE = new SquareTabStyle();

    public static TabStyle getTabStyle()
    {
        return STYLE;
    }
}
