/*
 * Loads a sqlnet.ora through ProfileKit into the profile component and its panels, reads and
 * changes widgets found by their resource labels, and saves with saveObjects, checking the file
 * text that results. The first group has one test per job: showing each panel's values, defaults
 * for a missing file, an edit in every category saved and read again, a range error, and help
 * pages. The second group checks the rules those jobs rest on: values the screens do not offer are
 * kept, values set back to a default drop their parameters, the changed flag follows edits and
 * saves, and discarding drops unsaved edits. Each test gets its own temporary directory and a new
 * kit.
 */
package oracle.network.config.profile;

import static oracle.network.config.profile.ProfileKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.List;
import java.awt.Window;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JEditorPane;

import oracle.ewt.tabPanel.TabPanel;
import oracle.network.config.security.NetAuth;
import oracle.network.config.security.NetChksum;
import oracle.network.config.security.NetEncrypCli;
import oracle.network.config.security.NetEncrypSrv;
import oracle.network.config.security.NetKRBAuth;
import oracle.network.config.security.NetOSSAuthParam;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The sqlnet.ora jobs, through NetProfileComponent as the container calls it, and the rules they
 * rest on.
 */
@Timeout(60)
class NetProfileComponentTest {

    /**
     * One parameter or more for each panel. NDS in names.directory_path is shown as NOVELL, BEQ
     * among the authentication services is not listed as selected, and names.preferred_servers
     * fills a second page on the names servers tab.
     */
    static final String SQLNET_ORA =
        "names.directory_path = (HOSTNAME, NDS)\n" +
        "names.default_domain = world\n" +
        "names.initial_retry_timeout = 30\n" +
        "names.nis.meta_map = sqlnet.maps\n" +
        "trace_level_client = admin\n" +
        "trace_directory_client = /tmp/trc\n" +
        "trace_file_server = srv.trc\n" +
        "trace_unique_client = on\n" +
        "log_directory_client = /tmp/log\n" +
        "use_dedicated_server = on\n" +
        "sqlnet.expire_time = 10\n" +
        "names.preferred_servers = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = TCP)(HOST = ns1)(PORT = 1575)))\n" +
        "oss.source.my_wallet = (SOURCE = (METHOD = FILE)(METHOD_DATA = (DIRECTORY = /wallet)))\n" +
        "sqlnet.authentication_services = (BEQ, KERBEROS5)\n" +
        "sqlnet.authentication_kerberos5_service = krbsvc\n" +
        "sqlnet.crypto_checksum_server = requested\n" +
        "sqlnet.encryption_client = required\n" +
        "sqlnet.encryption_types_client = (DES40)\n" +
        "sqlnet.crypto_seed = abcdefghijklmn\n";

    /**
     * JUnit makes a new empty directory for each test and deletes it afterwards.
     */
    @TempDir
    Path dir;

    ProfileKit kit = new ProfileKit();

    /**
     * Runs after every test, failed ones included.
     */
    @AfterEach
    void dispose() throws Exception {
        disposeAll();
    }

    // ---- one test a job

