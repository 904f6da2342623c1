/*
 * Starts the configuration program from its entry point on a background thread, finds the
 * NetContainer in the showing frame, and drives it through tree selections, menu commands and the
 * modal dialogs they open. Before each test, setUp points user.dir at a scratch directory holding
 * a copy of NetProperties and the help page, and rewrites sqlnet.ora, tnsnames.ora, listener.ora
 * and names.ora in the directory NetGetDirectory returns. After each test, tearDown disposes every
 * window and restores user.dir. Tree children are read by reflection from private HTree and
 * HTreeItem fields. The tests then check the frame title, the tree labels, the active panel and
 * the files on disk.
 */
package oracle.network.config.container;

import static oracle.network.config.UiKit.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.TextArea;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.ewt.alert.Alert;
import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.network.config.UiKit;
import oracle.network.config.names.NamesGeneric;
import oracle.sysman.vtaGallery.commandAdapter.VTACommandEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the program as its README says (NetApplication.main, on the configuration directory
 * TNS_ADMIN names) and drives the main window's commands as the command adapter does. The
 * program runs with a copy of NetProperties in a scratch working directory.
 */
@Timeout(60)
class NetContainerTest
{
    /**
     * Minimal sqlnet.ora content; the comment-warning test puts a comment line in front of it.
     */
    static final String SQLNET = "NAMES.DEFAULT_DOMAIN = world\n";
    /**
     * Two listeners, expected in this order under the third top-level tree item.
     */
    static final String LISTENER =
        "LISTENER = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521)))\n"
        + "LISTENER2 = (ADDRESS_LIST = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1526)))\n";
    /**
     * One Names server, onames_test.world, expected as the only child of the fourth top-level
     * item.
     */
    static final String NAMES = "NAMES.SERVER_NAME = onames_test.world\n"
        + "NAMES.ADDRESSES = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1575))\n";

    /**
     * JUnit makes a fresh temporary directory for each test; the run directory and any extra
     * configuration directories are created inside it.
     */
    @TempDir Path tmp;
    /**
     * Working directory before the test, put back in tearDown because setUp repoints user.dir.
     */
    String userDir;
    /**
     * Configuration directory as NetGetDirectory returns it; expected window titles are formatted
     * from this exact string.
     */
    String dir;
    Frame frame;
    /**
     * Set by window() once a showing frame holding a NetContainer is found, and cleared by hand
     * before a second start so window() searches again.
     */
    NetContainer c;

    @BeforeEach
    void setUp() throws Exception
    {
        userDir = System.getProperty("user.dir");
        Path run = Files.createDirectories(tmp.resolve("run"));
        // Settings the program stores, such as CommentWarning, go to this copy once user.dir
        // points at the run directory.
        Files.copy(new File(userDir, "NetProperties").toPath(), run.resolve("NetProperties"));
        Files.createDirectories(run.resolve("help"));
        // helpAndAbout expects the help pane's page to end with help/net8asst.htm, so the page
        // must exist under the new working directory.
        Files.copy(new File(userDir, "help/net8asst.htm").toPath(), run.resolve("help/net8asst.htm"));
        // Must happen before the program starts, since it reads NetProperties and help from the
        // working directory.
        System.setProperty("user.dir", run.toString());
        // Read after user.dir changes; NetGetDirectoryTest shows this comes from TNS_ADMIN and
        // ends with a separator.
        dir = new NetGetDirectory().getDirectory();
        // Rewritten for every test so saves and deletions from an earlier test don't carry over:
        // ORCL on port 1521 and SALES on port 1526.
        writeConfig(dir, tns("ORCL", 1521) + tns("SALES", 1526), SQLNET);
        // Servers found by an earlier discovery would be listed too.
        for (String f : new String[] { ".sdns.ora", "sdns.ora", "nnccj_state.txt" })
            new File(NamesGeneric.getOraNames(), f).delete();
    }

    @AfterEach
    void tearDown() throws Exception
    {
        // Closes the windows this test left, so the next test's window() can only find its own
        // frame.
        disposeAll();
        System.setProperty("user.dir", userDir);
    }

