/*
 * Drives the Configure category of a local names server against a names.ora written fresh before
 * each test, reading values on the five tabs, editing them, saving, and starting the program again
 * to check that the file and the fields agree. Setup writes the file first and only then calls
 * configure(), since opening reads names.ora. Checks on the saved text lowercase it and strip all
 * blanks, so layout and case of what is written are not asserted. Other tests cover the dirty
 * flag, a range error on save, the password dialog, a remote server's panel and a names.ora that
 * cannot be read.
 */
package oracle.network.config.names;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dialog;
import java.awt.List;

import oracle.ewt.tabPanel.TabPanel;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The Configure category of a local server: names.ora through its tabs. */
@Timeout(60)
class NamesConfigureTest extends NamesUi
{
    @BeforeEach
    void server() throws Exception
    {
        // The region's SID and USERID, the domain's MIN_TTL of 3600, names.log_file and
        // names.max_open_connections are the values the tests below find on the Database, Domains
        // and Advanced tabs and in the Miscellaneous dialog.
        writeNamesOra(NS1
            + "names.domains=(DOMAIN=(NAME=sales.acme.com)(MIN_TTL=3600))\n"
            // paths the Advanced tab accepts wherever the build runs ('-' is not allowed in them)
            + "names.cache_checkpoint_file=ckpcch.ora\nnames.config_checkpoint_file=ckpcfg.ora\n"
            + "names.region_checkpoint_file=ckpreg.ora\nnames.log_directory=log\n"
            + "names.trace_directory=trace\nnames.trace_file=names.trc\n"
            + "names.admin_region=(REGION=(DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST=dbhost)(PORT=1521))"
            + "(CONNECT_DATA=(SID=rdb)(Server=Dedicated)))(USERID=scott)(PASSWORD=tiger)(NAME=LOCAL_REGION)"
            + "(REFRESH=86400)(RETRY=60)(EXPIRE=600)(VERSION=134230016))\n"
            + "names.log_file=nsx.log\n"
            + "names.max_open_connections=20\n");
        configure();
    }

    /**
     * Called from setup and again after newApp(), so the second call reads whatever the last save
     * wrote.
     */
    void configure() throws Exception
    {
        open();
        choose(admin.choice, s("nnaConfigure"));
    }

    /** Shows Configure tab i (General, Address, Domains, Database, Advanced). */
    java.awt.Component tab(int i) throws Exception
    {
        return tab(admin.m_config, i);
    }

    /** The first showing field of the tab holding text, or null. */
    java.awt.TextField fieldWith(java.awt.Component tab, String text)
    {
        // Matches the whole text exactly and only among showing fields, so a field on a hidden tab
        // is not found.
        for (java.awt.TextField f : showing(tab, java.awt.TextField.class))
            if (f.getText().equals(text)) return f;
        return null;
    }

    @Test
    void tabsShowNamesOraAndSaveEdits() throws Exception
    {
        // Tabs 0 to 2 are checked only for what was read; the edits below go to the Database and
        // Advanced tabs and the Miscellaneous dialog.
        assertEquals("ns1", field(tab(0), 0).getText());
        assertTrue(showing(tab(1), List.class).get(0).getItem(0).contains("(port=1580)"));
        List domains = showing(tab(2), List.class).get(0);
        assertTrue(domains.getItem(0).contains("sales.acme.com"), domains.getItem(0));
        java.awt.Component db = tab(3);
        assertNotNull(fieldWith(db, "scott"));
        java.awt.TextField sid = fieldWith(db, "rdb");
        edt(() -> sid.setText("rdb2"));
        java.awt.Component adv = tab(4);
        java.awt.TextField log = fieldWith(adv, "nsx.log");
        assertNotNull(log);

        edt(() -> log.setText("other.log"));
        // The dialog's field 0 holds names.max_open_connections, read as 20 and changed to 30
        // before OK.
        click(adv, s("nnaMisc"));
        Dialog misc = dialog(s("nnaMiscellaneous"));
        assertEquals("20", field(misc, 0).getText());
        type(misc, 0, "30");
        click(misc, s("nnaOk"));
        save();

        // Blanks are removed because a nested value such as the region may be written over several
        // indented lines.
        String ora = namesOra().toLowerCase().replaceAll("\\s", "");
        assertTrue(ora.contains("names.log_file=other.log"), ora);
        assertTrue(ora.contains("names.max_open_connections=30"), ora);
        assertTrue(ora.contains("(sid=rdb2)"), ora);
        // A fresh program reads the saved names.ora, so finding other.log and rdb2 shows the edits
        // were written where they are read back.
        close();
        newApp();
        configure();
        assertNotNull(fieldWith(tab(4), "other.log"));
        assertNotNull(fieldWith(tab(3), "rdb2"));
    }

    @Test
    void regionAddressEditIsAChange() throws Exception
    {
        java.awt.TextField host = fieldWith(tab(3), "dbhost");
        // Loading alone is not a change; a single edit to the region's host, which is nested in
        // names.admin_region, must set the flag.
        assertFalse(call(() -> comp.isChanged()));
        edt(() -> host.setText("dbhost2"));
        assertTrue(call(() -> comp.isChanged()));          // so closing the program asks to save it
    }

