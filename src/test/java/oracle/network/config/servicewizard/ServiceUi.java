package oracle.network.config.servicewizard;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import oracle.network.config.container.NetApplication;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;

/**
 * Drives the service name screens from the test thread: the code under test runs on the event
 * thread, modal dialogs included, and is answered from here.
 */
public class ServiceUi
{
    public static final NetStrings NS = new NetStrings();

    /** A tnsnames.ora with a TCP entry, a two-address list, IPC, BEQ and an unhandled protocol. */
    public static final String TNSNAMES =
        "SALES.WORLD =\n"
        + "  (DESCRIPTION =\n"
        + "    (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1521))\n"
        + "    (CONNECT_DATA = (SID = ORCL))\n"
        + "  )\n\n"
        + "FAILOVER.WORLD =\n"
        + "  (DESCRIPTION =\n"
        + "    (ADDRESS_LIST =\n"
        + "      (ADDRESS = (PROTOCOL = TCP)(HOST = 127.0.0.1)(PORT = 1521))\n"
        + "      (ADDRESS = (PROTOCOL = TCP)(HOST = localhost)(PORT = 1526))\n"
        + "    )\n"
        + "    (CONNECT_DATA = (SID = PROD))\n"
        + "  )\n\n"
        + "LOCAL.WORLD =\n"
        + "  (DESCRIPTION =\n"
        + "    (ADDRESS = (PROTOCOL = IPC)(KEY = EXTPROC))\n"
        + "    (CONNECT_DATA = (SID = ORCL))\n"
        + "  )\n\n"
        + "BEQ.WORLD =\n"
        + "  (DESCRIPTION =\n"
        + "    (ADDRESS = (PROTOCOL = BEQ)(PROGRAM = oracle)(ARGV0 = oracleORCL)"
        + "(ARGS = '(DESCRIPTION=(LOCAL=YES)(ADDRESS=(PROTOCOL=BEQ)))'))\n"
        + "    (CONNECT_DATA = (SID = ORCL))\n"
        + "  )\n\n"
        + "DECNET.WORLD =\n"
        + "  (DESCRIPTION =\n"
        + "    (ADDRESS = (PROTOCOL = DECNET)(NODE = vax1)(OBJECT = orasrv))\n"
        + "    (CONNECT_DATA = (SID = ORCL))\n"
        + "  )\n";

    public static String s(String key)
    {
        return NS.getString(key);
    }

    /** A program start: the application, its frame (shown) and help. */
    public static NetApplication newApp() throws Exception
    {
        NetApplication app = new NetApplication();
        NetUtils.setApplication(app);
        NetUtils.setHelpContext(new NetHelp(app.getFrame()));
        Frame f = app.getFrame();
        edt(() -> { f.setSize(760, 560); f.setVisible(true); });
        return app;
    }

    public static void disposeAll() throws Exception
    {
        edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }

    public static void write(File f, String text) throws Exception
    {
        Files.write(f.toPath(), text.getBytes());
    }

    public static String read(File f) throws Exception
    {
        return new String(Files.readAllBytes(f.toPath()));
    }

    public static void edt(Runnable r) throws Exception
    {
        EventQueue.invokeAndWait(r);
    }

    public static <T> T call(Callable<T> c) throws Exception
    {
        AtomicReference<T> v = new AtomicReference<>();
        AtomicReference<Exception> e = new AtomicReference<>();
        EventQueue.invokeAndWait(() -> { try { v.set(c.call()); } catch (Exception x) { e.set(x); } });
        if (e.get() != null) throw e.get();
        return v.get();
    }

    /** Runs c as an event that may open a modal dialog; get() waits for its result. */
    public static <T> AtomicReference<T> later(Callable<T> c) throws Exception
    {
        AtomicReference<T> v = new AtomicReference<>();
        EventQueue.invokeLater(() -> { try { v.set(c.call()); } catch (Exception x) { throw new RuntimeException(x); } });
        idle();
        return v;
    }

    public static void idle() throws Exception
    {
        EventQueue.invokeAndWait(() -> { });
        Thread.sleep(30);
        EventQueue.invokeAndWait(() -> { });
    }

