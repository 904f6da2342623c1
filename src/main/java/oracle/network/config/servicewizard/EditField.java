/*
 * A text field that selects all of its text when it gains focus and clears the selection when it
 * loses focus; every constructor registers the field as its own focus listener.
 */
package oracle.network.config.servicewizard;

import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public class EditField extends TextField implements FocusListener 
{
  public EditField()
  {
    addFocusListener(this);
  }

  public EditField(int len)
  {
    super(len);
    addFocusListener(this);
  }

  public EditField(String init)
  {
    super(init);
    addFocusListener(this);
  }

  public EditField(String init, int len)
  {
    super(init,len);
    addFocusListener(this);
  }

  public void focusLost(FocusEvent evt)
  {
    select(0,0);
  }

  public void focusGained(FocusEvent evt)
  {
    selectAll();
  }
}
