/*
 * Edits a listener's general settings: the read-only name, startup wait time, connect timeout, two
 * option checkboxes and an SNMP text field. Key and item listeners only set change flags, get()
 * fills the controls from the shared parser, and set() writes each setting back under its prefix
 * plus the listener name. A setting equal to its default is removed instead of written.
 * areDataValid records the first invalid field for setFocus to report. The SNMP text is kept out
 * of set() and is read and written by other code through its own accessors.
 */
package oracle.network.config.listener;

import java.awt.Checkbox;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetValidate;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVPair;

/**********************************************************************
 ListenerGeneral

 Desc: General tab, holds general listener information.
**********************************************************************/
public class ListenerGeneral extends EwtPanel
    implements ListenerCache, KeyListener, ItemListener {

	private NetStrings ns = ListenerGeneric.getNS();
    private Label nameLabel, waitLabel, timeoutLabel,
    secondsLabel, secondsLabel2;
    private TextField nameField, waitField, timeoutField;
    private Checkbox saveOnQuitBox, registerBox;
    private TextField snmpField;

	private String optionsString = ns.getString("LCCOptions");
	private String snmpString = ns.getString("LCCSNMPInfo");

	private EwtPanel optionsPanel, snmpPanel;

    private NLParamParser nlpa = ListenerGeneric.getNLP();
	private String name;

	private NetValidate netValidate;
    private String invalidString;
    private TextField invalidField;

	private boolean changed = false;
	private boolean snmpChanged = false;

	/**
	 * Index-parallel with PARAMS_LABELS and PARAMS_DEFAULT: 0 wait time, 1 connect timeout, 2 save
	 * on stop, 3 plug and play.
	 */
	private static final String[] PARAMS =
	{
		"STARTUP_WAIT_TIME_",
		"CONNECT_TIMEOUT_",
		"SAVE_CONFIG_ON_STOP_",
		"USE_PLUG_AND_PLAY_",
	};
	private static final String[] PARAMS_LABELS =
	{
		"LCCStartupWaitTime",
		"LCCConnectTimeout",
		"LCCSaveOnQuit",
		"LCCRegisterServices"
	};
	/**
	 * Text compared, ignoring case, by set() to decide whether a parameter is removed or written.
	 */
	private static final String[] PARAMS_DEFAULT =
	{
	    "0",
		"10",
		"FALSE",
		"OFF",
	};

    /**********************************************************************
     ListenerGeneral

     Desc: Constructor: create labels and textfields
    **********************************************************************/
	public ListenerGeneral() {

		netValidate = new NetValidate(ListenerGeneric.getApp().getFrame());
		nameLabel = new Label(ns.getString("LCCListenerName"));
		waitLabel = new Label(ns.getString(PARAMS_LABELS[0]));
		timeoutLabel = new Label(ns.getString(PARAMS_LABELS[1]));
		secondsLabel = new Label(ns.getString("LCCseconds"));
		secondsLabel2 = new Label(ns.getString("LCCseconds"));

		nameField = new TextField(20);
		nameField.setEditable(false);
		waitField = new TextField(PARAMS_DEFAULT[0], 20);
		waitField.addKeyListener(this);
		timeoutField = new TextField(PARAMS_DEFAULT[1], 20);
		timeoutField.addKeyListener(this);

		setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
        ((GridBagLayout)this.getLayout()).setConstraints(this, gbc);
		ListenerGeneric.constrain(this, nameLabel, 0, 0, 1, 1, 0, 10, 0, 0);
		ListenerGeneric.constrain(this, nameField, 1, 0, 1, 1, 0, 0, 0, 0);

		ListenerGeneric.constrain(this, waitLabel, 0, 1, 1, 1, 10, 10, 0, 0);
		ListenerGeneric.constrain(this, waitField, 1, 1, 1, 1, 10, 0, 0, 0);
		ListenerGeneric.constrain(this, secondsLabel, 2, 1, 1, 1, 10, 0, 0, 0);

		ListenerGeneric.constrain(this, timeoutLabel, 0, 2, 1, 1, 10, 10, 0, 0);
		ListenerGeneric.constrain(this, timeoutField, 1, 2, 1, 1, 10, 0, 0, 0);
		ListenerGeneric.constrain(this, secondsLabel2, 2, 2, 1, 1, 10, 0, 0, 0);

		optionsPanel = new EwtPanel();
		optionsPanel.setBorder(new GroupBoxBorder(" " + optionsString + " ", InsetFramePainter.getFramePainter(), 2));
		optionsPanel.setLayout(new GridBagLayout());

		// Initial state comes from the default, so both boxes start unchecked.
		saveOnQuitBox = new Checkbox(ns.getString(PARAMS_LABELS[2]), !PARAMS_DEFAULT[2].equals("FALSE"));
		registerBox = new Checkbox(ns.getString(PARAMS_LABELS[3]), !PARAMS_DEFAULT[3].equals("OFF"));
		saveOnQuitBox.addItemListener(this);
		registerBox.addItemListener(this);

		ListenerGeneric.constrain(optionsPanel, saveOnQuitBox, 0, 0, 1, 1, 0, GridBagConstraints.WEST, 1.0, 1.0, 5, 5, 0, 0);
		ListenerGeneric.constrain(optionsPanel, registerBox, 0, 1, 1, 1, 0, GridBagConstraints.WEST, 1.0, 1.0, 5, 5, 5, 0);

		ListenerGeneric.constrain(this, optionsPanel, 0, 4, 0, 1, 10, 10, 0, 10, GridBagConstraints.BOTH);

		snmpPanel = new EwtPanel();
		snmpPanel.setBorder(new GroupBoxBorder(" " + snmpString + " ", InsetFramePainter.getFramePainter(), 2));

		snmpField = new TextField(40);
		snmpField.addKeyListener(this);

		snmpPanel.add(snmpField);
		ListenerGeneric.constrain(this, snmpPanel, 0, 5, 0, 1, 15, 10, 40, 10, GridBagConstraints.BOTH);

	}

	/******************************************************************************
	* KeyListener methods
	******************************************************************************/
	/**********************************************************************
     keypressed

     Desc: Marks the panel changed; for the wait and timeout fields only
      digits and backspace are accepted
    **********************************************************************/
	public void keyPressed(KeyEvent ke) {

		// Any key in the SNMP field counts as a change and also sets the separate SNMP flag read
		// through snmpChanged().
		if (ke.getSource().equals(snmpField)) { changed = true; snmpChanged = true; return; }

		char ch = ke.getKeyChar();
		// In the numeric fields a key other than a digit or backspace is consumed and does not
		// mark the panel changed.
		if ( !(Character.isDigit(ch)) && ch != '\b') ke.consume();
		else changed = true;
	}

	public void keyReleased(KeyEvent ke) {}
	public void keyTyped(KeyEvent ke) {}


    /**********************************************************************
     itemStateChanged

     Desc: Checkbox listener, marks the panel changed
    **********************************************************************/
	public void itemStateChanged(ItemEvent e) { changed = true; }

	/*****************************************************************************
	* ListenerCache interface methods
	******************************************************************************/

	public void setName(String s) {
		// The name is both shown and used as the suffix of every parameter key, so it must be set
		// before get() or set().
		name = s;
		nameField.setText(s);
	}


	public void set() {
        try {
		String s = waitField.getText();
		// Example: with name LISTENER, a wait of 5 writes STARTUP_WAIT_TIME_LISTENER=5, while 0
		// removes that key; 00 does not match the default text and is written.
		if (s.equalsIgnoreCase(PARAMS_DEFAULT[0])) {
			nlpa.removeNLPListElement(new StringBuffer(PARAMS[0]).append(name).toString());
		} else {
			nlpa.addNLPListElement(new StringBuffer(PARAMS[0]).append(name).append("=").append(s).toString());
		}

		s = timeoutField.getText();
		if (s.equalsIgnoreCase(PARAMS_DEFAULT[1])) {
			nlpa.removeNLPListElement(new StringBuffer(PARAMS[1]).append(name).toString());
		} else {
			nlpa.addNLPListElement(new StringBuffer(PARAMS[1]).append(name).append("=").append(s).toString());
		}

		// Checkbox states are mapped to the same words that get() reads back.
		s = saveOnQuitBox.getState()?"TRUE":"FALSE";
		if (s.equalsIgnoreCase(PARAMS_DEFAULT[2])) {
			nlpa.removeNLPListElement(new StringBuffer(PARAMS[2]).append(name).toString());
		} else {
			nlpa.addNLPListElement(new StringBuffer(PARAMS[2]).append(name).append("=").append(s).toString());
		}

		s = registerBox.getState()?"ON":"OFF";
		if (s.equalsIgnoreCase(PARAMS_DEFAULT[3])) {
			nlpa.removeNLPListElement(new StringBuffer(PARAMS[3]).append(name).toString());
		} else {
			nlpa.addNLPListElement(new StringBuffer(PARAMS[3]).append(name).append("=").append(s).toString());
		}
        } catch (NLException e) { }
		// The flag is cleared even if a write failed.
		changed = false;
	}

    /**********************************************************************
     get

     Desc: Reflects changes in the nlp in the gui
    **********************************************************************/
	public void get() {

        NVPair nvpair = nlpa.getNLPListElement(new StringBuffer(PARAMS[0]).append(name).toString());
        // A missing key or a key without a value leaves the control at its current text or state.
        if (nvpair != null && nvpair.getAtom() != null)
		waitField.setText(nvpair.getAtom());

        nvpair = nlpa.getNLPListElement(new StringBuffer(PARAMS[1]).append(name).toString());
        if (nvpair != null && nvpair.getAtom() != null)
		timeoutField.setText(nvpair.getAtom());

        nvpair = nlpa.getNLPListElement(new StringBuffer(PARAMS[2]).append(name).toString());
        if (nvpair != null && nvpair.getAtom() != null)
		saveOnQuitBox.setState(nvpair.getAtom().equalsIgnoreCase("TRUE"));

        nvpair = nlpa.getNLPListElement(new StringBuffer(PARAMS[3]).append(name).toString());
        if (nvpair != null && nvpair.getAtom() != null)
		registerBox.setState(nvpair.getAtom().equalsIgnoreCase("ON"));
	}

	public boolean isChanged() {
        return changed; }

    public boolean areDataValid() {
	    try {
	        // Accepts any non-negative int; empty text or a non-number is caught and counts as
	        // invalid.
	        if (Integer.parseInt(waitField.getText()) < 0) {
	            // Records the field and its label key for setFocus; the timeout field is checked
	            // only when the wait field passes.
	            invalidField = waitField; invalidString = PARAMS_LABELS[0]; return false;
			}
        } catch (NumberFormatException e) {
            invalidField = waitField; invalidString = PARAMS_LABELS[0]; return false; }

        try {
            if (Integer.parseInt(timeoutField.getText()) < 0) {
                invalidField = timeoutField; invalidString = PARAMS_LABELS[1]; return false;
			}
        } catch (NumberFormatException e) {
            invalidField = timeoutField; invalidString = PARAMS_LABELS[1]; return false; }

        return true;
    }

    /**
     * To be called after areDataValid returned false, since that call is what sets invalidField
     * and invalidString.
     */
    public void setFocus() {
        netValidate.showDialog(ns.getString(invalidString));
        invalidField.requestFocus();
        invalidField.selectAll();
    }

	/**
	 * Loading a value is not an edit, so the SNMP flag is reset here.
	 */
	public void setSNMP(String s) { snmpField.setText(s); snmpChanged = false; }
	public String getSNMP() { return snmpField.getText(); }
	/**
	 * Clears the text and makes the field read-only; snmpChanged keeps its current value.
	 */
	public void disableSNMP() { snmpField.setText(""); snmpField.setEditable(false); }
	public boolean snmpChanged() { return snmpChanged; }

}
