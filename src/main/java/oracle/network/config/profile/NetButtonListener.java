package oracle.network.config.profile;

/**
 * This interface defines a protocol of invoking user-defined listeners for
 * pressed NetButton.
 *
 */
public interface NetButtonListener
{
  /**
   * Called with the label of the button that was pushed; implementers compare it against their
   * localized button labels.
   */
  public void buttonPushed(String bLabel);
}