    @Test
    void eachCategoryAndTabShowsTheFilesValues() throws Exception {
        kit.load(write(dir, SQLNET_ORA));

        // The file's NDS shows as NOVELL in the selected list.
        assertEquals(java.util.List.of("HOSTNAME", "NOVELL"),
                     items((List)after(kit.one(NetNmService.class), "PFCselectedLabel")));
        NetONames onames = kit.one(NetONames.class);
        assertEquals("world", text(onames, "PFConamesdefaultDomain").getText());
        assertEquals("30", text(onames, "PFConamesRetryTimeout").getText());
        assertEquals("sqlnet.maps", text(kit.one(NativeName.class), "PFCnisMetaMap").getText());

        NetTrace trace = kit.one(NetTrace.class);
        assertEquals("admin", choice(trace, "PFCtraceLevel").getSelectedItem());
        assertEquals("/tmp/trc", text(trace, "PFCtraceDirectory").getText());
        assertTrue(box(trace, "PFCtraceUnique").getState());
        // The server trace file field has no label to look it up by, so it is taken as the fourth
        // text field of the panel.
        assertEquals("srv.trc", all(trace, java.awt.TextField.class).get(3).getText());
        assertEquals("/tmp/log", text(kit.one(NetLog.class), "PFClogDirectory").getText());
        assertTrue(box(kit.one(NetRoute.class), "PFCuseDedicatedServer").getState());
        assertEquals("10", text(kit.one(NetAdvance.class), "PFCsqlnetExpireTime").getText());

        TabPanel servers = all(kit.one(NetONmServer.class), TabPanel.class).get(0);
        // The one preferred server is on page 1, which is the page shown.
        assertEquals(2, servers.getPageCount());
        assertSame(servers.getPage(1), servers.getSelectedPage());
        assertEquals("ns1", text(servers.getPage(1).getPanel(), "PFCaddrHostLabel").getText());
        assertEquals("1575", text(servers.getPage(1).getPanel(), "PFCaddrPortLabel").getText());

        assertEquals("/wallet", text(kit.one(NetOSSAuthParam.class), "PFCwalletOSSParam").getText());
        // The file lists BEQ and KERBEROS5, but only KERBEROS5 appears as selected.
        assertEquals(java.util.List.of("KERBEROS5"),
                     items((List)after(kit.one(NetAuth.class), "PFCselectedANO")));
        assertEquals("krbsvc", text(kit.one(NetKRBAuth.class), "PFCsrvKRBParam").getText());
        NetChksum chk = kit.one(NetChksum.class);
        assertTrue(all(chk, java.awt.Checkbox.class).get(0).getState());
        assertEquals("requested", all(chk, Choice.class).get(0).getSelectedItem());
        NetEncrypCli cli = kit.one(NetEncrypCli.class);
        assertEquals("required", all(cli, Choice.class).get(0).getSelectedItem());
        assertEquals("abcdefghijklmn", text(cli, "PFCseedENC").getText());
        assertEquals(java.util.List.of("DES40"), items((List)after(cli, "PFCselectedANO")));

        // Reading a file is not an edit.
        assertFalse(kit.comp.isChanged());
    }

    @Test
    void aDirectoryWithoutSqlnetOraShowsDefaultsAndSavesNothing() throws Exception {
        kit.load(dir);

        // With no sqlnet.ora the naming methods default to TNSNAMES, ONAMES, HOSTNAME, the retry
        // timeout to 15, the trace level to off and the expire time to 0.
        assertEquals(java.util.List.of("TNSNAMES", "ONAMES", "HOSTNAME"),
                     items((List)after(kit.one(NetNmService.class), "PFCselectedLabel")));
        assertEquals("15", text(kit.one(NetONames.class), "PFConamesRetryTimeout").getText());
        assertEquals("off", choice(kit.one(NetTrace.class), "PFCtraceLevel").getSelectedItem());
        assertEquals("0", text(kit.one(NetAdvance.class), "PFCsqlnetExpireTime").getText());
        assertFalse(kit.comp.isChanged());

        // The directory is passed with a trailing separator; a save that changes nothing from the
        // defaults writes no parameters, so the file trims to "".
        assertTrue(kit.comp.saveObjects(dir + File.separator));
        assertEquals("", read(dir).trim());
    }

