/*
 * Stand-in for oracle.ewt.wizard.WizardValidateListener of the UI toolkit (which can't be had):
 * asked to check a page before the Wizard leaves it by Next or Finish; a cancel() keeps it.
 */
package oracle.ewt.wizard;

public interface WizardValidateListener
{
    void wizardValidatePage(WizardEvent e);
}
