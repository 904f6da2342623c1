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
import oracle.network.config.addr.NMPAddress;
import oracle.network.config.container.NetStrings;
import oracle.network.config.uniword.UniWordWrapper;

/**
 * Wizard panel that collects the server and pipe name for a named pipe address and builds that
 * address from the two fields.
 */
public class NMPWizardPanel extends GenericWizardPanel
  implements KeyListener {


  /**
   * Pipe name shown in a new panel and restored by setParams when it is given no address.
   */
  public static final String DEFAULT_PIPE = new String("ORAPIPE");

  private EditField m_serverField;
  private EditField m_pipeField;


  public NMPWizardPanel(NetStrings netStrings) {

    super(netStrings);
    setImage("images/protocol.gif");

    // set margins with 10 pixel separation from outline box
    m_contentPanel.setBorder(new MarginBorder(10,10,10,10));

    // Initialize the components for this panel
    Label header = new Label(m_netStrings.getString("SNWNMPPanTitle"));
    TextWrapper Textwrap = UniWordWrapper.getTextWrapper();
    MultiLineLabel server_label = new MultiLineLabel(Textwrap,
						     m_netStrings.getString("SNWNMPPanServerMsg"));
    server_label.setAlignment(Label.LEFT);
    MultiLineLabel pipe_label = new MultiLineLabel(Textwrap,
						   m_netStrings.getString("SNWNMPPanPipeMsg"));
    pipe_label.setAlignment(Label.LEFT);
    Label server_label2 = new Label(m_netStrings.getString("SNWNMPPanServerLbl"));
    Label pipe_label2 = new Label(m_netStrings.getString("SNWNMPPanPipeLbl"));

    m_serverField = new EditField("");
    // The pipe field starts filled in, so isValid only needs the user to enter a server.
    m_pipeField = new EditField(DEFAULT_PIPE);

    // set up key listeners on the text fields
    m_serverField.addKeyListener(this);
    m_pipeField.addKeyListener(this);

    // set up the gridbag layout for this panel
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    m_contentPanel.setLayout(gridbag);

    // add Label header
    constraints.gridwidth = 2;
    constraints.gridx = 0;
    constraints.gridy = 0;
    m_contentPanel.add(header);
    // Constraints are copied when set, so changing the shared constraints object later does not
    // move components placed earlier.
    gridbag.setConstraints(header, constraints);

    // add multiline label
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridx = 0;
    constraints.gridy = 1;
    m_contentPanel.add(server_label);
    gridbag.setConstraints(server_label, constraints);

    // add multiline label
    constraints.gridy = 3;
    m_contentPanel.add(pipe_label);
    gridbag.setConstraints(pipe_label, constraints);

    // The header and the messages span two columns; the field labels go back to one column so the
    // text fields can sit beside them in column 1.
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0.25;
    constraints.gridwidth = 1;
    constraints.gridy = 2;
    m_contentPanel.add(server_label2);
    gridbag.setConstraints(server_label2, constraints);

    // Row 4 keeps gridx 0 from the earlier rows, so the pipe label lines up under the server
    // label.
    constraints.gridy = 4;
    m_contentPanel.add(pipe_label2);
    gridbag.setConstraints(pipe_label2, constraints);

    // add text fields for server and pipe
    constraints.weightx = 0.5;  // Larger weight given for this component
    constraints.weighty = 0.25;
    constraints.ipadx = 4;
    constraints.ipady = 4;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.insets.left = 5;
    constraints.insets.right = 5;
    constraints.gridx = 1;
    constraints.gridy = 2;
    m_contentPanel.add(m_serverField);
    gridbag.setConstraints(m_serverField, constraints);

    constraints.gridy = 4;
    m_contentPanel.add(m_pipeField);
    gridbag.setConstraints(m_pipeField, constraints);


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

    // Characters are filtered by the component that fired the event, because the same listener is
    // attached to both fields.
    Component cmp = evt.getComponent( );
    char ch = evt.getKeyChar();

    if (cmp.equals(m_serverField) || cmp.equals(m_pipeField)) {  // only letters, digits, '-' and '_'

      if ((Character.isLetterOrDigit(ch)) ||
	  (ch == '-') ||
	  (ch == '_'))
	return;  // leave char in text field
      // Backspace is let through so that editing keeps working after an illegal character has been
      // filtered out.
      if (ch == KeyEvent.VK_BACK_SPACE)  // allow backspace
	return;
      // Setting the key char to 0 stops the typed character from being inserted into the field.
      evt.setKeyChar((char)0);
    }

  } // keyTyped


  /**
   *
   * Checks that the server and pipe fields are set with valid values (not blank).
   *
   */
  public boolean isValid() {

    // Only empty text counts as invalid; keyTyped has already limited the characters that can be
    // typed.
    // Panel's constructor asks isValid() before the fields exist.
    if (m_serverField == null || m_serverField.getText().equals("") ||
	m_pipeField.getText().equals(""))
      return false;
    else
      return true;

  } // isValid


  /**
   *
   * Set the server and pipe values in the respective fields using the values
   * obtained from the address passed in.  Assumes address is an NMPAddress.
   *
   */
  public void setParams(Address theAddress) {

    if (theAddress != null) {
      // A missing parameter is passed straight to setText, with no fallback to DEFAULT_PIPE.
      m_serverField.setText(theAddress._getParameter("SERVER"));
      m_pipeField.setText(theAddress._getParameter("PIPE"));
    }
    else {
      m_serverField.setText("");
      m_pipeField.setText(DEFAULT_PIPE);
    }

  } // setParams


  /**
   *
   * Init focus so that server text field has focus
   *
   */
  public void initFocus() {
    m_serverField.requestFocus();
  }


  /**
   *
   * Return an NMPAddress based on the values of the server and pipe text fields.
   *
   */
  public Address getAddress() throws CreateAddressException {

    AddressFactory addrfactory = AddressFactory.getFactory();
    // The field text is placed between the parentheses unescaped, so keyTyped must keep '(' ')'
    // and '=' out of it. For example, server "HOST1" and pipe "ORAPIPE" give
    // "(ADDRESS=(PROTOCOL=<NMP>)(SERVER=HOST1)(PIPE=ORAPIPE))".
    String addr = new StringBuffer("(ADDRESS=")
      .append("(PROTOCOL=").append(NMPAddress.NMP_PROTOCOL).append(")")
      .append("(SERVER=").append(m_serverField.getText()).append(")")
      .append("(PIPE=").append(m_pipeField.getText()).append("))").toString();


    return addrfactory.createAddress(addr);

  } // getAddress


} // NMPWizardPanel
