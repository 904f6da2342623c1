/*
 * Stand-in for oracle.ewt.toolBar.ToolBarItem of the UI toolkit (which can't be had): an image
 * button of a ToolBar, raised while the mouse is over it. A disabled item is drawn greyed out
 * and gets no presses or clicks; subclasses act on the clicks.
 */
package oracle.ewt.toolBar;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.MouseEvent;

public class ToolBarItem extends Component
{
    private final Image image;
    private boolean over;
    private boolean pressed;

    public ToolBarItem(Image image)
    {
        this.image = image;
        enableEvents(java.awt.AWTEvent.MOUSE_EVENT_MASK);
    }

    public void setEnabled(boolean b)
    {
        super.setEnabled(b);
        repaint();
    }

    public Dimension getPreferredSize()
    {
        int w = (image == null) ? -1 : image.getWidth(this);
        int h = (image == null) ? -1 : image.getHeight(this);
        return new Dimension(Math.max(w, 16) + 8, Math.max(h, 16) + 8);
    }

    protected void processMouseEvent(MouseEvent e)
    {
        switch (e.getID()) {
        case MouseEvent.MOUSE_ENTERED:
            over = true;
            repaint();
            break;
        case MouseEvent.MOUSE_EXITED:
            over = false;
            pressed = false;
            repaint();
            break;
        case MouseEvent.MOUSE_PRESSED:
        case MouseEvent.MOUSE_RELEASED:
        case MouseEvent.MOUSE_CLICKED:
            if (!isEnabled())
                return;
            pressed = e.getID() == MouseEvent.MOUSE_PRESSED;
            repaint();
            break;
        default:
            break;
        }
        super.processMouseEvent(e);
    }

    public void paint(Graphics g)
    {
        int w = getWidth(), h = getHeight();
        if (image != null) {
            int iw = image.getWidth(this), ih = image.getHeight(this);
            int x = (w - iw) / 2 + (pressed ? 1 : 0), y = (h - ih) / 2 + (pressed ? 1 : 0);
            if (isEnabled()) {
                g.drawImage(image, x, y, this);
            }
            else {
                Graphics2D g2 = (Graphics2D) g.create();
                g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.35f));
                g2.drawImage(image, x, y, this);
                g2.dispose();
            }
        }
        if (over && isEnabled()) {
            g.setColor(pressed ? Color.darkGray : Color.white);
            g.drawLine(0, 0, w - 1, 0);
            g.drawLine(0, 0, 0, h - 1);
            g.setColor(pressed ? Color.white : Color.darkGray);
            g.drawLine(w - 1, 0, w - 1, h - 1);
            g.drawLine(0, h - 1, w - 1, h - 1);
        }
    }
}
