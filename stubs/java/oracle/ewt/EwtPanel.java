/*
 * Stand-in for oracle.ewt.EwtPanel of the UI toolkit the program was built on, which can't be
 * had: a java.awt.Panel that takes a border (insets and painting), paints its content through
 * paintCanvas, and passes setEnabled on to everything inside it.
 */
package oracle.ewt;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;

import oracle.ewt.border.Border;

public class EwtPanel extends Panel
{
    private Border border;

    // A subclass that gives isValid() a meaning of its own (a check of its fields) must still be
    // laid out by validate().
    private final boolean ownIsValid = overridesIsValid(getClass());

    public EwtPanel()
    {
        super();
    }

    public void setBorder(Border b)
    {
        border = b;
        invalidate();
        repaint();
    }

    public Insets getInsets()
    {
        return (border == null) ? super.getInsets() : border.getInsets(this);
    }

    public void paint(Graphics g)
    {
        Dimension d = getSize();
        if (border != null)
            border.paint(this, g, 0, 0, d.width, d.height);
        Insets in = getInsets();
        paintCanvas(g, new Rectangle(in.left, in.top, d.width - in.left - in.right,
                                     d.height - in.top - in.bottom));
        super.paint(g);
    }

    /** Paints the panel's own content inside the border; nothing by default. */
    public void paintCanvas(Graphics g, Rectangle r)
    {
    }

    public void setEnabled(boolean b)
    {
        super.setEnabled(b);
        enableChildren(this, b);
    }

    private static void enableChildren(Container c, boolean b)
    {
        for (Component child : c.getComponents()) {
            child.setEnabled(b);
            if (child instanceof Container && !(child instanceof EwtPanel))
                enableChildren((Container) child, b);
        }
    }

    public void validate()
    {
        if (ownIsValid) {
            synchronized (getTreeLock()) {
                layOutAll();
            }
        }
        else {
            super.validate();
        }
    }

    // The program calls validateTree() on its panels directly, so it takes the tree lock itself.
    protected void validateTree()
    {
        synchronized (getTreeLock()) {
            if (ownIsValid)
                layOutAll();
            super.validateTree();
        }
    }

    private void layOutAll()
    {
        doLayout();
        for (Component child : getComponents())
            child.validate();
    }

    private static boolean overridesIsValid(Class<?> c)
    {
        try {
            return c.getMethod("isValid").getDeclaringClass() != Component.class;
        }
        catch (NoSuchMethodException e) {
            return false;
        }
    }
}
