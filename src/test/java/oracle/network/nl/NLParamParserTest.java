/*
 * Checks the parameter-file parser and the NV-pair helpers by writing text into a JUnit temporary
 * directory, loading it with NLParamParser, and asserting on names, values, edits and a
 * save-then-reload round trip. NVFactory builds single pairs from text and NVNavigator looks pairs
 * up by name. The tests pin down how each treats letter case, commas, quoted values, empty values
 * and malformed text.
 */
package oracle.network.nl;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NLParamParserTest {

    /**
     * JUnit gives each test a new temporary directory and deletes it afterwards, so files written
     * by one test never reach another.
     */
    @TempDir
    Path dir;

    /**
     * The sample mixes upper and lower case names and has a comment line inside a multi-line
     * entry. It also has an empty value (ENV=), a quoted value holding parentheses, a comma list
     * and an unquoted value with a space.
     */
    private static final String LISTENER_ORA =
        "# listener parameters\n" +
        "LISTENER =\n" +
        "  (ADDRESS_LIST =\n" +
        "    (ADDRESS = (PROTOCOL = TCP)(HOST = winter)(PORT = 1521))\n" +
        "    (address = (protocol = ipc)(key = extproc))\n" +
        "  )\n" +
        "\n" +
        "sid_list_listener =\n" +
        "  (SID_LIST =\n" +
        "    (SID_DESC = (SID_NAME = ORCL)(ENV=)\n" +
        "# a comment inside an entry\n" +
        "      (ARGS = '(DESCRIPTION=(LOCAL=YES))')\n" +
        "    )\n" +
        "  )\n" +
        "names.directory_path = (TNSNAMES, ONAMES,HOSTNAME)\n" +
        "TRACE_LEVEL_LISTENER = OFF\n" +
        "LOG_DIRECTORY_LISTENER = /u01/app/log dir\n";

    /**
     * Each call writes the text to disk and builds a new parser from that path, so the parser
     * reads the file rather than a string.
     */
    private NLParamParser load(String text) throws Throwable {
        Path f = dir.resolve("listener.ora");
        Files.writeString(f, text);
        return new NLParamParser(f.toString());
    }

    /**
     * Prints every parameter one per line in getNLPAllNames order, so two parsers give equal dumps
     * only with the same names, order and pair text.
     */
    private static String dump(NLParamParser p) {
        StringBuilder b = new StringBuilder();
        for (String name : p.getNLPAllNames())
            b.append(p.getNLPListElement(name)).append('\n');
        return b.toString();
    }

    @Test
    void listenerFileLoadsEditsAndSavesBack() throws Throwable {
        NLParamParser p = load(LISTENER_ORA);
        // Expected true because of the # lines in the sample.
        assertTrue(p.fileHasComments());
        assertArrayEquals(new String[] {"LISTENER", "sid_list_listener", "names.directory_path",
                                        "TRACE_LEVEL_LISTENER", "LOG_DIRECTORY_LISTENER"},
                          p.getNLPAllNames());

        NVNavigator nav = new NVNavigator();
        // Lookups ignore case both ways: lower-case "listener" and "address_list" find upper-case
        // names, and "KEY" finds the lower-case key.
        NVPair list = nav.findNVPair(p.getNLPListElement("listener"), "address_list");
        assertEquals(2, list.getListSize());
        assertEquals("extproc", nav.findNVPair(list.getListElement(1), "KEY").getAtom());
        // The array form walks a path: first sid_list, then sid_desc inside it.
        NVPair desc = nav.findNVPair(p.getNLPListElement("SID_LIST_LISTENER"),
                                     new String[] {"sid_list", "sid_desc"});
        // ENV= has no value, so its atom is null.
        assertNull(nav.findNVPair(desc, "env").getAtom());
        // The quotes stay part of the atom, and the parentheses inside them are not parsed as
        // pairs.
        assertEquals("'(DESCRIPTION=(LOCAL=YES))'", nav.findNVPair(desc, "args").getAtom());
        NVPair path = p.getNLPListElement("NAMES.DIRECTORY_PATH");
        // The comma list becomes list elements, and index 2 is HOSTNAME even though no space comes
        // before it.
        assertEquals("HOSTNAME", path.getListElement(2).getAtom());
        // An unquoted value keeps its inner space.
        assertEquals("/u01/app/log dir", p.getNLPListElement("log_directory_listener").getAtom());

        p.addNLPListElement("trace_level_listener=SUPPORT");
        p.removeNLPListElement("Names.Directory_Path");
        assertNull(p.getNLPListElement("names.directory_path"));
        assertEquals("SUPPORT", p.getNLPListElement("TRACE_LEVEL_LISTENER").getAtom());
        // The replaced entry keeps its slot (index 3 becomes 2 once names.directory_path is
        // removed) but takes the spelling given to add.
        assertEquals("trace_level_listener", p.getNLPAllNames()[2]);

        Path out = dir.resolve("saved.ora");
        p.saveNLParams(out.toString());
        NLParamParser back = new NLParamParser(out.toString());
        assertEquals(dump(p), dump(back));
        assertTrue(back.fileHasComments());
    }

    @Test
    void createNVPairForms() {
        NVFactory f = new NVFactory();
        NVPair a = f.createNVPair("(Address = (Host = Winter) (Port = 1521)\n (Protocol = TCP))");
        assertEquals("(Address=(Host=Winter)(Port=1521)(Protocol=TCP))", a.toString());
        assertEquals(a.toString(), f.createNVPair(a.toString()).toString());

        // The top-level form has no outer parentheses, and a value with colons stays one atom.
        NVPair top = f.createNVPair("WINTER = t:dbhost.example:1525");
        assertEquals(NVPair.RHS_ATOM, top.getRHSType());
        assertEquals("t:dbhost.example:1525", top.getAtom());
        assertEquals(2, f.createNVPair("X=(A=1) (B=2)").getListSize());

        NVPair commas = f.createNVPair("(names.directory_path=( TNSNAMES , ONAMES))");
        assertEquals(NVPair.RHS_LIST, commas.getRHSType());
        assertEquals("ONAMES", commas.getListElement(1).getAtom());
        // A comma list is printed back with ", " between items, whatever the input spacing.
        assertEquals("(names.directory_path=(TNSNAMES, ONAMES))", commas.toString());

        NVPair quoted = f.createNVPair("(ARGS = '(DESCRIPTION=(LOCAL=YES), x)')");
        // A comma inside quotes does not split the value.
        assertEquals("'(DESCRIPTION=(LOCAL=YES), x)'", quoted.getAtom());

        NVPair empty = f.createNVPair("(REGION=)");
        assertEquals(NVPair.RHS_NONE, empty.getRHSType());
        assertNull(empty.getAtom());
        assertEquals("(REGION=)", empty.toString());
        // Adding an element to an empty-valued pair makes it print as a list.
        empty.addListElement(f.createNVPair("(NAME=)"));
        assertEquals("(REGION=(NAME=))", empty.toString());

        // Empty text gives a pair with a null name rather than null, unlike the malformed inputs
        // in the next test.
        NVPair nameless = f.createNVPair("");
        assertNotNull(nameless);
        assertNull(nameless.getName());
    }

    @Test
    void createNVPairRejectsTextThatDoesNotParse() {
        NVFactory f = new NVFactory();
        // The inputs cover unbalanced parentheses both ways, an unclosed parenthesis in an atom,
        // an empty list and a missing name. They also cover junk after a list element, an
        // unterminated quote, an empty comma item and a bare name; each input doubles as the
        // failure message.
        for (String bad : new String[] {"(A=(B=1)", "(A=1))", "A=x(y", "(A=())", "(=1)",
                                        "(A=(B=1) junk)", "(A='open)", "(A=(X,,Y))", "A"}) {
            assertNull(f.createNVPair(bad), bad);
        }
    }

    @Test
    void navigatorMatchesIgnoringCase() {
        NVPair p = new NVFactory().createNVPair("(A=(b=(C=1))(d=(c=2)))");
        NVNavigator nav = new NVNavigator();
        // A null pair gives null instead of throwing.
        assertNull(nav.findNVPair(null, "b"));
        // The plain search looks only at direct children, so C, two levels down, is not found.
        assertNull(nav.findNVPair(p, "C"));
        assertSame(p.getListElement(0), nav.findNVPair(p, "B"));
        assertEquals("1", nav.findNVPair(p, new String[] {"B", "c"}).getAtom());
        assertNull(nav.findNVPair(p, new String[] {"x", "c"}));
        assertSame(p, nav.findNVPairRecurse(p, "a"));
        assertEquals("1", nav.findNVPairRecurse(p, "c").getAtom());
    }

    @Test
    void listElementsKeepOrder() {
        NVPair p = new NVFactory().createNVPair("(L=(A=1)(B=2)(C=3))");
        p.removeListElement(1);
        p.addListElement(new NVFactory().createNVPair("(D=4)"));
        assertEquals("(L=(A=1)(C=3)(D=4))", p.toString());
    }

    @Test
    void missingFileGivesEmptyParser() throws Throwable {
        // A missing file is not an error: the parser starts empty, and saving creates the file.
        NLParamParser p = new NLParamParser(dir.resolve("none.ora").toString());
        assertEquals(0, p.getNLPAllNames().length);
        assertFalse(p.fileHasComments());
        assertNull(p.getNLPListElement("x"));
        p.addNLPListElement("A=1");
        p.saveNLParams(dir.resolve("none.ora").toString());
        assertEquals("1", new NLParamParser(dir.resolve("none.ora").toString())
                              .getNLPListElement("a").getAtom());
    }

    @Test
    void addReplacesInPlaceAndRemoveMatchesLikeGet() throws Throwable {
        // B and b differ only in case, and both are kept as separate entries.
        NLParamParser p = load("A = 1\nB = 2\nb = 3\nC = 4\n");
        assertFalse(p.fileHasComments());
        // Adding "a" replaces A in place with the new spelling and a list value, while D goes to
        // the end.
        p.addNLPListElement("(a=(X=1))");
        p.addNLPListElement("D=5");
        assertArrayEquals(new String[] {"a", "B", "b", "C", "D"}, p.getNLPAllNames());
        assertEquals("(a=(X=1))", p.getNLPListElement("A").toString());
        p.removeNLPListElement("B");
        // Lookup ignores case, so a null here means removing "B" dropped both B and b.
        assertNull(p.getNLPListElement("b"));
        // Malformed text given to add throws NLException instead of being stored.
        assertThrows(NLException.class, () -> p.addNLPListElement("E=(F=1"));
        p.removeNLPAllElements();
        assertEquals(0, p.getNLPAllNames().length);
    }

    @Test
    void readerSplitsParametersAndKeepsBadOnes() throws Throwable {
        String text = "A = (X =\n(Y = 1)\n)\nBAD = (oops\n\nB =\n  2\n";
        NLParamParser p = load(text);
        assertArrayEquals(new String[] {"A", "B"}, p.getNLPAllNames());
        assertEquals("(A=(X=(Y=1)))", p.getNLPListElement("A").toString());
        assertEquals("2", p.getNLPListElement("B").getAtom());
        Path out = dir.resolve("out.ora");
        p.saveNLParams(out.toString());
        // The unparsed BAD text is still written out by saveNLParams.
        assertTrue(Files.readString(out).contains("BAD = (oops"));
    }
}
