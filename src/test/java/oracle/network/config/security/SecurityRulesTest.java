/*
 * Loads a sqlnet.ora through ProfileKit, edits fields of the security panels and checks three
 * things: the component's changed flag, the error dialogs that validation raises, and the text
 * that a save writes. Each test writes its text into the JUnit temp directory with load, which
 * builds a new ProfileKit every time. Saves go to that same directory, given with a trailing
 * separator, so read(dir) shows the written result.
 */
package oracle.network.config.security;

import static oracle.network.config.profile.ProfileKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dialog;
import java.awt.List;
import java.awt.TextField;
import java.io.File;
import java.nio.file.Path;

import oracle.network.config.profile.ProfileKit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/** The rules the security panels of sqlnet.ora rest on. */
@Timeout(60)
class SecurityRulesTest {

    /**
     * Shared fixture. The refused save in anInvalidParameterIsNamedByItsLabel compares the file
     * byte for byte against this text, so any change here also changes that expected content.
     */
    static final String SQLNET_ORA =
        "sqlnet.authentication_services = (BEQ, KERBEROS5)\n" +
        "sqlnet.authentication_kerberos5_service = krbsvc\n" +
        "sqlnet.encryption_client = required\n" +
        "sqlnet.encryption_types_client = (DES40)\n" +
        "sqlnet.crypto_seed = abcdefghijklmn\n";

    @TempDir
    Path dir;

    @AfterEach
    void dispose() throws Exception {
        disposeAll();
    }

    /** A new start of the panels on a sqlnet.ora of the text. */
    ProfileKit load(String text) throws Exception {
        // A second call in one test replaces the kit and drops any edits made through the first
        // one.
        ProfileKit kit = new ProfileKit();
        kit.load(write(dir, text));
        return kit;
    }

    @Test
    void anEditOfOneServiceOrSideIsAChangeUntilSaved() throws Exception {
        ProfileKit kit = load("sqlnet.authentication_services = (BEQ, KERBEROS5)\n" +
                              "oss.source.location = (SOURCE = (METHOD = ORACLE)(METHOD_DATA = (SQLNET_ADDRESS = oss)))\n");
        // Right after a load the flag is false. Typing a Kerberos service name is enough to turn
        // it true.
        assertFalse(kit.comp.isChanged());
        type(text(kit.one(NetKRBAuth.class), "PFCsrvKRBParam"), "krbsvc");
        assertTrue(kit.comp.isChanged());

        // The save clears the flag. The wallet edit then sets it again, so the flag tracks edits
        // made after the last save.
        assertTrue(kit.comp.saveObjects(dir + File.separator));
        assertFalse(kit.comp.isChanged());
        text(kit.one(NetOSSAuthParam.class), "PFCwalletOSSParam").setText("/wallet");
        assertTrue(kit.comp.isChanged());

        kit = load(SQLNET_ORA);
        assertFalse(kit.comp.isChanged());
        NetEncrypSrv srv = kit.one(NetEncrypSrv.class);
        // Moving DES from the server's available list with the add button also counts as a change.
        move(srv, (List)after(srv, "PFCavailableANO"), "DES", "PFCaddButtonLabel");
        assertTrue(kit.comp.isChanged());
    }

    @Test
    void anInvalidParameterIsNamedByItsLabel() throws Exception {
        ProfileKit kit = load(SQLNET_ORA);
        TextField alias = text(kit.one(NetOSSAuthParam.class), "PFCtnsOSSParam");
        alias.setText("no alias");
        // deactivateObject(null) returns false while a field is invalid. The dialog text is the
        // CNTNotNullMsg pattern filled with the field's label text, not with its parameter name.
        Dialog d = closingDialog(() -> assertFalse(kit.comp.deactivateObject(null)));
        assertEquals(NS.getString("CNTNotNullMsg", new Object[] { NS.getString("PFCtnsOSSParam") }),
                     message(d));

        alias.setText("");
        // The alias is cleared so only the clock value is wrong. 6001 is one past the 0 to 6000
        // range named in the expected message.
        text(kit.one(NetKRBAuth.class), "PFCclockKRBParam").setText("6001");
        d = closingDialog(() -> assertFalse(kit.comp.saveObjects(dir + File.separator)));
        assertEquals(NS.getString("CNTRangeErrorMsg", new Object[] {
                         NS.getString("PFCclockKRBParam"), "0", "6000" }), message(d));
        // The refused save leaves the file exactly as it was loaded.
        assertEquals(SQLNET_ORA, read(dir));
    }

    @Test
    void aChecksumSideClearedAfterASaveIsRemoved() throws Exception {
        ProfileKit kit = load("");
        // The first checkbox of the checksum panel is the one whose save writes
        // sqlnet.crypto_checksum_server.
        java.awt.Checkbox server = all(kit.one(NetChksum.class), java.awt.Checkbox.class).get(0);
        check(server, true);
        assertTrue(kit.comp.saveObjects(dir + File.separator));
        assertTrue(read(dir).contains("sqlnet.crypto_checksum_server"), read(dir));

        check(server, false);
        assertTrue(kit.comp.saveObjects(dir + File.separator));
        // Unchecking and saving again removes every crypto_checksum key rather than writing an
        // empty value.
        assertFalse(read(dir).contains("sqlnet.crypto_checksum"), read(dir));
    }

    @Test
    void valuesWithParenthesesAreSavedInQuotes() throws Exception {
        ProfileKit kit = load(SQLNET_ORA);
        // Both values contain parentheses, and the save is expected to wrap each in double quotes.
        text(kit.one(NetKRBAuth.class), "PFCconfigKRBParam").setText("/opt/krb (old)/krb5.conf");
        text(kit.one(NetEncrypCli.class), "PFCseedENC").setText("seed(1)");

        assertTrue(kit.comp.saveObjects(dir + File.separator));
        String saved = read(dir);
        assertTrue(saved.contains("sqlnet.kerberos5_conf = \"/opt/krb (old)/krb5.conf\""), saved);
        assertTrue(saved.contains("sqlnet.crypto_seed = \"seed(1)\""), saved);
    }
}
