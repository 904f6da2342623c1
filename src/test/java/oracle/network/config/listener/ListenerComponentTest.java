/*
 * Builds a NetApplication frame at 760 by 560, writes listener.ora and snmp_rw.ora into a
 * temporary directory, and loads them through a new ListenerComponent whose getObjects returns the
 * listeners. Tests put a listener's panel into the frame, switch its category drop-down by firing
 * item events by hand, retype fields with a synthetic key press so the edit is noticed, and answer
 * the dialogs the component opens. Saves call saveObjects on the event thread. Results are checked
 * by reparsing listener.ora with NLParamParser or reading files back. load() can be called again
 * in a test to act as a fresh program start on the saved files.
 */
package oracle.network.config.listener;

import static oracle.network.config.UiKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import oracle.ewt.tabPanel.TabPanel;
import oracle.network.config.component.NetVector;
import oracle.network.config.container.InvalidErrorDialog;
import oracle.network.config.container.NetApplication;
import oracle.network.config.profile.NetAddr;
import oracle.network.nl.NLParamParser;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs ListenerComponent as the container does (on the event thread, its panel in the main
 * frame) on a listener.ora with two listeners, and drives its screens and dialogs.
 */
@Timeout(60)
class ListenerComponentTest {

    /**
     * LISTENER has a TCP and an IPC address, a database entry with prespawn settings, an
     * external-procedure entry, and logging, tracing and password parameters; LSNR2 has a single
     * TCP address and nothing else.
     */
    static final String LISTENER_ORA =
        "LISTENER =\n"
        + "  (ADDRESS_LIST =\n"
        + "    (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521))\n"
        + "    (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC))\n"
        + "  )\n"
        + "SID_LIST_LISTENER =\n"
        + "  (SID_LIST =\n"
        + "    (SID_DESC = (GLOBAL_DBNAME = sales.example.com)(ORACLE_HOME = /u01/ora)(SID_NAME = SALES)\n"
        + "      (PRESPAWN_MAX = 20)\n"
        + "      (PRESPAWN_LIST = (PRESPAWN_DESC = (PROTOCOL = TCP)(POOL_SIZE = 2)(TIMEOUT = 5))))\n"
        + "    (SID_DESC = (GLOBAL_DBNAME = ext.example.com)(PROGRAM = extproc)(ARGV0 = extproc0)\n"
        + "      (ARGS = -v)(ENV = DLLS=ANY)(SID_NAME = PLSExtProc))\n"
        + "  )\n"
        + "STARTUP_WAIT_TIME_LISTENER = 5\n"
        + "CONNECT_TIMEOUT_LISTENER = 20\n"
        + "LOGGING_LISTENER = OFF\n"
        + "LOG_DIRECTORY_LISTENER = /var/log\n"
        + "LOG_FILE_LISTENER = lsnr.log\n"
        + "TRACE_LEVEL_LISTENER = ADMIN\n"
        + "TRACE_DIRECTORY_LISTENER = /var/trace\n"
        + "TRACE_FILE_LISTENER = lsnr.trc\n"
        + "PASSWORDS_LISTENER = secret\n"
        + "LSNR2 =\n"
        + "  (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 15220))\n";

    @TempDir Path tmp;
    String dir;
    NetApplication app;
    Frame frame;
    ListenerComponent comp;
    /**
     * The listeners as loaded; create() appends a newly made listener itself.
     */
    NetVector objects;

    @BeforeEach
    void start() throws Exception {
        // Ends in a slash because file names are appended directly, as in dir + "listener.ora".
        dir = tmp.toString() + "/";
        Files.write(tmp.resolve("listener.ora"), LISTENER_ORA.getBytes());
        // One SNMP contact line per listener; the contact test rewrites only the LSNR2 line.
        Files.write(tmp.resolve("snmp_rw.ora"),
            "snmp.contact.LISTENER = admin@example.com\nsnmp.contact.LSNR2 = ops@example.com\n".getBytes());
        app = new NetApplication();
        frame = app.getFrame();
        // The frame is sized and shown so that panels get laid out; later asserts check widths and
        // validity.
        edt(() -> { frame.setSize(760, 560); frame.setVisible(true); });
        load();
    }

