/*
 * Edits names.server_name and names.password. The server name is shown read-only, and the password
 * is shown as asterisks and can be changed only through a NamesPasswd dialog opened by the button.
 * That dialog is given this panel as its listener, so its OK and Cancel events arrive in
 * actionPerformed. latestPasswd holds the real password text while the field shows only a mask of
 * the same length. setNLP must come first, and get must run before set, because get fills
 * defaultName and latestPasswd.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVPair;

public class NamesGeneral extends EwtPanel implements NamesCache, ActionListener
{

NetStrings ns = new NetStrings();
  /**
   * Columns are label, default value and parameter key. The password's default is empty.
   */
  private String [][] itemNames = { { ns.getString("nnaNameCol"), "onames", "names.server_name" },
			            { ns.getString("nnaPassword"), "", "names.password" } };

  private EwtPanel  generalPanel;
  private Button changePasswd;
  private TextField[] itemText;
  private MarginBorder  sharedBorderPixel;
  private int i;
  private GridBagConstraints gbc;
  private GridBagLayout gb;
  private Label l;
  private Checkbox cb;
  private NLParamParser nlpa;
  private NamesPasswd passwdDialog ;
  private String defaultName;
  private int invalidIndex; 
  private boolean passwdUp = false;
  private String latestPasswd;

  public NamesGeneral()
  {
     NamesGeneric.debugTracing("Entering NamesGeneral");
     gb = new GridBagLayout();

     this.setLayout(new BorderLayout());

     gbc = new GridBagConstraints();
     gbc.gridwidth = 1;
     gbc.gridheight = 1;
     gbc.insets = new Insets(10,5,5,5);
     gbc.fill = GridBagConstraints.HORIZONTAL;

     sharedBorderPixel = new MarginBorder(10, 5, 5, 5);
     this.setBorder(sharedBorderPixel);
     

     generalPanel   = new EwtPanel();
     generalPanel.setLayout(gb);
     itemText = new TextField[itemNames.length]; // install items in panel
     gbc.weightx = 0.0;
     gbc.weighty = 0.0;
     for (i= 0; i < itemNames.length; ++i)
     {
      gbc.gridx = 0;
      // Places items on odd rows, so the name is on row 1 and the password on row 3, each with its
      // label in column 0 and its field in column 1.
      gbc.gridy = 2*i+1;
      l = new Label(new String(itemNames[i][0]), Label.LEFT);
      gb.setConstraints(l, gbc);
      generalPanel.add(l);
       
      gbc.gridx++;
      itemText[i] = new TextField(15);
      gb.setConstraints(itemText[i], gbc);
      generalPanel.add(itemText[i]);
     } 

     itemText[1].setEchoChar('*');
     itemText[0].setEditable(false);
     itemText[1].setEditable(false);
     // After the loop, gridx is 1 and gridy is 3, so this puts the button in column 2 beside the
     // password field.
     gbc.gridx ++;
     changePasswd = new Button(ns.getString("nnaChangePasswd"));
     gb.setConstraints(changePasswd, gbc);
     changePasswd.addActionListener(this);
     generalPanel.add(changePasswd);
     this.add(generalPanel, BorderLayout.NORTH);

     invalidIndex = 0;
     NamesGeneric.debugTracing("Exitting NamesGeneral");
  }

  public void setNLP(NLParamParser nlpaParam)
  {
    NamesGeneric.debugTracing("Entering NamesGeneral:setNLP");
    nlpa = nlpaParam;
    NamesGeneric.debugTracing("Exitting NamesGeneral:setNLP");
  }

  public void get()
  {
    NamesGeneric.debugTracing("Entering NamesGeneral:get");
    // Builds the default name from the local host. For a host db1 this gives onames_db1.
    defaultName = new StringBuffer("onames_").append(NamesGeneric.getLocalHost()).toString();

    for (int i = 0; i < itemNames.length; ++i)
    {
      NVPair nvpair = nlpa.getNLPListElement(new String(itemNames[i][2]));
      if(nvpair != null)
      { 
        // Row 1 is the password: the real value goes to latestPasswd, and the field gets one
        // asterisk per character, so "secret" shows as "******".
        if (i != 0)
        {
          int j;
          latestPasswd = nvpair.getAtom();
          char pwdVal[] = new char[latestPasswd.length()];
          for (j = 0;j < pwdVal.length; j++) {pwdVal[j] = '*'; }
          itemText [1].setText(String.valueOf(pwdVal));
        }
        else 
          itemText[i].setText(nvpair.getAtom());
      }
      else 
      {
        // When absent, the name field shows onames_<host> and the password becomes empty, both in
        // the field and in latestPasswd.
        if(i == 0)
        itemText[i].setText(defaultName);
        else
        { itemText[i].setText(itemNames[i][1]);
          latestPasswd = itemNames[i][1];
        }
      }
    }
    itemText[0].transferFocus ();
    NamesGeneric.debugTracing("Exitting NamesGeneral:get");
  }

  public void set()
  {
    NamesGeneric.debugTracing ("Entering NamesGeneral:set");
    for (int i = 0; i < itemNames.length; ++i)
    {
      String s1 = itemText[i].getText();
      if (i == 1)
         s1 = latestPasswd;
      // A value is written only if it is non-empty, differs from the default column, and for the
      // name also differs from defaultName. For example, "onames" and "onames_db1" on host db1 are
      // skipped, while "ns2" is written as "names.server_name=ns2". Any NLException is ignored.
      if(s1.compareTo(itemNames[i][1]) != 0 &&
           !(i == 0 && s1.compareTo(defaultName) == 0) && (s1.length() > 0) )
      {
          
        String s = new String(itemNames[i][2]);
        try 
        {
         nlpa.addNLPListElement(new StringBuffer(String.valueOf(s)).append("=").append(s1).toString());
        } 
        catch (NLException ne) { }
      }
    }
    NamesGeneric.debugTracing("Exitting NamesGeneral:set");
  }

  public boolean isDataValid()
  {
    NamesGeneric.debugTracing("Entering NamesGeneral:isDataValid");
    // Only the server name is validated. On failure, focus moves to it and its text is selected.
    if (!NamesValidate.validateText(itemText[0], itemNames[0][0])) 
       {
        invalidIndex = 0;
        setFocus();
        return(false);
       }
  return(true);
  }

  public void setFocus()
  {
    // invalidIndex is set by isDataValid and starts at 0, so focus goes to the name field.
    itemText[invalidIndex].requestFocus();
    itemText[invalidIndex].selectAll();
  }

  public boolean isChanged()
  {
    NamesGeneric.debugTracing("Entering NamesGeneral:isChanged");
    // Recomputed here so the comparison uses the current host even if get has not run.
    defaultName = new StringBuffer("onames_").append(NamesGeneric.getLocalHost()).toString();
    for (int i = 0; i < itemNames.length; ++i)
    {
     NVPair nvpair = nlpa.getNLPListElement(new String(itemNames[i][2]));
     if(nvpair != null)
     { 
      if(i ==0)
      { if (itemText[i].getText().equalsIgnoreCase(nvpair.getAtom()))
           continue;
        return(true);
      }
      else
      {
       if (latestPasswd.equalsIgnoreCase(nvpair.getAtom()))
           continue;
        return(true);
       }
     }
      else  // not in the parameter file: compare against defaults
      {
          if(i == 0)
          {
            if (itemText[i].getText().equalsIgnoreCase(defaultName))
             continue;
            return(true);
          }
          else
          {
           // An empty password that is absent from the parser counts as unchanged. Returning here
           // matches falling through, because the password is the last item.
           if(latestPasswd.length() == 0)
            return(false);
           if (latestPasswd.equalsIgnoreCase(itemNames[i][1]) )
              continue;
            return(true);
          }
       }
    }
    NamesGeneric.debugTracing("Exitting NamesGeneral:isChanged");
    return(false);
  }

  public void actionPerformed(ActionEvent e)
  {
    NamesGeneric.debugTracing("Entering NamesGeneral:actionPerformed");
    Object source  = e.getSource();
    String okString = ns.getString("nnaOk");
    String cancelString = ns.getString("nnaCancel");
    String changePasswd = ns.getString("nnaChangePasswd");
    System.getProperty("os.name");
    if (source instanceof Button)
    {
     if (e.getActionCommand().compareTo(changePasswd) == 0)
     { 
       // The panel is passed as the dialog's listener, so the dialog's OK and Cancel are handled
       // in the branches below. passwdUp marks the dialog as open.
       passwdDialog = new NamesPasswd(NamesGeneric.appFrame, this, latestPasswd);
       passwdUp = true;
       passwdDialog.dlgShow();
     }
     else if (e.getActionCommand().compareTo(okString) == 0)
     {
      if (passwdUp)
      {
        // Only a result of 0 stores the new password and closes the dialog. Any other result
        // leaves the dialog open and the password unchanged.
        int result = passwdDialog.checkNewPasswd();     // validation
        if (0 == result)
        {
          int i;
          latestPasswd = passwdDialog.getNewPasswd();
          char pwdVal[] = new char[latestPasswd.length()];
          for (i = 0;i < pwdVal.length; i++) {pwdVal[i] = '*'; }
          // Re-masks the field to the new password's length.
          itemText[1].setText(String.valueOf(pwdVal));
          passwdDialog.setVisible(false);
          passwdDialog.dispose();
          passwdUp = false;
        }
      }
     }
     else if (e.getActionCommand().compareTo(cancelString) == 0)
     {
       // Cancel closes the dialog and leaves latestPasswd as it was.
       passwdDialog.setVisible(false);
       passwdDialog.dispose();
       passwdUp = false;
     }
    }
    NamesGeneric.debugTracing ("Exitting NamesGeneral:actionPerformed");
  }

}
