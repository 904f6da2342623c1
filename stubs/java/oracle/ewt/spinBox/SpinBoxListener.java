/*
 * Stand-in for oracle.ewt.spinBox.SpinBoxListener of the UI toolkit (which can't be had): told
 * when the value of a SpinBox changes.
 */
package oracle.ewt.spinBox;

public interface SpinBoxListener
{
    void spinBoxValueChanged(SpinBoxEvent e);
}
