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

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.uniword.UniWordWrapper;

/**
  * NetDeleteDialog is a simple button selector dialog box that
  * asks the user to confirm the deletion of the selected object.
  */


public class NetDeleteDialog extends Dialog 
			   implements ActionListener 
{

    Button yesButton;
    Button noButton;
 
    String yesString,noString;
    String  selectString;
    Frame myOwner;

    /**
     * The Locale argument is not used; the object name is put in
     * both the title and the message.
     */
    public NetDeleteDialog (Frame   fr, Locale  loc, String objectName) 
    {
       // The object name is the argument of both the title and the message.
       this(fr, "CNTDeletePromptTitle", "CNTDeletePromptMsg", objectName);
    }

    /**
     * The same Yes/No confirmation with the title and message of the keys
     * given, each formatted with parm.
     */
    protected NetDeleteDialog (Frame fr, String titleId, String msgId, String parm) 
    {
	
       // super(fr) makes a modeless dialog, so the answer is final only after a button closes it.
       super(fr); 
       myOwner = fr;
       NetStrings netStrings = new NetStrings();
       // The single argument serves both the title and the message strings.
       Object parms[] = {parm};

       String msgString = netStrings.getString(msgId, parms);
       String titleString = netStrings.getString(titleId, parms);

       yesString = netStrings.getString("CNTYes");
       noString = netStrings.getString("CNTNo");
       // Until a button is pressed the answer is No, which keeps the object or the changes.
       selectString = noString;

       setTitle(titleString);
       GridBagLayout gbl = new GridBagLayout();
       GridBagConstraints gbc = new GridBagConstraints();

       yesButton = new Button(yesString);	
       noButton = new Button(noString);	
	
       final TextWrapper wordwrap = UniWordWrapper.getTextWrapper();	
       MultiLineLabel mainmsg = new MultiLineLabel(wordwrap,msgString); 
       mainmsg.setAlignment(1);

       setLayout (gbl);
       gbc.weightx = 1.0;
       gbc.fill = GridBagConstraints.BOTH;
       // REMAINDER puts the message on a row of its own above the buttons.
       gbc.gridwidth = GridBagConstraints.REMAINDER;
       gbc.anchor = GridBagConstraints.NORTH;
       // The message takes ten grid rows and the buttons take one, so the text gets most of the
       // height.
       gbc.gridheight=10;
       gbl.setConstraints(mainmsg,gbc);
       add(mainmsg);

       gbc.weightx = 2.0;
       // gbc is reused, so width and height are reset for the buttons. Both buttons have the same
       // weightx, so the spare width is split evenly between them.
       gbc.gridwidth = 1;
       gbc.gridheight =1;
       gbc.fill =  GridBagConstraints.VERTICAL;
       gbc.anchor = GridBagConstraints.CENTER;
       gbl.setConstraints(yesButton,gbc);
       add(yesButton);
       yesButton.addActionListener(this);

       // setConstraints copies gbc, so the same object can serve both buttons.
       gbl.setConstraints(noButton,gbc);
       add(noButton);
       noButton.addActionListener(this);

       setSize(350, 200);
       setResizable(false);
       setBackground (Color.lightGray); 
    } 

    /**
     * <code>actionPerformed</code> handles the dialog event
     * and returns which select button was pressed
     */

     public void actionPerformed (ActionEvent evt) {
        String cmd = evt.getActionCommand();
	// The command is the button's label, so only the Yes button gives Yes. Anything else counts as
	// No.
	if (cmd.equals(yesString)) {
  	    selectString = yesString;
 	}
	else
	{
	    selectString = noString;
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
       // This is Yes only when the Yes button was pressed.
       return(selectString);
    }
}
