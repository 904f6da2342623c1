package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import oracle.ewt.EwtPanel;
import oracle.network.config.component.NetVector;
import oracle.network.config.container.NetApplication;
import oracle.network.config.container.NetGetDirectory;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Runs the names component as the container does (on the event thread, in the main frame, with
 * TNS_ADMIN's directory) and drives its AWT screens and modal dialogs from the test thread.
 */
abstract class NamesUi
{
    static final NetStrings NS = new NetStrings();
    String dir;
    File names;
    NetApplication app;
    Frame frame;
    NamesComponent comp;
    NetVector objects;
    String helpShown;

    static String s(String key) { return NS.getString(key); }

    @BeforeEach
    void clean() throws Exception
    {
        dir = new NetGetDirectory().getDirectory();
        new File(dir).mkdirs();
        new File(dir, "names.ora").delete();
        names = new File(NamesGeneric.getOraNames());
        names.mkdirs();
        for (String f : new String[] {".sdns.ora", "sdns.ora", "nnccj_state.txt"})
            new File(names, f).delete();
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
        NetUtils.setHelpContext(new NetHelp(frame) {
            public void show(String page) { helpShown = page; }
        });
        edt(() -> { frame.setSize(760, 560); frame.setVisible(true); });
    }

    @AfterEach
    void close() throws Exception
    {
        edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }

    void writeNamesOra(String text) throws Exception
    {
        Files.write(new File(dir, "names.ora").toPath(), text.getBytes());
    }

    String namesOra() throws Exception
    {
        return new String(Files.readAllBytes(new File(dir, "names.ora").toPath()));
    }

    /** A new component (a program start) and its server list for the directory. */
    void start() throws Exception
    {
        comp = call(() -> new NamesComponent(app));
        objects = call(() -> comp.getObjects(dir));
    }

    /** Selects a server in the tree; the admin panel goes in the frame's centre. */
    EwtPanel select(String name) throws Exception
    {
        AtomicReference<EwtPanel> p = new AtomicReference<>();
        later(() -> {
            p.set(comp.activateObject(name));
            frame.add(p.get(), BorderLayout.CENTER);
            frame.validate();
        });
        for (int i = 0; i < 200 && p.get() == null; i++) Thread.sleep(50);
        idle();
        return p.get();
    }

    /** File ▸ Save; a popup instead fails with its message. */
    void save() throws Exception
    {
        AtomicReference<Boolean> ok = new AtomicReference<>();
        later(() -> ok.set(comp.saveObjects(dir)));
        for (Window w : Window.getWindows())
            if (w instanceof NamesDialog && w.isShowing())
                throw new AssertionError("save: " + ((Dialog) w).getTitle() + ": " + message((Dialog) w));
        if (!Boolean.TRUE.equals(ok.get())) throw new AssertionError("not saved");
    }

    List<String> listed()
    {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) l.add(objects.elementAt(i).toString());
        return l;
    }

    static void edt(Runnable r) throws Exception
    {
        EventQueue.invokeAndWait(r);
    }

    static <T> T call(Callable<T> c) throws Exception
    {
        AtomicReference<T> v = new AtomicReference<>();
        AtomicReference<Exception> e = new AtomicReference<>();
        EventQueue.invokeAndWait(() -> { try { v.set(c.call()); } catch (Exception x) { e.set(x); } });
        if (e.get() != null) throw e.get();
        return v.get();
    }

    /** Runs r as an event (it may open a modal dialog) and waits until the queue is idle. */
    static void later(Runnable r) throws Exception
    {
        EventQueue.invokeLater(r);
        idle();
    }

    static void idle() throws Exception
    {
        EventQueue.invokeAndWait(() -> { });
        Thread.sleep(30);
        EventQueue.invokeAndWait(() -> { });
    }

    static List<Component> all(Component c)
    {
        List<Component> l = new ArrayList<>();
        l.add(c);
        if (c instanceof Container)
            for (Component k : ((Container) c).getComponents()) l.addAll(all(k));
        return l;
    }

    /** The showing components of a type under root, in layout order. */
    static <T extends Component> List<T> showing(Component root, Class<T> type)
    {
        List<T> l = new ArrayList<>();
        for (Component c : all(root))
            if (type.isInstance(c) && c.isShowing()) l.add(type.cast(c));
        return l;
    }

    static Button button(Component root, String label)
    {
        for (Button b : showing(root, Button.class))
            if (b.getLabel().equals(label)) return b;
        throw new AssertionError("no button " + label);
    }

    static void click(Component root, String label) throws Exception
    {
        Button b = button(root, label);
        later(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
    }

    /** Selects a radio button or check box by its label, as a mouse click does. */
    static void check(Component root, String label, boolean on) throws Exception
    {
        check(root, label, on, 0);
    }

    /** The same for the n-th (from 0) check box of that label. */
    static void check(Component root, String label, boolean on, int n) throws Exception
    {
        for (Checkbox c : showing(root, Checkbox.class))
            if (c.getLabel().equals(label) && n-- == 0) {
                later(() -> {
                    c.setState(on);
                    ItemEvent e = new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(),
                        on ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
                    for (ItemListener l : c.getItemListeners()) l.itemStateChanged(e);
                });
                return;
            }
        throw new AssertionError("no check box " + label);
    }

    static void choose(Choice c, String item) throws Exception
    {
        later(() -> {
            c.select(item);
            ItemEvent e = new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED);
            for (ItemListener l : c.getItemListeners()) l.itemStateChanged(e);
        });
    }

    static TextField field(Component root, int i)
    {
        return showing(root, TextField.class).get(i);
    }

    static void type(Component root, int i, String text) throws Exception
    {
        TextField f = field(root, i);
        edt(() -> f.setText(text));
    }

    /** Waits for a showing dialog whose title starts with title. */
    static Dialog dialog(String title) throws Exception
    {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle() != null
                    && ((Dialog) w).getTitle().startsWith(title))
                    return (Dialog) w;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog " + title);
    }

    /** The message of a NamesDialog. */
    static String message(Dialog d) throws Exception
    {
        for (Component c : all(d))
            if (c.getClass().getSimpleName().equals("MultiLineLabel")) {
                java.lang.reflect.Field f = c.getClass().getDeclaredField("text");
                f.setAccessible(true);
                return (String) f.get(c);
            }
        return "";
    }

    /** Answers the popup titled title with OK and gives its message. */
    static String popup(String title) throws Exception
    {
        Dialog d = dialog(title);
        String m = message(d);
        click(d, s("nnaOk"));
        return m;
    }

    /** The text of the status line. */
    String status()
    {
        for (Component c : frame.getComponents())
            if (c instanceof java.awt.Label) return ((java.awt.Label) c).getText();
        return null;
    }
}
