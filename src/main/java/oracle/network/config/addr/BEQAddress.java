package oracle.network.config.addr;

import oracle.network.nl.NVPair;

/**
 * A Bequeath address: (ADDRESS=(PROTOCOL=BEQ)(PROGRAM=..)..).
 */
public class BEQAddress extends Address {
    public static final String BEQ_PROTOCOL = "BEQ";

    /** The SID of the TNSAddress that holds this address. */
    private String _sid;

    /**
     * This is package-private, so only AddressFactory makes it. It throws when PROGRAM is missing
     * or empty.
     */
    BEQAddress(NVPair addr) throws CreateAddressException {
        super(addr);
        _require("PROGRAM");
    }

    public String getProtocol() {
        return BEQ_PROTOCOL;
    }

    /**
     * Keeps the SID of the TNSAddress this address belongs to; ARGV0 is left as written.
     */
    public void setSID(String sid) {
        _sid = sid;
    }
}