    @Test
    void anEditInEachCategoryIsSavedAndShowsAgain() throws Exception {
        kit.load(dir);
        NetNmService methods = kit.one(NetNmService.class);
        // Promoting HOSTNAME moves it above ONAMES, turning TNSNAMES, ONAMES, HOSTNAME into the
        // TNSNAMES, HOSTNAME, ONAMES checked after saving.
        move(methods, (List)after(methods, "PFCselectedLabel"), "HOSTNAME", "PFCpromoteButtonLabel");
        text(kit.one(NetONames.class), "PFConamesdefaultDomain").setText("example.com");
        NetTrace trace = kit.one(NetTrace.class);
        choose(choice(trace, "PFCtraceLevel"), "support");
        text(trace, "PFCtraceDirectory").setText("/var/trc");
        text(kit.one(NetLog.class), "PFClogDirectory").setText("/var/log");
        box(kit.one(NetRoute.class), "PFCuseDedicatedServer").setState(true);
        text(kit.one(NetAdvance.class), "PFCsqlnetExpireTime").setText("10");
        TabPanel servers = all(kit.one(NetONmServer.class), TabPanel.class).get(0);
        // Page 1 is there even without a file; filling it writes names.preferred_servers with one
        // TCP address.
        text(servers.getPage(1).getPanel(), "PFCaddrHostLabel").setText("ns1");
        text(servers.getPage(1).getPanel(), "PFCaddrPortLabel").setText("1575");
        NetAuth auth = kit.one(NetAuth.class);
        move(auth, (List)after(auth, "PFCavailableANO"), "KERBEROS5", "PFCaddButtonLabel");
        NetChksum chk = kit.one(NetChksum.class);
        all(chk, java.awt.Checkbox.class).get(0).setState(true);
        choose(all(chk, Choice.class).get(0), "requested");
        NetEncrypSrv srv = kit.one(NetEncrypSrv.class);
        choose(all(srv, Choice.class).get(0), "required");
        // Choosing required and adding DES on the server panel writes both
        // sqlnet.encryption_server and its types.
        move(srv, (List)after(srv, "PFCavailableANO"), "DES", "PFCaddButtonLabel");
        assertTrue(kit.comp.isChanged());

        assertTrue(kit.comp.saveObjects(dir + File.separator));
        // Blanks are removed because nested values may be written over several lines.
        String saved = read(dir).replaceAll("\\s+", "");
        for (String p : new String[] {
                 "names.directory_path=(TNSNAMES,HOSTNAME,ONAMES)", "names.default_domain=example.com",
                 "trace_level_client=support", "trace_directory_client=/var/trc",
                 "log_directory_client=/var/log", "use_dedicated_server=on", "sqlnet.expire_time=10",
                 "names.preferred_servers=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=ns1)(PORT=1575)))",
                 "sqlnet.authentication_services=(BEQ,KERBEROS5)", "sqlnet.crypto_checksum_server=requested",
                 "sqlnet.encryption_server=required", "sqlnet.encryption_types_server=(DES)" })
            assertTrue(saved.toLowerCase().contains(p.toLowerCase()), p + " in " + saved);
        // The retry timeout still holds its default of 15 and the client encryption panel was not
        // touched, so neither is written.
        assertFalse(saved.contains("names.initial_retry_timeout"), saved);
        assertFalse(saved.contains("sqlnet.encryption_client"), saved);

        // A second kit rereads the saved file: the edits must show again and loading must not
        // count as a change.
        ProfileKit again = new ProfileKit();
        again.load(dir);
        assertFalse(again.comp.isChanged());
        assertEquals("example.com", text(again.one(NetONames.class), "PFConamesdefaultDomain").getText());
        assertEquals("support", choice(again.one(NetTrace.class), "PFCtraceLevel").getSelectedItem());
        NetEncrypSrv srv2 = again.one(NetEncrypSrv.class);
        assertEquals("required", all(srv2, Choice.class).get(0).getSelectedItem());
        assertEquals(java.util.List.of("DES"), items((List)after(srv2, "PFCselectedANO")));
        assertEquals(java.util.List.of("KERBEROS5"), items((List)after(again.one(NetAuth.class), "PFCselectedANO")));
    }

