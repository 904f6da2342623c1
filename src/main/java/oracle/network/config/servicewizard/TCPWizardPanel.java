/*
 * Provides the wizard page that collects a TCP host name and port, with the port starting at
 * DEFAULT_PORT. Key filtering limits what each field accepts, and isValid reports whether both
 * fields are filled in. setParams loads an existing address or resets the fields, and getAddress
 * turns the two values into an address through the shared AddressFactory.
 */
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
import oracle.network.config.addr.TCPAddress;
import oracle.network.config.container.NetStrings;
import oracle.network.config.uniword.UniWordWrapper;

public class TCPWizardPanel extends GenericWizardPanel
    implements KeyListener {

    /**
     * Port put in the port field on construction, and by setParams when it is given no address.
     */
    public static final String DEFAULT_PORT = new String("1521");

    private EditField m_hostField;
    private EditField m_portField;

    public TCPWizardPanel(NetStrings netStrings){
	super(netStrings);

	setImage("images/ProtocolInfo.gif");

	m_contentPanel.setBorder(new MarginBorder(10,10,10,10));

	// Create labels and fields
	Label header = new Label(m_netStrings.getString("SNWTCPPanTitle"));

	TextWrapper Textwrap = UniWordWrapper.getTextWrapper();

	// host instructions
	MultiLineLabel host_label = new MultiLineLabel(Textwrap,
							 m_netStrings.getString("SNWTCPPanHostMsg"));
	host_label.setAlignment(java.awt.Label.LEFT);

	// port instructions
	MultiLineLabel port_label = new MultiLineLabel(Textwrap,
							 m_netStrings.getString("SNWTCPPanPortMsg"));
	port_label.setAlignment(java.awt.Label.LEFT);

	// labels for the fields
	Label host_label2 = new Label(m_netStrings.getString("SNWTCPPanHostLbl"));
	Label port_label2 = new Label(m_netStrings.getString("SNWTCPPanPortLbl"));

	m_hostField = new EditField("");
	m_portField = new EditField(DEFAULT_PORT);

	m_hostField.addKeyListener(this);
	m_portField.addKeyListener(this);


	// Create the layout
	GridBagLayout gridbag = new GridBagLayout();
	GridBagConstraints constraints = new GridBagConstraints();
	m_contentPanel.setLayout(gridbag);


	// add top header
	constraints.gridwidth = 2;
	constraints.gridx = 0;
	constraints.gridy = 0;
	m_contentPanel.add(header);
	gridbag.setConstraints(header, constraints);

	// add the instruction texts, rows one and three
	constraints.fill	= GridBagConstraints.HORIZONTAL;
	constraints.gridx	= 0;
	constraints.gridy	= 1;
	m_contentPanel.add(host_label);
	gridbag.setConstraints(host_label,constraints);
	constraints.gridy      = 3;
	m_contentPanel.add(port_label);
	gridbag.setConstraints(port_label,constraints);

	// add the prompt labels, next to the fields
	constraints.fill	= GridBagConstraints.NONE;
	constraints.weightx	= 0.25;
	constraints.gridwidth	=	1;
	constraints.gridy	= 2;
	m_contentPanel.add(host_label2);
	gridbag.setConstraints(host_label2,constraints);
	constraints.gridy	= 4;
	m_contentPanel.add(port_label2);
	gridbag.setConstraints(port_label2,constraints);

	// add the fields
	constraints.weightx      = 0.50;
	constraints.weighty	 = 0.25;
	constraints.ipadx	 = 4;
	constraints.ipady	 = 4;
	constraints.fill	 = GridBagConstraints.HORIZONTAL;
	constraints.insets.left	 = 5;
	constraints.insets.right = 5;

	constraints.gridx	 = 1;
	constraints.gridy	 = 2;
	m_contentPanel.add(m_hostField);
	gridbag.setConstraints(m_hostField, constraints);
	constraints.gridy	 = 4;
	m_contentPanel.add(m_portField);
	gridbag.setConstraints(m_portField, constraints);
    }

    // KeyListener Methods

    public void keyPressed(KeyEvent evt) { }

    public void keyReleased(KeyEvent evt) { }

    public void keyTyped(KeyEvent evt) {

	Component cmp = evt.getComponent();
	char ch = evt.getKeyChar();

	// The port field takes only digits and backspace; the host field takes letters, digits,
	// hyphen, underscore, dot and backspace. A rejected key becomes char 0 so nothing is inserted:
	// typing "15a21" into the port leaves "1521".
	if (cmp.equals(m_portField)) {
	    if (ch == KeyEvent.VK_BACK_SPACE) return;
	    if (Character.isDigit(ch)) return;

	    evt.setKeyChar((char)0);
	}

	if (cmp.equals(m_hostField)) {
	    if (Character.isLetterOrDigit(ch) || ch == '-' || ch == '_') return;
	    if (ch == '.') return;
	    if (ch == KeyEvent.VK_BACK_SPACE) return;

	    evt.setKeyChar((char)0);
	}
    }

    /**
     * True only when the host and port texts are both non-empty; their content is not checked
     * further here.
     */
    public boolean isValid() {

	// Panel's constructor asks isValid() before the fields exist.
	return ((m_hostField != null) && (!m_hostField.getText().equals("")) &&
		(!m_portField.getText().equals("")));
    }

    public void initFocus() {
	m_hostField.requestFocus();
    }

    /**
     * With an address, copies its HOST and PORT parameters into the fields; with null, clears the
     * host and restores the default port.
     */
    public void setParams(Address theAddress) {

	if (theAddress != null) {

	    m_hostField.setText(theAddress._getParameter("HOST"));
	    m_portField.setText(theAddress._getParameter("PORT"));

	} else {

	    m_hostField.setText("");
	    m_portField.setText(DEFAULT_PORT);
	}
    }

    /**
     * Builds the descriptor text from the raw field values and lets the factory parse it. For
     * example, host db1 and port 1521 give (ADDRESS=(PROTOCOL=p)(HOST=db1)(PORT=1521)), where p is
     * TCPAddress.TCP_PROTOCOL. A value the factory rejects comes back as CreateAddressException.
     */
    public Address getAddress() throws CreateAddressException {

	AddressFactory addrfactory = oracle.network.config.addr.AddressFactory.getFactory();
	String addr = "(ADDRESS=(PROTOCOL="
	    + TCPAddress.TCP_PROTOCOL + ")" + "(HOST=" + m_hostField.getText() + ")" + "(PORT="
	    + m_portField.getText() + "))";

	return (addrfactory.createAddress(addr));
    }
}
