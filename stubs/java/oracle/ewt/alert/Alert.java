/*
 * Stand-in for oracle.ewt.alert.Alert of the UI toolkit (which can't be had): a modal message
 * dialog. With button set 5 it asks Yes/No and runAlert() gives 1 for Yes, 4 for No; otherwise
 * it has one OK button, which gives 1. Closing the window gives 0.
 */
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;

public class Alert extends Dialog
{
    private static final int YES_NO = 5;
    private static final int YES = 1;
    private static final int NO = 4;
    private static final int OK = 1;

    private int result;

    /** kind is the kind of message (not shown), buttons the button set. */
    public Alert(Frame owner, String message, int kind, int buttons)
    {
        super(owner, true);
        setLayout(new BorderLayout());
        EwtPanel text = new EwtPanel();
        text.setLayout(new BorderLayout());
        text.setBorder(new MarginBorder(10, 10, 5, 10));
        MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(), message);
        label.setWrapWidth(300);
        text.add(label, BorderLayout.CENTER);
        add(text, BorderLayout.CENTER);
        Panel row = new Panel(new FlowLayout(FlowLayout.CENTER));
        if (buttons == YES_NO) {
            row.add(button("Yes", YES));
            row.add(button("No", NO));
        }
        else {
            row.add(button("OK", OK));
        }
        add(row, BorderLayout.SOUTH);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                result = 0;
                setVisible(false);
            }
        });
        setResizable(false);
        pack();
    }

    private Button button(String label, int answer)
    {
        Button b = new Button(label);
        b.addActionListener(e -> {
            result = answer;
            setVisible(false);
        });
        return b;
    }

    /** Shows the alert and waits for the answer. */
    public int runAlert()
    {
        result = 0;
        setVisible(true);
        return result;
    }
}