    @Test
    void aValueOutOfRangeKeepsTheUserOnThePanelAndSavesNothing() throws Exception {
        kit.load(write(dir, SQLNET_ORA));
        // The first Choice of the panel picks the category; General is chosen while the bad value
        // sits in the Naming category.
        Choice category = all(kit.panel, Choice.class).get(0);
        choose(category, NS.getString("PFCcategoryGeneral"));
        // 601 is one above the allowed range of 1 to 600 that the message reports.
        text(kit.one(NetONames.class), "PFConamesRetryTimeout").setText("601");

        // Leaving the component is refused, and the user is put back on the Naming category and
        // the tab of the field in error.
        Dialog leave = closingDialog(() -> assertFalse(kit.comp.deactivateObject(null)));
        assertNotNull(leave);
        assertEquals(NS.getString("CNTRangeErrorTitle"), leave.getTitle());
        assertEquals(NS.getString("CNTRangeErrorMsg", new Object[] {
                         NS.getString("PFConamesRetryTimeout"), "1", "600" }), message(leave));
        assertEquals(NS.getString("PFCcategoryNaming"), category.getSelectedItem());
        TabPanel naming = all(kit.one(NetName.class), TabPanel.class).get(0);
        assertEquals(NS.getString("PFConamesPanelLabel"), naming.getSelectedPage().getLabel());

        // Saving is refused with the same error, and the file is left exactly as written.
        assertNotNull(closingDialog(() -> assertFalse(kit.comp.saveObjects(dir + File.separator))));
        assertEquals(SQLNET_ORA, read(dir));
    }

    @Test
    void helpOnEachTabOpensItsPage() throws Exception {
        kit.load(dir);
        java.util.Set<String> pages = new java.util.HashSet<String>();
        Object last = null;
        // Each help button must open a page of its own, so a pane still showing the previous page
        // is not accepted.
        for (NetButton buttons : all(kit.panel, NetButton.class)) {
            press(buttons, "PFChelp");
            JEditorPane pane = null;
            for (Window w : Window.getWindows())
                if (w instanceof Frame && w.isShowing() && ((Frame)w).getTitle().equals(NS.getString("CNTHelp")))
                    pane = all(w, JEditorPane.class).get(0);
            assertNotNull(pane);
            // the page loads in the background
            for (int i = 0; i < 100 && (pane.getPage() == null || pane.getPage().equals(last)); i++)
                Thread.sleep(20);
            last = pane.getPage();
            // The page must be a file on disk; toURI gives a path only for a file URL.
            File page = new File(pane.getPage().toURI());
            assertTrue(page.isFile(), page.toString());
            pages.add(page.getName());
        }
        // the three Naming tabs, the four General tabs, the names servers, and the 2 + 4 security
        // tabs, each with a page of its own
        assertEquals(14, pages.size(), pages.toString());
    }

    // ---- the rules the panels rest on

    @Test
    void methodsTypesAndProtocolsTheScreensDoNotOfferAreKept() throws Exception {
        // LDAP, EZCONNECT, AES256 and TCPS are not among the screens' choices; they are shown and
        // saved as written.
        kit.load(write(dir, "names.directory_path = (LDAP, TNSNAMES, EZCONNECT)\n" +
                            "sqlnet.encryption_types_server = (AES256, DES)\n" +
                            "names.preferred_servers = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = TCPS)(HOST = ns1)(PORT = 2484)))\n"));
        assertEquals(java.util.List.of("LDAP", "TNSNAMES", "EZCONNECT"),
                     items((List)after(kit.one(NetNmService.class), "PFCselectedLabel")));
        assertEquals(java.util.List.of("AES256", "DES"),
                     items((List)after(kit.one(NetEncrypSrv.class), "PFCselectedANO")));

        assertTrue(kit.comp.saveObjects(dir + File.separator));
        String saved = read(dir);
        // The exact text with its blanks is expected because a comma list is written on one line
        // as name, " = " and its value.
        assertTrue(saved.contains("names.directory_path = (LDAP, TNSNAMES, EZCONNECT)"), saved);
        assertTrue(saved.contains("sqlnet.encryption_types_server = (AES256, DES)"), saved);
        // A nested address list is written over several indented lines, so blanks are removed
        // before it is compared.
        assertTrue(saved.replaceAll("\\s+", "").contains(
            "names.preferred_servers=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCPS)(HOST=ns1)(PORT=2484)))"), saved);
    }

