/*
 * Stand-in for oracle.ewt.spinBox.SpinBox of the UI toolkit (which can't be had): a text field
 * with up and down arrows that step an integer within the iterator's Range. getValue() gives an
 * Integer; a change made by the user (arrows or typing) is told to the SpinBoxListeners.
 */
package oracle.ewt.spinBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.iterator.NumericIterator;

public class SpinBox extends Panel
{
    private final BuddyTextField field;
    private NumericIterator iterator;
    private final List<SpinBoxListener> listeners = new ArrayList<>();
    private boolean updating;

    public SpinBox(BuddyTextField field, NumericIterator iterator)
    {
        super(new BorderLayout());
        this.field = field;
        this.iterator = iterator;
        add(field, BorderLayout.CENTER);
        add(new Arrows(), BorderLayout.EAST);
        field.addTextListener(e -> typed());
        field.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent e)
            {
                showValue();
            }
        });
        showValue();
    }

    public NumericIterator getIterator()
    {
        return iterator;
    }

    public void setIterator(NumericIterator iterator)
    {
        this.iterator = iterator;
        showValue();
    }

    public Object getValue()
    {
        return Integer.valueOf(iterator.getIntValue());
    }

    public void addSpinBoxListener(SpinBoxListener l)
    {
        listeners.add(l);
    }

    public void removeSpinBoxListener(SpinBoxListener l)
    {
        listeners.remove(l);
    }

    private void showValue()
    {
        updating = true;
        field.setText(String.valueOf(iterator.getIntValue()));
        updating = false;
    }

    private void fire()
    {
        SpinBoxEvent e = new SpinBoxEvent(this);
        for (SpinBoxListener l : new ArrayList<>(listeners))
            l.spinBoxValueChanged(e);
    }

    /** Takes a typed number within the range; other text is put right when the field is left. */
    private void typed()
    {
        if (updating)
            return;
        try {
            int v = Integer.parseInt(field.getText().trim());
            if (v == iterator.getIntValue() || v != iterator.getRange().clamp(v))
                return;
            iterator.setValue(v);
            fire();
        }
        catch (NumberFormatException e) {
            // not a number (yet)
        }
    }

    private void step(int by)
    {
        int old = iterator.getIntValue();
        iterator.setValue(old + by);
        showValue();
        if (iterator.getIntValue() != old)
            fire();
    }

    /** The up and down arrows. */
    private class Arrows extends Canvas
    {
        Arrows()
        {
            addMouseListener(new MouseAdapter() {
                public void mousePressed(MouseEvent e)
                {
                    if (SpinBox.this.isEnabled())
                        step(e.getY() < getHeight() / 2 ? 1 : -1);
                }
            });
        }

        public Dimension getPreferredSize()
        {
            return new Dimension(16, 20);
        }

        public void paint(Graphics g)
        {
            int w = getWidth(), h = getHeight(), m = h / 2;
            g.setColor(Color.white);
            g.drawLine(0, 0, w - 1, 0);
            g.drawLine(0, m, w - 1, m);
            g.setColor(Color.darkGray);
            g.drawRect(0, 0, w - 1, h - 1);
            g.drawLine(0, m - 1, w - 1, m - 1);
            g.setColor(SpinBox.this.isEnabled() ? Color.black : Color.gray);
            int cx = w / 2;
            g.fillPolygon(new int[] { cx - 4, cx + 4, cx }, new int[] { m - 4, m - 4, 3 }, 3);
            g.fillPolygon(new int[] { cx - 4, cx + 4, cx }, new int[] { m + 3, m + 3, h - 4 }, 3);
        }
    }
}
