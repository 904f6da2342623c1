/*
 * Asks the user whether to save, discard or cancel pending configuration changes, and records
 * which button was pressed. The constructor arranges a wrapped, localized message above three
 * buttons, separated by empty labels in a GridBagLayout. actionPerformed stores the chosen label,
 * disposes the dialog and gives focus back to the owner, after which getSelection reports the
 * choice.
 */
package oracle.network.config.container;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.uniword.UniWordWrapper;

/**
  * NetSaveDialog is a simple button selector dialog box that
  * provides options pertaining to saving changes to the currently
  * selected configuration.
  */


public class NetSaveDialog extends Dialog 
			    implements ActionListener 
{

    Button saveButton, discardButton, cancelButton;
    String saveString,discardString,cancelString;
    /**
     * Holds one of the three button label strings, or null until a button is pressed.
     */
    String  selectString;
    Frame myOwner;

private static final int HEIGHT  = 250;
private static final int WIDTH   = 400;
    
public NetSaveDialog (Frame   fr, 
                         Locale  loc) 
    {
       super(fr); 
       myOwner = fr;
       NetStrings netStrings = new NetStrings();

       String msgString = netStrings.getString("CNTSavePromptMsg");
       String titleString = netStrings.getString("CNTSavePromptTitle");

       saveString = netStrings.getString("CNTSave");
       discardString = netStrings.getString("CNTDiscard");
       cancelString = netStrings.getString("CNTCancel");
       setTitle(titleString);
 	    GridBagLayout gbl = new GridBagLayout();
 	    // One constraints object is reused for every component, so any value not reassigned before
 	    // a setConstraints call carries over from the previous component.
 	    GridBagConstraints gbc = new GridBagConstraints();
       saveButton = new Button(saveString);	
       discardButton = new Button(discardString);	
       cancelButton = new Button(cancelString);	
	
       final TextWrapper wordwrap = UniWordWrapper.getTextWrapper();	
       MultiLineLabel mainmsg = new MultiLineLabel(wordwrap,msgString); 
       mainmsg.setAlignment(2);

       new EwtPanel();

 	    setLayout (gbl);
 	    gbc.weightx = 1.0;
 	    gbc.fill = GridBagConstraints.BOTH;
 	    // REMAINDER makes the message take the whole width of its row, and fill BOTH stretches it
 	    // to fill its cell.
 	    gbc.gridwidth = GridBagConstraints.REMAINDER;
 	    gbc.anchor = GridBagConstraints.NORTH;
 	    gbc.gridheight=10;
       gbl.setConstraints(mainmsg,gbc);
 	    add(mainmsg);

       Label blankLabel = new Label("",Label.LEFT);
 	    // The blank labels have zero weight while the buttons get 2.0, so extra width goes to the
 	    // button cells and keeps the three buttons spread apart.
 	    gbc.weightx = 0.0;
 	    gbc.gridwidth = 2;
 	    gbc.gridheight =1;
 	    gbc.gridx = 0;
 	    gbl.setConstraints(blankLabel,gbc);
       add(blankLabel);

 	    gbc.weightx = 2.0;
 	    gbc.gridwidth = 1;
 	    gbc.gridheight =1;
 	    gbc.gridx = 2;
        // Buttons keep their preferred size inside their wider cells; this NONE fill also stays in
        // effect for the later blank labels.
        gbc.fill =  GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        gbl.setConstraints(saveButton,gbc);
      	add(saveButton);
       saveButton.addActionListener(this);

 	    gbc.weightx = 0.0;
 	    gbc.gridwidth = 2;
 	    gbc.gridheight =1;
 	    gbc.gridx = 3;
       Label blankLabel1 = new Label("",Label.LEFT);
       gbl.setConstraints(blankLabel1,gbc);
       add(blankLabel1);

 	    gbc.weightx = 2.0;
 	    gbc.gridwidth = 1;
 	    gbc.gridheight =1;
 	    gbc.gridx = 5;
       gbc.anchor = GridBagConstraints.CENTER;
       gbl.setConstraints(discardButton,gbc);
       add(discardButton);
       discardButton.addActionListener(this);

        gbc.weightx = 0.0;
        gbc.gridwidth = 2;
        gbc.gridheight =1;
        gbc.gridx = 6;
        Label blankLabel2 = new Label("",Label.LEFT);
        gbl.setConstraints(blankLabel2,gbc);
        add(blankLabel2);

        gbc.weightx = 2.0;
        gbc.gridwidth = 1;
        gbc.gridheight =1;
        gbc.gridx = 8;
        // WEST pins Cancel to the left edge of its cell instead of centering it.
        gbc.anchor = GridBagConstraints.WEST;
        gbl.setConstraints(cancelButton,gbc);
        add(cancelButton);

	cancelButton.addActionListener(this);
	setSize(WIDTH, HEIGHT);
	setResizable(false);
	setBackground (Color.lightGray); 
    } 

    /**
     * <code>actionPerformed</code> handles the dialog event
     * and returns which select button was pressed
     */

     public void actionPerformed (ActionEvent evt) {
        String cmd = evt.getActionCommand();
	// Any command other than the save or discard label counts as cancel.
	if (cmd.equals(saveString)) 
	{
            selectString = saveString;
	}
	else
	if (cmd.equals(discardString)) 
	{
            selectString = discardString;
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
       // Returns one of the localized labels, so it must be compared against the same bundle
       // strings; it is null while no button has been pressed.
       return(selectString);
    }
}