    /**
     * Builds one tnsnames.ora entry; tns("ORCL", 1521) gives ORCL.world with PORT = 1521 and SID =
     * ORCL, ending in a newline so entries can be concatenated.
     */
    static String tns(String name, int port)
    {
        return name + ".world = (DESCRIPTION = (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = "
            + port + "))(CONNECT_DATA = (SID = " + name + ")))\n";
    }

    /**
     * Only tnsnames.ora and sqlnet.ora vary between calls; listener.ora and names.ora always get
     * the fixed contents above.
     */
    static void writeConfig(String d, String tnsnames, String sqlnet) throws Exception
    {
        new File(d).mkdirs();
        write(d, "sqlnet.ora", sqlnet);
        write(d, "tnsnames.ora", tnsnames);
        write(d, "listener.ora", LISTENER);
        write(d, "names.ora", NAMES);
    }

    static void write(String d, String f, String text) throws Exception
    {
        UiKit.write(new File(d, f), text);
    }

    static String read(String d, String f) throws Exception
    {
        return UiKit.read(new File(d, f));
    }

    // ---- starting and driving the program

    /** Runs main with args in a thread of its own (it may stop on a modal dialog). */
    static void launch(String... args)
    {
        Thread t = new Thread(() -> NetApplication.main(args));
        // A daemon thread, so a main blocked on a modal dialog no test answers cannot keep the JVM
        // running.
        t.setDaemon(true);
        t.start();
    }

    /** Waits for the main window and its container. */
    void window() throws Exception
    {
        // Polls up to 400 times at 25 ms, about ten seconds, for a showing frame that has a
        // NetContainer among its direct components; the loop stops once c is set.
        for (int i = 0; i < 400 && c == null; i++) {
            for (Frame f : Frame.getFrames())
                if (f.isShowing())
                    for (Component k : f.getComponents())
                        if (k instanceof NetContainer) { frame = f; c = (NetContainer) k; }
            Thread.sleep(25);
        }
        assertNotNull(c, "main window");
        idle();
    }

    void start() throws Exception
    {
        launch();
        window();
    }

    /** Issues a command as the command adapter does, as an event (it may open a modal dialog). */
    void cmd(String label) throws Exception
    {
        // Posted to the event thread rather than run here, so a modal dialog the command opens
        // does not block the test thread that has to answer it.
        later(() -> c.commandIssued(new VTACommandEvent(c, label)));
    }

    /** Selects the tree item at the path of labels below the root, as a click does. */
    void select(String... path) throws Exception
    {
        HTreeItem it = item(path);
        // Also posted, because leaving a panel with invalid data opens a range-error dialog during
        // the selection.
        later(() -> c.tree.setSelectedItems(new HTreeItem[] { it }, 1, true));
    }

    HTreeItem item(String... path) throws Exception
    {
        // Starts at the first root; each label then picks the child with exactly that label, the
        // last one if labels repeat, and an unknown label gives null.
        HTreeItem it = children(null).get(0);
        for (String label : path) {
            HTreeItem found = null;
            for (HTreeItem k : children(it))
                if (k.getLabel().equals(label)) found = k;
            if (found == null) return null;
            it = found;
        }
        return it;
    }

    /** The labels below the tree item at path. */
    List<String> labels(String... path) throws Exception
    {
        List<String> l = new ArrayList<>();
        // With no path, these are the labels of the root's children, the four top-level items.
        for (HTreeItem k : children(item(path))) l.add(k.getLabel());
        return l;
    }

    @SuppressWarnings("unchecked")
    List<HTreeItem> children(HTreeItem it) throws Exception
    {
        // Reads the tree's private roots list, or an item's private children list, by reflection;
        // if these field names are missing, getDeclaredField throws NoSuchFieldException.
        Field f = (it == null) ? HTree.class.getDeclaredField("roots")
                               : HTreeItem.class.getDeclaredField("children");
        f.setAccessible(true);
        return (List<HTreeItem>) f.get(it == null ? c.tree : it);
    }

    String selected()
    {
        // Label of the first selected item; throws if nothing is selected.
        return c.tree.getSelectedItems()[0].getLabel();
    }

    /** Answers the directory dialog titled by key with d and its OK button. */
    static void chooseDirectory(String key, String okKey, String d) throws Exception
    {
        Dialog dlg = dialog(s(key));
        // The path goes into the dialog's first text field before its OK button is pressed by
        // localized label.
        type(dlg, 0, d);
        click(dlg, s(okKey));
    }

