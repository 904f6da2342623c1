package oracle.network.config.listener;

/**
 * The methods every panel of a listener's editor shares: get() fills the panel from the
 * listener.ora parameters of the listener named by setName(), set() writes it back.
 */
public interface ListenerCache {

	/**
	 * Sets the listener name the parameters are keyed by
	 *
	 * @param s String containing the listener name
	 */
	public void setName(String s);

	/**
	 * Fills the panel from the parameters in the NLParamParser
	 */
	public void get();

	/**
	 * Sets the parameters in the NLParamParser
	 */
	public void set();

	/**
	 * @return true if the user has changed the panel since the last set()
	 */
	public boolean isChanged();

	/**
	 * @return true if the panel's data may be written
	 */
	public boolean areDataValid();

	/**
	 * Tells the user what is invalid and sets the focus to it
	 */
	public void setFocus();
}