    @AfterEach
    void close() throws Exception {
        disposeAll();
    }

    /** A new component (a program start) reading the directory. */
    void load() throws Exception {
        comp = call(() -> new ListenerComponent(app));
        // Replaces both comp and objects, so callers see only what the files now hold.
        objects = call(() -> comp.getObjects(dir));
    }

    ListenerConfigure lsnr(String name) { return (ListenerConfigure) objects.findObjectByName(name); }

    /** Selects the listener in the tree: its panel goes in the frame's centre. */
    ListenerConfigure select(String name) throws Exception {
        ListenerConfigure lc = lsnr(name);
        activate(frame, comp, lc);
        return lc;
    }

    /** Picks category i (0 General Parameters .. 3 Other Services) in the listener's drop-down. */
    static void category(ListenerConfigure lc, int i) throws Exception {
        // Choice.select fires no ItemEvent in AWT, so the event is built here and handed to every
        // listener to make the panel switch.
        Choice c = find(lc, Choice.class);
        later(() -> {
            c.select(i);
            ItemEvent e = new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(i), ItemEvent.SELECTED);
            for (ItemListener l : c.getItemListeners()) l.itemStateChanged(e);
        });
    }

    Boolean save() throws Exception {
        AtomicReference<Boolean> ok = new AtomicReference<>();
        // Tests expect TRUE or FALSE when saveObjects returns, and null in the cases where a
        // validation dialog opens during the save.
        later(() -> ok.set(comp.saveObjects(dir)));
        return ok.get();
    }

    String file(String name) throws Exception { return new String(Files.readAllBytes(tmp.resolve(name))); }

    NLParamParser saved() throws Throwable { return new NLParamParser(dir + "listener.ora"); }

    /** Runs Create as the container does, answering the name dialog with each name in turn. */
    Object create(String... names) throws Exception {
        AtomicReference<Object> made = new AtomicReference<>();
        later(() -> made.set(comp.createObject(null, "example.com")));
        // Every name except the last is expected to be refused, so the error dialog after it is
        // closed before the next name is typed.
        for (int i = 0; i < names.length; i++) {
            Dialog d = dialog(ListenerNameDialog.class);
            retype(find(d, TextField.class), names[i]);
            // The name dialog pads its OK label with two spaces on each side, so the button is
            // found by that exact text.
            click(d, "  " + s("LCCOK") + "  ");
            if (i < names.length - 1) click(dialog(InvalidErrorDialog.class), s("CNTOK"));
        }
        idle();
        // Only a created listener is appended, so a cancelled create leaves objects unchanged.
        if (made.get() != null) objects.addElement(made.get());
        return made.get();
    }

    // ---- one test a job

    @Test
    void bothListenersLoadAndShowTheFilesValues() throws Exception {
        assertEquals(Arrays.asList("LISTENER", "LSNR2"), names(objects));
        ListenerConfigure l = lsnr("LISTENER");
        List<String> t = texts(l);
        // The log and trace paths show as directory plus file joined with a slash, for example
        // /var/log with lsnr.log.
        for (String v : new String[] {"LISTENER", "5", "20", "admin@example.com", "/var/log/lsnr.log",
                "/var/trace/lsnr.trc", "secret", "localhost", "1521", "EXTPROC", "sales.example.com",
                "/u01/ora", "SALES", "ext.example.com", "extproc", "extproc0", "-v", "DLLS=ANY", "PLSExtProc"})
            assertTrue(t.contains(v), v + " in " + t);
        // One address panel for the TCP address and one for the IPC address.
        assertEquals(2, all(l, NetAddr.class).size());
        // LOGGING OFF, TRACE_LEVEL ADMIN, a PASSWORDS entry and PRESPAWN_MAX each set the matching
        // check box.
        assertTrue(box(l, s("LCCLoggingDisabled")).getState());
        assertTrue(box(l, s("LCCTracingEnabled")).getState());
        assertTrue(box(l, s("LCCPasswordRequired")).getState());
        assertTrue(box(l, s("LCCUsePrespawns")).getState());
        assertTrue(texts(lsnr("LSNR2")).containsAll(Arrays.asList("LSNR2", "ops@example.com", "15220")));
        // LSNR2 has no PASSWORDS entry, so Not Required is set.
        assertTrue(box(lsnr("LSNR2"), s("LCCPasswordNotRequired")).getState());
        // Loading alone does not count as a change.
        assertFalse(comp.isChanged());
    }

    @Test
    void createdListenerIsSavedAndReloadsTheSame() throws Throwable {
        ListenerConfigure lc = (ListenerConfigure) create("LSNR3");
        assertEquals("LSNR3", lc.toString());
        select("LSNR3");
        click(lc, s("LCCAddAddress"));
        // Category 2 is Database Services and 3 is Other Services; each Add button puts one entry
        // on its page.
        category(lc, 2);
        click(lc, s("LCCAddDatabase"));
        category(lc, 3);
        click(lc, s("LCCAddService"));
        ListenerOtherServices other = find(lc, ListenerOtherServices.class);
        String[] svc = {"svc.example.com", "myprog", "myprog0", "-x", "A=1", "MYSID"};
        // The service page's six text fields, in order: global name, program, argv0, args, env and
        // SID.
        for (int i = 0; i < svc.length; i++) retype(all(other, TextField.class).get(i), svc[i]);
        category(lc, 0);
        check(box(lc, s("LCCLoggingDisabled")), true);
        check(box(lc, s("LCCTracingEnabled")), true);
        check(box(lc, s("LCCPasswordRequired")), true);
        ListenerAuthentication auth = find(lc, ListenerAuthentication.class);
        retype(all(auth, TextField.class).get(0), "pw1");
        retype(all(auth, TextField.class).get(1), "pw1");
        assertTrue(comp.isChanged());
        assertEquals(Boolean.TRUE, save());

        NLParamParser p = saved();
        assertNotNull(p.getNLPListElement("LSNR3"));
        assertEquals("(LOGGING_LSNR3=OFF)", p.getNLPListElement("LOGGING_LSNR3").toString());
        // On a new listener, enabled tracing is saved at level USER.
        assertEquals("(TRACE_LEVEL_LSNR3=USER)", p.getNLPListElement("TRACE_LEVEL_LSNR3").toString());
        assertEquals("(PASSWORDS_LSNR3=pw1)", p.getNLPListElement("PASSWORDS_LSNR3").toString());
        String sids = p.getNLPListElement("SID_LIST_LSNR3").toString();
        // The added database gets SID_NAME=ORCL, and the typed service program is saved alongside
        // it.
        assertTrue(sids.contains("(SID_NAME=ORCL)") && sids.contains("(PROGRAM=myprog)"), sids);

        List<String> before = texts(lc);
        load();
        assertEquals(3, objects.size());
        // After a reload, LSNR3 shows exactly the field texts it showed before the save.
        assertEquals(before, texts(lsnr("LSNR3")));
        assertFalse(comp.isChanged());
        assertEquals(Boolean.TRUE, save());
        NLParamParser again = saved();
        // Saving again without edits produces the same parameters, value for value and in count,
        // so the round trip is stable.
        for (String n : p.getNLPAllNames())
            assertEquals(p.getNLPListElement(n).toString(), again.getNLPListElement(n).toString(), n);
        assertEquals(p.getNLPAllNames().length, again.getNLPAllNames().length);
    }

    @Test
    void argumentsInParenthesesAreSavedAndTheOtherEntriesKept() throws Throwable {
        ListenerConfigure l = select("LISTENER");
        category(l, 3);
        // The arguments contain parentheses, which the save must quote so they don't break the
        // list syntax.
        retype(field(l, "-v"), "-f (x)");
        assertEquals(Boolean.TRUE, save());
        String sids = saved().getNLPListElement("SID_LIST_LISTENER").toString();
        // The other entries, such as SALES, are written back as well.
        assertTrue(sids.contains("(SID_NAME=SALES)") && sids.contains("(ARGS=\"-f (x)\")"), sids);
    }

    @Test
    void createOffersTheNextNameAndRefusesAnEmptyOrTakenOne() throws Exception {
        AtomicReference<Object> made = new AtomicReference<>();
        later(() -> made.set(comp.createObject(null, "example.com")));
        Dialog d = dialog(ListenerNameDialog.class);
        // The dialog opens with LISTENER1 filled in.
        assertEquals("LISTENER1", find(d, TextField.class).getText());
        click(d, s("LCCCancel"));
        idle();
        // Cancel makes createObject return null.
        assertNull(made.get());
        // An empty name, the taken name LSNR2, and My Lsnr with its space are each refused with
        // the error dialog before NEW_ONE is accepted.
        assertEquals("NEW_ONE", String.valueOf(create("", "LSNR2", "My Lsnr", "NEW_ONE")));
        assertEquals(3, objects.size());
    }

    @Test
    void contactLineIsRewrittenInSnmpRwOra() throws Exception {
        ListenerConfigure l = select("LSNR2");
        category(l, 0);
        TextField snmp = field(find(l, ListenerGeneral.class), "ops@example.com");
        retype(snmp, "new contact");
        assertEquals(Boolean.TRUE, save());
        // Only the LSNR2 line is rewritten, with no spaces around the equals sign; the LISTENER
        // line is kept as it was.
        assertEquals("snmp.contact.LISTENER = admin@example.com\nsnmp.contact.LSNR2=new contact\n",
            file("snmp_rw.ora"));
    }

    @Test
    void deleteRemovesEveryParameterOfTheListener() throws Throwable {
        // deleteObject runs on the event thread and reports success.
        assertTrue(call(() -> comp.deleteObject(lsnr("LISTENER"))));
        assertTrue(comp.isChanged());
        assertEquals(Boolean.TRUE, save());
        // Every LISTENER parameter, including its SID list, logging and password entries, is gone,
        // and only LSNR2 remains.
        assertEquals(Arrays.asList("LSNR2"), Arrays.asList(saved().getNLPAllNames()));
    }

    @Test
    void anInvalidValueKeepsTheUserOnItsPanelAndNothingIsSaved() throws Exception {
        String orig = file("listener.ora");
        ListenerConfigure l = select("LISTENER");
        // an empty SID
        category(l, 2);
        TextField sid = field(l, "SALES");
        retype(sid, "");
        assertNull(save());
        // The message that OK closes names the SID field.
        assertTrue(answer(dialog(Dialog.class), s("CNTOK")).contains(s("LCCSID")));
        idle();
        retype(sid, "SALES");
        // a port out of range
        category(l, 1);
        TextField port = field(l, "1521");
        retype(port, "70000");
        assertNull(save());
        assertEquals(s("CNTRangeErrorTitle"), dialog(Dialog.class).getTitle());
        // The port range is 1 to 65535, with PORT as the field name in the message.
        assertEquals(NS.getString("CNTRangeErrorMsg", new Object[] {"PORT", "1", "65535"}),
            message(dialog(Dialog.class)));
        click(dialog(Dialog.class), s("CNTOK"));
        idle();
        retype(port, "1521");
        // passwords that don't match: the message shows on the Authentication tab
        ListenerAuthentication auth = find(l, ListenerAuthentication.class);
        // The second password field no longer matches the first, which still holds the loaded
        // password.
        retype(all(auth, TextField.class).get(1), "other");
        // A password mismatch makes the save return FALSE, not null.
        assertEquals(Boolean.FALSE, save());
        assertEquals(s("LCCPasswordsDontMatch"), message(dialog(Dialog.class)));
        // The drop-down goes back to General Parameters, index 0, and its tab panel shows the
        // Authentication page.
        assertEquals(0, find(l, Choice.class).getSelectedIndex());
        assertSame(auth, find(find(l, ListenerGeneralParameters.class), TabPanel.class).getSelectedPage().getPanel());
        // None of the three refused saves wrote listener.ora.
        assertEquals(orig, file("listener.ora"));
    }

    // ---- the rules and error paths they rest on

    @Test
    void anInvalidAddressOnAPageNotShownStopsTheSave() throws Exception {
        ListenerConfigure l = select("LISTENER");
        TabPanel addrs = find(find(l, ListenerListeningLocations.class), TabPanel.class);
        // The address tabs open on the second address, so the TCP address with port 1521 is on a
        // page not shown.
        assertEquals(1, addrs.getIndexOf(addrs.getSelectedPage()));
        // Port 0 lies outside the 1..65535 range.
        retype(field(l, "1521"), "0");
        assertNull(save());
        click(dialog(Dialog.class), s("CNTOK"));
        idle();
        // After the error, the page holding the bad port is brought to the front.
        assertEquals(0, addrs.getIndexOf(addrs.getSelectedPage()));
    }

    @Test
    void removingTheLastEntriesRemovesTheSidList() throws Throwable {
        // services first, then databases; and the other way round
        for (int order = 0; order < 2; order++) {
            // Order 0 removes the other service first and checks SALES remains; order 1 removes
            // the database first and checks extproc remains.
            ListenerConfigure l = select("LISTENER");
            category(l, order == 0 ? 3 : 2);
            click(l, s(order == 0 ? "LCCRemoveService" : "LCCRemoveDatabase"));
            assertEquals(Boolean.TRUE, save());
            String left = saved().getNLPListElement("SID_LIST_LISTENER").toString();
            assertTrue(left.contains(order == 0 ? "SALES" : "extproc") && !left.contains(order == 0 ? "extproc" : "SALES"), left);
            category(l, order == 0 ? 2 : 3);
            click(l, s(order == 0 ? "LCCRemoveDatabase" : "LCCRemoveService"));
            assertEquals(Boolean.TRUE, save());
            // With both entries gone, the SID list is dropped instead of being saved empty.
            assertNull(saved().getNLPListElement("SID_LIST_LISTENER"));
            close();
            // Closing and starting again rewrites the original files and reloads them for the
            // second order.
            start();
        }
    }

    @Test
    void theFirstPageAndTheHintThatReplaceEachOtherAreLaidOut() throws Exception {
        ListenerConfigure l = select("LISTENER");
        ListenerListeningLocations loc = find(l, ListenerListeningLocations.class);
        click(l, s("LCCRemoveAddress"));
        // Two removals take away both addresses, leaving the page that replaces them.
        click(l, s("LCCRemoveAddress"));
        assertTrue(loc.isValid());
        click(l, s("LCCAddAddress"));
        // Adding an address brings back an address panel, and it is laid out with a width.
        assertTrue(loc.isValid() && find(loc, NetAddr.class).getWidth() > 0);
        category(l, 2);
        click(l, s("LCCRemoveDatabase"));
        assertTrue(find(l, ListenerDatabaseServices.class).isValid());
        category(l, 3);
        click(l, s("LCCRemoveService"));
        assertTrue(find(l, ListenerOtherServices.class).isValid());
    }

    @Test
    void loggingAndTracingEditsCountAsChanges() throws Exception {
        ListenerConfigure l = select("LSNR2");
        category(l, 0);
        // LSNR2 has no logging parameters, so its log file is LSNR2.log under
        // target/tns/network/log, relative to the working directory.
        assertEquals(new File("target/tns/network/log/LSNR2.log").getAbsolutePath(),
            all(find(l, ListenerLoggingTracing.class), TextField.class).get(0).getText());
        check(box(l, s("LCCTracingEnabled")), true);
        assertTrue(comp.isChanged());
        assertEquals(Boolean.TRUE, save());
        // A successful save clears the changed state, so the next edit can be seen on its own.
        assertFalse(comp.isChanged());
        retype(all(find(l, ListenerLoggingTracing.class), TextField.class).get(0), "/tmp/x.log");
        assertTrue(comp.isChanged());
    }

    @Test
    void passwordListIsKeptUntilChangedAndNotRequiredRemovesIt() throws Throwable {
        // Appends a two-item password list for LSNR2 and reloads.
        Files.write(tmp.resolve("listener.ora"), (LISTENER_ORA + "PASSWORDS_LSNR2 = (a1, b2)\n").getBytes());
        load();
        ListenerConfigure l = select("LSNR2");
        assertTrue(texts(l).contains("a1"));
        assertEquals(Boolean.TRUE, save());
        // An unedited list is saved back as it was read.
        assertEquals("(PASSWORDS_LSNR2=(a1, b2))", saved().getNLPListElement("PASSWORDS_LSNR2").toString());
        category(l, 0);
        check(box(l, s("LCCPasswordNotRequired")), true);
        assertEquals(Boolean.TRUE, save());
        // Not Required removes the entry altogether.
        assertNull(saved().getNLPListElement("PASSWORDS_LSNR2"));
        // required with nothing typed
        check(box(l, s("LCCPasswordRequired")), true);
        // Required with every password field emptied.
        for (TextField f : all(find(l, ListenerAuthentication.class), TextField.class)) retype(f, "");
        assertEquals(Boolean.FALSE, save());
        assertEquals(s("LCCMustSpecifyPassword"), message(dialog(Dialog.class)));
    }

    @Test
    void tooSmallPrespawnMaximumShowsTheRangeMessageUnderItsTitle() throws Exception {
        ListenerConfigure l = select("LISTENER");
        category(l, 2);
        // The prespawn dialog shows the maximum of 20 from the file; setting it to 1 is refused.
        click(l, s("LCCConfigurePrespawns"));
        Dialog ps = dialog(Dialog.class);
        retype(field(ps, "20"), "1");
        // This dialog pads its OK label with one space on each side.
        click(ps, " " + s("LCCOK") + " ");
        Dialog msg = dialog(s("CNTRangeErrorTitle"));
        // The range-error dialog carries the prespawn hint as its message instead of the usual
        // range text.
        assertEquals(s("LCCMaxPrespawnsHint"), message(msg));
    }

    @Test
    void anEmptyValueOnTheFirstTabIsReportedWithoutATabEvent() throws Exception {
        ListenerConfigure l = select("LSNR2");
        // The field showing 10 is LSNR2's connect timeout, which its file does not set; emptying
        // it is reported without switching tabs.
        retype(field(find(l, ListenerGeneral.class), "10"), "");
        assertNull(save());
        assertTrue(message(dialog(Dialog.class)).contains(s("LCCConnectTimeout")));
    }

    // ---- helpers

    static List<String> texts(Component root) {
        List<String> l = new ArrayList<>();
        // Texts of every text field under root, in the order all() returns them.
        for (TextField f : all(root, TextField.class)) l.add(f.getText());
        return l;
    }

    /** The first text field under root holding text. */
    static TextField field(Component root, String text) {
        // Null when no field holds exactly that text.
        for (TextField f : all(root, TextField.class)) if (f.getText().equals(text)) return f;
        return null;
    }

    static Checkbox box(Component root, String label) {
        for (Checkbox c : all(root, Checkbox.class)) if (c.getLabel().equals(label)) return c;
        // Fails the test at once instead of returning null, so a missing label shows up by name.
        throw new AssertionError("no check box " + label);
    }

    /** Replaces f's text as the user does: the field changes and its key listeners hear a key. */
    static void retype(TextField f, String text) throws Exception {
        // setText raises no key event, so a backspace KEY_PRESSED is handed to each key listener
        // directly; tests such as loggingAndTracingEditsCountAsChanges need that to register the
        // edit.
        edt(() -> {
            f.setText(text);
            KeyEvent e = new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_BACK_SPACE, '\b');
            for (KeyListener l : f.getKeyListeners()) l.keyPressed(e);
        });
    }
}
