/*
 * Shows a modal message telling the user that a named field must have a value, with one OK button
 * that closes it. The message pattern comes from the resource bundle through NetStrings with the
 * field name filled in. OK disposes the dialog and gives focus back to the frame that opened it.
 */
package oracle.network.config.container;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.uniword.UniWordWrapper;

/**
  * InvalidErrorDialog displays an error dialog to the user
  * notifying them which field has a NOT NULL constraint.
  */

public class InvalidErrorDialog extends Dialog implements ActionListener {

    Button okButton;
    Frame myOwner;
    String notnullString; 
    NetStrings netStrings =new NetStrings();

    public InvalidErrorDialog (Frame parent, String field) 
                          
    {
    
       // Passing true makes the dialog modal, so a caller that shows it is blocked until OK is
       // pressed.
       super(parent,true);
       setTitle (netStrings.getString("CNTNotNullTitle"));
       Panel p1 = new Panel();
       myOwner = parent;
       p1.add(new Label(""));
       // The field name becomes argument 0 for the MessageFormat that NetStrings applies to the
       // bundle pattern.
       Object parms[] =    {field};
       String msgString = netStrings.getString("CNTNotNullMsg",parms);
       final TextWrapper wordwrap = UniWordWrapper.getTextWrapper();	
       MultiLineLabel mainmsg = new MultiLineLabel(wordwrap,msgString); 
       mainmsg.setAlignment(0);
       p1.add(mainmsg);
       // The Dialog's default BorderLayout puts the message panel in the center and the OK button
       // panel below it.
       add("Center",p1);
       Panel p2 = new Panel();
       okButton = new Button(netStrings.getString("CNTOK"));
       okButton.addActionListener(this);
       p2.add(okButton);
       add("South",p2);
       setSize(new Dimension(220,150));
       
    } 

   /**
     * <code>actionPerformed</code> handles the dialog event
     * when user presses OK 
     */

    public void actionPerformed (ActionEvent evt) {
        dispose();
        myOwner.requestFocus();
    }
}
