/*
 * Shows a modal dialog that asks for a listener name, filled in with a default, and keeps the
 * result in name for the caller to read once the dialog closes: the typed text after OK, or null
 * after Cancel.
 */
package oracle.network.config.listener;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtPanel;
import oracle.network.config.container.NetStrings;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class ListenerNameDialog extends Dialog implements ActionListener 
{
    Label nameLabel;
    String name;
    Button okButton;
    Button cancelButton;
    Button helpButton;
    String okString;
    String cancelString;
    String helpString;
    String nameString;
    TextField nameField;
    NetStrings ns = ListenerGeneric.getNS();
    EwtPanel buttonPanel = new EwtPanel();

    //  Dialog size
    private static final int HEIGHT = 150;
    private static final int WIDTH = 300;

    Frame myOwner;

    String nameHelpFile = "listname.htm";

    /**
     * def fills both the text field and name, so name holds the default until OK or Cancel
     * replaces it.
     */
    public ListenerNameDialog(VTAWebApplication app, String def)
    {
	super(app.getFrame(), true);

	myOwner = app.getFrame();
	setTitle(ns.getString("LCCChooseName"));

	nameString = new String(ns.getString("LCCListenerName"));
	nameLabel = new Label(nameString, Label.LEFT);

	name = def;
	nameField = new TextField(def, 16);

	// The padded label is also the OK button's action command, so actionPerformed must compare
	// against this exact padded string.
	okString = new String("  " + ns.getString("LCCOK") + "  ");
	okButton = new Button(okString);
	cancelString = new String(ns.getString("LCCCancel"));
	cancelButton = new Button(cancelString);
	helpString = new String(ns.getString("LCCHelp"));
	helpButton = new Button(helpString);

	okButton.addActionListener(this);
	cancelButton.addActionListener(this);
	helpButton.addActionListener(this);

	setResizable(false);
	setBackground(Color.lightGray);
	setSize(WIDTH, HEIGHT);
	setLayout(new GridBagLayout());

	setBackground(Color.lightGray);
	buttonPanel.add(okButton);
	buttonPanel.add(cancelButton);
	buttonPanel.add(helpButton);

	ListenerGeneric.constrain(this, nameLabel, 
			 0, 0,
                         1, 1, 
			 0);

	ListenerGeneric.constrain(this, nameField, 
			 1, 0,
                         1, 1, 
			 0);

	ListenerGeneric.constrain(this, buttonPanel, 
			 0, 1,
                         2, 1, 
                         10, 0, 0, 0, 1);

	nameField.requestFocus();
    }

    public String getName()
    {
	return name;
    }

    public void actionPerformed(ActionEvent evt)
    {
	// A button's action command defaults to its label, so the command is matched against the three
	// label strings.
	String cmd = evt.getActionCommand();

	if (cmd.equals(okString))
	{
	    name = nameField.getText();
	}
	else if (cmd.equals(cancelString))
	{
	    name = null;
	} 
	else if (cmd.equals(helpString))
	{
	  // Help shows its page and returns early, which leaves the dialog open; OK and Cancel fall
	  // through to dispose().
	  ListenerGeneric.getHelp().show(nameHelpFile);
	  return;
	}
	dispose();
    }

}
