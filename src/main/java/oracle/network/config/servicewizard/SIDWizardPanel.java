package oracle.network.config.servicewizard;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.border.MarginBorder;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.addrbook.TNSAddress;
import oracle.network.config.container.NetStrings;
import oracle.network.config.uniword.UniWordWrapper;

/**
 *
 * Panel for input/modification of SID name.
 * 
 */


public class SIDWizardPanel extends GenericWizardPanel
 implements KeyListener {
 
  
 // Default SID to provide the user
 public static final String DEFAULT_SID = new String("ORCL");
     
 // Control to accept SID name
 private EditField m_SIDField; 

 /**
  * Panel for entering the SID, with DEFAULT_SID shown as the initial value.
  */
 public SIDWizardPanel(NetStrings netStrings) {

    // Call superclass to init gui components etc
    super(netStrings);
    setImage("images/SID.gif");

    // set margins with 10 pixel separation from outline box 
    m_contentPanel.setBorder(new MarginBorder(10,10,10,10));
    
    // Initialize the components for this panel
    TextWrapper Textwrap = UniWordWrapper.getTextWrapper();
    MultiLineLabel sid_label = new MultiLineLabel(Textwrap, 
						  m_netStrings.getString("SNWSidPanMsg"));
    sid_label.setAlignment(Label.LEFT);
    Label sid_label2 = new Label(m_netStrings.getString("SNWSidPanLbl"));
    
    m_SIDField = new EditField(DEFAULT_SID);
    m_SIDField.addKeyListener(this);

    // set up the gridbag layout for this panel
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    m_contentPanel.setLayout(gridbag);

    // add multiline label
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = 2;
    constraints.gridx = 0;
    constraints.gridy = 0;
    m_contentPanel.add(sid_label);
    gridbag.setConstraints(sid_label, constraints);

    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = .25;
    // The bottom inset and the 0.25 weight carry on into the text field on the same row, because
    // the constraints object is reused.
    constraints.insets.bottom = 20;
    constraints.gridwidth = 1;
    constraints.gridy = 1;
    m_contentPanel.add(sid_label2);
    gridbag.setConstraints(sid_label2, constraints);
    
    // add a text field 
    constraints.weightx = .5;  // Larger weight given for this component
    constraints.weighty = .25;
    constraints.ipadx = 4;
    constraints.ipady = 4;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.insets.left = 10;
    constraints.insets.right = 10;
    constraints.gridx = 1;
    constraints.gridy = 1;
    m_contentPanel.add(m_SIDField);
    gridbag.setConstraints(m_SIDField, constraints);
    
  } // Constructor


  /**
   *
   * Does nothing 
   *
   */
  public void keyPressed(KeyEvent evt){}


  /**
   *
   * Does nothing 
   *
   */
  public void keyReleased(KeyEvent evt){}


  /**
   *
   * Deals with verifying the keys pressed that represent valid characters for the 
   * respective fields.  This is done by analyzing the char generated for each key 
   * pressed event.  Invalid characters are not allowed to be added to the fields. 
   *
   */
  public void keyTyped(KeyEvent evt) {

    Component cmp = evt.getComponent( );
    char ch = evt.getKeyChar();
    
    if (cmp.equals(m_SIDField)) {

      // allow backspace
      if (ch == KeyEvent.VK_BACK_SPACE) {
	// Backspace is always let through so that filtered text can still be shortened.
	return;
      }
      
      // letters, digits and '-' are accepted, up to 8 characters
      if ( ((Character.isLetterOrDigit(ch)) || 
	    (ch == '-')) && (m_SIDField.getText().length() < 8))
      {
        return;  // leave char in text field
      }
      else {
        // Changing the key char to 0 stops the character from being inserted.
        evt.setKeyChar((char)0);
        
      }
    }

  }


  /**
   *
   * Set the sid value in the sid text field using the values obtained from the 
   * address passed in.
   *
   */
  public void setParams(TNSAddress theTNSAddress) {    

    if (theTNSAddress != null) {
      // The SID comes from the address book entry; no check is made here on what it returns.
      m_SIDField.setText(theTNSAddress.getSID());
    }
    else {
      m_SIDField.setText(DEFAULT_SID);
    }
    
  } // setParams


  public String getSID() {
    return m_SIDField.getText();
  }


  /**
   *
   * Init focus so that SID text field has focus
   *     
   */
  public void initFocus() {

    m_SIDField.requestFocus();

  } // initFocus
      

} // SIDWizardPanel
