/*
 * Tests the Manage Server category of the admin panel for ns1. Before each test, names.ora names
 * ns1 and its panel is opened. Each test picks a tab of admin.m_manage by index: 0 monitor, 1
 * control, 2 tuning, 3 logging, 4 cache and 5 advanced. It sets radio buttons and fields by
 * position, then checks what Apply, Revert or Refresh shows. apply() presses Apply and answers the
 * message popup with OK, returning nothing but asserting its text.
 */
package oracle.network.config.names;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Choice;
import java.awt.Component;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Manage Server: the tabs that talk to the running names server through the native library. */
@Timeout(60)
class NamesManageTest extends NamesUi
{
    @BeforeEach
    void server() throws Exception
    {
        writeNamesOra(NS1);
        open();
    }

    static String text(Component panel, int i)
    {
        return field(panel, i).getText();
    }

    @Test
    void monitorShowsFiguresAndRefreshUpdatesThem() throws Exception
    {
        Component monitor = tab(admin.m_manage, 0);
        click(admin, s("nnaRefreshButton"));
        assertEquals("ns1", text(monitor, 0));
        // Field 1 must be digits joined by dots, such as 8 or 8.0.5.
        assertTrue(text(monitor, 1).matches("\\d+(\\.\\d+)*"), text(monitor, 1));
        // After the statistics option is chosen, field 0 holds a count that the next query must
        // raise.
        check(monitor, s("nnaStats"));
        long received = Long.parseLong(text(monitor, 0));

        // A single query is sent straight through operate, bypassing the panel, so the count after
        // Refresh must be exactly one higher.
        new operate().query(new String[] {"nobody.acme.com", "a.smd"}, 2, (short) 3);
        click(admin, s("nnaRefreshButton"));
        assertEquals(received + 1, Long.parseLong(text(monitor, 0)));
    }

    void apply(String expected) throws Exception
    {
        click(admin, s("nnaApply"));
        assertEquals(expected, popup(s("nnaMessage")));
    }

    @Test
    void controlStopsStartsRestartsSchedulesAndChecksStatus() throws Exception
    {
        Component control = tab(admin.m_manage, 1);
        check(control, s("nnaShutdown"));
        apply(s("nnaServerStop"));
        // After the stop, serverSet is false and Check Status reports the server as not running.
        assertFalse(nnccj.serverSet);
        click(admin, s("nnaCheckStatus"));
        assertTrue(popup(s("nnaNamesError") + 36).contains("not running"));

        check(control, s("nnaStart"));
        check(control, s("nnaImmediately"));
        apply(s("nnaServerStartSucc"));
        // A successful start sets serverSet again.
        assertTrue(nnccj.serverSet);

        check(control, s("nnaShutdown"));
        check(control, s("nnaWait"));
        // 90 seconds appears in the message as 1 minute 30 seconds.
        type(control, 0, "90");
        apply(s("nnaServerStopping") + "1 minute 30 seconds");
        Component monitor = tab(admin.m_manage, 0);
        click(admin, s("nnaRefreshButton"));
        check(monitor, s("nnaSchedOps"));
        check(monitor, s("nnaServer"), 1);
        // The scheduled-shutdown figure shows the remaining wait, starting with 1 minute.
        assertTrue(text(monitor, 0).startsWith("1 minute"), text(monitor, 0));

        control = tab(admin.m_manage, 1);
        check(control, s("nnaRestart"));
        apply(s("nnaServerRestartSucc"));
        click(admin, s("nnaCheckStatus"));
        idle();
        // After the restart the server counts as set again.
        assertTrue(nnccj.serverSet);
        tab(admin.m_manage, 0);
        click(admin, s("nnaRefreshButton"));
        assertEquals("not scheduled", text(monitor, 0));   // the restart dropped the shutdown
    }

    @Test
    void tuningLoggingAndAdvancedSettingsShowAgainAfterRevert() throws Exception
    {
        Component tuning = tab(admin.m_manage, 2);
        type(tuning, 2, "2");                              // cache checkpoint: 2 minutes
        click(admin, s("nnaApply"));
        click(admin, s("nnaRevert"));
        // Revert rereads the settings, so 2 showing again means the applied value was kept.
        assertEquals("2", text(tuning, 2));

        type(tuning, 3, "5");                              // 2 minutes 5 seconds stays; 5 s alone is too short
        type(tuning, 2, "");
        click(admin, s("nnaApply"));
        // The clear-then-apply step fails with the checkpoint minimum message, and Revert shows 2,
        // so nothing from the rejected apply was kept.
        assertEquals(s("nnaCacheCkpMin"), popup(s("nnaError")));
        click(admin, s("nnaRevert"));
        assertEquals("2", text(tuning, 2));

        Component logging = tab(admin.m_manage, 3);
        type(logging, 1, "new.log");
        Choice level = showing(logging, Choice.class).get(0);
        choose(level, s("nnaADMIN"));
        click(admin, s("nnaApply"));
        // The level is moved back to the first item before Revert, so finding ADMIN afterwards
        // proves Revert restored it.
        edt(() -> level.select(0));
        click(admin, s("nnaRevert"));
        assertEquals("new.log", text(logging, 1));
        assertEquals(s("nnaADMIN"), level.getSelectedItem());
        // Field 0 of the logging tab is the log directory and must not be empty.
        assertTrue(text(logging, 0).length() > 0);         // the log directory

        Component advanced = tab(admin.m_manage, 5);
        check(advanced, s("nnaAuthReqf"));
        type(advanced, 0, "7");
        click(admin, s("nnaApply"));
        click(admin, s("nnaRevert"));
        assertEquals("7", text(advanced, 0));
        for (java.awt.Checkbox c : showing(advanced, java.awt.Checkbox.class))
            if (c.getLabel().equals(s("nnaAuthReqf"))) assertTrue(c.getState());

        type(advanced, 0, "16");
        click(admin, s("nnaApply"));
        // 7 was accepted but 16 is refused with the re-forward range error.
        assertEquals(s("nnaMaxReforwRange"), popup(s("nnaError")));
    }

    @Test
    void cacheRunsEachOperation() throws Exception
    {
        Component cache = tab(admin.m_manage, 4);
        check(cache, s("nnaFlushCache"));
        check(cache, s("nnaImmediately"));
        apply(s("nnaServerCacheFlushed"));
        check(cache, s("nnaReload"));
        check(cache, s("nnaImmediately"));
        apply(s("nnaReloadComplete"));
        check(cache, s("nnaReload"));
        check(cache, s("nnaWait"));
        // 3600 seconds is reported as 1 hour, 60 as 1 minute and 1 as 1 second, each in the
        // singular.
        type(cache, 0, "3600");
        apply(s("nnaReloading") + "1 hour");
        check(cache, s("nnaNextCacheCkp"));
        type(cache, 0, "60");
        apply(s("nnaCkpingCache") + "1 minute");
        check(cache, s("nnaNextCacheDump"));
        type(cache, 0, "1");
        apply(s("nnaDumpingCache") + "1 second");
    }
}