    @Test
    void preferredServersGivenAsDescriptionsAreKept() throws Exception {
        // The DESCRIPTION_LIST form must come through a save forced by an unrelated edit, the
        // retry timeout set to 40.
        String servers = "names.preferred_servers = (DESCRIPTION_LIST = (DESCRIPTION = " +
                         "(ADDRESS = (PROTOCOL = TCP)(HOST = ns1)(PORT = 1575))))";
        kit.load(write(dir, servers + "\n"));
        text(kit.one(NetONames.class), "PFConamesRetryTimeout").setText("40");

        assertTrue(kit.comp.saveObjects(dir + File.separator));
        assertTrue(read(dir).replaceAll("\\s+", "").contains(servers.replaceAll("\\s+", "")), read(dir));
    }

    @Test
    void anotherDirectoryOpensWithoutTheFirstOnesValues() throws Exception {
        Path a = java.nio.file.Files.createDirectory(dir.resolve("a"));
        Path b = java.nio.file.Files.createDirectory(dir.resolve("b"));
        // Loading directory b after a must clear everything read from a.
        kit.load(write(a, "bequeath_detach = yes\n" +
            "sqlnet.authentication_services = (BEQ, KERBEROS5, IDENTIX, CYBERSAFE, SECURID, NTS)\n"));
        kit.load(write(b, "sqlnet.authentication_services = (BEQ, NTS)\n"));

        // bequeath_detach read from a must not show, and from b's BEQ and NTS only NTS is
        // selected.
        assertFalse(box(kit.one(NetAdvance.class), "PFCbequeathDetach").getState());
        assertEquals(java.util.List.of("NTS"), items((List)after(kit.one(NetAuth.class), "PFCselectedANO")));
        assertFalse(kit.comp.isChanged());
        assertTrue(kit.comp.saveObjects(b + File.separator));
        assertFalse(read(b).contains("bequeath_detach"), read(b));
    }

    @Test
    void valuesSetBackToTheirDefaultRemoveTheirParameters() throws Exception {
        kit.load(write(dir, SQLNET_ORA));
        // Each value here is set to its default, 15, off, unchecked, 0 and unchecked, and DES40 is
        // taken off the client list.
        text(kit.one(NetONames.class), "PFConamesRetryTimeout").setText("15");
        NetTrace trace = kit.one(NetTrace.class);
        choose(choice(trace, "PFCtraceLevel"), "off");
        box(trace, "PFCtraceUnique").setState(false);
        text(kit.one(NetAdvance.class), "PFCsqlnetExpireTime").setText("0");
        box(kit.one(NetRoute.class), "PFCuseDedicatedServer").setState(false);
        NetEncrypCli cli = kit.one(NetEncrypCli.class);
        move(cli, (List)after(cli, "PFCselectedANO"), "DES40", "PFCremoveButtonLabel");
        assertTrue(kit.comp.isChanged());

        assertTrue(kit.comp.saveObjects(dir + File.separator));
        String saved = read(dir);
        // Emptying the client encryption types removes every sqlnet.encryption parameter and the
        // crypto seed as well.
        for (String p : new String[] { "names.initial_retry_timeout", "trace_level_client",
                 "trace_unique_client", "sqlnet.expire_time", "use_dedicated_server",
                 "sqlnet.encryption", "sqlnet.crypto_seed" })
            assertFalse(saved.contains(p), p + " in " + saved);
        // Parameters left alone keep the text they were read with.
        assertTrue(saved.contains("trace_directory_client = /tmp/trc"), saved);
        assertTrue(saved.contains("names.default_domain = world"), saved);
        assertTrue(saved.contains("names.directory_path = (HOSTNAME, NDS)"), saved);
        // sqlnet.crypto_checksum_types_server = MD5 is written though the file had no such line,
        // since checksums stay requested on the server.
        assertTrue(saved.contains("sqlnet.crypto_checksum_types_server = MD5"), saved);
        assertFalse(saved.contains("sqlnet_crypto"), saved);
    }

