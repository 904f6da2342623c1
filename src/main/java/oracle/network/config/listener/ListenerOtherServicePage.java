/*
 * Edits one SID_DESC entry of a program-based listener service as six text fields. The constructor
 * fills the fields from the GLOBAL_DBNAME, PROGRAM, ARGV0, ARGS, ENV and SID_NAME values found in
 * the given NVPair. Accepted key presses mark the page changed. areDataValid checks the fields
 * and, on the first failure, shows a dialog and focuses that field. toString turns the current
 * field text back into SID_DESC syntax. The owning container reads the changed flag through
 * isChanged and clears it with setChanged once it has saved the page.
 */
package oracle.network.config.listener;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtPanel;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetValidate;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

public class ListenerOtherServicePage
  extends EwtPanel
  implements KeyListener
{
  private TextField serviceNameField;
  private TextField programField;
  private TextField argsField;
  private TextField argv0Field;
  private TextField envField;
  private TextField sidField;
  private Label serviceNameLabel;
  private Label programLabel;
  private Label argsLabel;
  private Label argv0Label;
  private Label envLabel;
  private Label sidLabel;
  private NetStrings ns = ListenerGeneric.getNS();
  private NetValidate netValidate;
  /**
   * Set together by areDataValid just before it calls setFocus; setFocus depends on both, so it
   * should only follow a failed check.
   */
  private TextField invalidField;
  private String invalidString;
  /**
   * Only keyPressed sets this to true; the setText calls in the constructor fire no key events, so
   * a freshly loaded page starts unchanged.
   */
  private boolean changed = false;


  public ListenerOtherServicePage(NVPair nvp)
  {
    buildUI();
    netValidate = new NetValidate(ListenerGeneric.getApp().getFrame());

    NVNavigator nav = new NVNavigator();  
    NVPair tmpnvp;

    tmpnvp = nav.findNVPair(nvp, "GLOBAL_DBNAME");
    if (tmpnvp != null)
    {
      serviceNameField.setText(tmpnvp.getAtom());
    }

    tmpnvp = nav.findNVPair(nvp, "PROGRAM");
    if (tmpnvp != null)
    {
      programField.setText(tmpnvp.getAtom());
    }
    
    tmpnvp = nav.findNVPair(nvp, "ARGV0");
    if (tmpnvp != null)
    {
      argv0Field.setText(tmpnvp.getAtom());
    }

    tmpnvp = nav.findNVPair(nvp, "ARGS");
    if (tmpnvp != null)
    {
      argsField.setText(tmpnvp.getAtom());
    }
    
    tmpnvp = nav.findNVPair(nvp, "ENV");
    if (tmpnvp != null)
    {
      envField.setText(tmpnvp.getAtom());
    }
    
    tmpnvp = nav.findNVPair(nvp, "SID_NAME");
    if (tmpnvp != null)
    {
      sidField.setText(tmpnvp.getAtom());
    }
    // Lays out the panel again now that the fields hold their loaded text.
    validate();
  }

  private void buildUI()
  {
    serviceNameLabel = new Label(ns.getString("LCCGlobalServiceName"));
    programLabel = new Label(ns.getString("LCCProgram"));
    argsLabel = new Label(ns.getString("LCCProgramArguments"));
    argv0Label = new Label(ns.getString("LCCProgramArgument0"));
    envLabel = new Label(ns.getString("LCCEnvironment"));
    sidLabel = new Label(ns.getString("LCCSID"));
  
    serviceNameField = new TextField(25);
    programField = new TextField(25);
    argsField = new TextField(25);
    argv0Field = new TextField(25);
    envField = new TextField(25);
    sidField = new TextField(25);

    serviceNameField.addKeyListener(this);
    programField.addKeyListener(this);
    argsField.addKeyListener(this);
    argv0Field.addKeyListener(this);
    envField.addKeyListener(this);
    sidField.addKeyListener(this);

    setLayout(new GridBagLayout());
    ListenerGeneric.constrain(this, serviceNameLabel, 0,0,1,1,10, 10, 10, 0);
    ListenerGeneric.constrain(this, serviceNameField, 1,0,1,1,10, 0, 10, 10);
    
    ListenerGeneric.constrain(this, programLabel,     0,1,1,1, 0, 10, 10,  0);
    ListenerGeneric.constrain(this, programField,     1,1,1,1, 0,  0, 10, 10);

    ListenerGeneric.constrain(this, argv0Label,       0,2,1,1, 0, 10, 10,  0);
    ListenerGeneric.constrain(this, argv0Field,       1,2,1,1, 0,  0, 10, 10);

    ListenerGeneric.constrain(this, argsLabel,        0,3,1,1, 0, 10, 10,  0);
    ListenerGeneric.constrain(this, argsField,        1,3,1,1, 0,  0, 10, 10);
 
    ListenerGeneric.constrain(this, envLabel,         0,4,1,1, 0, 10, 10,  0);
    ListenerGeneric.constrain(this, envField,         1,4,1,1, 0,  0, 10, 10);

    ListenerGeneric.constrain(this, sidLabel,         0,5,1,1, 0, 10,100,  0);
    ListenerGeneric.constrain(this, sidField,         1,5,1,1, 0,  0,100, 10);
  }

  public void keyPressed(KeyEvent ke) 
  {
    // only allow letters, numbers, and _ characters in the SID field
    Object o = ke.getSource();
    char ch = ke.getKeyChar();
    // In the SID field, any key whose char is not a letter, digit, underscore or backspace is
    // consumed and does not mark the page changed; for example typing '-' is dropped. Keys such as
    // Shift report CHAR_UNDEFINED, which is not a letter or digit, so they are consumed here too.
    // Every key in the other fields sets changed.
    if ((o == sidField) && !(Character.isLetterOrDigit(ch)) && (ch != '_') && (ch != KeyEvent.VK_BACK_SPACE))
    {
      ke.consume();
      return;
    }
    changed = true;
  }

  public void keyReleased(KeyEvent ke) 
  {
  }

  public void keyTyped(KeyEvent ke) 
  {
  }

  public void setFocus()
  {
    // The dialog names the failing field by its label text; selectAll lets the user overwrite the
    // bad value at once.
    netValidate.showDialog(invalidString);
    invalidField.requestFocus();
    invalidField.selectAll();
  }

  /**
   * Checks run in a fixed order and stop at the first failure. The service name is optional but,
   * when present, must pass validateHostName. The program is required. The SID must pass
   * validateName and be non-empty. ARGV0, ARGS and ENV are never checked.
   */
  public boolean areDataValid() 
  {
    if (serviceNameField.getText().length() > 0)
    {
      if (!netValidate.validateHostName(serviceNameField))
      {
        invalidField = serviceNameField;
        invalidString = serviceNameLabel.getText();
        setFocus();
        return false;
      }
    }
    
    if (programField.getText().length() == 0)
    {
      invalidField = programField;
      invalidString = programLabel.getText();
      setFocus();
      return false;
    }
    
    if (!netValidate.validateName(sidField) || (sidField.getText().length() == 0))
    {
      invalidField = sidField;
      invalidString = sidLabel.getText();
      setFocus();
      return false;
    }
    
    return true;
  }

  public String toString()
  {
    String s = new String();
    
    // Every field is written, even when empty, and each value goes through NVFactory.quoteValue so
    // the text can be parsed back by NVFactory.createNVPair when the container rebuilds SID_LIST.
    s += "(SID_DESC="
      +  "(GLOBAL_DBNAME=" + NVFactory.quoteValue(serviceNameField.getText()) + ")"
      +  "(PROGRAM=" + NVFactory.quoteValue(programField.getText()) + ")"
      +  "(ARGV0=" + NVFactory.quoteValue(argv0Field.getText()) + ")"
      +  "(ARGS=" + NVFactory.quoteValue(argsField.getText()) + ")"
      +  "(ENV=" + NVFactory.quoteValue(envField.getText()) + ")"
      +  "(SID_NAME=" + NVFactory.quoteValue(sidField.getText()) + "))";

    return s;
  }

  public boolean isChanged()
  {
    return changed;
  }

  public void setChanged(boolean b)
  {
    changed = b;
  }
}
