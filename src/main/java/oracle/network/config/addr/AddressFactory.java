package oracle.network.config.addr;

import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

/**
 * Makes the Address for an (ADDRESS=..) section: the subclass of its PROTOCOL, or a plain
 * Address for another protocol.
 */
public class AddressFactory {

    /**
     * There is one shared instance and the constructor is private. The factory holds no state.
     */
    private static AddressFactory _factory = new AddressFactory();

    private AddressFactory() {
    }

    public static AddressFactory getFactory() {
        return _factory;
    }

    /**
     * Parses the NV string, then does what createAddress(NVPair) does.
     */
    public Address createAddress(String nvString) throws CreateAddressException {
        NVPair addr = new NVFactory().createNVPair(nvString);
        if (addr == null) {
            throw new CreateAddressException("The protocol address could not be parsed: " +
                                             nvString);
        }
        return createAddress(addr);
    }

    /**
     * The address for an ADDRESS pair; its PROTOCOL, in any case, picks the class.
     */
    public Address createAddress(NVPair addr) throws CreateAddressException {
        NVPair protocol = new NVNavigator().findNVPair(addr, "PROTOCOL");
        // A PROTOCOL with an empty value is refused as well, since it cannot pick a class.
        if (protocol == null || protocol.getAtom() == null) {
            throw new CreateAddressException("The protocol address has no PROTOCOL.");
        }
        String p = protocol.getAtom();

        // The subclass constructors throw when a required parameter is missing. A known protocol
        // without it fails here and does not fall back to a plain Address.
        if (p.equalsIgnoreCase(TCPAddress.TCP_PROTOCOL)) {
            return new TCPAddress(addr);
        } else if (p.equalsIgnoreCase(SPXAddress.SPX_PROTOCOL)) {
            return new SPXAddress(addr);
        } else if (p.equalsIgnoreCase(NMPAddress.NMP_PROTOCOL)) {
            return new NMPAddress(addr);
        } else if (p.equalsIgnoreCase(IPCAddress.IPC_PROTOCOL)) {
            return new IPCAddress(addr);
        } else if (p.equalsIgnoreCase(BEQAddress.BEQ_PROTOCOL)) {
            return new BEQAddress(addr);
        }
        // An unknown protocol gets a plain Address, and no parameter is required.
        return new Address(addr);
    }
}
