/*
 * Drives the ServiceName component against a tnsnames.ora holding the TNSNAMES fixture, using the
 * static helpers of ServiceUi. start writes the file, makes a NetApplication and loads; load
 * builds a new component and reads its page objects from the directory. The tests select pages
 * into the frame, edit fields, and leave, create, delete or save through the component's methods.
 * They then assert on the fields, the dialogs and the file, often reloading to check the round
 * trip. Calls that raise dialogs run through later, so the test thread can answer the dialog and
 * then await the result.
 */
package oracle.network.config.servicename;

import static oracle.network.config.servicewizard.ServiceUi.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.File;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import oracle.ewt.alert.Alert;
import oracle.network.config.addrbook.TNSAddress;
import oracle.network.config.addrbook.TNSAddressBook;
import oracle.network.config.component.NetVector;
import oracle.network.config.container.NetApplication;
import oracle.network.config.servicewizard.TestConnDialog;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The service names component as the container runs it: load, select, edit, validate, create,
 * delete, save, and the connection test from the Tools menu.
 */
@Timeout(60)
class ServiceNameTest
{
    /**
     * JUnit gives every test its own directory, so each starts from the fixture file.
     */
    @TempDir File tmp;
    /**
     * The directory path ends in a separator, the form passed to getObjects and saveObjects here.
     */
    String dir;
    File tns;
    NetApplication app;
    Frame frame;
    ServiceName comp;
    /**
     * The pages the component loaded, searched by entry name.
     */
    NetVector objects;

    @BeforeEach
    void start() throws Exception
    {
        dir = tmp.getPath() + File.separator;
        tns = new File(tmp, "tnsnames.ora");
        write(tns, TNSNAMES);
        app = newApp();
        frame = app.getFrame();
        // load runs after the file is written, so objects reflects TNSNAMES.
        load();
    }

    @AfterEach
    void close() throws Exception
    {
        disposeAll();
    }

    void load() throws Exception
    {
        // Also called in the middle of tests to reread the saved file with a fresh component.
        comp = call(() -> new ServiceName(app));
        objects = call(() -> comp.getObjects(dir));
    }

    /** Selects an entry in the tree: its page goes in the frame. */
    NetClientPropertyPage select(String name) throws Exception
    {
        NetClientPropertyPage p = (NetClientPropertyPage) objects.findObjectByName(name);
        activate(frame, comp, p);
        return p;
    }

    NetClientAddressPage tab(NetClientPropertyPage p, int i)
    {
        // Tab i holds address i of the entry. FAILOVER.WORLD has two tabs, one per address.
        return (NetClientAddressPage) p.tabPanel.getPage(i).getPanel();
    }

    /** Leaving the page, as a change of tree selection does; answers its error dialog if any. */
    String leave(NetClientPropertyPage p, AtomicReference<Boolean> left) throws Exception
    {
        // Cleared first so a value left from an earlier call can't satisfy the assertion that
        // follows.
        left.set(null);
        AtomicReference<Boolean> r = later(() -> comp.deactivateObject(p));
        // The error dialog is the one owned by the frame. answer presses CNTOK and gives its
        // message.
        Dialog d = dialog(x -> x.getOwner() == frame);
        String m = answer(d, s("CNTOK"));
        left.set(await(r));
        return m;
    }

    boolean save() throws Exception
    {
        return call(() -> comp.saveObjects(dir));
    }

    @Test
    void loadsEveryHandledEntryWithItsAddresses() throws Exception
    {
        // Only the four entries the screens handle are loaded, in file order. DECNET.WORLD stays
        // in the file but has no page.
        assertEquals(List.of("SALES.WORLD", "FAILOVER.WORLD", "LOCAL.WORLD", "BEQ.WORLD"), names(objects));
        NetClientPropertyPage failover = select("FAILOVER.WORLD");
        assertEquals(2, failover.tabPanel.getPageCount());
        assertEquals("127.0.0.1", tab(failover, 0).hostField.getText());
        assertEquals("1526", tab(failover, 1).portField.getText());
        assertEquals("PROD", failover.sidField.getText());
        NetClientPropertyPage local = select("LOCAL.WORLD");
        assertEquals("EXTPROC", tab(local, 0).keyField.getText());
        assertEquals("BEQ", tab(select("BEQ.WORLD"), 0).protocolChoice.getSelectedItem());
    }

