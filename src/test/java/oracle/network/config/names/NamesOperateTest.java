package oracle.network.config.names;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.List;
import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** Manage Data: names and records kept by the running names server. */
@Timeout(60)
class NamesOperateTest extends NamesUi
{
    static final String HOST = NamesGeneric.getLocalHost();
    NamesAdmin admin;

    @BeforeEach
    void server() throws Exception
    {
        writeNamesOra("names.server_name=ns1\n"
            + "names.addresses=(ADDRESS=(PROTOCOL=tcp)(HOST=" + HOST + ")(PORT=1580))\n");
        start();
        admin = (NamesAdmin) select("ns1");
        choose(admin.choice, s("nnaOperate"));
    }

    Component tab(int i) throws Exception
    {
        return NamesManageTest.tab(admin.m_operate, i);
    }

    static List list(Component panel)
    {
        return showing(panel, List.class).get(0);
    }

    static void exec(Component panel) throws Exception
    {
        click(panel, s("nnaExec"));
    }

    @Test
    void servicesRegisterQueryRemoveAndLoad() throws Exception
    {
        Component services = tab(0);
        check(services, s("nnaAdd"), true);
        type(services, 0, "sales.acme.com");
        type(services, 1, "dbhost");
        type(services, 2, "1521");
        type(services, 3, "orcl");
        exec(services);
        check(services, s("nnaQuery"), true);
        exec(services);
        List addrs = list(services);
        assertEquals(1, addrs.getItemCount());
        String row = addrs.getItem(0).toLowerCase();
        assertTrue(row.contains("(host=dbhost)") && row.contains("(sid=orcl)"), row);

        check(services, s("nnaRemove"), true);
        edt(() -> addrs.select(0));
        exec(services);
        assertEquals(0, list(services).getItemCount());

        File tns = new File(names, "load-tnsnames.ora");
        Files.write(tns.toPath(), ("# two services\n"
            + "a.acme.com = (DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST=h1)(PORT=1521))\n"
            + "   (CONNECT_DATA=(SID=a)))\n"
            + "b.acme.com = (DESCRIPTION=(ADDRESS=(PROTOCOL=tcp)(HOST=h2)(PORT=1521))(CONNECT_DATA=(SID=b)))\n").getBytes());
        check(services, s("nnaLoad"), true);
        type(services, 0, tns.getPath());
        exec(services);
        assertEquals(s("nnaItemsLoaded") + "2", popup(s("nnaError")));
        check(services, s("nnaQuery"), true);
        type(services, 0, "b.acme.com");
        exec(services);
        assertTrue(list(services).getItem(0).toLowerCase().contains("(host=h2)"));
    }

    @Test
    void aliasIsCreatedAndQueriedBack() throws Exception
    {
        Component aliases = tab(1);
        check(aliases, s("nnaAdd"), true);
        type(aliases, 0, "sales");
        type(aliases, 1, "sales.acme.com");
        exec(aliases);
        check(aliases, s("nnaQuery"), true);
        type(aliases, 1, "");
        exec(aliases);
        assertEquals("sales.acme.com", field(aliases, 1).getText());
        assertEquals(s("nnaStatOpCompl"), status());
    }

    @Test
    void delegatedDomainShowsItsServer() throws Exception
    {
        Component topo = tab(2);
        check(topo, s("nnaDelegDom"), true);
        type(topo, 0, "east.acme.com");
        type(topo, 1, "ns2.east.acme.com");
        type(topo, 2, "(ADDRESS=(PROTOCOL=tcp)(HOST=h9)(PORT=1575))");
        exec(topo);
        assertEquals("(ADDRESS=(PROTOCOL=tcp)(HOST=h9)(PORT=1575))", field(topo, 2).getText());

        Component adv = tab(3);
        type(adv, 0, "east.acme.com");
        exec(adv);                                         // Query is the first choice
        assertTrue(list(adv).getItem(0).matches("ns\\.smd\\s+ns2\\.east\\.acme\\.com"), list(adv).getItem(0));
    }

    @Test
    void recordsOfAnotherTypeAreAddedQueriedAndRemoved() throws Exception
    {
        Component adv = tab(3);
        check(adv, s("nnaAdd"), true);
        type(adv, 0, "printer.acme.com");
        type(adv, 1, "text.smd");
        type(adv, 2, "floor 3");
        exec(adv);
        check(adv, s("nnaAdd"), true);
        type(adv, 1, "owner.smd");
        type(adv, 2, "ops");
        exec(adv);
        check(adv, s("nnaQuery"), true);
        type(adv, 1, "");
        exec(adv);
        List rows = list(adv);
        assertEquals(2, rows.getItemCount());
        assertTrue(rows.getItem(0).matches("text\\.smd\\s+floor 3"), rows.getItem(0));

        check(adv, s("nnaRemove"), true);
        edt(() -> rows.select(0));
        exec(adv);
        assertEquals(1, list(adv).getItemCount());
        assertTrue(list(adv).getItem(0).startsWith("owner.smd"));

        exec(adv);                                         // no row chosen: the whole name, once confirmed
        click(dialog(s("nnaError")), s("nnaOk"));
        idle();
        check(adv, s("nnaQuery"), true);
        exec(adv);
        assertTrue(popup(s("nnaNamesWarning") + 16).contains("no such name"));
    }

    @Test
    void helpShowsThePageOfTheSelectedTab() throws Exception
    {
        String[] pages = {"nnoservi.htm", "nnoalias.htm", "nnotopol.htm", "nnoadvan.htm"};
        for (int i = 3; i >= 0; i--) {
            tab(i);
            click(admin, s("nnaHelp"));
            assertEquals(pages[i], helpShown);
        }
    }

    @Test
    void failedRequestShowsTheServersErrorAndTheStatusText() throws Exception
    {
        new control().stopServer();
        Component services = tab(0);
        type(services, 0, "sales.acme.com");
        exec(services);                                    // Query
        assertTrue(popup(s("nnaNamesError") + 16).contains("not running"));
        idle();
        assertEquals(s("nnaStatOpCompl"), status());
    }
}
