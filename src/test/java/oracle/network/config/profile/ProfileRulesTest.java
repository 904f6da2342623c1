package oracle.network.config.profile;

import static oracle.network.config.profile.ProfileKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.List;
import java.io.File;
import java.nio.file.Path;

import oracle.network.config.security.NetChksum;
import oracle.network.config.security.NetEncrypCli;
import oracle.network.config.security.NetEncrypSrv;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The rules the sqlnet.ora panels rest on. */
@Timeout(60)
class ProfileRulesTest {

    @TempDir
    Path dir;

    ProfileKit kit = new ProfileKit();

    @AfterEach
    void dispose() {
        disposeAll();
    }

    @Test
    void valuesSetBackToTheirDefaultRemoveTheirParameters() throws Exception {
        kit.load(write(dir, NetProfileComponentTest.SQLNET_ORA));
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
        for (String p : new String[] { "names.initial_retry_timeout", "trace_level_client",
                 "trace_unique_client", "sqlnet.expire_time", "use_dedicated_server",
                 "sqlnet.encryption", "sqlnet.crypto_seed" })
            assertFalse(saved.contains(p), p + " in " + saved);
        assertTrue(saved.contains("trace_directory_client = /tmp/trc"), saved);
        assertTrue(saved.contains("names.default_domain = world"), saved);
    }

    @Test
    void traceValuesOutsideTheChoicesAreKept() throws Exception {
        kit.load(write(dir, "trace_level_server = 16\ntrace_unique_client = yes\n"));
        NetTrace trace = kit.one(NetTrace.class);
        assertEquals("16", all(trace, java.awt.Choice.class).get(1).getSelectedItem());
        assertTrue(box(trace, "PFCtraceUnique").getState());
        assertFalse(kit.comp.isChanged());

        assertTrue(kit.comp.saveObjects(dir + File.separator));
        assertEquals("trace_level_server = 16\ntrace_unique_client = on\n",
                     read(dir).replace(System.lineSeparator(), "\n"));
    }

    @Test
    void aStoredOffLevelIsNoChange() throws Exception {
        kit.load(write(dir, "trace_level_client = OFF\ntrace_level_server = off\n"));
        assertFalse(kit.comp.isChanged());
        choose(choice(kit.one(NetTrace.class), "PFCtraceLevel"), "user");
        assertTrue(kit.comp.isChanged());
    }

    @Test
    void revertDropsEditsOfParametersTheFileDoesNotHold() throws Exception {
        kit.load(write(dir, NetProfileComponentTest.SQLNET_ORA));
        text(kit.one(NetLog.class), "PFClogFile").setText("edit.log");
        box(kit.one(NetRoute.class), "PFCautomaticeIPC").setState(true);
        text(kit.one(NativeName.class), "PFCndsNameContext").setText("ctx");
        choose(all(kit.one(NetTrace.class), java.awt.Choice.class).get(1), "user");
        all(kit.one(NetChksum.class), java.awt.Checkbox.class).get(1).setState(true);
        NetEncrypSrv srv = kit.one(NetEncrypSrv.class);
        move(srv, (List)after(srv, "PFCavailableANO"), "DES", "PFCaddButtonLabel");
        assertTrue(kit.comp.isChanged());

        assertTrue(kit.comp.discardObjects());
        kit.load(dir);
        assertFalse(kit.comp.isChanged());
        assertEquals("", text(kit.one(NetLog.class), "PFClogFile").getText());
        assertEquals("/tmp/log", text(kit.one(NetLog.class), "PFClogDirectory").getText());
        assertFalse(box(kit.one(NetRoute.class), "PFCautomaticeIPC").getState());
        assertEquals("", text(kit.one(NativeName.class), "PFCndsNameContext").getText());
        assertEquals("off", all(kit.one(NetTrace.class), java.awt.Choice.class).get(1).getSelectedItem());
        assertFalse(all(kit.one(NetChksum.class), java.awt.Checkbox.class).get(1).getState());
        assertEquals(java.util.List.of(), items((List)after(srv, "PFCselectedANO")));
    }
}
