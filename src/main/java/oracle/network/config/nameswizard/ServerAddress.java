package oracle.network.config.nameswizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.config.names.NamesDialog;
import oracle.network.config.names.NamesGeneric;
import oracle.network.config.profile.NetAddr;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVPair;

/**
 * Panel for server address
 */
public class ServerAddress extends BasicWizardPanel implements NamesWizardInterface
{
  // Declare member objects
  private EwtPanel contentPanel;
  private NetAddr   addrPanel;
  private GridBagLayout gb;
  private GridBagConstraints gbc;
  private MultiLineLabel   multiLabel;
  private TextWrapper Textwrap = WordWrapper.getTextWrapper();
  private NetStrings ns = new NetStrings();
  private NVFactory nvf = new NVFactory();
  private NVPair address;

  /**
   * Create the panel
   */
  public ServerAddress()
  {
    // Display this on tracing
    NamesGeneric.debugTracing("Entering init:ServerAddress");

    // Instantiate the panel
    gb = new GridBagLayout();
    gbc = new GridBagConstraints();
    // Only the left inset is set; the other insets keep their default of 0.
    gbc.insets.left = 5;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTH;

    contentPanel = new EwtPanel();
    contentPanel.setLayout(gb);
    gb.setConstraints(contentPanel,gbc);

    // Create the first label
    try
    {
      multiLabel = new MultiLineLabel(Textwrap, ns.getString("nnaServerAddrMsg1"));
      multiLabel.setAlignment(Label.LEFT);
      multiLabel.setWrapWidth(350);
    }
    catch (NullPointerException e){}
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weighty = .5;
    gbc.weightx = .25;
    gbc.gridwidth = 2;
    gb.setConstraints(multiLabel, gbc);
    contentPanel.add(multiLabel);

    // Create the second label
    try
    {
      multiLabel = new MultiLineLabel(Textwrap, ns.getString("nnaServerAddrMsg2"));
      multiLabel.setAlignment(Label.LEFT);
      multiLabel.setWrapWidth(350);
    }
    catch (NullPointerException e){}
    gbc.gridx = 0;
    gbc.gridy++;
    gbc.weighty = 1;
    gbc.weightx = .25;
    gbc.gridwidth = 2;
    gb.setConstraints(multiLabel, gbc);
    contentPanel.add(multiLabel);

    // Create the NetAddr panel with default address values
    address = nvf.createNVPair("(Address=(protocol=tcp))");
    addrPanel = new NetAddr(address);
    addrPanel.setAppEnv(NetUtils.getApplication());
    // The address panel takes up a single column, unlike the two-column message labels above it.
    gbc.gridwidth = 1;
    gbc.gridy++;
    gbc.weighty = .5;
    gb.setConstraints(addrPanel,gbc);
    contentPanel.add(addrPanel);


    // Initialize panel prerequisites
    setImage("images/NamesWiz.gif");
    setInteractiveArea(contentPanel);
    NamesGeneric.debugTracing("Exiting init:ServerAddress");
  }

  /**
   * Method to return the address from the panel
   * @return String - Returns the String value in the form of nvpair
   */
  public String getPageData()
  {
    // The address is read again from the editor each time, so changes made after validation are
    // included; a null return here would make toString throw.
    address = addrPanel.getAddr();
    return address.toString();
  }

  /**
   * Method to validate content in the panel
   * @return boolean - Returns true if the data is correct else false
   */
  public boolean isPageValid()
   {
    // The editor's own field checks run first; a null address is reported only when those checks
    // pass.
    if (addrPanel.areDataValid() == false)
      return false;
    address =  addrPanel.getAddr();
    if (address == null)
    {
      NamesDialog.popUp(ns.getString("nnaError"), ns.getString("nnaAddressNull"));
      return false;
    }
    return true;
  }
}
