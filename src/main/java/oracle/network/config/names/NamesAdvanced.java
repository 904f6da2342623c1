/*
 * Edits the Names server's advanced settings, such as checkpoint files, log and trace locations
 * and several numeric tuning values, against an NLParamParser that setNLP supplies. get() copies
 * each parameter into a text field or checkbox, or its default when absent, and set() writes the
 * screen values back. The last four parameters never appear on the panel; they live in miscValues
 * and are edited through a NamesAdvMisc dialog that actionPerformed opens and closes. isChanged
 * and isDataValid let the container decide whether a save is needed and allowed.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVPair;

public class NamesAdvanced extends EwtPanel implements NamesCache,ActionListener
{
    NetStrings ns = new NetStrings();
    private String oraNames = NamesGeneric.getOraNames();
    private String oraHome = NamesGeneric.getOraHome();

    /**
     * Each row is {localized label, default value, parameter name in the parser}. Rows 0-2 are
     * checkpoint files, rows 3-7 log and trace settings (row 7 is a checkbox), and rows 8-11 are
     * reached only through the miscellaneous dialog. Checkpoint defaults are prefixed with
     * oraNames and directory defaults with oraHome.
     */
    private String itemNames[][] = {
        {ns.getString("nnaCkpCch"), oraNames + "ckpcch.ora", "names.cache_checkpoint_file"},
        {ns.getString("nnaCkpCfg"), oraNames + "ckpcfg.ora", "names.config_checkpoint_file"},
        {ns.getString("nnaCkpReg"), oraNames + "ckpreg.ora", "names.region_checkpoint_file"},
        {ns.getString("nnaLogDir"), oraHome + "log", "names.log_directory"},
        {ns.getString("nnaLogFile"), "names.log", "names.log_file"},
        {ns.getString("nnaTraceDir"), oraHome + "trace", "names.trace_directory"},
        {ns.getString("nnaTracefile"), "names.trace", "names.trace_file"},
        {ns.getString("nnaTraceUnique"), "yes", "names.trace_unique"},
        {ns.getString("nnaMaxOpenConn"), "10", "names.max_open_connections"},
        {ns.getString("nnaMsgPoolSize"), "10", "names.message_pool_start_size"},
        {ns.getString("nnaAutoRefreshExp"), "259200", "names.auto_refresh_expire"},
        {ns.getString("nnaAutoRefreshRetry"), "180", "names.auto_refresh_retry"}
        };

    /**
     * Set to true by get() when a parameter exists in the parser, and never cleared after the
     * constructor, so set() keeps writing that parameter even when its value equals the default.
     */
    private boolean presentf[] = new boolean[itemNames.length];

    /**
     * Sticky change flag: once true, isChanged returns true without comparing anything, until
     * setChangeHuaKya(false) resets it.
     */
    private boolean changeHuaKya = false;
    /**
     * Rows below ckpItems go in the checkpoint group, rows below noNameItems are shown on this
     * panel, and traceUniquePos is the single row shown as a checkbox.
     */
    private static final short  ckpItems = 3, logFilePos = 4, traceFilePos = 6, traceUniquePos = 7, noNameItems = 8, timeItemsBegin = 10;

    private int i;
    private GridBagConstraints gbc;
    private GridBagLayout gb;
    private Label l;
    private Checkbox cb;
    private NLParamParser nlpa;

    private EwtPanel ckpPanel;
    private EwtPanel noNamePanel;
    private EwtPanel buttonPanel;
    private EwtPanel advPanel;
    private TextField itemText[];
    private Button miscButton;
    private NamesAdvMisc miscDialog;

    /**
     * One slot per dialog-only row: 12 - 8 = 4 slots, with row i at slot i - noNameItems (row 10,
     * auto_refresh_expire, is slot 2). The dialog both reads and fills this array.
     */
    private String miscValues[] = new String[itemNames.length - noNameItems];

    /**
     * Index of the text field that setFocus selects; isDataValid updates it when a field fails
     * validation.
     */
    private int invalidIndex;
    private String os = System.getProperty("os.name");
    private MarginBorder sharedBorderPixel;
    private Insets bigInsets;
    private Insets smallInsets;

    public NamesAdvanced() {

        NamesGeneric.debugTracing("Entering NamesAdvanced");
        // One GridBagLayout serves advPanel, ckpPanel and noNamePanel, and the single gbc is
        // changed between calls; this works because GridBagLayout.setConstraints stores a copy of
        // the constraints per component.
        gb = new GridBagLayout();
        setLayout(new BorderLayout());

        gbc = new GridBagConstraints();
        gbc.gridwidth = 1;
        gbc.gridheight = 1;

        bigInsets = new Insets(2, 5, 2, 5);
        smallInsets = new Insets(0, 4, 0, 4);

        gbc.insets = bigInsets;

        gbc.fill = GridBagConstraints.HORIZONTAL;

        sharedBorderPixel = new MarginBorder(4, 4, 4, 4);

        setBorder(sharedBorderPixel);

        // Only rows 0-6 get text fields, because row 7 is a checkbox, so seven slots are enough.
        itemText = new TextField[7];

        advPanel = new EwtPanel();
        advPanel.setLayout(gb);

        //Checkpoint Panel
        ckpPanel = new EwtPanel();
        ckpPanel.setLayout(gb);
        gbc.gridx = 0;
        gbc.gridy = 0;

        gbc.weightx = 100;
        gbc.weighty = 100;
        gb.setConstraints(ckpPanel, gbc);

        ckpPanel.setBorder(new GroupBoxBorder(ns.getString("nnaCkpInfo"),InsetFramePainter.getFramePainter(), 2));

        advPanel.add(ckpPanel);

        //NoName Panel
        noNamePanel = new EwtPanel();
        noNamePanel.setLayout(gb);
        gbc.gridx = 0;
        // gridy keeps counting across all components: checkpoint group 0, unnamed group 1, button
        // row 2, then the item rows from 3 upward inside their own sub-panels, where only their
        // relative order matters.
        gbc.gridy++;
        gb.setConstraints(noNamePanel, gbc);
        noNamePanel.setBorder(new GroupBoxBorder("",InsetFramePainter.getFramePainter(), 2));
        advPanel.add(noNamePanel);
    

        //ButtonPanel  
        buttonPanel = new EwtPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        gbc.gridy++;
        gbc.insets = smallInsets;
        gb.setConstraints(buttonPanel, gbc);
        advPanel.add(buttonPanel);
        gbc.insets = bigInsets;

        for (i = 0; i < noNameItems; i++)
        {
            gbc.gridx = 0;
            gbc.gridy++;
            l = new Label(new String(itemNames[i][0]), Label.LEFT);
            gb.setConstraints(l, gbc);

            // The trace-unique checkbox carries its own label text and starts checked, which
            // matches its default of "yes".
            if (i == traceUniquePos)
            {
               gbc.gridx++;
               cb = new Checkbox(itemNames[traceUniquePos][0]);
               gb.setConstraints(cb, gbc);
               cb.setState(true);
               noNamePanel.add(cb);
            }
            else
                if (i < ckpItems)
                {
                   
                    ckpPanel.add(l);

                    gbc.gridx++;

                    itemText[i] = new TextField(24);
                    gb.setConstraints(itemText[i], gbc);

                    ckpPanel.add(itemText[i]);
                }
                else
                {
                    noNamePanel.add(l);
                    gbc.gridx++;

                    itemText[i] = new TextField(20);
                    gb.setConstraints(itemText[i], gbc);

                    noNamePanel.add(itemText[i]);
                }
        }
        
        miscButton = new Button(ns.getString("nnaMisc"));

        gbc.insets = smallInsets;
        
        gb.setConstraints(miscButton, gbc);

       
        // actionPerformed tells this button apart from the dialog's buttons by comparing label
        // text, not by component identity.
        miscButton.addActionListener(this);
        buttonPanel.add(miscButton);
       
        add(advPanel, BorderLayout.NORTH);

        for (int i = 0; i < itemNames.length; i++)
        {
            presentf[i] = false;
        }

        invalidIndex = 0;

        NamesGeneric.debugTracing("Exitting NamesAdvanced");

    }
 
 
    /**
     * Must be called before get, set or isChanged, since those use nlpa without a null check.
     */
    public void setNLP(NLParamParser nlpaParam) {
        
        NamesGeneric.debugTracing("Entering NamesAdvanced:setNLP");


        nlpa = nlpaParam;

        NamesGeneric.debugTracing("Exitting NamesAdvanced:setNLP");
    }


  
    /**
     * Loads every row from the parser. On-screen rows fill their widget, and dialog rows fill
     * miscValues. A missing parameter gets the table default and leaves presentf unchanged.
     */
    public void get() {
        NamesGeneric.debugTracing("Entering NamesAdvanced:get");

        for (int i = 0; i < itemNames.length; i++) {
            NVPair nvpair = nlpa.getNLPListElement(new String(itemNames[i][2]));

            if (i < noNameItems) {
                if (nvpair != null) {
                    if (i == traceUniquePos) {
                        cb.setState(getBool(nvpair.getAtom()));
                        presentf[i] = true;
                    } else {
                        itemText[i].setText(nvpair.getAtom());
                        presentf[i] = true;
                    }
                } else
                    if (i == traceUniquePos)
                        cb.setState(getBool(itemNames[i][1]));
                    else
                        itemText[i].setText(itemNames[i][1]);
            }
            else {
                // Maps table row to miscValues slot, e.g. row 11 becomes slot 3.
                int j = i - noNameItems;
                if (nvpair != null) {
                    miscValues[j] = nvpair.getAtom();
                    presentf[i] = true;
                } else {
                    miscValues[j] = itemNames[i][1];
                }
            }
        }

        NamesGeneric.debugTracing("Exitting NamesAdvanced:get");
    }

    /**
     * Writes each row back to the parser as "name=value", reading widgets for on-screen rows and
     * miscValues for the rest. The checkbox is written as "yes" or "no".
     */
    public void set() {
        NamesGeneric.debugTracing("Entering NamesAdvanced:set");

        String s1 = "";

        for (int i = 0; i < itemNames.length; i++)
        {
            if (i < noNameItems) {
                if (i == traceUniquePos) {
                    if (cb.getState())
                        s1 = "yes";
                    else
                        s1 = "no";
                }
                else
                    s1 = itemText[i].getText();

            }
            else {
                int j = i - noNameItems;
                s1 = miscValues[j];
                
            }

                    // A value is written if it differs from the default or was present when
                    // loaded. For example, an unchecked trace-unique box gives "no", which differs
                    // from "yes" and is written. A checked box gives "yes", which is written only
                    // if names.trace_unique existed in the parser.
                    if ((s1.compareTo(itemNames[i][1]) != 0) || presentf[i]) {
                        // An empty value is never written, even for a parameter that was present.
                        if (s1.length() > 0) {
                            String s =  new String(itemNames[i][2]);
                            try{//NLException is ignored
                                // A parser error for one entry is dropped so the loop still writes
                                // the remaining rows.
                                nlpa.addNLPListElement(s + "=" + s1);
                            }catch(NLException nlex){}
                        }
                    }
        }

        NamesGeneric.debugTracing("Exitting NamesAdvanced:set");
    }

    /**
     * Validates on-screen text rows in table order, skipping the checkbox row, and stops at the
     * first failure, focusing and selecting that field. Dialog-only rows are not checked here; the
     * OK branch of actionPerformed checks them with checkMiscValues.
     */
    public boolean isDataValid() {
        NamesGeneric.debugTracing("Entering NamesAdvanced:isDataValid");

        for (int i = 0; i < noNameItems; i++)
        {
            if (i != traceUniquePos)
                if (!NamesValidate.validateText(itemText[i], itemNames[i][0]))
                {
                    invalidIndex = i;
                    setFocus();
                    return false;
                }
        }
        return true;
    }

    public void setFocus() {
        itemText[invalidIndex].requestFocus();
        itemText[invalidIndex].selectAll();
    }

    /**
     * Compares only the on-screen rows with the parser value, or with the default when absent, and
     * stops at the first difference. Changes to dialog rows reach the flag through isDialogChanged
     * in actionPerformed.
     */
    public boolean isChanged() {
        NamesGeneric.debugTracing("Entering NamesAdvanced:isPanelChanged");

        if (changeHuaKya)
            return true;

        for (int i = 0; i < noNameItems; i++) {
            NVPair nvPair = nlpa.getNLPListElement(new String(itemNames[i][2]));

            if (nvPair != null) {
              if (i == traceUniquePos)                    
                {
                    if (cb.getState() != getBool(nvPair.getAtom()) )
                    {
                        changeHuaKya = true;
                        break;
                    }
                }
                else
                {
                // The comparison ignores case, so "NAMES.LOG" against "names.log" does not count
                // as a change.
                if (!itemText[i].getText().equalsIgnoreCase(nvPair.getAtom()))
                {
                    changeHuaKya = true;
                    break;
                }
                }
            }

            else
                if (i == traceUniquePos) {
                    if (cb.getState() != getBool(itemNames[i][1])) {
                        changeHuaKya = true;
                        break;
                    }
                } else {
                    if (!itemText[i].getText().equalsIgnoreCase(itemNames[i][1])) {
                        changeHuaKya = true;
                        break;
                    }
                }

        }
        return changeHuaKya;
    }

    /**
     * Handles the misc button plus the OK and Cancel buttons, matching each by its localized label
     * text.
     */
    public void actionPerformed(ActionEvent e) {
        NamesGeneric.debugTracing("Entering NamesAdvanced:actionPerformed");

        boolean result;
        Object source = e.getSource();
        String command = e.getActionCommand();
        String okString = ns.getString("nnaOk");
        String cancelString = ns.getString("nnaCancel");
        String miscString = ns.getString("nnaMisc");
        
        if (source instanceof Button)
        {
            
            if (command.compareTo(miscString) == 0)
            {
                // A new dialog is built on each press, seeded from the current miscValues.
                miscDialog = new NamesAdvMisc(NamesGeneric.appFrame, ns.getString("nnaMiscellaneous"), this, miscValues);
                miscDialog.dlgShow();
            }
            else
                if (command.compareTo(okString) == 0)
                {
                    result = miscDialog.checkMiscValues();
                    if (result)
                    {
                        miscDialog.getMiscValues(miscValues);
                        miscDialog.setVisible(false);
                        miscDialog.dispose();

                        // The dialog is only asked about changes while the flag is still false, so
                        // an earlier change is never lost.
                        if (!changeHuaKya)
                            changeHuaKya = miscDialog.isDialogChanged(nlpa);
                    }
                }
                else
                    if (command.compareTo(cancelString) == 0) {
                        miscDialog.setVisible(false);
                        miscDialog.dispose();
                    }

       }

        NamesGeneric.debugTracing("Exitting NamesAdvanced:actionPerformed");
    }

    public void setChangeHuaKya(boolean state) {
        changeHuaKya = state;
    }

    /**
     * Exact, case-sensitive match: "yes", "true" and "on" give true, while "YES" or "1" give
     * false. A null argument would throw.
     */
    private boolean getBool(String bool) {
        if ((bool.compareTo("yes") == 0) || (bool.compareTo("true") == 0) || (bool.compareTo("on") == 0))
            return true;
        else
            return false;

    }
}
