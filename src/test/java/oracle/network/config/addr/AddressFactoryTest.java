/*
 * Checks that AddressFactory builds the Address subclass named by PROTOCOL and refuses NV strings
 * that lack a required part or do not parse. It also checks that an Address edits its parameters
 * in place and prints them indented. Every test shares the one factory from getFactory and checks
 * results through getProtocol, _getParameter, toNVString and println.
 */
package oracle.network.config.addr;

import static org.junit.jupiter.api.Assertions.*;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

import oracle.network.nl.NVPair;

class AddressFactoryTest {

    private final AddressFactory factory = AddressFactory.getFactory();

    @Test
    void protocolPicksTheClassWhateverItsCase() throws Exception {
        // Names and PROTOCOL are in mixed case: the class and getProtocol follow the protocol
        // whatever its case, while _getParameter gives the value as written.
        Address tcp = factory.createAddress("(Address = (Host = Winter) (Port = 1521) (Protocol = tcp))");
        assertInstanceOf(TCPAddress.class, tcp);
        assertEquals(TCPAddress.TCP_PROTOCOL, tcp.getProtocol());
        assertEquals("tcp", tcp._getParameter("PROTOCOL"));
        assertInstanceOf(SPXAddress.class, factory.createAddress("(ADDRESS=(PROTOCOL=Spx)(SERVICE=s))"));
        assertInstanceOf(NMPAddress.class, factory.createAddress("(ADDRESS=(PROTOCOL=nmp)(SERVER=s)(PIPE=p))"));
        assertInstanceOf(IPCAddress.class, factory.createAddress("(ADDRESS=(PROTOCOL=IPC)(KEY=k))"));
        Address beq = factory.createAddress(
            "(ADDRESS=(PROTOCOL=BEQ)(PROGRAM = oracle)(ARGS='(DESCRIPTION=(LOCAL=YES))'))");
        assertEquals(BEQAddress.BEQ_PROTOCOL, beq.getProtocol());
        // toNVString drops the blanks around '=', while the quoted ARGS value, parentheses and
        // all, stays one atom.
        assertEquals("(ADDRESS=(PROTOCOL=BEQ)(PROGRAM=oracle)(ARGS='(DESCRIPTION=(LOCAL=YES))'))",
                     beq.toNVString());

        // A protocol with no class of its own gives a plain Address whose getProtocol is in upper
        // case.
        Address other = factory.createAddress("(ADDRESS=(PROTOCOL=decnet)(NODE=n))");
        assertEquals(Address.class, other.getClass());
        assertEquals("DECNET", other.getProtocol());
    }

    @Test
    void missingOrBadPartsAreRefused() {
        for (String bad : new String[] {
                 "(ADDRESS=(PROTOCOL=TCP)(PORT=1521))",
                 "(ADDRESS=(PROTOCOL=TCP)(HOST=)(PORT=1521))",
                 "(ADDRESS=(PROTOCOL=SPX))",
                 "(ADDRESS=(PROTOCOL=NMP)(SERVER=s))",
                 "(ADDRESS=(PROTOCOL=NMP)(PIPE=p))",
                 "(ADDRESS=(PROTOCOL=IPC))",
                 "(ADDRESS=(PROTOCOL=BEQ)(ARGV0=x))",
                 "(ADDRESS=(HOST=h))",
                 "(ADDRESS=TCP)",
                 "(CONNECT_DATA=(PROTOCOL=TCP)(HOST=h))",
                 "(ADDRESS=(PROTOCOL=TCP)(HOST=h)"}) {
            // The third argument puts the failing string in the assertion message; the last string
            // lacks its closing parenthesis.
            assertThrows(CreateAddressException.class, () -> factory.createAddress(bad), bad);
        }
    }

    @Test
    void parametersAreSetInPlaceAndPrintedIndented() throws Exception {
        Address a = new Address(new NVPair("ADDRESS"));
        a._setParameter("PROTOCOL", "TCP");
        a._setParameter("Host", "winter");
        a._setParameter("PORT", "1521");
        // A name that differs only in case replaces the earlier pair in its place and takes the
        // new spelling, as the next assertion shows.
        a._setParameter("host", "summer");
        assertEquals("summer", a._getParameter("HOST"));
        assertEquals("(ADDRESS=(PROTOCOL=TCP)(host=summer)(PORT=1521))", a.toNVString());
        assertThrows(CreateAddressException.class, () -> a._setParameter("PORT", "15(21"));

        StringWriter s = new StringWriter();
        PrintWriter out = new PrintWriter(s);
        a.println(out);
        out.flush();
        // \R matches any line break, so the count does not depend on the platform's separator.
        String[] lines = s.toString().split("\\R");
        assertEquals(3, lines.length);
        for (String line : lines)
            assertTrue(Character.isWhitespace(line.charAt(0)), line);
        assertEquals("(PORT = 1521)", lines[2].trim());
    }
}
