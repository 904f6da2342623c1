package oracle.network.config.profile;

import oracle.network.nl.NLParamParser;

//
// ProfileCache
// An interface of profile data caching
//
/**
 * This is a service provider class for cacheing of
 * the various profile parameters for the
 * <config-panel> components. It achieves the storing of
 * these parameters in the currently in effect profile
 *
 * @see <code>NetRoute</code>
 */
public interface ProfileCache
{
/**
 * Set the current profile and cache of data into the NLParamParser
 * representation of the current profile
 */
  public void setNLP( NLParamParser nlpa );
/**
 * Cache data into NLParamParser parameters of the current profile.
 */
  public void cacheIt();

/**
 * Sync the data in Panel member variables with that in the current
 * profile cache. Intended to be called when new set of data become
 * in effect.
 */
  public void refresh();

/**
 * Enable discarding any unwanted changes 
 */
  public void discard() ;

/**
 * Checks for any current changes to the data that havent been cached
 *
 * @return boolean True if data has been changed false otherwise
 */
  public boolean hasChanged();

/**
 * Validates all the data stored in the panel
 *
 * @return boolean True, if its all valid false if there has been a failure
 */
  public boolean areDataValid();

/**
 * Put the focus on the field that failed validation.
 */
  public void setFocus();

}
