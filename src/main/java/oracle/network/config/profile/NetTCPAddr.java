package oracle.network.config.profile;

import oracle.network.nl.NVPair;

//
// NetTCPAddr
// A GUI class representing a TCP protocol address.
//
/**
 * Class to handle all the GUI component of NetTCPAddr
 * It reads and writes data to the NVPair data object by
 * accessing methods of its superclass, <code>NetProtocolAddr</code>
 *
 * @see <code>NVPair</code>
 */
public class NetTCPAddr extends NetProtocolAddr
{
  static final String TCP_PROTOCOL_PREFIX = "TCP";
  static final String TCP_ADDR_FORMAT = "(ADDRESS=(PROTOCOL=TCP))";
  private static final String[] TCP_ADDR_PARAM = { "HOST", "PORT" };
  private static final String[] TCP_ADDR_PARAM_LABEL = { "PFCaddrHostLabel", "PFCaddrPortLabel" };
  /**
   * This subclass keeps its own invalid-field index, separate from the inherited invalidField, and
   * only its own setFocus() reads it.
   */
  private int inValidField;

/**
 * Creates an empty TCP address panel.
 */
  public NetTCPAddr( )
  {
    super(TCP_PROTOCOL_PREFIX, TCP_ADDR_FORMAT, TCP_ADDR_PARAM, TCP_ADDR_PARAM_LABEL);
  }

/**
 * Constructor that takes a <code>NVPair</code> data object.
 *
 * @param 	protoAddr	an NVPair object.
 */
  public NetTCPAddr( NVPair protoAddr )
  {
    // The fields are built first so that setAddr() can fill them.
    this();
    super.setAddr(protoAddr);
  }

/**
 * Check whether the input data is valid for a TCP address.
 * There are only two parameters, <code>Host</code> and
 * <code>Port</code>.
 * If this check finds errors, the invalid field is remembered
 * for <code>setFocus()</code>.
 *
 * @return <code>true</code> if data are valid.
 * otherwise, return <code>false</code>.
 */
  public boolean areDataValid()
  {
    devTrc("NetTCPAddr: areDataValid():");

    // validateHostName will handle existing of the value.
    if (!super.netValidate.validateHostName(super.addrParamText[0]))
    {
      inValidField = 0;
      return false;
    }
    // The port is checked only when a host is given, so an empty host with any port passes here;
    // getAddr() then returns null.
    if (super.addrParamText[0].getText().length() > 0)
    {
    // The allowed port range is 1 to 65535, and setFocus() repeats these bounds.
    if (!super.netValidate.validateNumber(super.addrParamText[1],1,65535))
      {
      inValidField = 1;
      return false;
      }
    }
    devTrc("NetTCPAddr: areDataValid(): true ");
    return true;
  }

  public void setFocus()
  {
    devTrc("NetTCPAddr: setFocus():");

    switch (inValidField)
    {
      case 0:
        // A host error shows the plain dialog, while a port error also shows the allowed range.
        super.netValidate.showDialog(TCP_ADDR_PARAM[inValidField]);
        break;

      case 1:
        super.netValidate.showDialog(TCP_ADDR_PARAM[inValidField],
                                      1, 65535);
        break;
      default:
        break;
    }
    //
    // Put the focus to the invalid field.
    // First put all text selected then request focus.
    //
    super.addrParamText[inValidField].selectAll();
    super.addrParamText[inValidField].requestFocus();
  }

  public String getProtocol()
  { return TCP_PROTOCOL_PREFIX; }
}
