package oracle.network.config.container;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.uniword.UniWordWrapper;

/**
  * NetCommentWarningDialog warns that the comments found in the
  * configuration files may be lost or moved on saving, and asks
  * whether to go on. A check box lets the user turn the warning
  * off for later runs.
  */

public class NetCommentWarningDialog extends Dialog 
				implements ActionListener 
 {

    Button yesButton, noButton;
    String yesString, noString;
    String selectString;
    Checkbox dontShowBox;
    Frame myOwner;
    NetPanel imgPanel;

    /**
     * The Locale argument is not used; strings come from the default-locale bundle.
     */
    public NetCommentWarningDialog (Frame   fr, 
                         Locale  loc,
			 Image   img) 
    {
       // super(fr) makes a modeless dialog. The answer in getSelection is final only after a
       // button has closed it.
       super(fr); 
       myOwner = fr;
       NetStrings netStrings = new NetStrings();
       imgPanel = new NetPanel(img);
       // With a null layout, every child is placed by the setBounds calls below, in pixels inside
       // the 400 by 240 dialog.
       setLayout (null);

       String msgString = netStrings.getString("CNTCommentWarningMsg");
       setTitle(netStrings.getString("CNTCommentWarningTitle"));

       yesString = netStrings.getString("CNTYes");
       noString = netStrings.getString("CNTNo");
       // Until a button is pressed the answer is No.
       selectString = noString;
       yesButton = new Button(yesString);
       noButton = new Button(noString);
       dontShowBox = new Checkbox(netStrings.getString("CNTCommentWarningShow"));
	
       final TextWrapper wordwrap = UniWordWrapper.getTextWrapper();	
       MultiLineLabel mainmsg = new MultiLineLabel(wordwrap,msgString); 
       mainmsg.setAlignment(0);

       add(imgPanel);
       ((Component) imgPanel).setBounds(20,50,40,40);

       add(mainmsg);
       ((Component) mainmsg).setBounds(80,40,300,110);
       add(dontShowBox);
       dontShowBox.setBounds(80,155,300,20);

       add(yesButton);
       yesButton.addActionListener(this);
       yesButton.setBounds(120,195,60,22);
       add(noButton);
       noButton.addActionListener(this);
       noButton.setBounds(220,195,60,22);

       setSize(400, 240);
       setResizable(false);
       setBackground (Color.lightGray);
   } 

    /**
     * <code>actionPerformed</code> handles the dialog event
     * and returns which select button was pressed
     */

    public void actionPerformed (ActionEvent evt) {
       // An AWT Button's command defaults to its label, so comparing with the localized Yes text
       // tells the buttons apart. Any other command counts as No.
       if (evt.getActionCommand().equals(yesString)) {
           selectString = yesString;
       } else {
           selectString = noString;
       }
       // After dispose the answer and the check box stay readable.
       dispose();
       // Focus returns to the owner frame once the dialog has gone.
       myOwner.requestFocus();
   } 

    /**
     * <code>getSelection</code> allows other files to
     * query this class to determine what operation the user 
     * selected
     */

    public String getSelection() {
       // Callers compare this with the localized CNTYes text, not with a fixed word.
       return(selectString);
    }

    /**
     * <code>wantWarning</code> is false when the user ticked
     * "don't show this warning again".
     */

    public boolean wantWarning() {
       // The box keeps its state after dispose, so this can be read once the dialog has closed.
       return !dontShowBox.getState();
    }
}
