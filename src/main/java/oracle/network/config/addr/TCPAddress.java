/*
 * Address for PROTOCOL TCP, built by AddressFactory; only HOST is required, so PORT may be absent.
 */
package oracle.network.config.addr;

import oracle.network.nl.NVPair;

/**
 * A TCP/IP address: (ADDRESS=(PROTOCOL=TCP)(HOST=..)..).
 */
public class TCPAddress extends Address {
    public static final String TCP_PROTOCOL = "TCP";

    TCPAddress(NVPair addr) throws CreateAddressException {
        super(addr);
        _require("HOST");
    }

    public String getProtocol() {
        return TCP_PROTOCOL;
    }
}
