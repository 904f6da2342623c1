/*
 * Stand-in for the tab style type of the UI toolkit oracle.ewt (which can't be had): the look
 * of a TabPanel's tabs, which this replacement draws in one way only.
 */
package oracle.ewt.tabBar;

public class TabStyle
{
}
