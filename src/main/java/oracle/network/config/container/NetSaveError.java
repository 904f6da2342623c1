/*
 * Offers OK or Cancel after a save failure and records which one was chosen. The constructor lays
 * out a wrapped, localized message across the full width above the two buttons in a GridBagLayout.
 * actionPerformed stores the pressed button's label, disposes the dialog and gives focus back to
 * the owner, for getSelection to report.
 */
package oracle.network.config.container;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.uniword.UniWordWrapper;

/**
  * NetSaveError is a simple button selector dialog box that
  * provides options pertaining to the most appropriate action
  * to take in the event of a save error.
  */


public class NetSaveError extends Dialog 
			   implements ActionListener 
{

    Button okButton;
    Button cancelButton;
 
    String okString,cancelString;
    /**
     * Holds the OK or Cancel label string, or null until a button is pressed.
     */
    String  selectString;
    Frame myOwner;

    public NetSaveError (Frame   fr, Locale  loc) 
    {
	
       super(fr); 
       myOwner = fr;
       NetStrings netStrings = new NetStrings();

       String msgString = netStrings.getString("CNTSaveErrorMsg");
       String titleString = netStrings.getString("CNTSaveErrorTitle");

       okString = netStrings.getString("CNTOK");
       cancelString = netStrings.getString("CNTCancel");

       setTitle(titleString);
       GridBagLayout gbl = new GridBagLayout();
       GridBagConstraints gbc = new GridBagConstraints();

       okButton = new Button(okString);	
        cancelButton = new Button(cancelString);	
	
       final TextWrapper wordwrap = UniWordWrapper.getTextWrapper();	
       MultiLineLabel mainmsg = new MultiLineLabel(wordwrap,msgString); 
       mainmsg.setAlignment(2);
       new EwtPanel();

       setLayout (gbl);
       gbc.weightx = 1.0;
       gbc.fill = GridBagConstraints.BOTH;
       // The message takes the whole width of its row, so the buttons start on a later row.
       gbc.gridwidth = GridBagConstraints.REMAINDER;
       gbc.anchor = GridBagConstraints.NORTH;
       gbc.gridheight=10;
       gbl.setConstraints(mainmsg,gbc);
       add(mainmsg);

       // Equal weights of 2.0 split the spare width evenly between the two button cells.
       gbc.weightx = 2.0;
       gbc.gridwidth = 1;
       gbc.gridheight =1;
       // Vertical fill stretches each button to its row height while keeping its preferred width;
       // Cancel inherits this fill because the constraints object is reused without resetting it.
       gbc.fill =  GridBagConstraints.VERTICAL;
       gbc.anchor = GridBagConstraints.CENTER;
       gbl.setConstraints(okButton,gbc);
       add(okButton);

       okButton.addActionListener(this);
 	
        gbc.weightx = 2.0;
        gbc.gridwidth = 1;
        gbc.gridheight =1;
        gbc.anchor = GridBagConstraints.CENTER;
        gbl.setConstraints(cancelButton,gbc);
        add(cancelButton);

	cancelButton.addActionListener(this);
	setSize(350, 250);
	setResizable(false);
	setBackground (Color.lightGray); 

    } 

    /**
     * <code>actionPerformed</code> handles the dialog event
     * and returns which select button was pressed
     */

     public void actionPerformed (ActionEvent evt) {
        String cmd = evt.getActionCommand();
	// Only an exact match on the OK label counts as OK; every other command is recorded as Cancel.
	if (cmd.equals(okString)) {
  	    selectString = okString;
 	}
	else
	{
	    selectString = cancelString;
	}
	dispose();
	myOwner.requestFocus();
    } 

    /**
     * <code>getSelection</code> allows other files to
     * query this class to determine what operation the user 
     * selected
     */

    public String getSelection() {
       return(selectString);
    }
}
