/*
 * Builds a wizard page that collects a password twice in masked text fields and hands the first
 * entry to the wizard. The constructor lays out a wrapped message followed by label and field
 * pairs on a GridBagLayout, and places the result beside the wizard image. isPageValid accepts two
 * empty fields; otherwise it checks the password with NamesValidate and requires both entries to
 * match exactly, showing an error dialog and moving focus when they don't. getPageData returns the
 * first field's text without checking it.
 */
package oracle.network.config.nameswizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.names.NamesDialog;
import oracle.network.config.names.NamesGeneric;
import oracle.network.config.names.NamesValidate;

public class DBPasswordPanel	extends     BasicWizardPanel
				implements  NamesWizardInterface
{
	private EwtPanel passwdPanel;

	private GridBagLayout gb;
	private GridBagConstraints gbc;
	private Label label;
	private TextField passwdText;
	private TextField confirmText;
	private MultiLineLabel multiLabel1;
	private TextWrapper Textwrap;
	private NetStrings ns;

public DBPasswordPanel()
{
	NamesGeneric.debugTracing("Entering init:DBPasswordPanel");
	Textwrap = WordWrapper.getTextWrapper();
	ns = new NetStrings();

	gb=new GridBagLayout();
	gbc=new GridBagConstraints();
	gbc.gridwidth = 1;
	gbc.insets=new Insets(4,10,4,5);
	gbc.fill=GridBagConstraints.HORIZONTAL;
	gbc.anchor=GridBagConstraints.NORTH;

	passwdPanel = new EwtPanel();
	passwdPanel.setLayout(gb);
	gb.setConstraints(passwdPanel,gbc);

         //create a multi line label component
        try { 
	      multiLabel1 = new MultiLineLabel(Textwrap,ns.getString("nnaPasswdMsg"));
	      multiLabel1.setAlignment(0);
	      multiLabel1.setWrapWidth(350);  
	  }
          catch(NullPointerException e){} 
           
          gbc.gridx = 0;
          gbc.gridy = 0;
	  gbc.gridwidth = 2;
          gbc.weighty = 0.05;
          gb.setConstraints(multiLabel1, gbc);
          passwdPanel.add(multiLabel1);


	Object[] objArray = {ns.getString("nnaConfirmPasswd")};
	// The password label text is formatted with the confirm-password string as its argument.
	label  = new Label( ns.getString("nnaPassword",objArray), Label.LEFT);

	gbc.gridx = 0;
	gbc.gridy++;
	// RELATIVE width makes each label the next-to-last cell in its row, and REMAINDER on the field
	// ends the row, so each label and its field share one row.
	gbc.gridwidth = gbc.RELATIVE;
	gbc.weightx = 0;
	gbc.weighty = 0.5;
	gb.setConstraints(label,gbc);
	passwdPanel.add(label);

	passwdText=new TextField();
	gbc.gridx = gbc.RELATIVE;
	gbc.gridwidth = (gbc.REMAINDER);
	gbc.weightx = 10;
	gb.setConstraints(passwdText,gbc);
	passwdPanel.add(passwdText);
	passwdText.setEchoChar('*');

	label  = new Label(ns.getString("nnaConfirmPasswd"), Label.LEFT);

	gbc.gridx = 0;
	gbc.gridy++;
	gbc.gridwidth = gbc.RELATIVE;
	gbc.weightx = 0;
	gbc.weighty = 3;
	gb.setConstraints(label,gbc);
	passwdPanel.add(label);

	confirmText = new TextField();
	gbc.gridx = gbc.RELATIVE;
	gbc.gridwidth = gbc.REMAINDER;
	gbc.weightx = 10;
	// The larger bottom inset is set only after the password row is placed, so it pads just the
	// confirm field.
	gbc.insets.bottom = 20;
	gb.setConstraints(confirmText,gbc);
	passwdPanel.add(confirmText);
	confirmText.setEchoChar('*');

	setImage("images/NamesWiz.gif");
	setInteractiveArea(passwdPanel);
	NamesGeneric.debugTracing("Exiting init:DBPasswordPanel");
}

	/**
	*	Allows the notebook to retrieve the password. 
	*/
  public String getPageData()
   {
	return(passwdText.getText());
   }

	/**
	*	Allows the notebook to check if the values supplied here
	*	are valid.
	*/
  public boolean isPageValid()
  {
      String pass1,pass2; 
      pass1=passwdText.getText();
      pass2=confirmText.getText();

      // Both fields empty counts as valid, so the page can be passed with no password, and
      // getPageData then returns an empty string.
      if(  ( (pass1 == null) || (pass1.length() == 0))  &&
	   ( (pass2 == null) || (pass2.length() == 0))       )
	return(true);
   
      if( !NamesValidate.validateText(passwdText,ns.getString("nnaPassword")))
      {
          passwdText.requestFocus();
          return(false);
      }

      // compareTo returns 0 only for identical strings, so the match is case-sensitive: "abc"
      // against "ABC" fails and focus moves to the confirm field.
      if( pass1.compareTo(pass2) == 0)
	return(true);
      else
	{
	NamesDialog.popUp(ns.getString("nnaError"), ns.getString("nnaDiffPwd"));
	confirmText.requestFocus(); 
	return(false);
	}
		
   }
 }
