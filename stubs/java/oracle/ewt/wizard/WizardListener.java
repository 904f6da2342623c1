/*
 * Stand-in for oracle.ewt.wizard.WizardListener of the UI toolkit (which can't be had): told when
 * a Wizard shows another page, applies, is cancelled or is finished.
 */
package oracle.ewt.wizard;

public interface WizardListener
{
    void wizardSelectionChanged(WizardEvent e);

    void wizardApplyState(WizardEvent e);

    void wizardCanceled(WizardEvent e);

    void wizardFinished(WizardEvent e);
}
