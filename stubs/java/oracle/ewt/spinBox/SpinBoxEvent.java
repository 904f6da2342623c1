/*
 * Stand-in for oracle.ewt.spinBox.SpinBoxEvent of the UI toolkit (which can't be had): the
 * SpinBox whose value changed.
 */
package oracle.ewt.spinBox;

import java.util.EventObject;

public class SpinBoxEvent extends EventObject
{
    SpinBoxEvent(SpinBox source)
    {
        super(source);
    }
}
