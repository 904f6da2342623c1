package oracle.network.config.names;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import oracle.ewt.EwtPanel;
import oracle.ewt.tabPanel.TabPanel;
import oracle.network.config.UiKit;
import oracle.network.config.component.NetVector;
import oracle.network.config.container.NetApplication;
import oracle.network.config.container.NetGetDirectory;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Runs the names component as the container does (on the event thread, in the main frame, with
 * TNS_ADMIN's directory) and drives its AWT screens and modal dialogs from the test thread.
 */
abstract class NamesUi extends UiKit
{
    /**
     * Looked up once. Both NS1 and the wizard's addresses use this host.
     */
    static final String HOST = NamesGeneric.getLocalHost();
    /** names.ora of the server ns1 on this machine. */
    static final String NS1 = "names.server_name=ns1\n"
        + "names.addresses=(ADDRESS=(PROTOCOL=tcp)(HOST=" + HOST + ")(PORT=1580))\n";
    String dir;
    File names;
    NetApplication app;
    Frame frame;
    NamesComponent comp;
    NetVector objects;
    NamesAdmin admin;
    String helpShown;

    @BeforeEach
    void clean() throws Exception
    {
        // The directory that names.ora lives in. Removing names.ora and the sdns files below makes
        // each test a first run.
        dir = new NetGetDirectory().getDirectory();
        new File(dir).mkdirs();
        new File(dir, "names.ora").delete();
        names = new File(NamesGeneric.getOraNames());
        names.mkdirs();
        for (String f : new String[] {".sdns.ora", "sdns.ora", "nnccj_state.txt"})
            new File(names, f).delete();
        // Each test starts with no new-server flag and with serverSet cleared.
        NamesGeneric.setNewServerConfig(false);
        nnccj.serverSet = false;
        newApp();
    }

    /** A program start: a new application, its frame and help. */
    void newApp() throws Exception
    {
        app = new NetApplication();
        frame = app.getFrame();
        NetUtils.setApplication(app);
        // Help records the requested page instead of showing it.
        NetUtils.setHelpContext(new NetHelp(frame) {
            public void show(String page) { helpShown = page; }
        });
        // A fixed frame size keeps the wizard's text-fit checks repeatable.
        edt(() -> { frame.setSize(760, 560); frame.setVisible(true); });
    }

    @AfterEach
    void close() throws Exception
    {
        disposeAll();
    }

    void writeNamesOra(String text) throws Exception
    {
        write(new File(dir, "names.ora"), text);
    }

    String namesOra() throws Exception
    {
        return read(new File(dir, "names.ora"));
    }

    /** A new component (a program start) and its server list for the directory. */
    void start() throws Exception
    {
        // call waits on the event thread for the result. That only works when no modal popup
        // opens.
        comp = call(() -> new NamesComponent(app));
        objects = call(() -> comp.getObjects(dir));
    }

    /** A program start and ns1 selected: its admin panel. */
    void open() throws Exception
    {
        start();
        admin = (NamesAdmin) select("ns1");
    }

    /** Selects a server in the tree; the admin panel goes in the frame's centre. */
    EwtPanel select(String name) throws Exception
    {
        return activate(frame, comp, name);
    }

    /** Shows tab i of a category panel. */
    static Component tab(Component category, int i) throws Exception
    {
        TabPanel tp = showing(category, TabPanel.class).get(0);
        // The page is selected on the event thread, and its panel is returned for field lookups.
        later(() -> tp.getPage(i).setSelected(true));
        return tp.getPage(i).getPanel();
    }

    /** File ▸ Save; a popup instead fails with its message. */
    void save() throws Exception
    {
        AtomicReference<Boolean> ok = new AtomicReference<>();
        // Run later, because a failing save raises a modal popup that would block a waiting call.
        later(() -> ok.set(comp.saveObjects(dir)));
        // Any names dialog that shows means the save reported an error.
        Dialog d = shown(NamesDialog.class::isInstance);
        if (d != null) throw new AssertionError("save: " + d.getTitle() + ": " + message(d));
        // Anything but TRUE fails, including no result at all.
        if (!Boolean.TRUE.equals(ok.get())) throw new AssertionError("not saved");
    }

    /** Answers the popup titled title with OK and gives its message. */
    static String popup(String title) throws Exception
    {
        return answer(dialog(title), s("nnaOk"));
    }

    /** The text of the status line. */
    String status()
    {
        // The status line is the frame's first direct Label child.
        for (Component c : frame.getComponents())
            if (c instanceof java.awt.Label) return ((java.awt.Label) c).getText();
        return null;
    }
}
