package oracle.network.config.names;

import oracle.network.nl.NLParamParser;

/**
 * Cache settings page: setNLP loads the values, set puts them on screen, get reads them back.
 */
public interface NamesCache {
  // Load the cache parameters from the file
  public void     setNLP(NLParamParser lvNlParser);
  
  // Set the Cache Parameters into the display
  public void     set();
  
  // Get the cache parameters from the display and save
  public void     get();

  // is Cache changed
  public boolean isChanged();

  // is Cache data Valid
  public boolean isDataValid();

  // set focus to the first component
  public void setFocus();
}
