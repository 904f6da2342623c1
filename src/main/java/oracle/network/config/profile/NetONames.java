/*
 * Edits five names.* profile parameters through text fields grouped into three boxes, keeping
 * name, label, default, range and box in parallel arrays that share one index. refresh() copies
 * the values found in the shared NLParamParser into the fields, areDataValid() checks them and
 * records the first bad one for setFocus(), and cacheIt() writes each field back, removing
 * parameters that are blank or equal to their default. discard() resets every field to its
 * default, and hasChanged() compares the fields with the parser rather than tracking edits.
 * getDefaultDomain() exposes the domain field's current text.
 */
package oracle.network.config.profile;

import java.awt.GridBagConstraints;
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

public class NetONames extends NetLayout implements ProfileCache, NetButtonListener {

    // parameters that are on this panel
    private static final String[] NAMES_PARAMS = { "names.default_domain", 
                                                   "names.initial_retry_timeout", 
                                                   "names.max_open_connections", 
                                                   "names.message_pool_start_size", 
                                                   "names.request_retries" };

    // parameter labels
    private static final String[] NAMES_PARAMS_LABELS = 
                { "PFConamesdefaultDomain", 
                  "PFConamesRetryTimeout", 
                  "PFConamesMaxCon", 
                  "PFConamesPoolSize", 
                  "PFConamesRequestRetry" };

    // initial default, constant
    private static final String[] NAMES_PARAM_DEFAULT = { "", 
                                                 "15", "3", "10", "1" };

    // min values
    private static final int[] NAMES_PARAM_MIN = {0, 
                                                 1, 3, 3, 1 };

    // max values
    private static final int[] NAMES_PARAM_MAX = {0,
                                                 600, 64, 256, 5 };

    // group box labels
    private static final String[] NAMES_PANELS = { "PFConamesBorderLabel1",
                                                   "PFConamesBorderLabel2",
                                                   "PFConamesBorderLabel3" };

    // group box each parameter is placed in
    private static final int[] NAMES_PARAM_TO_PANELS = { 0, 1, 2, 2, 1 };

    // bottom buttons
    private static final String[] NET_NM_PARAM_BUTTONS = { "PFChelp" };

    // html help filename
    private static final String NET_NAME_HELP_FILE = "cponames.htm";

    private EwtPanel[]          namesPanel;
    /**
     * Field i edits NAMES_PARAMS[i]; it holds plain text that is checked only by areDataValid().
     */
    private TextField[]         paramText;
    /**
     * Localized labels, also reused as the dialog text in setFocus().
     */
    private String[]            paramLabel;
    private MarginBorder        sharedBorderPixel;
    private String[]            netNmParamButton;
    private NLParamParser       nlpa;
    /**
     * Index of the first field that failed areDataValid(); it is 0 both when every field passes
     * and when the domain field fails.
     */
    private int                 invalidField;

    public NetONames() {

        NetStrings ns = new NetStrings();

        // get bottom buttons
        netNmParamButton = new String[NET_NM_PARAM_BUTTONS.length];
        for (int i = 0; i < NET_NM_PARAM_BUTTONS.length; i++) {
           netNmParamButton[i] = ns.getString(NET_NM_PARAM_BUTTONS[i]);
        }

        sharedBorderPixel = new  MarginBorder (5, 5, 5, 5);
        setBorder(this.sharedBorderPixel);
        setLayout(new GridBagLayout());

        namesPanel = new EwtPanel[NAMES_PARAMS.length];
        paramText = new TextField[NAMES_PARAMS.length];
        paramLabel = new String[NAMES_PARAMS.length];

        // Each group box takes its own row of this panel, and the inner loop places the parameters
        // mapped to it: box 0 holds the domain, box 1 the retry timeout and request retries, box 2
        // the connection limit and pool size.
        for (int j = 0; j < NAMES_PANELS.length; j++) {

            GroupBoxBorder sharedBorder = new GroupBoxBorder(ns.getString(NAMES_PANELS[j]),
                                                             InsetFramePainter.getFramePainter(), 
                                                             2);

            namesPanel[j] = new EwtPanel();
            namesPanel[j].setLayout(new GridBagLayout());
            namesPanel[j].setBorder(sharedBorder);
            constrain(this, namesPanel[j], 0, j, 1, 1, 
                        5, 5, 5, 5, 
                        GridBagConstraints.HORIZONTAL);

               // row counts only the parameters placed in this box, so each gets its own label and
               // field row.
               for (int i = 0, row = 0; i < this.NAMES_PARAMS.length; i++) {
                    if (NAMES_PARAM_TO_PANELS[i] == j) { 

                    // The domain field gets 15 columns; the numeric fields get 5.
                    if (i == 0)
                        paramText[i] = new TextField(NAMES_PARAM_DEFAULT[i], 15);
                    else
                        paramText[i] = new TextField(NAMES_PARAM_DEFAULT[i], 5);
                    paramLabel[i] = ns.getString(NAMES_PARAMS_LABELS[i]);

                    constrain(namesPanel[j], new Label(paramLabel[i]), 
                              0, row, 1, 1, 
                              5, 5, 5, 5);
            
                    constrain(namesPanel[j], paramText[i], 
                              1, row++, 1, 1, 5, 5, 5, 5);
                }
            } 
        } 
    }

    public NetONames(NLParamParser nlpa) {

        this();
        setNLP(nlpa); 

    }

