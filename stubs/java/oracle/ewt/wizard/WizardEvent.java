/*
 * Stand-in for oracle.ewt.wizard.WizardEvent of the UI toolkit (which can't be had): the page a
 * Wizard is leaving (validation) or has shown (selection); a cancel() vetoes a validation.
 */
package oracle.ewt.wizard;

import java.util.EventObject;

import oracle.ewt.event.Cancelable;

public class WizardEvent extends EventObject implements Cancelable
{
    private final WizardPage page;
    private boolean canceled;

    WizardEvent(Wizard source, WizardPage page)
    {
        super(source);
        this.page = page;
    }

    public WizardPage getPage()
    {
        return page;
    }

    public void cancel()
    {
        canceled = true;
    }

    boolean isCanceled()
    {
        return canceled;
    }
}