    /** Edit ▸ Delete on the selected item, answered with the button of answerKey. */
    void delete(String name, String answerKey) throws Exception
    {
        cmd(s("CNTDelete"));
        // The confirmation title is formatted with the item's name, so the dialog is found by that
        // exact title.
        click(dialog(NS.getString("CNTDeletePromptTitle", new Object[] { name })), s(answerKey));
    }

    /** A start, and SALES.world deleted. */
    void startWithoutSales() throws Exception
    {
        start();
        // Index 1 of the top-level items is the service names folder.
        select(labels().get(1), "SALES.world");
        delete("SALES.world", "CNTYes");
    }

    String title()
    {
        return frame.getTitle();
    }

    // ---- jobs

    @Test
    void startShowsTitleTreeMenusAndToolbar() throws Exception
    {
        start();
        // The title is the CNTApplication message with the configuration directory filled in.
        assertEquals(NS.getString("CNTApplication", new Object[] { dir }), title());
        List<String> top = labels();
        // Index 0 is the profile, 1 the services, 2 the listeners and 3 the Names servers; the
        // later asserts rely on this order.
        assertEquals(4, top.size(), top.toString());
        assertEquals(List.of("ORCL.world", "SALES.world"), labels(top.get(1)));
        assertEquals(List.of("LISTENER", "LISTENER2"), labels(top.get(2)));
        assertEquals(List.of("onames_test.world"), labels(top.get(3)));

        MenuBar bar = frame.getMenuBar();
        assertEquals(4, bar.getMenuCount());
        // Tools is the third of the four menus.
        Menu tools = bar.getMenu(2);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < tools.getItemCount(); i++) items.add(tools.getItem(i).getLabel());
        assertTrue(items.containsAll(List.of(s("SNCConnectMenu"), s("nnaDiscNS"), s("nnaReloadNS"),
                                             s("CNTServiceNameWizard"))), items.toString());
        assertTrue(List.of(frame.getComponents()).stream().anyMatch(k -> k instanceof ToolBar));
    }

    @Test
    void commentWarningDontShowAgainKeepsItAway() throws Exception
    {
        // A comment line in sqlnet.ora makes the program raise the comment warning before the main
        // window appears.
        write(dir, "sqlnet.ora", "# a comment\n" + SQLNET);
        launch();
        Dialog d = dialog(s("CNTCommentWarningTitle"));
        // Ticks every check box in the warning, the one that stops it showing again among them.
        for (Checkbox b : all(d, Checkbox.class)) edt(() -> b.setState(true));
        click(d, s("CNTYes"));
        window();
        // The choice is stored as CommentWarning=no in the scratch copy of NetProperties.
        assertEquals("no", new NetProperties().getProperty("CommentWarning"));

        edt(() -> frame.dispose());
        // Cleared so that window() searches for the new frame instead of returning the disposed
        // one.
        c = null;
        start();
        // The second start reads the same commented sqlnet.ora but shows no warning.
        assertNull(shown(titled(s("CNTCommentWarningTitle"))));
    }

    @Test
    void selectingShowsPanelsAndInvalidDataKeepsSelection() throws Exception
    {
        start();
        String svc = labels().get(1);
        select(labels().get(0));
        Component profile = c.activePanel;
        // The profile gets a panel of its own, not the root panel.
        assertNotSame(c.rootPanel, profile);
        select(svc, "ORCL.world");
        Component orcl = c.activePanel;
        assertNotSame(profile, orcl);
        assertTrue(orcl.isShowing() && orcl.getWidth() > 0);

        // An out-of-range port keeps the service selected.
        type(orcl, 1, "99999");
        select(svc, "SALES.world");
        // Leaving ORCL triggers the range check; after OK, the selection returns to ORCL and its
        // panel stays active.
        click(dialog(s("CNTRangeErrorTitle")), s("CNTOK"));
        assertEquals("ORCL.world", selected());
        assertSame(orcl, c.activePanel);
    }

    @Test
    void createAndDeleteListenersThenSave() throws Exception
    {
        start();
        String lsnr = labels().get(2);
        select(lsnr);
        cmd(s("CNTCreate"));
        Dialog d = dialog(s("LCCChooseName"));
        type(d, 0, "LSNR3");
        click(d, s("LCCOK"));
        // The new listener is added at the end of the list and selected.
        assertEquals(List.of("LISTENER", "LISTENER2", "LSNR3"), labels(lsnr));
        assertEquals("LSNR3", selected());

        // The new listener has no address yet, which its page refuses on leaving; deleting it
        // still moves on to its neighbour.
        delete("LSNR3", "CNTYes");
        // LSNR3 was last, so the selection moves to the listener before it.
        assertEquals("LISTENER2", selected());
        delete("LISTENER2", "CNTYes");
        assertEquals(List.of("LISTENER"), labels(lsnr));
        assertEquals("LISTENER", selected());

        cmd(s("CNTFileSave"));
        String ora = read(dir, "listener.ora");
        assertTrue(ora.contains("LISTENER"), ora);
        // LISTENER matches inside LISTENER2 as well, so only the absence checks tell the deleted
        // entries apart.
        assertFalse(ora.contains("LISTENER2") || ora.contains("LSNR3"), ora);
    }

    @Test
    void deleteServiceAnswerNoKeepsIt() throws Exception
    {
        start();
        String svc = labels().get(1);
        select(svc, "SALES.world");
        // Answering No leaves both services in place.
        delete("SALES.world", "CNTNo");
        assertEquals(List.of("ORCL.world", "SALES.world"), labels(svc));

        delete("SALES.world", "CNTYes");
        assertEquals(List.of("ORCL.world"), labels(svc));
        assertEquals("ORCL.world", selected());
    }

    @Test
    void saveAsWritesTheFilesThereAndSetsTheTitle() throws Exception
    {
        startWithoutSales();
        // A directory outside the starting one, so the copy can be told apart from the original
        // files.
        File other = tmp.resolve("other/network/admin").toFile();
        other.mkdirs();
        cmd(s("CNTFileSaveAs"));
        chooseDirectory("CNTSaveConfTitle", "CNTSave", other.getPath());
        // The title now shows the chosen path with a trailing separator.
        String o = other.getPath() + File.separator;
        assertEquals(NS.getString("CNTApplication", new Object[] { o }), title());
        for (String f : new String[] { "sqlnet.ora", "tnsnames.ora", "listener.ora" })
            assertTrue(new File(other, f).exists(), f);
        assertFalse(read(o, "tnsnames.ora").contains("SALES"));
        // Only Save As ran, so the starting directory still has SALES while the new copy does not.
        assertTrue(read(dir, "tnsnames.ora").contains("SALES"));
    }

    @Test
    void revertBringsBackTheSavedState() throws Exception
    {
        startWithoutSales();
        cmd(s("CNTFileDiscard"));
        // Discarding asks for confirmation first; Yes reloads both services from disk.
        click(dialog(s("CNTDiscardPromptTitle")), s("CNTYes"));
        assertEquals(List.of("ORCL.world", "SALES.world"), labels(labels().get(1)));
        // After a revert, the display returns to the root panel.
        assertSame(c.rootPanel, c.activePanel);
        // The tree and the display keep their places in the layout.
        assertTrue(c.sB.getHeight() > 100 && c.rootPanel.getWidth() > c.sB.getWidth());
    }

    @Test
    void openReadsAnotherDirectory() throws Exception
    {
        start();
        // Given with a trailing separator so the expected title matches the program's form.
        String o = tmp.resolve("second/network/admin").toString() + File.separator;
        writeConfig(o, tns("WINTER", 1530), SQLNET);
        cmd(s("CNTFileOpen"));
        chooseDirectory("CNTOpenConfTitle", "CNTOpen", o);
        assertEquals(NS.getString("CNTApplication", new Object[] { o }), title());
        assertEquals(List.of("WINTER.world"), labels(labels().get(1)));
        assertTrue(c.sB.getHeight() > 100 && c.rootPanel.getWidth() > c.sB.getWidth());
    }

    @Test
    void exitWithChangesAsksAndCancelKeepsTheWindow() throws Exception
    {
        startWithoutSales();
        cmd(s("CNTExit"));
        Dialog d = dialog(s("CNTSavePromptTitle"));
        for (String b : new String[] { "CNTSave", "CNTDiscard", "CNTCancel" })
            assertTrue(all(d, Button.class).stream().anyMatch(k -> k.getLabel().trim().equals(s(b))), b);
        click(d, s("CNTCancel"));
        assertTrue(frame.isShowing());
        assertTrue(read(dir, "tnsnames.ora").contains("SALES"));
    }

    @Test
    void testConnectivityReachesTheListeningAddress() throws Exception
    {
        // The server socket's port goes into ORCL's entry so the connection test has an address to
        // reach; try-with-resources closes it when the test ends.
        try (ServerSocket server = listen()) {
            write(dir, "tnsnames.ora", tns("ORCL", server.getLocalPort()));
            start();
            select(labels().get(1), "ORCL.world");
            cmd(s("SNCConnectMenu"));
            Dialog d = dialog(s("SNWConnDlgTle"));
            click(d, s("SNWConnDlgTstBtnLbl"));
            String text = "";
            // Polls the dialog's text area up to 200 times at 25 ms, about five seconds, for the
            // success message.
            for (int i = 0; i < 200 && !text.contains(s("SNWConnDlgSuccess")); i++) {
                text = find(d, TextArea.class).getText();
                Thread.sleep(25);
            }
            assertTrue(text.contains(s("SNWConnDlgSuccess")), text);
        }
    }

    @Test
    void serviceNameWizardFromToolsIsShownInTheTreeAndKeptBySave() throws Exception
    {
        start();
        cmd(s("CNTServiceNameWizard"));
        Dialog w = dialog(s("SNWEZTitle"));
        check(w, s("SNWSrvPanDeleteCB"));
        java.awt.List names = find(w, java.awt.List.class);
        // Selects the second name in the wizard's list; the asserts below expect it to be SALES.
        edt(() -> names.select(1));
        click(w, "Next >");
        // Next >, Yes and Finish are matched as literal labels, not looked up through s().
        click(dialog(Alert.class), "Yes");
        click(w, "Finish");
        // Finishing writes tnsnames.ora straight away, and the tree drops the service too.
        assertFalse(read(dir, "tnsnames.ora").contains("SALES"));
        assertEquals(List.of("ORCL.world"), labels(labels().get(1)));

        cmd(s("CNTFileSave"));
        // A later Save does not bring the service back.
        assertFalse(read(dir, "tnsnames.ora").contains("SALES"));
    }

    @Test
    void discoverGoesToTheNamesComponent() throws Exception
    {
        start();
        // The Names servers folder, the fourth top-level item.
        select(labels().get(3));
        cmd(s("nnaDiscNS"));
        click(dialog(s("nnaMessage")), s("nnaOk"));
        // setUp deletes .sdns.ora, so its presence here comes from this discovery.
        assertTrue(new File(NamesGeneric.getOraNames(), ".sdns.ora").exists());
    }

    @Test
    void helpAndAbout() throws Exception
    {
        start();
        cmd(s("CNTHelp"));
        NetHelp help = NetUtils.getHelpContext();
        assertTrue(help.helpFrame.isShowing());
        // The help page comes from the copy in the run directory.
        assertTrue(help.pane.getPage().toString().endsWith("help/net8asst.htm"));

        cmd(s("CNTAbout"));
        click(dialog(s("CNTAboutTitle")), s("CNTOK"));
        assertNull(shown(titled(s("CNTAboutTitle"))));
    }

    @Test
    void aDirectoryThatDoesNotExistIsAskedFor() throws Exception
    {
        File admin = new File(dir);
        File moved = tmp.resolve("moved").toFile();
        // With the start directory moved away, the program asks for one through the open dialog
        // before showing the main window.
        assertTrue(admin.renameTo(moved));
        try {
            String o = tmp.resolve("asked/network/admin").toString() + File.separator;
            writeConfig(o, tns("ASKED", 1521), SQLNET);
            launch();
            chooseDirectory("CNTOpenConfTitle", "CNTOpen", o);
            window();
            assertEquals(NS.getString("CNTApplication", new Object[] { o }), title());
            assertEquals(List.of("ASKED.world"), labels(labels().get(1)));
        } finally {
            // Moves the directory back whatever the asserts did.
            assertTrue(moved.renameTo(admin));
        }
    }
}
