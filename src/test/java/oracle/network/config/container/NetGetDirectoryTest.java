/*
 * Checks that NetGetDirectory starts at the TNS_ADMIN environment value, with a separator appended
 * only when the value lacks one, and fails outright if TNS_ADMIN is unset.
 */
package oracle.network.config.container;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

class NetGetDirectoryTest {

    @Test
    void startDirectoryIsTnsAdminEndingWithTheSeparator() {
        String tnsAdmin = System.getenv("TNS_ADMIN");
        assertNotNull(tnsAdmin, "the build sets TNS_ADMIN for the tests");
        String expected = tnsAdmin.endsWith(File.separator) ? tnsAdmin : tnsAdmin + File.separator;
        assertEquals(expected, new NetGetDirectory().getDirectory());
    }
}
