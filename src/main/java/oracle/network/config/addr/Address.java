package oracle.network.config.addr;

import java.io.PrintWriter;

import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

/**
 * One protocol address, (ADDRESS=(PROTOCOL=..)(..=..)). Its parameters, PROTOCOL included, are
 * the children of one NVPair, in order; names match ignoring case. Addresses of an unknown
 * protocol are plain Address objects; AddressFactory makes the subclasses of the known ones.
 */
public class Address {
    protected NVPair _addr;

    /**
     * Wraps an ADDRESS pair, which may still be empty.
     */
    public Address(NVPair addr) throws CreateAddressException {
        if (addr == null || !"ADDRESS".equalsIgnoreCase(addr.getName())) {
            throw new CreateAddressException("The protocol address is not an ADDRESS section.");
        }
        // An ADDRESS with an atom value has no parameter list to read or extend, so it is refused.
        // An ADDRESS with an empty list is accepted, and _setParameter can fill it.
        if (addr.getRHSType() == NVPair.RHS_ATOM) {
            throw new CreateAddressException("The ADDRESS section does not contain a list " +
                                             "of parameters.");
        }
        _addr = addr;
    }

    /**
     * The value of the parameter name, or null when it is missing or empty.
     */
    public String _getParameter(String name) {
        NVPair p = new NVNavigator().findNVPair(_addr, name);
        return p == null ? null : p.getAtom();
    }

    /**
     * Sets the parameter name, in place when it exists, else at the end.
     */
    public void _setParameter(String name, String value) throws CreateAddressException {
        // The pair is built from text, so the name and value must form valid NV syntax. A null
        // result is reported as an invalid value.
        NVPair p = new NVFactory().createNVPair("(" + name + "=" + value + ")");
        if (p == null) {
            throw new CreateAddressException("The value for " + name + " is invalid: " + value);
        }
        int n = _addr.getListSize();
        boolean replaced = false;
        // NVPair has no insert, so the children are taken out and put back in order
        for (int i = 0; i < n; i++) {
            // This always reads index 0. Each pass moves the head child to the end, so after n
            // passes the children are back in their first order. For example, setting HOST on
            // (PROTOCOL)(HOST)(PORT) moves PROTOCOL, appends the new HOST, then moves PORT.
            NVPair old = _addr.getListElement(0);
            _addr.removeListElement(0);
            // Only the first match, ignoring case, is replaced. Later duplicates stay as they are.
            if (!replaced && name.equalsIgnoreCase(old.getName())) {
                old = p;
                replaced = true;
            }
            _addr.addListElement(old);
        }
        if (!replaced) {
            _addr.addListElement(p);
        }
    }

    /**
     * The PROTOCOL value in upper case; the subclasses give their constant.
     */
    public String getProtocol() {
        String protocol = _getParameter("PROTOCOL");
        // Upper case lets callers compare the result with the subclass constants.
        return protocol == null ? null : protocol.toUpperCase();
    }

    /**
     * The compact form, (ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521)).
     */
    public String toNVString() {
        String out = "(ADDRESS=";
        for (int i = 0; i < _addr.getListSize(); i++) {
            // The children are joined with no separator, giving (ADDRESS=(PROTOCOL=TCP)(HOST=h)).
            out = out + _addr.getListElement(i).toString();
        }
        return out + ")";
    }

    /**
     * Writes the parameter lines, one a line and indented; the caller writes "(ADDRESS =" and
     * the closing parenthesis.
     */
    public void println(PrintWriter out) {
        for (int i = 0; i < _addr.getListSize(); i++) {
            NVPair p = _addr.getListElement(i);
            // A list-valued parameter goes on one line in its NV form. An empty atom is written as
            // "(NAME = )".
            if (p.getRHSType() == NVPair.RHS_LIST) {
                out.println("          " + p.toString());
            } else {
                out.println("          (" + p.getName() + " = " +
                            (p.getAtom() == null ? "" : p.getAtom()) + ")");
            }
        }
    }

    /**
     * Throws when the parameter name is missing or empty.
     */
    protected void _require(String name) throws CreateAddressException {
        if (_getParameter(name) == null) {
            // The subclass constructors call this after super, so getProtocol gives their constant
            // here.
            throw new CreateAddressException("The " + getProtocol() + " address is missing " +
                                             "the " + name + " parameter.");
        }
    }
}
