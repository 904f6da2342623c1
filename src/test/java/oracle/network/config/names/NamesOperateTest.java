/*
 * Tests the Manage Data category for ns1. Before each test, ns1's panel is opened and admin.choice
 * is switched to the operate category. Tabs of admin.m_operate are picked by index: 0 services, 1
 * aliases, 2 topology and 3 advanced. request() chooses a radio button, types the given fields by
 * position and presses Exec, and the tests read results back from field text, the result list,
 * popups and the status line.
 */
package oracle.network.config.names;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.List;
import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Manage Data: names and records kept by the running names server. */
@Timeout(60)
class NamesOperateTest extends NamesUi
{
    @BeforeEach
    void server() throws Exception
    {
        writeNamesOra(NS1);
        open();
        choose(admin.choice, s("nnaOperate"));
    }

    Component tab(int i) throws Exception
    {
        return tab(admin.m_operate, i);
    }

    static List list(Component panel)
    {
        // The first AWT List showing on a tab holds the rows a query returns.
        return showing(panel, List.class).get(0);
    }

    static void exec(Component panel) throws Exception
    {
        click(panel, s("nnaExec"));
    }

    /** Runs the operation of the radio button op with the fields from the first on (null: as it is). */
    static void request(Component panel, String op, String... fields) throws Exception
    {
        check(panel, s(op));
        for (int i = 0; i < fields.length; i++)
            if (fields[i] != null) type(panel, i, fields[i]);
        exec(panel);
    }

    @Test
    void servicesRegisterQueryRemoveAndLoad() throws Exception
    {
        Component services = tab(0);
        request(services, "nnaAdd", "sales.acme.com", "dbhost", "1521", "orcl");
        // A query with no fields uses the name still typed from the add.
        request(services, "nnaQuery");
        List addrs = list(services);
        assertEquals(1, addrs.getItemCount());
        String row = addrs.getItem(0).toLowerCase();
        assertTrue(row.contains("(host=dbhost)") && row.contains("(sid=orcl)"), row);

        check(services, s("nnaRemove"));
        // Selecting the only address before Exec removes just that address, leaving the list
        // empty.
        edt(() -> addrs.select(0));
        exec(services);
        assertEquals(0, list(services).getItemCount());

        File tns = new File(names, "load-tnsnames.ora");
        // a.acme.com spans two lines and b.acme.com one, and the popup must count both as loaded.
        write(tns, "# two services\n"
            + "a.acme.com = (DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST=h1)(PORT=1521))\n"
            + "   (CONNECT_DATA=(SID=a)))\n"
            + "b.acme.com = (DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST=h2)(PORT=1521))(CONNECT_DATA=(SID=b)))\n");
        request(services, "nnaLoad", tns.getPath());
        assertEquals(s("nnaItemsLoaded") + "2", popup(s("nnaError")));
        request(services, "nnaQuery", "b.acme.com");
        assertTrue(list(services).getItem(0).toLowerCase().contains("(host=h2)"));
    }

    @Test
    void aliasIsCreatedAndQueriedBack() throws Exception
    {
        Component aliases = tab(1);
        request(aliases, "nnaAdd", "sales", "sales.acme.com");
        // null keeps the alias name sales, while "" clears field 1 so that the query has to fill
        // it with the target.
        request(aliases, "nnaQuery", null, "");
        assertEquals("sales.acme.com", field(aliases, 1).getText());
        assertEquals(s("nnaStatOpCompl"), status());
    }

    @Test
    void delegatedDomainShowsItsServer() throws Exception
    {
        Component topo = tab(2);
        request(topo, "nnaDelegDom", "east.acme.com", "ns2.east.acme.com",
                "(ADDRESS=(PROTOCOL=tcp)(HOST=h9)(PORT=1575))");
        // Field 2 keeps the address given for the delegated domain's server.
        assertEquals("(ADDRESS=(PROTOCOL=tcp)(HOST=h9)(PORT=1575))", field(topo, 2).getText());

        Component adv = tab(3);
        type(adv, 0, "east.acme.com");
        exec(adv);                                         // Query is the first choice
        // A query on the delegated domain returns its ns.smd record, then whitespace, then the
        // server name.
        assertTrue(list(adv).getItem(0).matches("ns\\.smd\\s+ns2\\.east\\.acme\\.com"), list(adv).getItem(0));
    }

    @Test
    void recordsOfAnotherTypeAreAddedQueriedAndRemoved() throws Exception
    {
        Component adv = tab(3);
        request(adv, "nnaAdd", "printer.acme.com", "text.smd", "floor 3");
        request(adv, "nnaAdd", null, "owner.smd", "ops");
        request(adv, "nnaQuery", null, "");
        List rows = list(adv);
        assertEquals(2, rows.getItemCount());
        assertTrue(rows.getItem(0).matches("text\\.smd\\s+floor 3"), rows.getItem(0));

        check(adv, s("nnaRemove"));
        edt(() -> rows.select(0));
        exec(adv);
        assertEquals(1, list(adv).getItemCount());
        assertTrue(list(adv).getItem(0).startsWith("owner.smd"));

        exec(adv);                                         // no row chosen: the whole name, once confirmed
        // The confirmation comes as a dialog titled with the error string and is accepted with OK.
        click(dialog(s("nnaError")), s("nnaOk"));
        idle();
        request(adv, "nnaQuery");
        // A query on the name removed in full now gives a warning containing no such name.
        assertTrue(popup(s("nnaNamesWarning") + 16).contains("no such name"));
    }

    @Test
    void helpShowsThePageOfTheSelectedTab() throws Exception
    {
        String[] pages = {"nnoservi.htm", "nnoalias.htm", "nnotopol.htm", "nnoadvan.htm"};
        for (int i = 3; i >= 0; i--) {
            tab(i);
            click(admin, s("nnaHelp"));
            // pages[i] is the page expected for tab i, and helpShown is set by the help context
            // that NamesUi installs.
            assertEquals(pages[i], helpShown);
        }
    }

    @Test
    void failedRequestShowsTheServersErrorAndTheStatusText() throws Exception
    {
        // The server is stopped through control before the panel's request is sent.
        new control().stopServer();
        Component services = tab(0);
        type(services, 0, "sales.acme.com");
        exec(services);                                    // Query
        assertTrue(popup(s("nnaNamesError") + 16).contains("not running"));
        idle();
        // Even after the failure, the status line reads operation complete.
        assertEquals(s("nnaStatOpCompl"), status());
    }
}