    @Test
    void valueOutOfRangeKeepsTheUserOnItsTab() throws Exception
    {
        java.awt.Component domains = tab(2);
        TimePanel ttl = showing(domains, TimePanel.class).get(0);
        // 20 days is 20 × 86400 = 1728000 seconds, the number checked as absent from the file at
        // the end.
        edt(() -> ttl.setTime(20 * 86400));                // 20 days: more than the 14 allowed
        // Leaving the Domains tab first shows that the error brings the user back to it.
        tab(0);
        later(() -> comp.saveObjects(dir));
        assertEquals(s("nnaMinTTlMax"), popup(s("nnaError")));
        idle();
        TabPanel tp = showing(admin.m_config, TabPanel.class).get(0);
        // Page index 2 is the Domains tab holding the bad MIN_TTL.
        assertEquals(2, tp.getIndexOf(tp.getSelectedPage()));
        assertFalse(namesOra().contains("1728000"));
    }

    @Test
    void passwordIsStoredEncodedAndCheckedAgainstTheOldOne() throws Exception
    {
        java.awt.Component general = tab(0);
        click(general, s("nnaChangePasswd"));
        Dialog pw = dialog("Change Password");
        // Field 0, the old password, stays empty when none is set yet; fields 1 and 2 take the new
        // one twice.
        type(pw, 1, "secret1");
        type(pw, 2, "secret1");
        click(pw, s("nnaOk"));
        save();
        String stored = oraValue("names.password");
        assertNotNull(stored);
        assertFalse(stored.contains("secret1"));
        // The stored value must be one atom the parameter file can read back unchanged: no
        // parentheses, equals sign, blank, quote or #, each of which would end the value, quote it
        // or start a comment.
        assertTrue(stored.matches("[^()=\\s'\"#]+"), stored);

        close();
        newApp();
        configure();
        click(tab(0), s("nnaChangePasswd"));
        pw = dialog("Change Password");
        type(pw, 0, "wrong");
        type(pw, 1, "secret2");
        type(pw, 2, "secret2");
        click(pw, s("nnaOk"));
        // A wrong old password is refused and the dialog stays open, so the same fields are
        // retyped with the right one.
        assertEquals(s("nnaIncorrectPasswd"), popup(s("nnaError")));
        type(pw, 0, "secret1");
        type(pw, 1, "secret2");
        type(pw, 2, "secret2");
        click(pw, s("nnaOk"));
        save();
        String again = oraValue("names.password");
        // A different password must give a different stored value.
        assertNotEquals(stored, again);
    }

    @Test
    void emptySidInTheRegionLeavesTheDirtyCheckWorking() throws Exception
    {
        // (SID=) parses as a pair with a name and no value, which the Database tab must show
        // without counting it as an edit.
        writeNamesOra(namesOra().replace("(SID=rdb)", "(SID=)"));
        close();
        newApp();
        configure();
        assertFalse(call(() -> comp.isChanged()));         // File > Exit asks this first
    }

    @Test
    void selectingARemoteServerAfterConfigureShowsItsManagePanel() throws Exception
    {
        close();
        newApp();
        // Written after newApp() and before configure(), so the list of servers built on opening
        // includes ns2.
        write(new java.io.File(names, "sdns.ora"),
            "# well-known names servers\nns2 = (ADDRESS=(PROTOCOL=tcp)(HOST=192.0.2.1)(PORT=1575))\n");
        configure();
        click(admin, s("nnaHelp"));
        assertSame(admin, select("ns2"));                  // a remote server has no Configure
        assertEquals(s("nnaManage"), admin.choice.getSelectedItem());
    }

    @Test
    void aNamesOraThatCannotBeReadIsReportedAndNotOverwritten() throws Exception
    {
        java.io.File ora = new java.io.File(dir, "names.ora");
        // FileReader cannot open a directory, so the read fails at the same path.
        assertTrue(ora.delete() && ora.mkdir());           // names.ora can no longer be read
        try {
            later(() -> comp.getObjects(dir));             // File > Open of the directory again
            assertTrue(popup(s("nnaError")).contains(ora.getPath()));
            // The General tab must not keep ns1 from the earlier read.
            assertNotEquals("ns1", field(tab(0), 0).getText());    // not the values read before
            save();
            // Still a directory after save: the unreadable names.ora was not replaced.
            assertTrue(ora.isDirectory());
        } finally {
            ora.delete();
        }
    }

    /** names.ora's value of a parameter, as written. */
    String oraValue(String key) throws Exception
    {
        // (?im) makes ^ match at each line start and ignores case; the key goes in as a pattern,
        // so its dot matches any character, and \S+ takes the value up to the first blank.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?im)^" + key + "\\s*=\\s*(\\S+)").matcher(namesOra());
        return m.find() ? m.group(1) : null;
    }
}
