/*
 * Stand-in for the border type of the UI toolkit oracle.ewt (which can't be had): what
 * EwtPanel.setBorder takes. Gives the panel its insets and paints itself around them.
 */
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

public abstract class Border
{
    public abstract Insets getInsets(Component c);

    public abstract void paint(Component c, Graphics g, int x, int y, int w, int h);
}
