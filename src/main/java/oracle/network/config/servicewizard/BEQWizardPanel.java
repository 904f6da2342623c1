/*
 * Shows a titled, left-aligned explanatory message for the bequeath protocol and turns a SID into
 * a BEQ address. The constructor lays out the content panel inherited from GenericWizardPanel,
 * while getAddress does not touch the layout and only builds a descriptor string for
 * AddressFactory.
 */
package oracle.network.config.servicewizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;

import oracle.ewt.border.MarginBorder;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.addr.Address;
import oracle.network.config.addr.AddressFactory;
import oracle.network.config.addr.BEQAddress;
import oracle.network.config.addr.CreateAddressException;
import oracle.network.config.container.NetStrings;
import oracle.network.config.uniword.UniWordWrapper;

public class BEQWizardPanel extends GenericWizardPanel
{
  public BEQWizardPanel(NetStrings netStrings)
  {
    super(netStrings);
    setImage("images/protocol.gif");
    m_contentPanel.setBorder( new MarginBorder( 10, 10, 10, 10 ));
    Label header = new Label(
      m_netStrings.getString("SNWBEQPanTitle"));
    TextWrapper textWrap = UniWordWrapper.getTextWrapper();
    MultiLineLabel beq_label = new MultiLineLabel(
                            textWrap, 
                            m_netStrings.getString("SNWBEQPanMsg"));
    
    // left alignment
    beq_label.setAlignment(0);
    
    // One constraints object is reused for both rows; GridBagLayout.setConstraints stores a copy,
    // so the later changes to insets and fill affect only the message label.
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
  
    m_contentPanel.setLayout(gridbag);
    
    constraints.gridx = 0;
    constraints.gridy = 0;
    m_contentPanel.add(header);
    gridbag.setConstraints(header, constraints);

	// The message sits in row 1 below the header, stretched horizontally, with a 75-pixel gap
	// beneath it.
	constraints.insets.bottom = 75;
	constraints.insets.left = 5;
	constraints.insets.right = 5;
 	constraints.fill = GridBagConstraints.HORIZONTAL;
 	constraints.weightx = 0.75;
    constraints.gridx = 0;
    constraints.gridy = 1;
    m_contentPanel.add(beq_label);
    gridbag.setConstraints(beq_label, constraints);


    
  }

  /**
   * returns a packaged BequeathAddress.
   *
   * @param theSID the SID entered in the name page.
   * @rtns the appropriate BEQAddress object
   */
  public Address getAddress(String theSID) throws CreateAddressException 
  {
    AddressFactory addrfactory = AddressFactory.getFactory();
    // The SID is appended directly after oracle80, so "ORCL" gives (ARGV0 = oracle80ORCL); a null
    // SID becomes the text "null" through string concatenation. The factory parses the string and
    // may throw CreateAddressException.
    String addr = "(ADDRESS="+ 
          "(PROTOCOL="+BEQAddress.BEQ_PROTOCOL+")"+
            "(PROGRAM = oracle80)"+
            "(ARGV0 = oracle80"+theSID+")"+
             "(ARGS = '(DESCRIPTION=(LOCAL=YES)(ADDRESS=(PROTOCOL=beq)))')"+
             ")";
     return addrfactory.createAddress(addr);
  }

}
