/*
 * Edits four advanced profile parameters, the first two through text fields and the last two
 * through checkboxes. Index i is shared across ADVANCE_PARAM and its label, default and code
 * arrays, and it selects textField[i] for i below 2 and fieldCheckbox[i] otherwise. refresh loads
 * the fields from an NLParamParser, cacheIt writes them back, hasChanged compares them, and
 * discard resets the form. The first three need setNLP, or the constructor taking a parser, to
 * have run. areDataValid checks the text fields and records which one failed, which setFocus then
 * uses to show a dialog and focus that field.
 */
package oracle.network.config.profile;

import java.awt.Checkbox;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVPair;

public class NetAdvance extends NetLayout implements ProfileCache,
                                                     NetButtonListener,
                                                     KeyListener
{
  private static final String[] ADVANCE_PARAM =
  { "sqlnet.expire_time",
    "sqlnet.client_registration",
    "bequeath_detach",
    "disable_oob"};

  private static final String[] ADVANCE_PARAM_LABELS =
  { "PFCsqlnetExpireTime",
    "PFCsqlnetClientRegistration",
    "PFCbequeathDetach",
    "PFCdisableOOB" };

  /**
   * Text-field defaults: refresh shows them when a parameter is absent, and hasChanged compares
   * against them in that case.
   */
  private static final String[] ADVANCE_PARAM_DEFAULTS =
  { "0",
    "",
    "NO",
    "OFF"};

  private static final String[] ADVANCE_DISABLE_CODE =
  { "NO",
    "NO",
    "NO",
    "OFF"};

  /**
   * The value cacheIt writes for a checked box: index 2 writes "bequeath_detach=YES" and index 3
   * writes "disable_oob=ON".
   */
  private static final String[] ADVANCE_ENABLE_CODE =
  { "YES",
    "YES",
    "YES",
    "ON"};

  private static final String[] NET_ADVANCE_BUTTONS =
  { "PFChelp" };

  private static final String NET_ADVANCE_HELP_FILE="cpadvanc.htm";

  private MarginBorder  sharedBorderPixel;
  private Checkbox[] fieldCheckbox;
  private TextField[] textField;
  private NLParamParser nlpa;
  private String[] netAdvanceButton;
  private String[] textLabel;
  /**
   * Index of the text field that failed in areDataValid: 0 for the numeric field, 1 for the second
   * field.
   */
  private int invalidField;

  /**
   * Builds two text fields followed by one checkbox per remaining
   * advanced parameter.
   */
  public NetAdvance()
  {
    NetStrings netStrings = new NetStrings();

    netAdvanceButton = new String[NET_ADVANCE_BUTTONS.length];
    for (int i=0; i < NET_ADVANCE_BUTTONS.length; i++)
    {
      netAdvanceButton[i] = netStrings.getString(NET_ADVANCE_BUTTONS[i]);
    }

    // Add a spare border around for looks.
    sharedBorderPixel = new MarginBorder(5, 5, 5, 5);
    setBorder(sharedBorderPixel);

    setLayout(new GridBagLayout());

    // There are only two text fields, so textField has no slots 2 and 3.
    textField = new TextField[2];

    textLabel = new String[ADVANCE_PARAM_LABELS.length];

    for (int i=0; i < ADVANCE_PARAM_LABELS.length; i++)
    {
      textLabel[i] = netStrings.getString(ADVANCE_PARAM_LABELS[i]);
    }

    int i = 0;

    constrain(this, new Label(textLabel[i], Label.LEFT),
              0, i, 1, 1,
              5, 5, 5, 5);

    textField[i] = new TextField(5);
    constrain(this, textField[i],
              1, i, 1, 1,
              5, 5, 5, 5);

    i++;

    constrain(this, new Label(textLabel[i], Label.LEFT),
              0, i, 1, 1,
              5, 5, 5, 5);

    textField[i] = new TextField(10);
    constrain(this, textField[i],
              1, i, 1, 1,
              5, 5, 5, 5);

    // Sized to all four parameters so that checkbox indices match ADVANCE_PARAM indices 2 and 3;
    // slots 0 and 1 stay null.
    fieldCheckbox = new Checkbox[ADVANCE_PARAM.length];

    i++;

    // i continues from 2, so the checkboxes go into rows and slots 2 and 3.
    for (; i < ADVANCE_PARAM.length; i++)
    {
      constrain(this, new Label(textLabel[i], Label.LEFT),
                0, i, 1, 1,
                5, 5, 5, 5);

      fieldCheckbox[i] = new Checkbox();
      constrain(this, fieldCheckbox[i],
                1, i, 1, 1,
                5, 5, 5, 5);
    }
  }

  /**
   * Constructor.  Build NetAdvance and attach it to the given parameter
   * parser.
   *
   * @param  nlpa             parser holding the profile parameters.
   */
  public NetAdvance(NLParamParser nlpa)
  {
    this();

    setNLP(nlpa);
  }

  public void setNLP(NLParamParser p)
  {
    devTrc("Caching info into NLPA/n");

    nlpa = p;
  }

  public void cacheIt()
  {
    String s;

    devTrc("NetAdvance: cacheIt():");

    for (int i=0; i < ADVANCE_PARAM.length; i++)
    {
      if (i < 2)
      {
        s = textField[i].getText();
        if (s.equals(ADVANCE_PARAM_DEFAULTS[i]))
          s = "";
      }
      else
      {
        // An unchecked box yields an empty string, which removes the parameter instead of writing
        // a NO or OFF value.
        if (fieldCheckbox[i].getState())
        {
          s = ADVANCE_ENABLE_CODE[i];
        }
        else
        {
          s = "";
        }
      }

      // An empty value, or the default "0", removes the parameter; any other text is stored.
      if (s.length() > 0)
      {
        try
        {
          nlpa.addNLPListElement(ADVANCE_PARAM[i]+"="+s);
        }
        catch(NLException e)
        {
        }
      }
      else
      {
        nlpa.removeNLPListElement(ADVANCE_PARAM[i]);
      }
    }
  }

  public void discard()
  {
    devTrc("NetAdvance: discard():");

    for (int i=0; i < ADVANCE_PARAM.length; i++)
    {
      switch (i)
      {
        // Restores the same values refresh shows for absent parameters: "0", an empty second field
        // and cleared boxes.
        case 0 :  textField[i].setText("0");
                  break;

        case 1 :  textField[i].setText("");
                  break;

        case 2 : case 3 :
                  fieldCheckbox[i].setState(false);
                  break;
      }
    }
  }

  public void refresh()
  {
    devTrc("NetAdvance: refresh():");

    for (int i=0; i < ADVANCE_PARAM.length; i++)
    {
      NVPair temp = nlpa.getNLPListElement(ADVANCE_PARAM[i]);

      switch (i)
      {
        case 0:
        case 1:
              if (temp != null)
              {
                textField[i].setText(temp.getAtom());
              }
              else
              {
                textField[i].setText(ADVANCE_PARAM_DEFAULTS[i]);
              }
              break;

        case 2:
        case 3:
              // When the parameter is absent, the checkbox is cleared.
              if (temp != null)
              {
                // Case is ignored: "Yes" or "on" checks the box, while "NO", "OFF" or any other
                // text clears it.
                if (temp.getAtom().equalsIgnoreCase("on") ||
                    temp.getAtom().equalsIgnoreCase("yes"))
                {
                  fieldCheckbox[i].setState(true);
                }
                else
                {
                  fieldCheckbox[i].setState(false);
                }
              }
              else
              {
                fieldCheckbox[i].setState(false);
              }
              break;
      }
    }
  }

  /**
   * Return true if any of the fields are different from what's in the nlp.
   */
  public boolean hasChanged()
  {
    boolean rc = false;

    devTrc("NetAdvance: hasChanged():");

    int i;

    for (i=0; i < ADVANCE_PARAM.length; i++)
    {
      NVPair temp = nlpa.getNLPListElement(ADVANCE_PARAM[i]);

      switch (i)
      {
        case 0:
        case 1:
          if (temp != null)
          {
            if (!textField[i].getText().equalsIgnoreCase(temp.getAtom()))
            {
              rc = true;
            }
          }
          else
          {
            if (!textField[i].getText().equalsIgnoreCase(ADVANCE_PARAM_DEFAULTS[i]))
            {
              rc = true;
            }
          }
          break;

        case 2:
        case 3:
          if (temp != null)
          {
            // The exclusive-or flags a mismatch: stored "ON" with an unchecked box gives true ^
            // false, a change, while stored "NO" with an unchecked box gives false ^ false, no
            // change.
            if((temp.getAtom().equalsIgnoreCase("on") ||
                temp.getAtom().equalsIgnoreCase("yes")) ^ fieldCheckbox[i].getState())
            {
              rc = true;
            }
          }
          else
          {
            if (fieldCheckbox[i].getState())
            {
              rc = true;
            }
          }
          break;
      }
      // Stops at the first changed parameter, so the trace below reports its index; when nothing
      // changed, i ends at 4.
      if (rc) break;
    }

    devTrc("NetAdvance: hasChanged(): "+i+" "+rc);

    return rc;
  }

  public boolean areDataValid()
  {
    invalidField = 0;

    // The expire time must be a number from 0 to 32767. The second field is checked as a host name
    // only if the first passes, so invalidField always names the first failing field.
    boolean rc = netValidate.validateNumber(textField[0],0,32767);

    if (rc)
    {
      rc = netValidate.validateHostName(textField[1]);
      if (!rc)
      {
        invalidField = 1;
      }
    }

    return rc;
  }

  /**
   * Follows a false areDataValid: shows the range message for field 0 or the host-name message for
   * field 1, then focuses that field and selects its text.
   */
  public void setFocus()
  {
    if (invalidField == 0)
    {
      netValidate.showDialog(textLabel[0], 0,32767);
    }
    else
    {
      netValidate.showDialog(textLabel[1]);
    }

    textField[invalidField].requestFocus();
    textField[invalidField].selectAll();
  }

  public NetButton createNetButton()
  {
    devTrc("NetAdvance: createNetButton()");

    NetButton netButton = new NetButton(netAdvanceButton);
    netButton.addNetButtonListener(this);

    return netButton;
  }

  public void buttonPushed(String bLabel)
  {
    devTrc("NetAdvance: buttonPushed()");

    // Compares against the localized label built in the constructor, ignoring case.
    if (bLabel.equalsIgnoreCase(netAdvanceButton[0]))
    {
      devTrc("NetAdvance: buttonPushed(): do help.");

      NetHelp netHelp = NetUtils.getHelpContext();

      netHelp.show(NET_ADVANCE_HELP_FILE);
    }
  }

  /**
   * Only writes a trace; keyPressed and keyReleased do nothing.
   */
  public void keyTyped(KeyEvent e)
  {
    devTrc("NetAdvance: keyTyped():");
  }

  public void keyPressed(KeyEvent e)
  {
  }
  public void keyReleased(KeyEvent e)
  {
  }
}
