package oracle.network.config.container;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.uniword.UniWordWrapper;

/**
  * NetOKDialog is a simple informational dialog box that typically
  * appears for errors, and make slight changes to the contents
  * depending on the specific nature of the error.
  */

public class NetOKDialog extends Dialog 
			implements ActionListener 
{

   Button okButton;
   String okString;
   Frame myOwner;

   /**
    * Passing null for parms uses the unformatted message; a non-null array is substituted into the
    * message pattern.
    */
   public NetOKDialog (Frame   fr, 
                   Locale  loc,
		   String   titleId,
		   String   msgId,
		   Object[] parms) 
   {
       super(fr); 
       myOwner = fr;
       NetStrings netStrings = new NetStrings();
       // Null layout, so each component below is placed by explicit bounds.
       setLayout (null);
       final String titleString = netStrings.getString(titleId);
       String msgString;

	// If parameterized message to be formatted, Use Parameterized
	// format else use the no parameter format
       if (parms != null) {
           msgString = netStrings.getString(msgId,parms);
       }
       else {
           msgString = netStrings.getString(msgId);
       }
       okString = netStrings.getString("CNTOK");
       setTitle(titleString);
       okButton = new Button(okString);	
       final TextWrapper wordwrap = UniWordWrapper.getTextWrapper();	
       MultiLineLabel mainmsg = new MultiLineLabel(wordwrap,msgString); 
       mainmsg.setAlignment(0);
       add(mainmsg);
       ((Component) mainmsg).setBounds(30,60,200,60);
       add(okButton);

       okButton.addActionListener(this);

       // The button's x of 95 plus half its width 30 gives 125, the centre of the 250-wide dialog.
       okButton.setBounds(95,140,60,20);
       setSize(250, 200);
       setResizable(false);
       setBackground(Color.lightGray); 
   } 


    /**
     * <code>actionPerformed</code> handles the dialog event
     * when user presses OK 
     */

    public void actionPerformed (ActionEvent evt) {
       // The command is ignored; the only button closes the dialog.
       evt.getActionCommand();
       dispose();
       myOwner.requestFocus();
   } 
}
