/*
 * Stand-in for oracle.ewt.wizard.WizardDialog of the UI toolkit (which can't be had): a dialog
 * that holds a Wizard; runDialog() shows it (blocking while it is modal), and closing the
 * window is the wizard's Cancel.
 */
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class WizardDialog extends Dialog
{
    public WizardDialog(Wizard wizard, Frame owner, boolean modal)
    {
        super(owner, modal);
        setLayout(new BorderLayout());
        add(wizard, BorderLayout.CENTER);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)
            {
                wizard.doCancel();
            }
        });
    }

    public void runDialog()
    {
        if (getWidth() == 0 || getHeight() == 0)
            pack();
        setVisible(true);
    }
}
