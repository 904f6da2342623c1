package oracle.network.config.listener;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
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
import oracle.network.config.container.NetOKDialog;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVPair;

/**********************************************************************
 ListenerAuthentication

 Desc: Authentication tab, holds the password the listener asks for
  before it carries out an operation (PASSWORDS_<name>).
**********************************************************************/
public class ListenerAuthentication extends EwtPanel
    implements ListenerCache, KeyListener, ItemListener {

	private NetStrings ns = ListenerGeneric.getNS();
	private NLParamParser nlpa = ListenerGeneric.getNLP();
	private String name;

	private CheckboxGroup passwordGroup = new CheckboxGroup();
	private Checkbox requiredBox, notRequiredBox;
	private Label passwordLabel, confirmLabel;
	private TextField passwordField, confirmField;
	private EwtPanel passwordPanel;

	/**
	 * Set by any key press in either field, even one that changes no text, or by a radio change.
	 * Cleared only by a set() that succeeds; get() leaves it as it is.
	 */
	private boolean changed = false;
	/**
	 * Set only by a failing areDataValid and never cleared, so setFocus reports the last failure.
	 */
	private TextField invalidField;
	private String invalidKey;

	/**
	 * Followed by the listener name, as in PASSWORDS_LISTENER.
	 */
	private static final String PARAM = "PASSWORDS_";

    /**********************************************************************
     ListenerAuthentication

     Desc: Constructor: create the radio boxes and the password fields
    **********************************************************************/
	public ListenerAuthentication() {

		setLayout(new GridBagLayout());

		notRequiredBox = new Checkbox(ns.getString("LCCPasswordNotRequired"), passwordGroup, true);
		notRequiredBox.addItemListener(this);
		requiredBox = new Checkbox(ns.getString("LCCPasswordRequired"), passwordGroup, false);
		requiredBox.addItemListener(this);
		ListenerGeneric.constrain(this, notRequiredBox, 0, 0, 1, 1, 5, 15, 0, 0);
		ListenerGeneric.constrain(this, requiredBox, 0, 1, 1, 1, 0, 15, 0, 0);

		passwordLabel = new Label(ns.getString("LCCPassword"));
		confirmLabel = new Label(ns.getString("LCCConfirmPassword"));
		passwordField = new TextField(20);
		passwordField.setEchoChar('*');
		passwordField.addKeyListener(this);
		confirmField = new TextField(20);
		confirmField.setEchoChar('*');
		confirmField.addKeyListener(this);

		passwordPanel = new EwtPanel();
		passwordPanel.setBorder(new GroupBoxBorder("", InsetFramePainter.getFramePainter(), 2));
		passwordPanel.setLayout(new GridBagLayout());
		ListenerGeneric.constrain(passwordPanel, passwordLabel, 0, 0, 1, 1, 10, 10, 0, 0);
		ListenerGeneric.constrain(passwordPanel, passwordField, 1, 0, 1, 1, 10, 5, 0, 10);
		ListenerGeneric.constrain(passwordPanel, confirmLabel, 0, 1, 1, 1, 10, 10, 10, 0);
		ListenerGeneric.constrain(passwordPanel, confirmField, 1, 1, 1, 1, 10, 5, 10, 10);
		ListenerGeneric.constrain(this, passwordPanel, 0, 2, 1, 1, 5, 10, 0, 10, GridBagConstraints.HORIZONTAL);

		// Takes up the spare space so the controls stay packed at the top.
		ListenerGeneric.constrain(this, new Label(" "), 0, 3, 1, 1, GridBagConstraints.BOTH,
			GridBagConstraints.NORTHWEST, 100.0, 100.0, 0, 0, 0, 0);

		// Matches the not-required box selected by default above.
		enablePassword(false);
	}

	/**
	 * The password fields can only be edited while a password is required.
	 */
	private void enablePassword(boolean b) {
		passwordPanel.setEnabled(b);
		passwordField.setEditable(b);
		confirmField.setEditable(b);
	}

	/******************************************************************************
	* KeyListener and ItemListener methods: any edit marks the panel changed
	******************************************************************************/
	public void keyPressed(KeyEvent ke) { changed = true; }
	public void keyReleased(KeyEvent ke) {}
	public void keyTyped(KeyEvent ke) {}

	/**
	 * Either radio box ends here; the fields follow the required box's state.
	 */
	public void itemStateChanged(ItemEvent e) {
		enablePassword(requiredBox.getState());
		changed = true;
	}

	/*****************************************************************************
	* ListenerCache interface methods
	******************************************************************************/

	public void setName(String s) { name = s; }

	/**
	 * Nothing is written unless the user changed the panel, so a stored list of several
	 * passwords is kept as it is. Not required removes the parameter.
	 */
	public void set() {
		if (!changed) return;
		// The old entry is kept so a failed add can put it back. Removing first drops every entry
		// of this name, a list of passwords included.
		NVPair old = nlpa.getNLPListElement(PARAM + name);
		nlpa.removeNLPListElement(PARAM + name);
		if (requiredBox.getState()) {
			try {
				// The password text goes in as typed; text that the parser cannot read makes this
				// throw.
				nlpa.addNLPListElement(PARAM + name + "=" + passwordField.getText());
			} catch (NLException e) {
				ListenerGeneric.devTrc("ListenerAuthentication.set failed");
				if (old != null) {
					try {
						nlpa.addNLPListElement(old.toString());
					} catch (NLException e2) { ListenerGeneric.devTrc("ListenerAuthentication.set restore failed"); }
				}
				// changed stays true, so the next set() tries again.
				return;
			}
		}
		// Also reached when no password is required, the parameter having just been removed.
		changed = false;
	}

    /**********************************************************************
     get

     Desc: A PASSWORDS_<name> entry means a password is required; a list
      of passwords shows its first one.
    **********************************************************************/
	public void get() {
		NVPair nvp = nlpa.getNLPListElement(PARAM + name);
		String pw = null;
		if (nvp != null) {
			pw = nvp.getAtom();
			// A list value shows its first element: that element's atom, or its name when it is a
			// bare word.
			if (pw == null && nvp.getListSize() > 0) {
				NVPair first = nvp.getListElement(0);
				pw = (first.getAtom() != null) ? first.getAtom() : first.getName();
			}
		}
		requiredBox.setState(pw != null);
		notRequiredBox.setState(pw == null);
		// The confirm field is filled too, so an unedited stored password passes the match check.
		passwordField.setText((pw == null) ? "" : pw);
		confirmField.setText((pw == null) ? "" : pw);
		enablePassword(pw != null);
	}

	public boolean isChanged() { return changed; }

	/**
	 * A required password must be given, and typed the same in both fields.
	 */
	public boolean areDataValid() {
		if (!requiredBox.getState()) return true;
		if (passwordField.getText().length() == 0) {
			invalidField = passwordField; invalidKey = "LCCMustSpecifyPassword"; return false;
		}
		// The comparison is exact and case-sensitive.
		if (!passwordField.getText().equals(confirmField.getText())) {
			invalidField = confirmField; invalidKey = "LCCPasswordsDontMatch"; return false;
		}
		return true;
	}

	/**
	 * Only meaningful after areDataValid returned false.
	 */
	public void setFocus() {
		// Does nothing until areDataValid has failed at least once.
		if (invalidField == null) return;
		NetOKDialog dialog = new NetOKDialog(ListenerGeneric.getApp().getFrame(),
				null, "nnaError", invalidKey, null);
		dialog.show();
		invalidField.requestFocus();
		// Selecting the text lets the next typing replace it.
		invalidField.selectAll();
	}
}
