/*
 * Modal dialog that collects the old password, a new one and its confirmation in three masked
 * fields. Its OK and Cancel buttons report to the caller's listener, which is expected to call
 * checkNewPasswd and, after SUCCESS, getNewPasswd. checkNewPasswd compares the old entry with the
 * stored value via confirmPasswd, validates the new entry and checks that the two match, resetting
 * fields through reStart on failure. dlgShow centers the dialog on its parent before showing it.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetStrings;

public class NamesPasswd extends Dialog
   implements ActionListener{
   NetStrings ns = new NetStrings();
   private String[] itemNames = {ns.getString("nnaOldPasswd"), 
                                 ns.getString("nnaNewPasswd"),
                                 ns.getString("nnaConfirm")};
   /**
    * Return codes of checkNewPasswd.
    */
   public static final short SUCCESS = 0;
   public static final short FAIL    = 1;
   private static final char PASSWD_CHAR = '*';
   private TextField[] itemText;
   
   private MarginBorder sharedBorderPixel; 
   private GridBagConstraints gbc; 
   private GridBagLayout gb; 
   private EwtPanel textPanel;
   private int i; 
   private Label l;
   private Button ok, cancel;
   private EwtPanel buttonPanel1;
   private NamesDialog msgDialog;  
   private boolean msgDlgUp = false;
   private String passWord; 

   private Frame frame;
   /**
    * Stored value the old entry is checked against; an empty string means no password is set.
    */
   private String passwd;
   private WorkBench wb;

/**
 * constructor
 *
 * This constructor constructs the UI layout for Password Dialog
*/
public NamesPasswd(Frame parent, ActionListener lsnr, String cryptPass) {
   super(parent, "Change Password", true);
   frame = parent; 
   gb = new GridBagLayout();
   this.setLayout(new BorderLayout() );
   
   gbc = new GridBagConstraints();
   gbc.gridwidth = 1; 
   gbc.gridheight = 1; 
   gbc.insets =new Insets(5, 5, 5, 5);
   gbc.fill = GridBagConstraints.HORIZONTAL;
   gbc.anchor=GridBagConstraints.NORTH;
  
   sharedBorderPixel = new MarginBorder(5,5,5,5);
     
   // Add text fields here: names on the left.
   textPanel = new EwtPanel();
   textPanel.setLayout(gb);
    
   gb.setConstraints(textPanel,gbc);
    
   this.add(textPanel, BorderLayout.NORTH);
   
   itemText = new TextField[itemNames.length];
   for (i = 0; i < itemNames.length; i ++){
     // Rows 1, 3 and 5 hold the pairs, label in column 0 and field in column 1.
     gbc.gridx=0; gbc.gridy = 2 * i + 1; 
     l = new Label(new String(itemNames[i]), Label.LEFT);
     gb.setConstraints(l,gbc);
     textPanel.add( l );
     
     gbc.gridx ++;     
     itemText[i] = new TextField( 20 );
     gb.setConstraints(itemText[i],gbc);
     textPanel.add( itemText[i] );
     itemText[i].setEchoChar(PASSWD_CHAR);
  }
   
   itemText[0].requestFocus();	
   
   // OK and Cancel buttons
   buttonPanel1 = new EwtPanel();
   buttonPanel1.setLayout( new FlowLayout(FlowLayout.LEFT ) );
   
   ok = new Button(ns.getString("nnaOk"));
   // Buttons report to the caller's listener, not to this dialog, so the caller decides when to
   // validate and close.
   ok.addActionListener(lsnr);
   buttonPanel1.add(ok);
   
   cancel = new Button(ns.getString("nnaCancel"));
   cancel.addActionListener(lsnr);     
   buttonPanel1.add(cancel);
   
   this.add(buttonPanel1, BorderLayout.SOUTH);
   wb = new WorkBench();
   passwd = cryptPass;
   // Packing sets the size that dlgShow reads when centering.
   this.pack();
}

/**
 * Method actionPerformed
 *
 * Handles OK button in messgage dialog.
*/
public void actionPerformed(ActionEvent e) {
   Object source = e.getSource();
   String okString = ns.getString("nnaOk");
   String cancelString = ns.getString("nnaCancel");
   
   
   // Only an OK press matters here: if a message dialog is flagged up, it is hidden and disposed,
   // and focus returns to the parent frame.
   if (source instanceof Button) {
      if((e.getActionCommand().compareTo(okString)) == 0) {
         if(msgDlgUp){                     
            msgDialog.setVisible(false);
            msgDialog.dispose();
            msgDlgUp = false;
            frame.requestFocus();
         }
      }            
   }
}

/**
 * method confirmPasswd
 *
 * Verify old password.
*/
boolean confirmPasswd(String pwd) {
    // With no stored value, only an empty old-password entry is accepted.
    if (passwd.length() == 0)
    {
       if (pwd.length() == 0) return true;
       else return false;               
    }
    // Otherwise the entry passes through the same normO call with key "arb" used by getNewPasswd,
    // and the result must equal the stored value.
    String encrypt = new String(wb.normO("arb", pwd));
    if (passwd.compareTo(encrypt) == 0)
       return true; 
    else
       return false;
}

int checkNewPasswd()
{
    String oldPasswd = itemText[0].getText();
    String pass1 = itemText[1].getText();
    String pass2 = itemText[2].getText();
    
    // Checks run in order: old password, then new-password validation, then confirmation match;
    // the first failure stops the method.
    if(!confirmPasswd(oldPasswd))
    {
        NamesDialog.popUp(ns.getString("nnaError"), 
                          ns.getString("nnaIncorrectPasswd"));
        reStart(0); 
        return FAIL;
    }
    if(!NamesValidate.validateText(itemText[1], ns.getString("nnaPassword"))) {
        reStart(1);
        return FAIL;
    }
    if(pass1.compareTo(pass2) == 0)
    { 
        passWord = pass1; 
        return SUCCESS;
    }
    else
    {
        NamesDialog.popUp(ns.getString("nnaError"), 
                          ns.getString("nnaReconfirm"));
        reStart(2); 
        return FAIL;
    }     
}

private void reStart(int startPoint)
{
    // Clears the failing field and every field after it, then focuses and selects the failing one;
    // e.g. reStart(2) clears only the confirmation, reStart(0) clears all three.
    i=startPoint; 
    for(;i<itemNames.length; i ++)
        itemText[i].setText("");
    itemText[startPoint].requestFocus();
    itemText[startPoint].selectAll();
}

String getNewPasswd() {
    // passWord is set only when checkNewPasswd succeeds, so call this after a SUCCESS result.
    return new String(wb.normO("arb", passWord));
}


/**
 * Method dlgShow()
 *
 * Centers the dialog onto the parent frame.
*/
public void dlgShow() {
     
    Dimension frameSize = this.getParent().getSize();
    Dimension mySize = this.getSize();
    Point frameLocation = this.getParent().getLocation();

    // Example: parent 800x600 at (100,50) and dialog 300x200 give x = 100 + 250 = 350 and y = 50 +
    // 200 = 250.
    int x = frameLocation.x + (((frameSize.width - mySize.width) / 2));
    int y = frameLocation.y + (((frameSize.height - mySize.height) / 2));

    this.setBounds(x, y, mySize.width, mySize.height);
    // show() on this modal dialog blocks until it is hidden, so the following toFront call on
    // those Windows systems runs after the dialog closes.
    this.show();

    if(NamesGeneric.OS.equals("Windows NT") || NamesGeneric.OS.equals("Windows 95"))
        this.frame.toFront();

}   

}
