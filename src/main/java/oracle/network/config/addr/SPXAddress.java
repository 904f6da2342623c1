/*
 * Address for PROTOCOL SPX, built by AddressFactory; the constructor throws CreateAddressException
 * when SERVICE is missing or empty.
 */
package oracle.network.config.addr;

import oracle.network.nl.NVPair;

/**
 * A SPX address: (ADDRESS=(PROTOCOL=SPX)(SERVICE=..)..).
 */
public class SPXAddress extends Address {
    public static final String SPX_PROTOCOL = "SPX";

    SPXAddress(NVPair addr) throws CreateAddressException {
        super(addr);
        _require("SERVICE");
    }

    public String getProtocol() {
        return SPX_PROTOCOL;
    }
}
