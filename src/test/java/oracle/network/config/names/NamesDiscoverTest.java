/*
 * Checks the Discover command of the names component. It puts ns1 in names.ora and ns2 in
 * sdns.ora, starts the component, selects both servers and runs Discover. It then reads the
 * .sdns.ora that Discover writes and restarts the program to see the list that file produces. A
 * second test puts a trailing blank line in sdns.ora and expects an error popup twice, once when
 * the component is built and once from Discover, with the frame left showing.
 */
package oracle.network.config.names;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Tools ▸ Discover: the servers the names server knows go to .sdns.ora and into the list. */
@Timeout(60)
class NamesDiscoverTest extends NamesUi
{
    @Test
    void discoverWritesSdnsOraAndKeepsEachNameWithItsAddress() throws Exception
    {
        writeNamesOra(NS1);
        write(new File(names, "sdns.ora"),
            "# well-known names servers\nns2 = (ADDRESS=(PROTOCOL=tcp)(HOST=localhost)(PORT=1581))\n");
        start();
        // Before Discover the list holds ns2, from sdns.ora, ahead of ns1, from names.ora.
        assertEquals(Arrays.asList("ns2", "ns1"), names(objects));
        // The ns1 panel is kept in admin so that its Refresh button can be pressed later.
        admin = (NamesAdmin) select("ns1");
        select("ns2");                                     // the names server now knows ns2 as well

        // The menu command runs through later because it opens a modal popup, which popup()
        // answers with OK from the test thread.
        later(() -> comp.executeComponentMenu(s("nnaDiscNS")));
        assertEquals(s("nnaServerDiscovered"), popup(s("nnaMessage")));
        String sdns = read(new File(names, ".sdns.ora")).toLowerCase();
        assertTrue(sdns.contains("ns1 = (address=(protocol=tcp)(host=" + HOST.toLowerCase() + ")(port=1580))"), sdns);
        // the names server calls ns2 by a name of its own
        assertTrue(sdns.contains("onames_localhost = (address=(protocol=tcp)(host=localhost)(port=1581))"), sdns);
        // Discover leaves the list of the running session as it was.
        assertEquals(Arrays.asList("ns2", "ns1"), names(objects));

        select("ns1");                                     // listed before Discover: still its own address
        Component monitor = tab(admin.m_manage, 0);
        click(admin, s("nnaRefreshButton"));
        assertEquals("ns1", field(monitor, 0).getText());

        // A fresh application and component read the server list again, now built from .sdns.ora,
        // so ns2 appears under the server's own name.
        close();
        newApp();
        start();
        assertEquals(Arrays.asList("ns1", "onames_localhost"), names(objects));
    }

    @Test
    void discoverReportsABlankLineInSdnsOraAndTheProgramGoesOn() throws Exception
    {
        writeNamesOra(NS1);
        write(new File(names, "sdns.ora"),
            "# well-known names servers\nns2 = (ADDRESS=(PROTOCOL=tcp)(HOST=localhost)(PORT=1581))\n\n");
        // Building the component already reads sdns.ora, so the first error popup comes from the
        // constructor.
        later(() -> comp = new NamesComponent(app));
        assertEquals(s("nnaSdnsCorrupt"), popup(s("nnaError")));
        later(() -> comp.executeComponentMenu(s("nnaDiscNS")));
        assertEquals(s("nnaSdnsCorrupt"), popup(s("nnaError")));
        // The frame still showing after both errors shows that neither error ended the program.
        assertTrue(frame.isShowing());
    }
}
