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
import oracle.network.config.addr.Address;
import oracle.network.config.addr.AddressFactory;
import oracle.network.config.addr.CreateAddressException;
import oracle.network.config.addr.SPXAddress;
import oracle.network.config.container.NetStrings;
import oracle.network.config.uniword.UniWordWrapper;

/**
 * Panel for entering the service name of an SPX address.
 */
public class SPXWizardPanel extends GenericWizardPanel
  implements KeyListener {

  private EditField m_serviceField;

  public SPXWizardPanel(NetStrings netStrings) {

    super(netStrings);
    setImage("images/protocol.gif");
    
    // set margins with 10 pixel separation from outline box 
    m_contentPanel.setBorder(new MarginBorder(10,10,10,10));
    
    // Initialize the components for this panel
    Label header = new Label(m_netStrings.getString("SNWSPXPanTitle"));
    TextWrapper Textwrap = UniWordWrapper.getTextWrapper();
    MultiLineLabel service_label = new MultiLineLabel(Textwrap, 
						       m_netStrings.getString("SNWSPXPanMsg"));
    service_label.setAlignment(Label.LEFT);
    Label service_label2 = new Label(m_netStrings.getString("SNWSPXPanServiceLbl"));
    
    // The field starts empty, so isValid fails until the user types a service name.
    m_serviceField = new EditField("");

    // set up key listeners on the text fields
    m_serviceField.addKeyListener(this);
    
    // set up the gridbag layout for this panel
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    m_contentPanel.setLayout(gridbag);

    // add Label header
    constraints.gridwidth = 2;
    constraints.gridx = 0;
    constraints.gridy = 0;
    m_contentPanel.add(header);
    gridbag.setConstraints(header, constraints);

    // add multiline label
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridx = 0;
    constraints.gridy = 1;
    m_contentPanel.add(service_label);
    gridbag.setConstraints(service_label, constraints);

    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = .25;
    // A large bottom inset pushes the label and the field row up under the message; the field
    // keeps this inset too.
    constraints.insets.bottom = 50;
    constraints.gridwidth = 1;
    constraints.gridy = 2;
    m_contentPanel.add(service_label2);
    gridbag.setConstraints(service_label2, constraints);
    
    // add text field for service name
    constraints.weightx = .5;  // Larger weight given for this component
    constraints.ipadx = 4;
    constraints.ipady = 4;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.insets.left = 5;
    constraints.insets.right = 5;
    constraints.gridx = 1;
    constraints.gridy = 2;
    m_contentPanel.add(m_serviceField);
    gridbag.setConstraints(m_serviceField, constraints);
    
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
    
    if (cmp.equals(m_serviceField)) {  // must be valid service name

      // The accepted characters exclude the parentheses and '=' that would break the address
      // string built in getAddress.
      if ((Character.isLetterOrDigit(ch)) ||
	  (ch == '-') ||
	  (ch == '_'))
      {
        return;  // leave char in text field
      }
      if (ch == KeyEvent.VK_BACK_SPACE)  // allow backspace
	return;
      // A 0 key char drops the character from the field.
      evt.setKeyChar((char)0);

    }
    
  }


  /**
   *
   * Checks that the service field is set with a valid value (not blank).
   *
   */
  public boolean isValid() {

    // A blank service name is the only thing checked here.
    // Panel's constructor asks isValid() before the field exists.
    if (m_serviceField == null || m_serviceField.getText().equals(""))
      return false;
    else
      return true;
    
  } // isValid


  /**
   *
   * Init focus so that service text field has focus
   *     
   */
  public void initFocus() {

    m_serviceField.requestFocus();

  } // initFocus
      


  /**
   *
   * Set the service value in the service text field using the values obtained from the 
   * address passed in.  Assumes address is an SPXAddress.
   *
   */
  public void setParams(Address theAddress) {    
    
    if (theAddress != null) {
      // Reads the SERVICE parameter without checking the address type, so the caller must pass an
      // address of the matching protocol.
      m_serviceField.setText(theAddress._getParameter("SERVICE"));
    }
    else {
      m_serviceField.setText("");
    }
    
  } // setParams


  /**
   *
   * Return an SPXAddress based on the values of the service text fields.
   *
   */
  public Address getAddress() throws CreateAddressException {

    AddressFactory addrfactory = AddressFactory.getFactory();
    // For example, service "SRV1" gives "(ADDRESS=(PROTOCOL=<SPX>)(SERVICE=SRV1))". The text is
    // not escaped, so only the characters allowed by keyTyped keep the string well formed.
    String addr = new StringBuffer("(ADDRESS=")
      .append("(PROTOCOL=").append(SPXAddress.SPX_PROTOCOL).append(")")
      .append("(SERVICE=").append(m_serviceField.getText()).append("))").toString();

    return addrfactory.createAddress(addr);
    
  } // getAddress


} // SPXWizardPanel
