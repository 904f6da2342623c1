/*
 * Edits the trace parameters of the client and the server in the NLParamParser given by setNLP.
 * setNLP must come before refresh, cacheIt or hasChanged, since each of them reads or writes that
 * parser. Each parameter name joins a TRACE_PARAM entry, an underscore and a USER_TYPE entry,
 * giving names such as trace_level_server or trace_unique_client. refresh fills the fields from
 * the parser, hasChanged compares what the fields would write with what is stored, and cacheIt
 * writes the fields back, removing any parameter whose field holds its default. Every loop over
 * the two sides skips index 3 on the server, since only the client has the unique switch.
 */
package oracle.network.config.profile;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVPair;

/**
 * Trace level, directory and file for the client and the server, each side in its own group box,
 * and the client's unique trace file name switch.
 */
public class NetTrace extends   NetLayout
                      implements ProfileCache, NetButtonListener
{
    /**
     * Index j throughout: 0 is the client and 1 the server, and this order also sets which group
     * box comes first.
     */
    private static final String[] USER_TYPE =       { "client" , "server"   };
    private static final String[] USER_LABEL =      { "PFCclientLabel"
                                                    , "PFCserverLabel" };

    /** Index 0 is the level choice, 1 and 2 are text fields, 3 (client only) a check box. */
    private static final String[] TRACE_PARAM =     { "trace_level"
                                                    , "trace_directory"
                                                    , "trace_file"
                                                    , "trace_unique" };

    private static final String[] TRACE_PARAM_LABEL = { "PFCtraceLevel"
                                                      , "PFCtraceDirectory"
                                                      , "PFCtraceFile"
                                                      , "PFCtraceUnique" };

    /** The first level, off, is written as no parameter at all. */
    private static final String[] TRACE_LEVEL =     { "off", "user", "admin", "support" };

    /**
     * Written when the box is checked; refresh and hasChanged also take yes and true, in any case,
     * as set.
     */
    private static final String   UNIQUE_ENABLE_CODE = "on";

    /**
     * Keys of the button labels; the constructor resolves them into netTraceButton.
     */
    private static final String[] NET_TRACE_BUTTONS =   { "PFChelp" };

    private static final String   NET_TRACE_HELP_FILE = "cptrace.htm";

    private MarginBorder    sharedBorderPixel;

    private Choice[]        levelChoice;
    private TextField[]     traceParam;
    /**
     * A single box, since only the client side builds one.
     */
    private Checkbox        uniqueCheckbox;
    private EwtPanel[]      fieldPanel;

    private NLParamParser   nlpa;

    private String[]        netTraceButton;

    public                  NetTrace()
    {
        NetStrings netStrings = new NetStrings();

        // The labels are looked up once, so buttonPushed compares against the same text the
        // buttons show.
        netTraceButton = new String[NET_TRACE_BUTTONS.length];
        for(int i=0; i< NET_TRACE_BUTTONS.length; i++)
            netTraceButton[i] = netStrings.getString(NET_TRACE_BUTTONS[i]);

        sharedBorderPixel = new MarginBorder(5, 5, 5, 5);
        setBorder(sharedBorderPixel);

        fieldPanel = new EwtPanel[USER_TYPE.length];
        levelChoice = new Choice[USER_TYPE.length];
        // Slot j * 3 + i: the directory and file fields of side j, i being 1 or 2.
        traceParam = new TextField[USER_TYPE.length * 3];
        GroupBoxBorder groupBorder;

        // Each side gets its own group box panel in row j of this panel, with one row per
        // parameter inside it.
        for(int j=0; j<USER_TYPE.length; j++)
        {
            groupBorder = new GroupBoxBorder(netStrings.getString(USER_LABEL[j]),
                                             InsetFramePainter.getFramePainter(),
                                             2);

            fieldPanel[j] = new EwtPanel();
            fieldPanel[j].setLayout(new GridBagLayout());
            fieldPanel[j].setBorder(groupBorder);
            constrain(this, fieldPanel[j], 0, j, 1, 1, 5, 5, 5, 5);

            for(int i=0; i< TRACE_PARAM.length; i++)
            {
                // the server side has no unique trace file switch
                if( (j > 0 && i == 3) ) continue;

                constrain(fieldPanel[j], new Label(netStrings.getString(TRACE_PARAM_LABEL[i]),
                                                   Label.LEFT), 0, i+1, 1, 1, 0, 10, 5, 8);
                if(i == 0)
                {
                    // Items are added in TRACE_LEVEL order, so index 0 is off, which discard
                    // selects by index.
                    levelChoice[j] = new Choice();
                    for(int k=0; k<TRACE_LEVEL.length; k++)
                        levelChoice[j].addItem(TRACE_LEVEL[k]);
                    constrain(fieldPanel[j], levelChoice[j], 1, i+1, 1, 1, 0, 10, 5, 8);
                }
                else if(i == 3)
                {
                    uniqueCheckbox = new Checkbox();
                    constrain(fieldPanel[j], uniqueCheckbox, 1, i+1, 1, 1, 0, 10, 5, 8);
                }
                else
                {
                    // Only slots 1, 2, 4 and 5 are filled; for the server file field, j=1 and i=2
                    // give 1*3+2=5.
                    traceParam[j * 3 + i] = new TextField(20);
                    constrain(fieldPanel[j], traceParam[j * 3 + i], 1, i+1, 1, 1, 0, 10, 5, 8);
                }
            }
        }
    }

    public void             setNLP(NLParamParser nlpaParam)
    {
        devTrc("NetTrace: setNLP():");
        nlpa = nlpaParam;
    }

    /**
     * The value each field would write: null for a parameter to remove.
     */
    private String          fieldValue(int j, int i)
    {
        if(i == 0)
        {
            String level = levelChoice[j].getSelectedItem();
            // Off maps to null, so cacheIt removes the parameter instead of writing
            // trace_level_client=off.
            return level.equalsIgnoreCase(TRACE_LEVEL[0]) ? null : level;
        }
        if(i == 3)
            return uniqueCheckbox.getState() ? UNIQUE_ENABLE_CODE : null;
        String text = traceParam[j * 3 + i].getText();
        // An empty field also means the parameter is removed.
        return (text.length() > 0) ? text : null;
    }

    /**
     * Whether a stored trace_unique value means on.
     */
    private static boolean  isUniqueSet(String value)
    {
        return value.equalsIgnoreCase("on") || value.equalsIgnoreCase("yes")
               || value.equalsIgnoreCase("true");
    }

    public void             cacheIt()
    {
        devTrc("NetTrace: cacheIt():");
        // A parameter that fails to parse leaves the stored one as it was, since addNLPListElement
        // throws before changing the list.
        for(int j=0; j<USER_TYPE.length; j++)
        {
            for(int i=0; i< TRACE_PARAM.length; i++)
            {
                if( (j > 0 && i == 3) ) continue;

                String paramName = TRACE_PARAM[i] + "_" + USER_TYPE[j];
                String paramValue = fieldValue(j, i);
                if(paramValue != null)
                {
                    devTrc("NetTrace: cacheIt():" + paramValue + " " + paramName);
                    try{
                            // Replaces the parameter of that name in place or appends it; with
                            // admin chosen for the server, this writes trace_level_server=admin.
                            nlpa.addNLPListElement(paramName + "=" + paramValue);
                    } catch(NLException e) { }
                }
                else
                {
                    // Removes every parameter of that name, ignoring case, and does nothing when
                    // there is none.
                    nlpa.removeNLPListElement(paramName);
                }
            }
        }
    }

    public void             discard()
    {
        devTrc("NetTrace: discard():");
        for(int j=0; j<USER_TYPE.length; j++)
        {
            // Off, an empty directory and file, and a clear unique box are the defaults that
            // refresh starts from.
            levelChoice[j].select(0);
            traceParam[j * 3 + 1].setText("");
            traceParam[j * 3 + 2].setText("");
        }
        uniqueCheckbox.setState(false);
    }

    /**
     * Every field shows the stored parameter, or its default when there is none. A level that is
     * none of the listed ones (a number, say) is added to the choice so it is kept as it is.
     */
    public void             refresh()
    {
        devTrc("NetTrace: refresh():");
        // Clearing first means a parameter missing from the parser shows its default instead of
        // the value shown before.
        discard();
        for(int j=0; j<USER_TYPE.length; j++)
        {
            for(int i=0; i< TRACE_PARAM.length; i++)
            {
                if( (j > 0 && i == 3) ) continue;

                NVPair nvpair = nlpa.getNLPListElement(TRACE_PARAM[i] + "_" + USER_TYPE[j]);
                // A missing parameter, or one whose value is a list with no atom, keeps its
                // default.
                if(nvpair == null || nvpair.getAtom() == null)
                    continue;
                String value = nvpair.getAtom();

                if(i == 0)
                {
                    int k;
                    // The search ignores case. When nothing matches, k ends equal to the item
                    // count, and addItem puts the value at that very index, so select(k) picks it.
                    // A stored 16 with four items gives k=4.
                    for(k=0; k<levelChoice[j].getItemCount()
                             && !levelChoice[j].getItem(k).equalsIgnoreCase(value); k++);
                    if(k == levelChoice[j].getItemCount())
                        levelChoice[j].addItem(value);
                    levelChoice[j].select(k);
                }
                else if(i == 3)
                    uniqueCheckbox.setState(isUniqueSet(value));
                else
                    traceParam[j * 3 + i].setText(value);
            }
        }
    }

    public boolean          hasChanged()
    {
        devTrc("NetTrace: hasChanged():");
        for(int j=0; j<USER_TYPE.length; j++)
        {
            for(int i=0; i< TRACE_PARAM.length; i++)
            {
                if( (j > 0 && i == 3) ) continue;

                NVPair nvpair = nlpa.getNLPListElement(TRACE_PARAM[i] + "_" + USER_TYPE[j]);
                String stored = (nvpair == null) ? null : nvpair.getAtom();
                String value = fieldValue(j, i);
                if(i == 0 && TRACE_LEVEL[0].equalsIgnoreCase(stored))
                    // a stored off is what the first level stands for
                    stored = null;
                if(i == 3 && stored != null)
                    // any of the spellings refresh takes as set counts as the same value
                    stored = isUniqueSet(stored) ? UNIQUE_ENABLE_CODE : null;
                // Changed when the field would remove a stored value, or when both hold text that
                // differs other than in case. For example, admin chosen with no trace_level_client
                // stored compares admin against null, so the result is true.
                if(value == null ? stored != null : !value.equalsIgnoreCase(stored))
                {
                    devTrc("NetTrace: hasChanged(): " + j + " " + i + " true");
                    return true;
                }
            }
        }
        return false;
    }

    public boolean          areDataValid()
    {
        // The fields take any text, so nothing here blocks writing them.
        return true;
    }

    public void             setFocus()
    {
    }

    public NetButton        createNetButton()
    {
        devTrc("NetTrace: createNetButton()");
        // One button per resolved label, each press reported back to buttonPushed.
        NetButton netButton = new NetButton(netTraceButton);
        netButton.addNetButtonListener(this);
        return netButton;
    }

    public void             buttonPushed(String label)
    {
        devTrc("NetTrace: buttonPushed()");
        // Only the help button is handled: its resolved label, matched ignoring case, opens
        // cptrace.htm through the help context from NetUtils.
        if(label.equalsIgnoreCase(netTraceButton[0]))
        {
                devTrc("NetTrace: buttonPushed(): do help.");
                NetHelp netHelp = NetUtils.getHelpContext();
                netHelp.show(NET_TRACE_HELP_FILE);
        }
    }
}