    @Test
    void editsAreWrittenBySaveAndShownAfterReload() throws Exception
    {
        NetClientPropertyPage p = select("SALES.WORLD");
        edt(() -> {
            tab(p, 0).hostField.setText("dbhost");
            tab(p, 0).portField.setText("1600");
            p.sidField.setText("SALES1");
        });
        click(p, s("SNCAdvanced"));
        Dialog adv = dialog(s("SNCAdvancedOptions"));
        // In the advanced dialog, field 0 is the global database name, 1 the SDU and 2 the TDU, as
        // the later assertions on the saved entry show.
        type(adv, 0, "sales.acme.com");
        type(adv, 1, "4096");
        type(adv, 2, "1234");
        click(adv, s("SNCOK"));
        assertTrue(save());

        String text = read(tns);
        assertTrue(text.contains("(HOST = dbhost)"), text);
        assertTrue(text.contains("(SID = SALES1)(GLOBAL_DBNAME = sales.acme.com)"), text);
        // A fresh component reads back what the save wrote, so the checks below see the file and
        // not the edited page.
        load();
        TNSAddress a = ((NetClientPropertyPage) objects.findObjectByName("SALES.WORLD")).getTNSAddress();
        assertEquals("4096", a.getSDU());
        assertEquals("1234", a.getTDU());
        assertEquals("1600", tab(select("SALES.WORLD"), 0).portField.getText());

        // the entry the screens don't handle comes back as it was
        TNSAddressBook book = book(tns);
        // The unhandled entry is the last element of the book. Its text must equal the entry
        // parsed from the fixture, starting at its name.
        TNSAddress decnet = book.getListElement(book.getListSize() - 1);
        assertEquals(new TNSAddress(TNSNAMES.substring(TNSNAMES.indexOf("DECNET.WORLD"))).toNVString(),
                     decnet.toNVString());
    }

    @Test
    void aPortOutOfRangeOrAnEmptySidKeepsTheUserOnThePage() throws Exception
    {
        NetClientPropertyPage p = select("SALES.WORLD");
        AtomicReference<Boolean> left = new AtomicReference<>();
        // 0 and 32768 lie just outside the 1 to 32767 range that the message names.
        for (String port : new String[] {"0", "32768"}) {
            edt(() -> tab(p, 0).portField.setText(port));
            assertTrue(leave(p, left).contains("1 and 32767"));
            // false means the page refused to be left while the value was wrong.
            assertFalse(left.get());
        }
        // With the port back in range, the empty SID is the only error left, so the message must
        // name the SID.
        edt(() -> tab(p, 0).portField.setText("32767"));
        edt(() -> p.sidField.setText(""));
        assertTrue(leave(p, left).contains("SID"));
        assertFalse(left.get());
    }

    /** Runs Create (Edit ▸ Create) through its wizard; gives the page the container appends. */
    AtomicReference<Object> create() throws Exception
    {
        // Runs through later so the test can drive the wizard while createObject is pending. The
        // reference then holds the page it returns, or null on Cancel.
        return later(() -> comp.createObject(null, ""));
    }

    @Test
    void createRunsTheCreateOnlyWizardAndSaveWritesTheEntry() throws Exception
    {
        AtomicReference<Object> made = create();
        Dialog w = wizard();
        assertEquals(s("SNWWizardTitle"), w.getTitle());
        type(w, 0, "HR.WORLD");
        click(w, "Next >");
        click(w, "Next >");                     // TCP/IP, the first protocol
        type(w, 0, "localhost");
        click(w, "Next >");
        type(w, 0, "HR");
        click(w, "Next >");
        click(w, "Finish");
        NetClientPropertyPage p = (NetClientPropertyPage) await(made);
        assertEquals("HR.WORLD", p.toString());
        // The wizard returns the page without adding it, so the test appends it to objects before
        // saving.
        edt(() -> objects.addElement(p));
        assertTrue(save());
        // The new entry lands at index 4, after the four loaded entries. Its port is 1521 although
        // none was typed.
        TNSAddress hr = book(tns).getListElement(4);
        assertEquals("HR.WORLD", hr.getName());
        assertEquals("HR", hr.getSID());
        assertEquals("localhost", hr.getListElement(0)._getParameter("HOST"));
        assertEquals("1521", hr.getListElement(0)._getParameter("PORT"));
    }

    @Test
    void createRefusesAnEmptyFieldAndANameInUse() throws Exception
    {
        AtomicReference<Object> made = create();
        Dialog w = wizard();
        click(w, "Next >");
        // Next with an empty name raises SNWSupplyAll. The lower-case sales.world is then refused
        // against SALES.WORLD.
        assertEquals(s("SNWSupplyAll"), answer(dialog(Alert.class), "OK"));
        type(w, 0, "sales.world");
        click(w, "Next >");
        assertTrue(answer(dialog(Alert.class), "OK").contains("\"sales.world\" already exists"));
        type(w, 0, "NEW.WORLD");
        click(w, "Next >");
        click(w, "Next >");
        type(w, 0, "");                          // no host
        click(w, "Next >");
        assertEquals(s("SNWSupplyAll"), answer(dialog(Alert.class), "OK"));
        type(w, 0, "localhost");
        click(w, "Next >");
        type(w, 0, "");                          // no SID
        click(w, "Next >");
        assertEquals(s("SNWSupplyAll"), answer(dialog(Alert.class), "OK"));
        click(w, "Cancel");
        idle();
        // After Cancel, createObject gave null and the wizard is gone.
        assertNull(made.get());
        assertFalse(w.isShowing());
    }

