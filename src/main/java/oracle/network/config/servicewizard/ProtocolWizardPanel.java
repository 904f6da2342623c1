package oracle.network.config.servicewizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.List;
import java.util.Vector;

import oracle.ewt.border.MarginBorder;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.addr.Address;
import oracle.network.config.addr.BEQAddress;
import oracle.network.config.addr.IPCAddress;
import oracle.network.config.addr.NMPAddress;
import oracle.network.config.addr.SPXAddress;
import oracle.network.config.addr.TCPAddress;
import oracle.network.config.container.NetStrings;
import oracle.network.config.uniword.UniWordWrapper;

/**
 * Wizard panel that lets the user pick one protocol from the keys passed in as available.
 */
public class ProtocolWizardPanel extends GenericWizardPanel {


  private static final int VISIBLE_LIST_ITEMS = 5;
    
    
  private List m_protocolList;
  private String m_protocol;
  private Vector m_avail;


  /**
   * avail holds the protocol keys; the list row at index i must match avail.elementAt(i).
   */
  public ProtocolWizardPanel(NetStrings netStrings, Vector avail) {

    // Call superclass to init gui components etc
    super(netStrings);
    setImage("images/protocol.gif");
    
    // set margins with 10 pixel separation from outline box 
    m_contentPanel.setBorder(new MarginBorder(10,10,10,10));
    
    // This must be stored before setupAvailProtocols, which reads m_avail.
    m_avail = avail;

    // Initialize the components for this panel
    TextWrapper Textwrap = UniWordWrapper.getTextWrapper();
    MultiLineLabel prot_label = new MultiLineLabel(Textwrap, 
						   m_netStrings.getString("SNWProtPanMsg"));
    prot_label.setAlignment(Label.LEFT);

    MultiLineLabel note_label = new MultiLineLabel(Textwrap, 
						   m_netStrings.getString("SNWProtPanInstr"));
    note_label.setAlignment(Label.LEFT);

    m_protocolList = new List(VISIBLE_LIST_ITEMS, false);

    // for list of available protocol types, add these with friendly names
    setupAvailProtocols();

    // set up the gridbag layout for this panel
    GridBagLayout gridBag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    m_contentPanel.setLayout(gridBag);

    // add multiline label
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = .75;
    constraints.gridx = 0;
    constraints.gridy = 0;
    m_contentPanel.add(prot_label);
    gridBag.setConstraints(prot_label, constraints);

    constraints.gridy = 2;
    m_contentPanel.add(note_label);
    gridBag.setConstraints(note_label, constraints);
    
    // add list
    constraints.fill = GridBagConstraints.BOTH;
    constraints.insets.top = 2;
    constraints.insets.bottom = 12;
    constraints.weightx = .75;  // Give this the most weight
    constraints.gridy = 1;
    gridBag.setConstraints(m_protocolList, constraints);
    m_contentPanel.add(m_protocolList);

  } // Constructor


  /**
   *
   * Set the default selection for the list, based on the protocol of the addr
   * that is passed in.  Locate the protocol in list of available protocols.
   * set default selection for that protocol if available, else first one.
   *
   */
  public void setProtocol(Address theAddress) {

    String protocol = "";

    if (theAddress != null) {
      protocol = theAddress.getProtocol();
      int count = 0;
      boolean done = false;
      // The loop compares the address protocol with the stored keys, not with the friendly names
      // shown, and stops at the first match.
      while (count < m_avail.size() && !done) {
	if (m_avail.elementAt(count).equals(protocol)) {
	  // Selecting by the avail index only works while every key has a list row;
	  // setupAvailProtocols adds no row for an unknown key, and the later rows then shift up by
	  // one.
	  m_protocolList.select(count);
	  done = true;  // found protocol
	}
	count ++;
      } // while
      if (!done) {  // not found, set default
	// If the address protocol is not available, the first entry is selected instead.
	m_protocolList.select(0);  // select first protocol
      }
    }
    else
      m_protocolList.select(0);  // otherwise default to first protocol

  } // setProtocol


  /**
   *
   * Returns the key that corresponds to the protocol to use to instantiate
   * an address object.
   *
   */
  public String getProtocol() {

    // Returns the key, not the display name, by using the selected list index as an index into
    // m_avail.
    return (String)m_avail.elementAt(m_protocolList.getSelectedIndex());

  } // getProtocol


  /**
   *
   * Fill in the list with the available protocol choices, using the mappings
   * from keys to proper string, and select the first entry.
   *
   */
  public void setupAvailProtocols() {

    // for list of available protocol types, add these with friendly names
    for (int count = 0; count < m_avail.size(); count++) {
      // Each known key adds its localized name in the same order as avail, which keeps the row
      // index equal to the key index.
      if (m_avail.elementAt(count).equals(TCPAddress.TCP_PROTOCOL))
	m_protocolList.add(m_netStrings.getString("SNWProtPanTCP"));
      else if (m_avail.elementAt(count).equals(SPXAddress.SPX_PROTOCOL))
	m_protocolList.add(m_netStrings.getString("SNWProtPanSPX"));
      else if (m_avail.elementAt(count).equals(NMPAddress.NMP_PROTOCOL))
	m_protocolList.add(m_netStrings.getString("SNWProtPanNMP"));
      else if (m_avail.elementAt(count).equals(BEQAddress.BEQ_PROTOCOL))
	m_protocolList.add(m_netStrings.getString("SNWProtPanBEQ"));
      else if (m_avail.elementAt(count).equals(IPCAddress.IPC_PROTOCOL))
	m_protocolList.add(m_netStrings.getString("SNWProtPanIPC"));
    }
    // Preselect the first row so that getProtocol has a selected index as soon as the panel is
    // built.
    m_protocolList.select(0);  // select first protocol

  } // setupAvailProtocols


  /**
   *
   * Init focus in the panel to be on the protocol list control.
   *
   */
  public void initFocus() {
    m_protocolList.requestFocus();
  } // initFocus


} // ProtocolWizardPanel
