/*
 * Runs the full ServiceWizard on a temp tnsnames.ora holding TNSNAMES and checks the file after
 * Finish or Cancel. run starts the wizard through later and gives its dialog once the title
 * matches. pick sets the action and the entry on the first page, and createIpc walks the name and
 * protocol pages with IPC. The tests confirm that nothing is written before Finish and that Cancel
 * writes nothing. They also check that a failed write can be retried, and how Back and Next affect
 * the result.
 */
package oracle.network.config.servicewizard;

import static oracle.network.config.servicewizard.ServiceUi.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.List;
import java.io.File;

import oracle.ewt.alert.Alert;
import oracle.network.config.addrbook.TNSAddress;
import oracle.network.config.addrbook.TNSAddressBook;
import oracle.network.config.container.NetSaveError;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The full service name wizard as "wizard" mode runs it: its own book of the directory's
 * tnsnames.ora, Create, Modify, Delete and Test on the first page, and Finish writes the file.
 */
@Timeout(60)
class ServiceWizardTest
{
    @TempDir File tmp;
    File tns;
    Frame frame;

    @BeforeEach
    void start() throws Exception
    {
        tns = new File(tmp, "tnsnames.ora");
        write(tns, TNSNAMES);
        frame = newApp().getFrame();
    }

    @AfterEach
    void close() throws Exception
    {
        disposeAll();
    }

    /** Starts the wizard as NetContainer.init does in wizard mode; gives its dialog. */
    Dialog run() throws Exception
    {
        later(() -> {
            // Returns null because later takes a value-returning task.
            new ServiceWizard(frame, tmp.getPath() + File.separator, null, false, "").go();
            return null;
        });
        Dialog w = wizard();
        assertEquals(s("SNWEZTitle"), w.getTitle());
        return w;
    }

    /** Chooses an action and an existing entry on the first page. */
    void pick(Dialog w, String action, int entry) throws Exception
    {
        check(w, s(action));
        // The first list shows the file's entries in order: index 0 is SALES.WORLD and 1 is
        // FAILOVER.WORLD.
        List names = showing(w, List.class).get(0);
        edt(() -> names.select(entry));
    }

    /** Create on the first page with the name NEW.WORLD and IPC; gives the wizard on the next page. */
    Dialog createIpc() throws Exception
    {
        Dialog w = run();
        type(w, 0, "NEW.WORLD");
        click(w, "Next >");
        // Index 4 of the protocol list is IPC.
        edt(() -> showing(w, List.class).get(0).select(4));     // IPC
        click(w, "Next >");
        return w;
    }

    @Test
    void createWritesTheNewEntryOnFinish() throws Exception
    {
        Dialog w = createIpc();
        // The IPC key field starts as ORCL.
        assertEquals("ORCL", field(w, 0).getText());            // the default key
        click(w, "Next >");
        type(w, 0, "NEW");
        click(w, "Next >");
        click(w, "Next >");
        assertEquals(TNSNAMES, read(tns));                      // nothing is written before Finish
        click(w, "Finish");
        TNSAddressBook b = book(tns);
        // Six entries are the fixture's five plus the new one at index 5.
        assertEquals(6, b.getListSize());
        TNSAddress a = b.getListElement(5);
        assertEquals("NEW.WORLD", a.getName());
        assertEquals("NEW", a.getSID());
        assertEquals("IPC", a.getListElement(0).getProtocol());
        assertFalse(w.isShowing());
    }

    @Test
    void aWriteThatFailsOnFinishShowsTheSaveErrorAndOkWritesAgain() throws Exception
    {
        Dialog w = createIpc();
        click(w, "Next >");
        type(w, 0, "NEW");
        click(w, "Next >");
        click(w, "Next >");
        // With a directory in place of the file, the write on Finish fails and NetSaveError
        // appears. Removing the directory before OK lets the second write succeed.
        assertTrue(tns.delete() && tns.mkdir());                // tnsnames.ora cannot be written
        click(w, "Finish");
        Dialog error = dialog(NetSaveError.class);
        assertTrue(tns.delete());
        click(error, s("CNTOK"));
        assertEquals(6, book(tns).getListSize());
        assertFalse(w.isShowing());
    }

    @Test
    void modifyChangesTheEntryAndKeepsTheOthers() throws Exception
    {
        Dialog w = run();
        pick(w, "SNWSrvPanModifyCB", 0);
        click(w, "Next >");
        click(w, "Next >");                                     // TCP/IP, as the entry has
        assertEquals("localhost", field(w, 0).getText());
        assertEquals("1521", field(w, 1).getText());
        type(w, 1, "1700");
        click(w, "Next >");
        assertEquals("ORCL", field(w, 0).getText());
        type(w, 0, "SALES");
        click(w, "Next >");
        click(w, "Next >");
        click(w, "Finish");
        TNSAddressBook b = book(tns);
        // Still five entries: the modified entry replaces the old one rather than adding a copy.
        assertEquals(5, b.getListSize());
        TNSAddress sales = null;
        for (int i = 0; i < b.getListSize(); i++)
            if (b.getListElement(i).getName().equals("SALES.WORLD")) sales = b.getListElement(i);
        assertEquals("SALES", sales.getSID());
        assertEquals("1700", sales.getListElement(0)._getParameter("PORT"));
        assertTrue(read(tns).contains("DECNET.WORLD"));
    }