    @Test
    void preferredServersCountAnEditUntilSaved() throws Exception {
        kit.load(write(dir, SQLNET_ORA));
        NetONmServer servers = kit.one(NetONmServer.class);
        // A new server page counts as a change until the save; after it, editing that page's host
        // counts again.
        press(servers, "PFCnew");
        assertTrue(kit.comp.isChanged());
        assertTrue(kit.comp.saveObjects(dir + File.separator));
        assertFalse(kit.comp.isChanged());
        TabPanel pages = all(servers, TabPanel.class).get(0);
        text(pages.getPage(1).getPanel(), "PFCaddrHostLabel").setText("ns2");
        assertTrue(kit.comp.isChanged());
    }

    @Test
    void traceValuesOutsideTheChoicesAreKept() throws Exception {
        kit.load(write(dir, "trace_level_server = 16\ntrace_unique_client = yes\n"));
        NetTrace trace = kit.one(NetTrace.class);
        // The second Choice, the server trace level, shows 16 though it is not a standard level.
        assertEquals("16", all(trace, java.awt.Choice.class).get(1).getSelectedItem());
        assertTrue(box(trace, "PFCtraceUnique").getState());
        assertFalse(kit.comp.isChanged());

        assertTrue(kit.comp.saveObjects(dir + File.separator));
        // The whole file is compared with line ends made \n: order and layout are kept, and only
        // yes is rewritten as on.
        assertEquals("trace_level_server = 16\ntrace_unique_client = on\n",
                     read(dir).replace(System.lineSeparator(), "\n"));
    }

    @Test
    void aStoredOffLevelIsNoChange() throws Exception {
        // OFF and off both match the default, so neither counts as a change until another level is
        // chosen.
        kit.load(write(dir, "trace_level_client = OFF\ntrace_level_server = off\n"));
        assertFalse(kit.comp.isChanged());
        choose(choice(kit.one(NetTrace.class), "PFCtraceLevel"), "user");
        assertTrue(kit.comp.isChanged());
    }

    @Test
    void revertDropsEditsOfParametersTheFileDoesNotHold() throws Exception {
        kit.load(write(dir, SQLNET_ORA));
        // Each edit is to a parameter that SQLNET_ORA does not hold.
        text(kit.one(NetLog.class), "PFClogFile").setText("edit.log");
        box(kit.one(NetRoute.class), "PFCautomaticeIPC").setState(true);
        text(kit.one(NativeName.class), "PFCndsNameContext").setText("ctx");
        choose(all(kit.one(NetTrace.class), java.awt.Choice.class).get(1), "user");
        all(kit.one(NetChksum.class), java.awt.Checkbox.class).get(1).setState(true);
        NetEncrypSrv srv = kit.one(NetEncrypSrv.class);
        move(srv, (List)after(srv, "PFCavailableANO"), "DES", "PFCaddButtonLabel");
        assertTrue(kit.comp.isChanged());

        // After discarding and loading the same directory again, every edited field shows the
        // file's value or its default, and nothing counts as changed.
        assertTrue(kit.comp.discardObjects());
        kit.load(dir);
        assertFalse(kit.comp.isChanged());
        assertEquals("", text(kit.one(NetLog.class), "PFClogFile").getText());
        assertEquals("/tmp/log", text(kit.one(NetLog.class), "PFClogDirectory").getText());
        assertFalse(box(kit.one(NetRoute.class), "PFCautomaticeIPC").getState());
        assertEquals("", text(kit.one(NativeName.class), "PFCndsNameContext").getText());
        assertEquals("off", all(kit.one(NetTrace.class), java.awt.Choice.class).get(1).getSelectedItem());
        assertFalse(all(kit.one(NetChksum.class), java.awt.Checkbox.class).get(1).getState());
        // srv is the server encryption panel taken before the reload.
        assertEquals(java.util.List.of(), items((List)after(srv, "PFCselectedANO")));
    }
}
