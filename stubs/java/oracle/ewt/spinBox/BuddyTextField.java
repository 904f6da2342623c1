/*
 * Stand-in for oracle.ewt.spinBox.BuddyTextField of the UI toolkit (which can't be had): the
 * text field a SpinBox shows its value in.
 */
package oracle.ewt.spinBox;

import java.awt.TextField;

public class BuddyTextField extends TextField
{
    public BuddyTextField()
    {
        super(4);
    }
}
