/*
 * Describes an IPC protocol address whose only editable parameter is KEY. It hands the protocol
 * name, address template, parameter names and label keys to NetProtocolAddr, which does the
 * editing.
 */
package oracle.network.config.profile;

import oracle.network.nl.NVPair;

public class NetIPCAddr extends NetProtocolAddr
{

     static final String IPC_PROTOCOL           = "IPC";
     static final String IPC_ADDR_FORMAT        = "(ADDRESS=(PROTOCOL=IPC))";

     private static final String[]   IPC_ADDR_PARAM =
                                                {"KEY"};
     private static final String[] IPC_ADDR_PARAM_LABEL =
                                                {"PFCaddrKeyLabel"};

     public NetIPCAddr()
     {
          super(IPC_PROTOCOL, IPC_ADDR_FORMAT, IPC_ADDR_PARAM,
                IPC_ADDR_PARAM_LABEL);
     }

     public NetIPCAddr(NVPair protoAddr)
     {
          this();
          // Fills the KEY field from an existing address.
          setAddr(protoAddr);
     }

     public String   getProtocol()
     {
          return IPC_PROTOCOL;
     }
}
