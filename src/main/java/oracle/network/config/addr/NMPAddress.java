/*
 * Address for PROTOCOL NMP, built by AddressFactory.
 */
package oracle.network.config.addr;

import oracle.network.nl.NVPair;

/**
 * A Named Pipes address: (ADDRESS=(PROTOCOL=NMP)(SERVER=..)(PIPE=..)..).
 */
public class NMPAddress extends Address {
    public static final String NMP_PROTOCOL = "NMP";

    NMPAddress(NVPair addr) throws CreateAddressException {
        super(addr);
        // Both parameters are required; when SERVER is missing, the exception names it before PIPE
        // is checked.
        _require("SERVER");
        _require("PIPE");
    }

    public String getProtocol() {
        return NMP_PROTOCOL;
    }
}
