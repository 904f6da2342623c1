/*
 * Stand-in for oracle.ewt.wizard.WizardPage of the UI toolkit (which can't be had): a page of a
 * Wizard, its content and validate listeners; a page that is disabled or hidden is skipped.
 */
package oracle.ewt.wizard;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

public class WizardPage
{
    private final Component content;
    private final List<WizardValidateListener> validators = new ArrayList<>();
    private boolean enabled = true;
    private boolean visible = true;
    Wizard owner;

    /** The title is not shown. */
    public WizardPage(Component content, String title)
    {
        this.content = content;
    }

    Component getContent()
    {
        return content;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        if (owner != null)
            owner.updateButtons();
    }

    boolean isEnabled()
    {
        return enabled;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
        if (owner != null)
            owner.updateButtons();
    }

    boolean isVisible()
    {
        return visible;
    }

    public void addWizardValidateListener(WizardValidateListener l)
    {
        validators.add(l);
    }

    /** Asks the validate listeners; false when one of them cancelled. */
    boolean validatePage()
    {
        WizardEvent e = new WizardEvent(owner, this);
        for (WizardValidateListener l : new ArrayList<>(validators)) {
            l.wizardValidatePage(e);
            if (e.isCanceled())
                return false;
        }
        return true;
    }
}