    @Test
    void backToTheSidPageAndOnAgainReplacesWhatTheFirstPassDid() throws Exception
    {
        // Going back from the SID page and forward again must still yield a single new entry, six
        // in all.
        Dialog w = createIpc();
        click(w, "Next >");
        click(w, "Next >");
        click(w, "< Back");
        click(w, "Next >");
        click(w, "Next >");
        click(w, "Finish");
        assertEquals(6, book(tns).getListSize());

        Dialog m = run();
        pick(m, "SNWSrvPanModifyCB", 1);                        // FAILOVER.WORLD, two addresses
        click(m, "Next >");
        click(m, "Next >");
        type(m, 1, "1700");
        click(m, "Next >");
        click(m, "Next >");
        click(m, "< Back");
        click(m, "Next >");
        click(m, "Next >");
        click(m, "Finish");
        TNSAddressBook b = book(tns);
        assertEquals(6, b.getListSize());
        // SALES.WORLD keeps its place and SID. The modified FAILOVER.WORLD is written last with
        // both addresses: ports 1526 and the typed 1700.
        assertEquals("SALES.WORLD", b.getListElement(0).getName());
        assertEquals("ORCL", b.getListElement(0).getSID());
        TNSAddress f = b.getListElement(5);
        assertEquals("FAILOVER.WORLD", f.getName());
        assertEquals(2, f.getListSize());
        assertEquals("1526", f.getListElement(0)._getParameter("PORT"));
        assertEquals("1700", f.getListElement(1)._getParameter("PORT"));
    }

    @Test
    void deleteAsksAndRemovesTheEntryOnFinish() throws Exception
    {
        Dialog w = run();
        pick(w, "SNWSrvPanDeleteCB", 1);
        click(w, "Next >");
        Dialog ask = dialog(Alert.class);
        assertTrue(message(ask).contains("\"FAILOVER.WORLD\""));
        // No leaves the file unchanged and keeps the wizard on the page. Next asks again, and Yes
        // plus Finish removes the entry.
        click(ask, "No");
        assertEquals(TNSNAMES, read(tns));
        click(w, "Next >");
        click(dialog(Alert.class), "Yes");
        click(w, "Finish");
        assertFalse(read(tns).contains("FAILOVER.WORLD"));
        assertEquals(4, book(tns).getListSize());
    }

    @Test
    void changingTheActionKeepsTheEntryChosen() throws Exception
    {
        Dialog w = run();
        pick(w, "SNWSrvPanModifyCB", 1);
        // Switching the action after choosing FAILOVER.WORLD keeps that entry selected.
        check(w, s("SNWSrvPanDeleteCB"));
        click(w, "Next >");
        Dialog ask = dialog(Alert.class);
        assertTrue(message(ask).contains("\"FAILOVER.WORLD\""), message(ask));
        click(ask, "No");
    }

    @Test
    void anAddressThatCannotBeMadeKeepsTheWizardOnTheSidPage() throws Exception
    {
        Dialog w = run();
        pick(w, "SNWSrvPanModifyCB", 0);
        click(w, "Next >");
        click(w, "Next >");
        // The host "db(1" yields no valid address, so Next on the SID page raises SNWSupplyAll.
        // Cancel then writes nothing.
        type(w, 0, "db(1");                                     // pasted: no key filter sees it
        click(w, "Next >");
        type(w, 0, "SALES");
        click(w, "Next >");
        assertEquals(s("SNWSupplyAll"), answer(dialog(Alert.class), "OK"));
        click(w, "Cancel");
        assertEquals(TNSNAMES, read(tns));
    }

    @Test
    void cancelWritesNothing() throws Exception
    {
        Dialog w = run();
        // A confirmed delete followed by Cancel still leaves the fixture text untouched.
        pick(w, "SNWSrvPanDeleteCB", 0);
        click(w, "Next >");
        click(dialog(Alert.class), "Yes");
        click(w, "Cancel");
        assertFalse(w.isShowing());
        assertEquals(TNSNAMES, read(tns));
    }

    @Test
    void testOnTheFirstPageRunsTheConnectionTestOfTheEntry() throws Exception
    {
        int closed = closedPort();
        // Points the SALES.WORLD address at a port with nothing listening.
        write(tns, TNSNAMES.replace("(HOST = localhost)(PORT = 1521)", "(HOST = localhost)(PORT = " + closed + ")"));
        Dialog w = run();
        pick(w, "SNWSrvPanTestCB", 0);
        click(w, "Next >");
        // The text after the slash must not appear in the result.
        String result = runTest("scott/tiger");
        assertTrue(result.contains("host localhost, port " + closed + "): connection refused"), result);
        assertFalse(result.contains("tiger"));
    }

    @Test
    void sidTakesLettersDigitsAndDashUpToEightCharacters() throws Exception
    {
        SIDWizardPanel sid = call(() -> new SIDWizardPanel(NS));
        java.awt.TextField f = call(() -> find(sid, java.awt.TextField.class));
        edt(() -> f.setText(""));
        // The characters ( ) = and space are dropped, letters, digits and dash are kept, and the
        // input is cut at eight, giving HR1-2345.
        type(f, "H(R)=1 -23456789");
        assertEquals("HR1-2345", f.getText());
        assertEquals("HR1-2345", sid.getSID());
    }
}
