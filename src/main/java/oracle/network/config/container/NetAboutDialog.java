/*
 * Builds a fixed-size dialog that shows an image beside a wrapped, localized message, with an OK
 * button that disposes it and gives focus back to the owning frame. All text comes from the
 * default-locale resource bundle, and every child is placed at absolute coordinates.
 */
package oracle.network.config.container;

import java.awt.Button;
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
  * NetAboutDialog is a simple dialog box displaying product
  * information.
  */

public class NetAboutDialog extends Dialog 
				implements ActionListener 
 {

    Button okButton;
    String okString;
    Frame myOwner;
    NetPanel imgPanel;

    public NetAboutDialog (Frame   fr, 
                         Locale  loc,
			 Image   img) 
    {
       super(fr); 
       myOwner = fr;
       NetStrings netStrings = new NetStrings();
       // NetPanel scales the image to whatever bounds the panel gets, so the 40 by 40 box set
       // below decides the drawn size.
       imgPanel = new NetPanel(img);
       // With no layout manager, each child must get explicit bounds or it stays zero-sized and
       // invisible.
       setLayout (null);

       String msgString = netStrings.getString("CNTAboutMsg");
       String titleString = netStrings.getString("CNTAboutTitle");

       okString = netStrings.getString("CNTOK");
       setTitle(titleString);

       okButton = new Button(okString);
	
       final TextWrapper wordwrap = UniWordWrapper.getTextWrapper();	
       MultiLineLabel mainmsg = new MultiLineLabel(wordwrap,msgString); 
       mainmsg.setAlignment(2);

       add(imgPanel);
       ((Component) imgPanel).setBounds(30,80,40,40);

       add(mainmsg);
       ((Component) mainmsg).setBounds(100,60,150,100);
       add(okButton);

       okButton.addActionListener(this);

       okButton.setBounds(120,180,60,20);

       setSize(300, 250);
       // A fixed size keeps the absolute positions valid; the OK button's bottom edge at 180 + 20
       // = 200 sits inside the 250-pixel height.
       setResizable(false);
       setBackground (Color.lightGray);

   } 

    /**
     * <code>actionPerformed</code> handles the dialog event
     * when user presses OK 
     */

    public void actionPerformed (ActionEvent evt) {
       evt.getActionCommand();
       dispose();
       myOwner.requestFocus();
   } 
}
