/*
 * Checks TNSAddressBook against a tnsnames file written into a temporary directory: reading it
 * into entries, writing them back, a missing file, and replacing entries from another book. Each
 * test calls readFile before looking at entries and compares books through names.
 */
package oracle.network.config.addrbook;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.network.config.addr.BEQAddress;

class TNSAddressBookTest {

    @TempDir
    Path dir;

    /**
     * Holds a comment line, an entry with one address, one with an ADDRESS_LIST of two, a BEQ
     * entry whose ARGS is a quoted NV string, and OLD.world in a short form; the tests expect
     * three entries, so OLD.world is not one, yet it is kept in written output.
     */
    private static final String TNSNAMES =
        "# service names\n" +
        "WINTER.world =\n" +
        "  (DESCRIPTION =\n" +
        "    (ADDRESS = (PROTOCOL = TCP)(HOST = winter)(PORT = 1521))\n" +
        "    (CONNECT_DATA = (SID = ORCL))\n" +
        "  )\n" +
        "\n" +
        "TWO.world =\n" +
        "  (DESCRIPTION =\n" +
        "    (ADDRESS_LIST =\n" +
        "      (ADDRESS = (PROTOCOL = tcp)(HOST = a)(PORT = 1521))\n" +
        "      (ADDRESS = (PROTOCOL = SPX)(SERVICE = lsnr))\n" +
        "    )\n" +
        "    (CONNECT_DATA = (SID = TWO)(SRVR = DEDICATED))\n" +
        "  )\n" +
        "LOCAL.world =\n" +
        "  (DESCRIPTION =\n" +
        "    (ADDRESS = (PROTOCOL = BEQ)(PROGRAM = oracle)(ARGV0 = oracleLOC)\n" +
        "      (ARGS = '(DESCRIPTION=(LOCAL=YES)(ADDRESS=(PROTOCOL=beq)))'))\n" +
        "    (CONNECT_DATA = (SID = LOC))\n" +
        "  )\n" +
        "OLD.world = t:dbhost.example:1525\n";

    private Path write() throws Exception {
        Path f = dir.resolve("tnsnames.ora");
        Files.writeString(f, TNSNAMES);
        return f;
    }

    /**
     * One line per entry, so two books compare as one string and a failing assertion shows both
     * lists.
     */
    private static String names(TNSAddressBook book) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < book.getListSize(); i++)
            b.append(book.getListElement(i).toNVString()).append('\n');
        return b.toString();
    }

    @Test
    void tnsnamesReadsAndWritesBackAllEntries() throws Exception {
        Path f = write();
        TNSAddressBook book = new TNSAddressBook(f.toString());
        book.readFile();
        // True because of the leading '#' line; the copy written below reads back false, so
        // writeFile does not carry that comment.
        assertTrue(book.Comp_file_has_Comments());
        assertEquals(3, book.getListSize());
        assertEquals("WINTER.world", book.getListElement(0).getName());
        assertEquals(2, book.getListElement(1).getListSize());
        assertInstanceOf(BEQAddress.class, book.getListElement(2).getListElement(0));
        assertEquals("'(DESCRIPTION=(LOCAL=YES)(ADDRESS=(PROTOCOL=beq)))'",
                     book.getListElement(2).getListElement(0)._getParameter("ARGS"));

        Path out = dir.resolve("out.ora");
        book.writeFile(out.toString());
        TNSAddressBook back = new TNSAddressBook(out.toString());
        back.readFile();
        assertEquals(names(book), names(back));
        assertFalse(back.Comp_file_has_Comments());
        assertTrue(Files.readString(out).contains("OLD.world = t:dbhost.example:1525"));
    }

    @Test
    void missingFileThrowsOnlyOnRead() {
        // The constructor does not read the file: the list stays empty, and the missing file shows
        // only when readFile throws.
        TNSAddressBook book = new TNSAddressBook(dir.resolve("none.ora").toString());
        assertEquals(0, book.getListSize());
        assertThrows(FileNotFoundException.class, book::readFile);
    }

    @Test
    void updateReplacesEntriesAndKeepsRejectedOnes() throws Exception {
        Path f = write();
        TNSAddressBook book = new TNSAddressBook(f.toString());
        book.readFile();
        TNSAddressBook other = new TNSAddressBook(f.toString());
        other.addListElement(book.getListElement(2));
        other.addListElement(book.getListElement(0));
        // The expected result needs two entries after the update with LOCAL.world first, so that
        // removing index 1 leaves LOCAL.world alone.
        book.UpdateAddressBook(other);
        book.removeListElement(1);
        book.writeFile();

        TNSAddressBook back = new TNSAddressBook(f.toString());
        back.readFile();
        // '.' stops at a line break, so each line is cut at its first '=' and only the entry names
        // remain.
        assertEquals("LOCAL.world\n", names(back).replaceAll("=.*", ""));
        assertTrue(Files.readString(f).contains("OLD.world"));
        // One entry only, so index 1 is out of range.
        assertThrows(IllegalArgumentException.class, () -> back.getListElement(1));
    }
}
