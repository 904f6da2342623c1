package oracle.network.config.profile;

import oracle.network.nl.NVPair;

//
// NetSPXAddr
// A GUI class representing a SPX protocol address.
//
/**
 * Class to handle all the GUI component of NetSPXAddr
 * It reads and writes data to the NVPair data object by
 * accessing methods of its superclass, <code>NetProtocolAddr</code>
 *
 * @see <code>NVPair</code>
 */
public class NetSPXAddr extends NetProtocolAddr
{
  static final String SPX_PROTOCOL_PREFIX = "SPX";
  /**
   * Address parameters are appended to this format to build the full SPX address.
   */
  static final String SPX_ADDR_FORMAT = "(ADDRESS=(PROTOCOL=SPX))";
  private static final String[] SPX_ADDR_PARAM = { "SERVICE" };
  private static final String[] SPX_ADDR_PARAM_LABEL = { "PFCaddrServiceLabel" };

/**
 * Creates an empty SPX address panel.
 */
  public NetSPXAddr( )
  {
    super(SPX_PROTOCOL_PREFIX, SPX_ADDR_FORMAT,  SPX_ADDR_PARAM, SPX_ADDR_PARAM_LABEL);
  }

/**
 * Constructor that takes a <code>NVPair</code> data object.
 *
 * @param 	protoAddr	an NVPair object.
 */
  public NetSPXAddr( NVPair protoAddr )
  {
    // The panel must be built before setAddr(), because refresh() fills the text fields.
    this();
    super.setAddr(protoAddr);
  }

  public String getProtocol()
  { return SPX_PROTOCOL_PREFIX; }
}