    public void setNLP(NLParamParser nlpa) {

        this.devTrc("NetONames: setNLP():");

        this.nlpa  = nlpa;

    }

    /**
     * For each field, blank text or text equal to the default (ignoring case) removes the
     * parameter so the built-in default applies; any other text is written as name=value. Example:
     * a retry timeout of 30 writes names.initial_retry_timeout=30, while 15 removes it. An
     * NLException from the parser is ignored and the loop moves on.
     */
    public void cacheIt() {

        String temp;
        this.devTrc("NetONames: cacheIt():");

        for (int i = 0; i < NAMES_PARAMS.length; i++) {
            temp = this.paramText[i].getText();
            if (temp.length() > 0) {
                if (temp.equalsIgnoreCase(this.NAMES_PARAM_DEFAULT[i])) {
                    this.nlpa.removeNLPListElement(this.NAMES_PARAMS[i]);
                } else {
                    try {
                        this.nlpa.addNLPListElement(this.NAMES_PARAMS[i] + "=" + temp);
                    } catch(NLException nle) {
                    }
                }
            } else {
                this.nlpa.removeNLPListElement(this.NAMES_PARAMS[i]);
            } 
        }
    }

    /**
     * Resets the fields to their defaults, which leaves the domain blank; the parser is not
     * touched.
     */
    public void discard() {

        this.devTrc("NetONames: discard():");
        for (int i = 0; i < NAMES_PARAMS.length; i++) {
            this.paramText[i].setText(this.NAMES_PARAM_DEFAULT[i]);
        }
    }

    /**
     * Only parameters present in the parser overwrite their fields; a field whose parameter is
     * absent keeps its current text.
     */
    public void refresh() {

        String temp;
        NVPair nlpav;

        this.devTrc("NetONames: refresh():");

        for (int i = 0; i < NAMES_PARAMS.length; i++) {
            nlpav = nlpa.getNLPListElement(NAMES_PARAMS[i]);
            if (nlpav != null) {
                if ((temp = nlpav.getAtom()) != null) {
                    paramText[i].setText(temp); 
                }
            }
        }
    }

    /**
     * A field counts as changed when it differs, ignoring case, from the parser's value or, when
     * the parameter is absent, from its default. The loop stops at the first difference, and i is
     * traced with the result.
     */
    public boolean hasChanged() {

        boolean rc = false;
        NVPair nlpav;

        this.devTrc("NetONames: hasChanged():");

        int i;
        for (i = 0; i < NAMES_PARAMS.length; i++) {
            nlpav = nlpa.getNLPListElement(this.NAMES_PARAMS[i]);

            if (nlpav != null) {
                if (!this.paramText[i].getText().equalsIgnoreCase(nlpav.getAtom())) {
                    rc = true;
                    break;
                }
            } else {
                if (!this.paramText[i].getText().equalsIgnoreCase(this.NAMES_PARAM_DEFAULT[i])) {
                    rc = true;
                    break;
                }
            }
        }

        this.devTrc("NetONames: hasChanged(): " + i + " " + rc);

        return rc;
    }

    /**
     * Field 0 is checked as a host name and the rest as numbers within
     * NAMES_PARAM_MIN..NAMES_PARAM_MAX at the same index; checking stops at the first failure.
     * Example: a max_open_connections value of 100 fails the 3..64 range and sets invalidField to
     * 2.
     */
    public boolean areDataValid() {

        boolean rc = true;

        int i;
        for (i = 0; i < NAMES_PARAMS.length; i++) {

            if (i != 0) {
                rc = this.netValidate.validateNumber(this.paramText[i], this.NAMES_PARAM_MIN[i],
                                                  this.NAMES_PARAM_MAX[i]);
            } else {
                rc = this.netValidate.validateHostName(this.paramText[i]);
            }
            
            if (!rc) {
                break;
            }
        }

        if (!rc) {
          invalidField = i;
        } else {
          invalidField = 0;
        }

        return rc;
    }

    /**
     * Reports the field at invalidField: for the domain the dialog shows only the label, and for
     * numeric fields it also shows the allowed range. The field then gets focus with its text
     * selected, so typing replaces it.
     */
    public void setFocus() {

        if (invalidField == 0)
            this.netValidate.showDialog(this.paramLabel[this.invalidField]);
        else
            this.netValidate.showDialog(this.paramLabel[this.invalidField],
                                        this.NAMES_PARAM_MIN[this.invalidField],
                                        this.NAMES_PARAM_MAX[this.invalidField]);

        paramText[this.invalidField].requestFocus();
        paramText[this.invalidField].selectAll();
    }

    // handling for "help" button
    public NetButton createNetButton() {

       devTrc("NetONames: createNetButton()");
       NetButton button = new NetButton(netNmParamButton);
       button.addNetButtonListener(this);
       return button;
    }

    /**
     * Only the help label, compared ignoring case, is handled; it opens NET_NAME_HELP_FILE.
     */
    public void buttonPushed(String buttonLabel) {

        NetHelp nh;

        devTrc("NetONames: buttonPushed()");

        if (buttonLabel.equalsIgnoreCase(netNmParamButton[0])) {
            devTrc("NetONames: buttonPushed(): do help.");
            nh = NetUtils.getHelpContext(); 
            nh.show(this.NET_NAME_HELP_FILE);
        }
    }

    /**
     * Returns the text currently on screen, which may not yet be validated or cached.
     */
    public String getDefaultDomain() {
        return paramText[0].getText();
    }

}
