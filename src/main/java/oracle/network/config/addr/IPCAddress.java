/*
 * Address for PROTOCOL IPC, built by AddressFactory; the constructor throws CreateAddressException
 * when KEY is missing or empty.
 */
package oracle.network.config.addr;

import oracle.network.nl.NVPair;

/**
 * A IPC address: (ADDRESS=(PROTOCOL=IPC)(KEY=..)..).
 */
public class IPCAddress extends Address {
    public static final String IPC_PROTOCOL = "IPC";

    IPCAddress(NVPair addr) throws CreateAddressException {
        super(addr);
        _require("KEY");
    }

    public String getProtocol() {
        return IPC_PROTOCOL;
    }
}