    public static <T> T await(AtomicReference<T> v) throws Exception
    {
        for (int i = 0; i < 200 && v.get() == null; i++) Thread.sleep(50);
        return v.get();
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
    public static <T extends Component> List<T> showing(Component root, Class<T> type)
    {
        List<T> l = new ArrayList<>();
        for (Component c : all(root))
            if (type.isInstance(c) && c.isShowing()) l.add(type.cast(c));
        return l;
    }

    public static void click(Component root, String label) throws Exception
    {
        for (Button b : showing(root, Button.class))
            if (b.getLabel().trim().equals(label.trim())) {
                later(() -> { b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())); return null; });
                return;
            }
        throw new AssertionError("no button " + label);
    }

    /** Selects a radio button by its label, as a mouse click does. */
    public static void check(Component root, String label) throws Exception
    {
        for (Checkbox c : showing(root, Checkbox.class))
            if (c.getLabel().trim().equals(label)) {
                later(() -> {
                    c.setState(true);
                    ItemEvent e = new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(), ItemEvent.SELECTED);
                    for (ItemListener l : c.getItemListeners()) l.itemStateChanged(e);
                    return null;
                });
                return;
            }
        throw new AssertionError("no radio button " + label);
    }

    public static TextField field(Component root, int i)
    {
        return showing(root, TextField.class).get(i);
    }

    public static void set(Component root, int i, String text) throws Exception
    {
        TextField f = field(root, i);
        edt(() -> f.setText(text));
    }

    /** Types text key by key: each key goes through the field's key listeners first (which may
     *  open a modal dialog). */
    public static void type(TextField f, String text) throws Exception
    {
        for (char ch : text.toCharArray())
            later(() -> {
                KeyEvent e = new KeyEvent(f, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ch);
                for (KeyListener l : f.getKeyListeners()) l.keyTyped(e);
                if (!e.isConsumed() && e.getKeyChar() != 0) f.setText(f.getText() + e.getKeyChar());
                return null;
            });
    }

    /** Waits for a showing dialog that passes p. */
    public static Dialog dialog(Predicate<Dialog> p) throws Exception
    {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isShowing() && p.test((Dialog) w))
                    return (Dialog) w;
            Thread.sleep(50);
        }
        throw new AssertionError("no such dialog");
    }

    public static Dialog dialog(String title) throws Exception
    {
        return dialog(d -> title.equals(d.getTitle()));
    }

    public static Dialog dialog(Class<?> type) throws Exception
    {
        return dialog(d -> type.isInstance(d));
    }

    public static boolean anyShowing(Class<?> type)
    {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing()) return true;
        return false;
    }

    /** The text of a dialog's message label. */
    public static String message(Dialog d) throws Exception
    {
        for (Component c : all(d))
            if (c.getClass().getSimpleName().equals("MultiLineLabel")) {
                java.lang.reflect.Field f = c.getClass().getDeclaredField("text");
                f.setAccessible(true);
                return (String) f.get(c);
            }
        return "";
    }

    /** Answers a one-button dialog (alert or error) and gives its message. */
    public static String answer(Dialog d, String button) throws Exception
    {
        String m = message(d);
        click(d, button);
        return m;
    }

    /** The wizard dialog: Next, Back, Finish and Cancel are its buttons. */
    public static Dialog wizard() throws Exception
    {
        return dialog(WizardDisplay.class);
    }

    /** A server socket on 127.0.0.1 at a port the screens take (1 to 32767). */
    public static java.net.ServerSocket listen() throws Exception
    {
        int start = 10000 + new java.util.Random().nextInt(20000);
        for (int port = start; ; port++) {
            try {
                return new java.net.ServerSocket(port, 5, java.net.InetAddress.getByName("127.0.0.1"));
            }
            catch (java.io.IOException busy) {
                if (port > 32767) throw busy;
            }
        }
    }

    /** A port of this machine where nothing listens. */
    public static int closedPort() throws Exception
    {
        try (java.net.ServerSocket s = listen()) { return s.getLocalPort(); }
    }

    /** Runs the connection test in its dialog with a user name and gives the result text. */
    public static String runTest(String user) throws Exception
    {
        Dialog d = dialog(TestConnDialog.class);
        set(d, 0, user);
        set(d, 1, "secret");
        click(d, s("SNWConnDlgTstBtnLbl"));
        TextArea a = showing(d, TextArea.class).get(0);
        String text = call(a::getText);
        click(d, s("SNWConnDlgOKBtnLbl"));
        return text;
    }
}
