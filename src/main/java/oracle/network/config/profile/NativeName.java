/*
 * Edits three native naming parameters of a profile, each in its own bordered group that holds a
 * label and a text field. The four constant arrays are parallel, so index i picks the group label,
 * field label, parameter key and default together. refresh copies the values held in an
 * NLParamParser into the fields, cacheIt writes them back, and hasChanged compares the two. All
 * three need setNLP, or the constructor taking a parser, to have run first. A single help button
 * opens a help page.
 */
package oracle.network.config.profile;

import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVPair;

public class NativeName extends NetLayout implements ProfileCache,
                                                     NetButtonListener
{
  /**
   * One group label per adapter, in the same order as NATIVE_NAMING_ADAPTERS.
   */
  private static final String[] NATIVE_NAMING_GROUP_LABELS =
  { "PFCexternalBorderLabel1",
    "PFCexternalBorderLabel2",
    "PFCexternalBorderLabel3" };

  private static final String[] NATIVE_NAMING_ADAPTERS_LABELS =
  { "PFCdcePrefix",
    "PFCndsNameContext",
    "PFCnisMetaMap" };

  private static final String[] NATIVE_NAMING_ADAPTERS =
  { "names.dce.prefix",
    "names.nds.name_context",
    "names.nis.meta_map" };

  /**
   * Only the first parameter has a non-empty default; cacheIt removes a parameter whose field
   * equals its default instead of storing it.
   */
  private static final String[] NATIVE_NAMING_DEFAULTS =
  { "/.:/subsys/oracle/names",
    "",
    ""};

  /**
   * A single button; buttonPushed matches it through index 0 of its localized form.
   */
  private static final String[] NET_NAT_NM_BUTTONS =
  { "PFChelp" };

  private static final String NET_NATIVE_NAME_HELP_FILE="cpnative.htm";

  private EwtPanel[] panel;
  private TextField[] textField;

  /**
   * Left null by the no-argument constructor, so cacheIt, refresh and hasChanged throw
   * NullPointerException until setNLP supplies a parser.
   */
  private NLParamParser nlpa;
  private String[] netNatNmButton;


  public NativeName()
  {
    NetStrings netStrings = new NetStrings();

    netNatNmButton = new String[NET_NAT_NM_BUTTONS.length];
    for (int i=0; i < NET_NAT_NM_BUTTONS.length; i++)
    {
      netNatNmButton[i] = netStrings.getString(NET_NAT_NM_BUTTONS[i]);
    }

    panel     = new EwtPanel[NATIVE_NAMING_ADAPTERS.length];
    textField = new TextField[NATIVE_NAMING_ADAPTERS.length];

    for (int i=0; i < NATIVE_NAMING_ADAPTERS.length; i++)
    {
      GroupBoxBorder groupBorder = new GroupBoxBorder(
                          netStrings.getString(NATIVE_NAMING_GROUP_LABELS[i]),
                                      InsetFramePainter.getFramePainter(),
                                      2);

      panel[i] = new EwtPanel();
      panel[i].setLayout(new GridBagLayout());
      panel[i].setBorder(groupBorder);

      constrain(panel[i],
                new Label(netStrings.getString(NATIVE_NAMING_ADAPTERS_LABELS[i])),
                0, 1, 1, 1,
                0, 10,
                5, 8);

      // The column count shrinks as the key grows: "names.dce.prefix" has 16 characters, giving 14
      // columns, and "names.nds.name_context" has 22, giving 8.
      textField[i] = new TextField(NATIVE_NAMING_DEFAULTS[i],
                                   30 - NATIVE_NAMING_ADAPTERS[i].length());
      constrain(panel[i], textField[i],
                1, 1, 1, 1,
                0, 10,
                5, 8);

      constrain(this, panel[i],
                0, i, 1, 1,
                5, 5, 5, 5, 2);
    }
  }

  /**
   * Builds the fields and attaches the parser, but does not load values; refresh must still be
   * called to show what the parser holds.
   */
  public NativeName(NLParamParser nlpa)
  {
    this();

    setNLP(nlpa);
  }

  public void setNLP(NLParamParser p)
  {
    devTrc("NativeName: setNLP():");

    nlpa = p;
  }

  public void cacheIt()
  {
    String s;

    devTrc("NativeName: cacheIt():");

    for (int i=0; i < NATIVE_NAMING_ADAPTERS.length; i++)
    {
      s = textField[i].getText();
      // This comparison is case-sensitive, so text that differs from the default only in case is
      // still stored.
      if (s.compareTo(NATIVE_NAMING_DEFAULTS[i]) != 0)
      {
        try
        {
          // Stored as "key=value", e.g. "names.nis.meta_map=abc".
          nlpa.addNLPListElement(NATIVE_NAMING_ADAPTERS[i]+"="+s);
        }
        catch(NLException e)
        {
        }
      }
      else
      {
        nlpa.removeNLPListElement(NATIVE_NAMING_ADAPTERS[i]);
      }
    }

  }

  /**
   * Sets every field back to its default.
   */
  public void discard()
  {
    devTrc("NativeName: discard():");

    for (int i=0; i < NATIVE_NAMING_ADAPTERS.length; i++)
    {
      textField[i].setText(NATIVE_NAMING_DEFAULTS[i]);
    }
  }

  public void refresh()
  {
    devTrc("NativeName: refresh():");

    for (int i=0; i < NATIVE_NAMING_ADAPTERS.length; i++)
    {
      // An absent parameter leaves the field with whatever text it already holds.
      NVPair temp = nlpa.getNLPListElement(NATIVE_NAMING_ADAPTERS[i]);

      if (temp != null)
        textField[i].setText(temp.getAtom());
    }
  }

  /**
   * Return true if any of the fields are different from what's in the nlp.
   */
  public boolean hasChanged()
  {
    boolean rc = false;

    devTrc("NativeName: refresh():");

    for (int i=0; i < NATIVE_NAMING_ADAPTERS.length; i++)
    {
      NVPair temp = nlpa.getNLPListElement(NATIVE_NAMING_ADAPTERS[i]);

      if (temp != null)
      {
        // The comparison ignores case, so "ABC" in the field against "abc" in the parser counts as
        // no change.
        if (!textField[i].getText().equalsIgnoreCase(temp.getAtom()))
        {
          rc = true;
          break;
        }
      }
      else
      {
        // With the parameter absent, only text that differs from the default counts as a change.
        if (!textField[i].getText().equalsIgnoreCase(NATIVE_NAMING_DEFAULTS[i]))
        {
          rc = true;
          break;
        }
      }
    }

    return rc;
  }

  public boolean areDataValid()
  {
    devTrc("NativeName: areDataValid():");

    return true;
  }

  public void setFocus()
  {

  }

  public NetButton createNetButton()
  {
    devTrc("NativeName: createNetButton()");

    NetButton netButton = new NetButton(netNatNmButton);
    netButton.addNetButtonListener(this);

    return netButton;
  }

  public void buttonPushed(String bLabel)
  {
    devTrc("NativeName: buttonPushed()");

    // The label is the localized string built in the constructor, so the match is against
    // netNatNmButton[0], not the key "PFChelp".
    if (bLabel.equalsIgnoreCase(netNatNmButton[0]))
    {
      devTrc("NetLog: buttonPushed(): do help.");

      NetHelp netHelp = NetUtils.getHelpContext();

      netHelp.show(NET_NATIVE_NAME_HELP_FILE);
    }
  }
}
