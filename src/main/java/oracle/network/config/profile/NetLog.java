/*
 * Edits the client and server log location parameters of a profile: a client group with directory
 * and file fields, and a server group with only a directory field. Fields are read from and
 * written back to the shared NLParamParser under parameter names formed by appending the user type
 * to the base name, such as log_file_client. refresh loads parameter values into the fields,
 * cacheIt writes non-empty fields and removes the parameters for empty ones, and hasChanged
 * compares the two. setNLP must supply the parser before any of these are called. The panel also
 * provides a one-button bar whose button opens this page's help.
 */
package oracle.network.config.profile;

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

public class NetLog extends     NetLayout
                           implements   ProfileCache, NetButtonListener
{
    private static final String[] USER_TYPE =       { "client" , "server"   };
    private static final String[] USER_LABEL =      { "PFCclientLabel"
                                                    , "PFCserverLabel" };

    private static final String[] LOG_PARAM =       { "log_directory"
                                                    , "log_file" };

    private static final String[] LOG_PARAM_LABEL = { "PFClogDirectory"
                                                    , "PFClogFile" };


    private static final String[] NET_LOG_BUTTONS =     { "PFChelp" };

    private static final String   NET_LOG_HELP_FILE = "cplog.htm";

    private MarginBorder    sharedBorderPixel;

    /**
     * Flattened field array indexed by user type times a stride of USER_TYPE.length, plus the
     * parameter index. The server log_file slot (index 3) is never created and stays null, so
     * every loop skips j > 0 with i > 0.
     */
    private TextField[]     logParam;
    private EwtPanel[]      fieldPanel;

    private NLParamParser   nlpa;

    private String[]        netLogButton;

    public                  NetLog()
    {

        NetStrings netStrings = new NetStrings();

        netLogButton   = new String[NET_LOG_BUTTONS.length];
        for(int i=0; i< NET_LOG_BUTTONS.length; i++)
            netLogButton[i] = netStrings.getString(NET_LOG_BUTTONS[i]);

        sharedBorderPixel = new MarginBorder(5, 5, 5, 5);
        setBorder(sharedBorderPixel);

        fieldPanel = new EwtPanel[USER_TYPE.length];
        logParam = new TextField [LOG_PARAM.length * USER_TYPE.length];
        GroupBoxBorder groupBorder;

        for(int j=0; j<USER_TYPE.length; j++)
        {
            groupBorder = new GroupBoxBorder(netStrings.getString(USER_LABEL[j]),
                                             InsetFramePainter.getFramePainter(),
                                             2);

            fieldPanel[j] = new EwtPanel();
            fieldPanel[j].setLayout(new GridBagLayout());
            fieldPanel[j].setBorder(groupBorder);
            constrain(this, fieldPanel[j], 0, j, 1, 1, 5, 5, 5, 5);

            // k is the start of this user type's slots: client 0 gives fields 0 and 1, and server
            // 1 gives k = 2 and field 2. The stride is USER_TYPE.length, which lines up with
            // LOG_PARAM.length only because both hold two entries.
            int k = j * USER_TYPE.length;
            for(int i=0; i< LOG_PARAM.length; i++)
            {
                // the server side only has a log directory field
                if( (j > 0 && i > 0) ) continue;

                constrain(fieldPanel[j], new Label(netStrings.getString(LOG_PARAM_LABEL[i]),
                                                   Label.LEFT), 0, i+1, 1, 1, 0, 10, 5, 8);
                logParam[k + i] = new TextField(20);
                constrain(fieldPanel[j], logParam[k + i], 1, i+1, 1, 1, 0, 10, 5, 8);
            }
        }
    }

    public                  NetLog(NLParamParser nlpaParam)
    {
        this();
        setNLP(nlpaParam);
    }

    public void             setNLP(NLParamParser nlpaParam)
    {
        devTrc("NetLog: setNLP():");
        nlpa = nlpaParam;
    }

    public void             cacheIt()
    {
        devTrc("NetLog: cacheIt():");
        for(int j=0; j<USER_TYPE.length; j++)
        {
            int k = j * USER_TYPE.length;
            for(int i=0; i< LOG_PARAM.length; i++)
            {
                if( (j > 0 && i > 0) ) continue;

                // For j = 1, i = 0 this builds log_directory_server and reads field 2.
                String paramName = new String(LOG_PARAM[i] + "_" + USER_TYPE[j]);

                String paramValue = logParam[k + i].getText();

                if(paramValue.length() > 0)
                {
                    devTrc("NetLog: cacheIt():" + paramValue + " " + paramName);
                    try{
                            // An NLException here is caught and dropped, so that parameter is left
                            // as it was.
                            nlpa.addNLPListElement(paramName + "=" + paramValue);
                    } catch(NLException e) { }
                }
                else
                {
                    // An emptied field deletes the parameter instead of writing an empty value.
                    nlpa.removeNLPListElement(paramName);
                }
            }
        }
    }

    public void             discard()
    {
        devTrc("NetLog: discard():");
        for(int j=0; j<USER_TYPE.length; j++)
        {
            int k = j * USER_TYPE.length;
            for(int i=0; i< LOG_PARAM.length; i++)
            {
                if( (j > 0 && i > 0) ) continue;
                logParam[k + i].setText("");
            }
        }
    }

    public void             refresh()
    {
        devTrc("NetLog: refresh():");
        for(int j=0; j<USER_TYPE.length; j++)
        {
            int k = j * USER_TYPE.length;
            for(int i=0; i< LOG_PARAM.length; i++)
            {
                if( (j > 0 && i > 0) ) continue;

                NVPair nvpair = nlpa.getNLPListElement(new String(LOG_PARAM[i] + "_" + USER_TYPE[j]));
                // A missing parameter leaves the field's current text untouched rather than
                // clearing it; call discard first to start from blank fields.
                if(nvpair != null)
                    logParam[k + i].setText(nvpair.getAtom());
            }
        }
    }

    public boolean          hasChanged()
    {
        boolean rc = false;
        int i = 0;
        int j = 0;

        devTrc("NetLog: hasChanged():");
        for(j=0; j<USER_TYPE.length; j++)
        {
            int k = j * USER_TYPE.length;
            for(i=0; i< LOG_PARAM.length; i++)
            {
                if( (j > 0 && i > 0) ) continue;

                NVPair nvpair = nlpa.getNLPListElement(new String(LOG_PARAM[i] + "_" + USER_TYPE[j]));
                if(nvpair != null)
                {
                    // Values are compared ignoring case, so a change of case alone does not count
                    // as an edit.
                    if(logParam[k + i].getText().equalsIgnoreCase(nvpair.getAtom()))
                        continue;
                    rc = true;
                }
                else
                {
                    // With no stored parameter, any text in the field counts as a change.
                    if (logParam[k + i].getText().length() > 0)
                    {
                        rc = true;
                    }
                    else
                    {
                        continue;
                    }
                }
                // Reached only when rc was set. It leaves the inner loop and the check below
                // leaves the outer one, so j and i in the trace point at the first changed field.
                break;
            }
            if(rc) break;
        }

        devTrc("NetLog: hasChanged(): " + j + " " + i + " " + rc);
        return rc;
   }

    public boolean          areDataValid()
    {
        // The free text fields are not checked, so this panel never blocks validation and setFocus
        // has nothing to do.
        return true;
    }

    public void             setFocus()
    {
    }

    public NetButton        createNetButton()
    {
        devTrc("NetLog: createNetButton()");
        NetButton netButton = new NetButton(netLogButton);
        netButton.addNetButtonListener(this);
        return netButton;
    }

    public void             buttonPushed(String label)
    {
        devTrc("NetLog: buttonPushed()");
        // Matches against the localized help label, ignoring case, because the bar reports the
        // pushed button by its text.
        if(label.equalsIgnoreCase(netLogButton[0]))
        {
                devTrc("NetLog: buttonPushed(): do help.");
                NetHelp netHelp = NetUtils.getHelpContext();
                netHelp.show(NET_LOG_HELP_FILE);
        }

    }
}