    @Test
    void deleteRemovesTheEntryFromTheFileOnSave() throws Exception
    {
        Object failover = objects.findObjectByName("FAILOVER.WORLD");
        assertTrue(call(() -> comp.deleteObject(failover)));
        assertTrue(save());
        String text = read(tns);
        assertFalse(text.contains("FAILOVER"), text);
        // The other entries, including the unhandled DECNET.WORLD, survive the delete.
        assertTrue(text.contains("SALES.WORLD") && text.contains("BEQ.WORLD") && text.contains("DECNET.WORLD"));
    }

    @Test
    void deleteAfterAnUnhandledEntryLeavesThatNameTaken() throws Exception
    {
        int d = TNSNAMES.indexOf("DECNET.WORLD");
        // Moves the unhandled DECNET.WORLD block to the front of the file. After SALES.WORLD is
        // deleted, creating DECNET.WORLD must still be refused.
        write(tns, TNSNAMES.substring(d) + "\n" + TNSNAMES.substring(0, d));
        load();
        assertTrue(call(() -> comp.deleteObject(objects.findObjectByName("SALES.WORLD"))));
        create();
        Dialog w = wizard();
        type(w, 0, "DECNET.WORLD");
        click(w, "Next >");
        assertTrue(answer(dialog(Alert.class), "OK").contains("\"DECNET.WORLD\" already exists"));
        click(w, "Cancel");
    }

    /** Tools ▸ Test Service Name Connectivity... on the selected entry. */
    String testConnection(String name) throws Exception
    {
        select(name);
        // Runs the menu command through later. runTest drives the test dialog with "scott" and
        // gives its result text.
        AtomicReference<Boolean> ran = later(() -> comp.executeComponentMenu(s("SNCConnectMenu")));
        String result = runTest("scott");
        assertTrue(await(ran));
        return result;
    }

    @Test
    void connectionTestReportsSuccessOnAListeningPortAndTheReasonOnAClosedOne() throws Exception
    {
        // One port with nothing listening and one open server socket. UP.WORLD points at the open
        // one and DOWN.WORLD at the closed one.
        int closed = closedPort();
        try (ServerSocket listening = listen()) {
            write(tns, "UP.WORLD = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = "
                  + listening.getLocalPort() + "))(CONNECT_DATA = (SID = ORCL)))\n"
                  + "DOWN.WORLD = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = 127.0.0.1)(PORT = "
                  + closed + "))(CONNECT_DATA = (SID = ORCL)))\n");
            load();
            assertTrue(testConnection("UP.WORLD").contains(s("SNWConnDlgSuccess")));
            String failed = testConnection("DOWN.WORLD");
            assertTrue(failed.contains(s("SNWConnDlgFail1")), failed);
            // The failure text carries the host, the port and the reason "connection refused".
            assertTrue(failed.contains("host 127.0.0.1, port " + closed + "): connection refused"), failed);
            assertFalse(failed.contains("secret"));
            // the page as it shows, not as it was last saved
            NetClientPropertyPage down = (NetClientPropertyPage) objects.findObjectByName("DOWN.WORLD");
            // The port is changed only on the page, not saved. The test now succeeds, so it uses
            // what the page shows.
            edt(() -> tab(down, 0).portField.setText(String.valueOf(listening.getLocalPort())));
            assertTrue(testConnection("DOWN.WORLD").contains(s("SNWConnDlgSuccess")));
        }
    }

    @Test
    void connectionTestChecksThePageFirst() throws Exception
    {
        // With no page selected the command returns false at once.
        assertFalse(call(() -> comp.executeComponentMenu(s("SNCConnectMenu"))));   // no page yet
        NetClientPropertyPage p = select("SALES.WORLD");
        edt(() -> p.sidField.setText(""));
        AtomicReference<Boolean> ran = later(() -> comp.executeComponentMenu(s("SNCConnectMenu")));
        // An empty SID is reported in a frame-owned dialog. The command returns false and no
        // TestConnDialog appears.
        assertTrue(answer(dialog(x -> x.getOwner() == frame), s("CNTOK")).contains("SID"));
        assertFalse(await(ran));
        assertNull(shown(TestConnDialog.class::isInstance));
    }

    @Test
    void advancedDialogShowsTheTduFieldAndNamesItsLabelWhenOutOfRange() throws Exception
    {
        NetClientPropertyPage p = select("SALES.WORLD");
        click(p, s("SNCAdvanced"));
        Dialog adv = dialog(s("SNCAdvancedOptions"));
        assertEquals(3, showing(adv, java.awt.TextField.class).size());
        java.awt.TextField tdu = field(adv, 2);
        // 9999 is set directly. Typing one more 9 would give 99999, so the range dialog names the
        // TDU label and the field keeps 9999.
        edt(() -> tdu.setText("9999"));
        type(tdu, "9");
        String m = answer(dialog(s("CNTRangeErrorTitle")), s("CNTOK"));
        assertTrue(m.contains(s("SNCTDU").trim()), m);
        assertEquals("9999", tdu.getText());
        click(adv, s("SNCCancel"));
    }
}
