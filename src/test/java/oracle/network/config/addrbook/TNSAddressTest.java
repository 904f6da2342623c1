/*
 * Runs the TNSAddress self-test through its main method with standard output captured in a buffer,
 * then checks the printed report: no unexpected exception, sixteen results, seven received
 * exceptions, a parse error for case 4, and a final descriptor.
 */
package oracle.network.config.addrbook;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class TNSAddressTest {

    @Test
    void selfTestRunsToItsEnd() {
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // The original stream is restored in finally, so a throwing main still leaves System.out
        // as it was.
        System.setOut(new PrintStream(buf, true));
        try {
            TNSAddress.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        String out = buf.toString();
        assertFalse(out.contains("Unexpected exception"), out);
        // A split limit of -1 keeps trailing empty pieces, so the piece count minus one counts
        // every occurrence, including one at the very end.
        assertEquals(16, out.split("      Result: ", -1).length - 1, out);
        // invalid cases 1, 3, 4, 5 and the three of TNSAddress(name, sid, addr); Case 2 is IPC
        assertEquals(7, out.split("Exception Received: ", -1).length - 1, out);
        assertTrue(out.contains("Case 4: Parse error"));
        assertTrue(out.trim().endsWith(
            "(CONNECT_DATA=(SID=ORCL)(SOURCE_ROUTE=YES)(SRVR=DEDICATED)))"), out);
    }
}
