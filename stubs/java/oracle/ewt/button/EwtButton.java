/*
 * Stand-in for oracle.ewt.button.EwtButton of the UI toolkit (which can't be had): a push button.
 */
package oracle.ewt.button;

import java.awt.Button;

public class EwtButton extends Button
{
}
