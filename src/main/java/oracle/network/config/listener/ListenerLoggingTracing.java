/*
 * Builds a panel for editing one listener's logging and tracing parameters, and moves them between
 * the on-screen controls and the shared parameter parser. setName must run first, because it fixes
 * the key suffix and the default log and trace files that get() falls back to and set() compares
 * against. get() fills the radio groups, the trace level choice and the path fields from the
 * parser. set() removes this listener's logging and tracing entries and writes back only what
 * differs from the defaults. Item, key and button events keep the panels' enabled state and hint
 * labels in step and raise the flag that isChanged reports.
 */
package oracle.network.config.listener;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVPair;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class ListenerLoggingTracing extends EwtPanel 
 implements ListenerCache, ItemListener, ActionListener, KeyListener {

    /**
     * Listener name used as the suffix of every parameter key, e.g. LOGGING_LISTENER; it is null
     * until setName is called.
     */
    private String name;
    /**
     * The application, string table and parameter parser come from ListenerGeneric when the panel
     * is built, so every read in get() and every write in set() goes through that one shared
     * parser.
     */
    private VTAWebApplication  app = ListenerGeneric.getApp();
    private NetStrings ns   = ListenerGeneric.getNS();
    private NLParamParser nlpa = ListenerGeneric.getNLP();
    
    /* all log/trace criteria
     gleaned from box and choices */
    private CheckboxGroup logGroup = new CheckboxGroup();
    /**
     * Each group makes its two boxes exclusive, and set() reads the label of the selected box to
     * decide what to write.
     */
    private CheckboxGroup traceGroup = new CheckboxGroup();

    private Checkbox logEnBox, logDisBox, traceEnBox, traceDisBox;
    /**
     * Set by the user's edits (radio boxes, level, typed or browsed paths), cleared by set().
     */
    private boolean changed;

    private TextField logFileField; 
    private TextField traceFileField;

    /* Strings needed for Log/Trace 
       panel radio box names */
    private String logEnString, logDisString,
                                traceEnString, traceDisString,
                                browseString, userString,
                                adminString, supportString,
                                chooseLogString, chooseTraceString;

    /* The hint array contains two strings
       for each element in the traceLevelChoice object */
    private String[] hintArrayA, hintArrayB;

    /* labels of the log and trace panels */
    private Label logFileLabel,
                  traceLevelLabel, traceLevelHintA, traceLevelHintB,
                  traceFileLabel;

    /**
     * Items are added in the order user, admin, support, so the selected index is also the index
     * into the hint arrays.
     */
    private Choice traceLevelChoice;

    /* buttons for browse dialogs */
    private Button logButton, traceButton;

    /**
     * Path separator and Oracle home are read from ListenerGeneric once in the constructor and
     * joined in setName to build the default files.
     */
    private char sep;
    private String oraHome;
    /**
     * Default log and trace files derived from name; set() leaves out the directory and file
     * parameters when a field's text equals one of these exactly as a string.
     */
    private File logFileDef;
    private File traceFileDef;

    /* panels within main Logging/Tracing Panel */
    private EwtPanel logPanel, tracePanel;
    
    /**
     * Lays the panel out as log radio boxes, log file group, trace radio boxes and trace group.
     * Logging starts enabled and tracing disabled until get() loads the stored values.
     */
    public ListenerLoggingTracing  () {

        setLayout ( new GridBagLayout ());

        sep     = ListenerGeneric.getSeparator();
        oraHome = ListenerGeneric.getOraHome();

        /* get name strings */
        logDisString = new String(ns.getString("LCCLoggingDisabled"));
        logEnString  = new String(ns.getString("LCCLoggingEnabled"));
        traceEnString = new String(ns.getString("LCCTracingEnabled"));
        traceDisString = new String(ns.getString("LCCTracingDisabled"));
        browseString = new String(ns.getString("LCCBrowse"));
        
        // Index i of both arrays holds the two hint lines shown for choice item i.
        hintArrayA = new String[3];
        hintArrayB = new String[3];

        hintArrayA[0] = new String(ns.getString("LCCUserHintA"));
        hintArrayB[0] = new String(ns.getString("LCCUserHintB"));
        hintArrayA[1] = new String(ns.getString("LCCAdminHintA"));
        hintArrayB[1] = new String(ns.getString("LCCAdminHintB"));
        hintArrayA[2] = new String(ns.getString("LCCSupportHintA"));
        hintArrayB[2] = new String(ns.getString("LCCSupportHintB"));

        userString = new String(ns.getString("LCCUser"));
        adminString = new String(ns.getString("LCCAdmin"));
        supportString = new String(ns.getString("LCCSupport"));

        ////////////////////////////////// Logging Section

        /* boxes that say logging is disabled or enabled */
        logDisBox = new Checkbox(logDisString, logGroup, false);
        logDisBox.addItemListener(this);
        logEnBox = new Checkbox(logEnString, logGroup, true);
        logEnBox.addItemListener(this);
        ListenerGeneric.constrain(this, (Component) logDisBox, 
                                  0, 0, 1 , 1, 
                                  5, 15, 0, 0);
        ListenerGeneric.constrain(this, (Component)logEnBox, 
                                  0, 1, 1 , 1, 
                                  0, 15, 0, 0);

        /* panel with the logging file specification */
        logFileLabel = new Label(ns.getString("LCCLogFile"));
        logFileField = new TextField("",30);
        logFileField.addKeyListener(this);
        logButton    = new Button(browseString);
        logButton.addActionListener(this);
        chooseLogString = new String(ns.getString("LCCChooseLog"));

        logPanel = new EwtPanel();
        logPanel.setBorder(new GroupBoxBorder("",
                                              InsetFramePainter.
                                              getFramePainter(),
                                              2));
        logPanel.setLayout(new GridBagLayout());

        ListenerGeneric.constrain((Container)logPanel, (Component)logFileLabel,
                                  0,0,1,1,
                                  10, 10, 0, 0);
        ListenerGeneric.constrain((Container)logPanel, (Component)logFileField,
                                  1,0,1,1,
                                  10, 0, 0, 5, 1);
        ListenerGeneric.constrain((Container)logPanel, (Component)logButton,
                                  0,1,2,1,
                                  0, 13, 1.0, 1.0,
                                  5, 0, 10, 5);
        ListenerGeneric.constrain(this, (Component) logPanel, 
                                  0 , 1 , 1 , 1 ,
                                  0, 10, 10, 10, 1);
        
        ////////////////////////////////// Tracing Section
        traceDisBox = new Checkbox(traceDisString, traceGroup, true);
        traceDisBox.addItemListener(this);
        traceEnBox = new Checkbox(traceEnString, traceGroup, false);
        traceEnBox.addItemListener(this);
        ListenerGeneric.constrain(this, (Component)traceDisBox, 
                                  0 , 2 , 1 , 1 , 
                                  15, 15, 0, 0);

        ListenerGeneric.constrain(this, (Component)traceEnBox, 
                                  0 , 3 , 1 , 1 , 
                                  0, 15, 0, 0);

        traceFileLabel = new Label(ns.getString("LCCTraceFile"));
        traceLevelChoice = new Choice();
        traceLevelChoice.add(userString);
        traceLevelChoice.add(adminString);
        traceLevelChoice.add(supportString);
        traceLevelChoice.addItemListener(this);
        traceLevelLabel = new Label(ns.getString("LCCTraceLevel"));
        // The hints start at index 0 because the Choice shows its first item, user, until another
        // item is selected.
        traceLevelHintA = new Label(hintArrayA[0]);
        traceLevelHintB = new Label(hintArrayB[0]);
        traceButton = new Button(browseString);
        traceButton.addActionListener(this);
        chooseTraceString = new String(ns.getString("LCCChooseTrace"));
 
        traceFileField = new TextField("",30);
        traceFileField.addKeyListener(this);
        
        tracePanel = new EwtPanel();
        tracePanel.setBorder(new GroupBoxBorder("",
                                                InsetFramePainter.
                                                getFramePainter(),
                                                2));
        tracePanel.setLayout(new GridBagLayout());
        ListenerGeneric.constrain((Container) tracePanel, 
                                  (Component) traceLevelLabel,
                                  0, 0, 1, 1,
                                  10, 10, 0 ,0);

        ListenerGeneric.constrain((Container) tracePanel, 
                                  (Component) traceLevelChoice,
                                  1, 0, 1, 1,
                                  10, 0, 0 ,0);
                 
        ListenerGeneric.constrain((Container) tracePanel, 
                                  (Component) traceLevelHintA,
                                  1, 1, 2, 1,
                                  0, 0, 0 ,0, 1);

        ListenerGeneric.constrain((Container) tracePanel, 
                                  (Component) traceLevelHintB,
                                  1, 2, 2, 1,
                                  0, 0, 10 ,0, 1);

        ListenerGeneric.constrain((Container) tracePanel, 
                                  (Component) traceFileLabel,
                                  0, 3, 1, 1,
                                  10, 10, 0 ,0);

        ListenerGeneric.constrain((Container) tracePanel, 
                                  (Component) traceFileField, 
                                  1, 3, 1, 1,
                                  10, 0, 0, 5, 1);

        ListenerGeneric.constrain((Container) tracePanel, 
                                  (Component) traceButton,
                                  0, 4, 2, 1,
                                  0, 13, 1.0 , 1.0,
                                  5, 0, 10 ,5);

        ListenerGeneric.constrain(this, (Component)tracePanel,
                                  0 , 3 , 1 , 1, 
                                  0, 10, 10, 10, 1);
    }

    /**
     * Opens a save-style file dialog for the path field that matches the pressed button; any
     * button other than logButton is handled as the trace button.
     */
    public void actionPerformed(ActionEvent evt) {

        Object source = evt.getSource();

        if (source instanceof Button) {
                
            if (((Button) source).equals(logButton)) {

                FileDialog fileDlg = new FileDialog(app.getFrame(),
                                                    chooseLogString,
                                                    FileDialog.SAVE);
                // The current text is split to seed the dialog, e.g. /a/b/x.log gives file x.log
                // in directory /a/b; text without a directory part gives a null directory.
                File fileName = new File(logFileField.getText());
                fileDlg.setFile(fileName.getName());
                fileDlg.setDirectory(fileName.getParent());
                fileDlg.show();
                // show() blocks until the modal file dialog closes, and getFile() is null when the
                // user cancels, so then neither the field nor the changed flag is touched.
                if (fileDlg.getFile() != null) {
                    File tempFile = new File(fileDlg.getDirectory(),
                                             fileDlg.getFile());
                    logFileField.setText(tempFile.toString());
                    changed = true;
                }


            } else {

                FileDialog fileDlg = new FileDialog(app.getFrame(), 
                                                    chooseTraceString,
                                                    FileDialog.SAVE);
                // Same steps as the log branch, but for the trace field and its dialog title.
                File fileName = new File(traceFileField.getText());
                fileDlg.setFile(fileName.getName());
                fileDlg.setDirectory(fileName.getParent());
                fileDlg.show();
                if (fileDlg.getFile() != null) {
                    File tempFile = new File(fileDlg.getDirectory(),
                                             fileDlg.getFile());
                    traceFileField.setText(tempFile.toString());
                    changed = true;
                }

            }
        } else {
            ListenerGeneric.devTrc("unknown actionPerformed");
        }
    }
        
    /**
     * Any item event, including picking a trace level, marks the panel changed before the source
     * is examined.
     */
    public void itemStateChanged(ItemEvent e) {

        Object source = e.getSource();
        changed = true;

        if (source instanceof Choice) {
            // The selected index picks the matching hint pair; validate() then lays the panel out
            // again, since the new label text can differ in width.
            traceLevelHintA.setText(hintArrayA[(((Choice) source).
                                                  getSelectedIndex())]);
            traceLevelHintB.setText(hintArrayB[(((Choice) source).
                                                  getSelectedIndex())]);
            validate();
        } else if (source instanceof Checkbox) {
            // The box that sent the event is matched: an enabling box enables its group panel and
            // makes its path field editable, and a disabling box does the reverse.
            if (((Checkbox)source).equals(logEnBox)) {
                logPanel.setEnabled(true);
                logFileField.setEditable(true);
            } else if (((Checkbox)source).equals(logDisBox)) {
                logPanel.setEnabled(false);
                logFileField.setEditable(false);
            } else if (((Checkbox)source).equals(traceEnBox)) {
                tracePanel.setEnabled(true);
                traceFileField.setEditable(true);
            } else if (((Checkbox)source).equals(traceDisBox)) {
                tracePanel.setEnabled(false);
                traceFileField.setEditable(false);
            }
        } else {
            ListenerGeneric.devTrc("other changed");
        }
    }

    /**
     * Records the listener name and derives the default log and trace files from it; this must run
     * before get() or set(), which both build their keys and comparisons from these values.
     */
    public void setName(String newName) {

        name = newName;

        /* default log and trace file locations depend on
           the platform's network directory */

        String os = System.getProperty("os.name");
        String netdir = null;

        // Only these two exact os.name values select net80; every other platform uses network.
        if (os.equals("Windows NT") || os.equals("Windows 95")) {
            netdir = "net80";
        } else {
            netdir = "network";
        }

        // E.g. with home /u01/app/oracle, separator / and name LISTENER, the defaults are
        // /u01/app/oracle/network/log/LISTENER.log and /u01/app/oracle/network/trace/LISTENER.trc.
        logFileDef   = new File(oraHome + sep + netdir+ sep + "log" + sep + name 
                                + ".log");
        traceFileDef = new File(oraHome + sep + netdir+ sep + "trace" + sep + name 
                                + ".trc");

    }
    
    /**
     * Any key press in either path field marks the panel changed, even one that leaves the text as
     * it was, such as an arrow key; the other two key callbacks do nothing.
     */
    public void keyPressed(KeyEvent ke) { changed = true; }
    public void keyReleased(KeyEvent ke) {}
    public void keyTyped(KeyEvent ke) {}

    public boolean isChanged() {
        return changed;
    }

    /**
     * No check is made on the fields, so any text, including an empty path, is accepted.
     */
    public boolean areDataValid() {
       return true;
    }

    // nothing to do to set focus
    public void setFocus() {
     
    }

    /**
     * Writes the panel's state into the parser. For each parameter it first removes this
     * listener's entry, then adds one back only when the panel differs from the default, so
     * defaults never appear as explicit entries.
     */
    public void set() {

        try {

            /* remove existing logging parameters so as to replace 
               them with LoggingTracing area criteria.
               Logging is on unless LOGGING_<name>=OFF is written.
            */

            nlpa.removeNLPListElement("LOGGING_" + name);

            // The decision is made by comparing the selected box's label text with the disabled
            // string.
            if (logGroup.getSelectedCheckbox().getLabel().
                equals(logDisString)) {
                nlpa.addNLPListElement("LOGGING_" + name + "=OFF");
            }

            /* log directory and file are only written when the
               field differs from the default log file */

            nlpa.removeNLPListElement("LOG_DIRECTORY_" + name);
            nlpa.removeNLPListElement("LOG_FILE_" + name);

            String fieldSpec = logFileField.getText();
            
            // The comparison is on the exact text, so any path whose text differs from the
            // default's is written out. E.g. /tmp/l.log adds LOG_DIRECTORY_LISTENER=/tmp and
            // LOG_FILE_LISTENER=l.log.
            if (!fieldSpec.equals(logFileDef.toString()))  {
                /* set parameters */
                ListenerGeneric.devTrc("adding non-default log dir/file");
                File tempFile = new File(fieldSpec);
                // If the field holds no directory part, getParent() is null and no directory is
                // written.
                if (tempFile.getParent() != null) {
                    nlpa.addNLPListElement("LOG_DIRECTORY_" + name + "=" +
                                           tempFile.getParent());
                }
                nlpa.addNLPListElement("LOG_FILE_" + name + "=" +
                                       tempFile.getName());
            }

            /* the trace level is only written when tracing is enabled */

            nlpa.removeNLPListElement("TRACE_LEVEL_" + name);
            if (traceGroup.getSelectedCheckbox().getLabel().
                equals(traceEnString)) {
                // Maps the selected label back to its keyword; any item that is neither the admin
                // nor the user label becomes SUPPORT.
                String tlcsp = traceLevelChoice.getSelectedItem();
                if (tlcsp.equals(adminString)) {
                    nlpa.addNLPListElement("TRACE_LEVEL_" + name + "=" +"ADMIN");
                } else {
                    if (tlcsp.equals(userString)) {
                        nlpa.addNLPListElement("TRACE_LEVEL_" + name + "=" +"USER");
                    } else {
                        nlpa.addNLPListElement("TRACE_LEVEL_" + name + "=" +"SUPPORT");
                    }
                }
            }                
            
            /* both parameters written if the field is not the default.
                if at default - leave it out.
            */
            nlpa.removeNLPListElement("TRACE_DIRECTORY_" + name);
            nlpa.removeNLPListElement("TRACE_FILE_" + name);
 
            fieldSpec = traceFileField.getText();

            // Same rule as for the log file: an exact match with the default writes neither entry,
            // and a bare file name writes only TRACE_FILE.
            if (!fieldSpec.equals(traceFileDef.toString()))  {
                // set the nondefault parameters 
                File tempFile = new File(fieldSpec);
                if (tempFile.getParent() != null) {
                    nlpa.addNLPListElement("TRACE_DIRECTORY_" + name + "=" + 
                                           tempFile.getParent());
                }
                nlpa.addNLPListElement("TRACE_FILE_" + name + "=" +
                                         tempFile.getName()); 
            }

        } catch  (NLException ex) {
             // parameter errors are ignored
        }

        // Reached whether or not an NLException was thrown, so a failed write still leaves
        // isChanged false.
        changed = false;
    }


    /**
     * Loads this listener's parameters into the controls, using the defaults from setName wherever
     * an entry or its value is missing. It sets the enabled and editable states itself, because
     * AWT sends no item event for setState and itemStateChanged would not run.
     */
    public void get() {

        /* similar structure to set. Missing parameters fall back
           to the defaults. */

        NVPair nlei = nlpa.getNLPListElement("LOGGING_" + name);

        // Only an OFF value, in any letter case, disables logging; a missing entry or any other
        // value leaves logging enabled.
        if (nlei != null && nlei.getAtom() != null && 
            nlei.getAtom().equalsIgnoreCase("OFF"))  {  
            // logging off
            logDisBox.setState(true);
            logPanel.setEnabled(false);
            logFileField.setEditable(false);
        } else {
            // on, by omission or "ON"
            logEnBox.setState(true);
            logPanel.setEnabled(true);
            logFileField.setEditable(true);
        }
        
        String fileName;

        nlei = nlpa.getNLPListElement("LOG_FILE_" + name);
        if (nlei != null && nlei.getAtom() != null) {
            fileName = nlei.getAtom();
        } else {
            fileName = logFileDef.getName();
        }

        String dirName;
        nlei = nlpa.getNLPListElement("LOG_DIRECTORY_" + name);
        if (nlei != null && nlei.getAtom() != null) {
            dirName = nlei.getAtom();
        } else {
            // Directory and file fall back separately, so a stored file name with no stored
            // directory is shown under the default log directory, e.g. LOG_FILE_LISTENER=l.log
            // gives /u01/app/oracle/network/log/l.log with the home from the earlier example.
            dirName = logFileDef.getParent();
        }
    
        File tempFile = new File(dirName, fileName);
        logFileField.setText(tempFile.toString());

        nlei =  nlpa.getNLPListElement("TRACE_LEVEL_" + name);
        // Tracing is enabled only by a trace level entry that has a value, and that value also
        // picks the choice item and the hint pair.
        if (nlei != null && nlei.getAtom() != null) {

            String tlnv = nlei.getAtom();

            traceEnBox.setState(true);
            tracePanel.setEnabled(true);
            traceFileField.setEditable(true);

            if (tlnv.equalsIgnoreCase("USER")) {
                traceLevelChoice.select(userString);
                traceLevelHintA.setText(hintArrayA[0]);
                traceLevelHintB.setText(hintArrayB[0]);
            } else if (tlnv.equalsIgnoreCase("ADMIN")) {
                traceLevelChoice.select(adminString);
                traceLevelHintA.setText(hintArrayA[1]);
                traceLevelHintB.setText(hintArrayB[1]);
            } else if (tlnv.equalsIgnoreCase("SUPPORT")) {
                traceLevelChoice.select(supportString);
                traceLevelHintA.setText(hintArrayA[2]);
                traceLevelHintB.setText(hintArrayB[2]);
            } else { // any other level: tracing off
                // An unrecognised level disables tracing but leaves the choice and hints as they
                // were before.
                traceDisBox.setState(true);
                tracePanel.setEnabled(false);
                traceFileField.setEditable(false);
            }
        } else {
            traceDisBox.setState(true);
            tracePanel.setEnabled(false);
            traceFileField.setEditable(false);
        }

        nlei = nlpa.getNLPListElement("TRACE_FILE_" + name);
        if (nlei != null && nlei.getAtom() != null) {
            fileName = nlei.getAtom();
        } else {
            fileName = traceFileDef.getName();
        }

        nlei = nlpa.getNLPListElement("TRACE_DIRECTORY_" + name);
        if (nlei != null && nlei.getAtom() != null) {
            dirName = nlei.getAtom();
        } else {
            dirName = traceFileDef.getParent();
        }
    
        // Built the same way as the log path, so a trace file stored without a directory is shown
        // under the default trace directory.
        tempFile = new File(dirName, fileName);
        traceFileField.setText(tempFile.toString());

    }
}
