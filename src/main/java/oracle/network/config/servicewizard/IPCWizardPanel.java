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
import oracle.network.config.addr.IPCAddress;
import oracle.network.config.container.NetStrings;
import oracle.network.config.uniword.UniWordWrapper;

public class IPCWizardPanel extends GenericWizardPanel
  implements KeyListener
{
  /**
   * Key shown when there is no address and in a newly built page.
   */
  public final static String DEFAULT_KEY = new String("ORCL");

  private EditField m_keyField;

  public IPCWizardPanel(NetStrings netStrings)
  {
    super(netStrings); 
    setImage("images/protocol.gif");

    m_contentPanel.setBorder( new MarginBorder( 10, 10, 10, 10 ));

    Label header = new Label(m_netStrings.getString("SNWIPCPanTitle"));
    TextWrapper textWrap = UniWordWrapper.getTextWrapper();
    MultiLineLabel ipcMsg = new MultiLineLabel(textWrap, 
                                         m_netStrings.getString("SNWIPCPanMsg"));
    // left alignment
    ipcMsg.setAlignment(0);
    Label keyLabel = new Label(
      m_netStrings.getString("SNWIPCPanKeyLbl"));
    m_keyField = new EditField(DEFAULT_KEY );
    m_keyField.addKeyListener(this);
    
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
  
    m_contentPanel.setLayout(gridbag);
    
    // The header and the message span both columns, above the label and field row.
    constraints.gridwidth = 2;
    constraints.gridx = 0;
    constraints.gridy = 0;    
    m_contentPanel.add(header);
    gridbag.setConstraints(header,constraints);

    constraints.fill = GridBagConstraints.HORIZONTAL;

    constraints.gridx = 0;
    constraints.gridy = 1;    
    m_contentPanel.add(ipcMsg);
    gridbag.setConstraints(ipcMsg,constraints);
    
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = .25;
    constraints.insets.bottom = 50;

	// From here the row is split into the label in column 0 and the field in column 1.
	constraints.gridwidth = 1;
    constraints.gridy = 2;    
    m_contentPanel.add(keyLabel);
    gridbag.setConstraints(keyLabel,constraints);

	constraints.weightx = .50;
	constraints.ipadx =4;
	constraints.ipady=4;
	
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.insets.left = 5;
    constraints.insets.right =5;
    
    constraints.gridx = 1;
    constraints.gridy = 2;    
    m_contentPanel.add(m_keyField);
    gridbag.setConstraints(m_keyField,constraints);
  }

  /**
   * KeyListener Interface KeyPressed method 
   * @param evt KeyEvent Reference
   */
  public void keyPressed(KeyEvent evt)
  {
  }

  /**
   * KeyListener Interface KeyReleased method 
   * @param evt KeyEvent Reference
   */
  public void keyReleased(KeyEvent evt)
  {
  }

  /**
   * KeyListener Interface KeyTyped method; lets only letters, digits,
   * '-', '_' and backspace through into the key field.
   * @param evt KeyEvent Reference
   */
  public void keyTyped(KeyEvent evt)
  {
    Component cmp = evt.getComponent();
    char ch = evt.getKeyChar();

    // Only the key field is filtered; characters not allowed are turned into char 0 so that they
    // are not inserted.
    if (cmp.equals(m_keyField)) {
      if (Character.isLetterOrDigit(ch) ||
          ch == '-' ||
          ch == '_') {
        return;

      } else if (ch == '\b') {
        return;

      } else {
        evt.setKeyChar((char)0);
      }
    }
  }

  /**
   * Checks whether a key has been entered
   *
   * @rtns false if there is no key in the m_keyField 
   */
  public boolean isValid() {
    // Panel's constructor asks isValid() before the key field exists; after that an empty text
    // is the only case that counts as invalid.
    return m_keyField != null && !m_keyField.getText().equals("");
  }

  public void initFocus() {
    m_keyField.requestFocus();
  }

  /**
   * Sets the value of the m_keyField based on the value found for the
   * "KEY" parameter of the Address, or to the default key if there is
   * no address.
   *
   * @param theAddress the address who's parameters are read from.
   */
  public void setParams( Address theAddress)
  {
    if (theAddress != null) {
      // The field shows whatever the address holds under KEY, even if it contains characters the
      // key filter would block.
      m_keyField.setText(theAddress._getParameter("KEY"));
    } else {
      m_keyField.setText( DEFAULT_KEY);
    }
  }
    
  public Address getAddress() throws CreateAddressException {
    AddressFactory addrfactory = AddressFactory.getFactory();
    // The key text goes into the address without escaping; keyTyped limits only typed input, not
    // text set through setParams.
    String addr = "(ADDRESS="+
          "(PROTOCOL="+IPCAddress.IPC_PROTOCOL+")"+
           "(KEY="+m_keyField.getText()+"))";

    return addrfactory.createAddress(addr);
  }
}
