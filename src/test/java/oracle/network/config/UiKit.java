package oracle.network.config;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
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

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.network.config.component.NetComponent;
import oracle.network.config.component.NetVector;
import oracle.network.config.container.NetStrings;

/**
 * What the screen tests share: code under test runs on the event thread, where it may open a modal
 * dialog, and the test thread finds components by type and label, fires their events as a user
 * does, and answers the dialogs. The package kits extend it with what is their own.
 */
public class UiKit
{
    public static final NetStrings NS = new NetStrings();

    public static String s(String key)
    {
        return NS.getString(key);
    }

    // ---- the event thread

    public static void edt(Runnable r) throws Exception
    {
        EventQueue.invokeAndWait(r);
    }

    public static <T> T call(Callable<T> c) throws Exception
    {
        AtomicReference<T> v = new AtomicReference<>();
        AtomicReference<Exception> e = new AtomicReference<>();
        // Exceptions thrown by c on the event thread are caught there and rethrown on this thread.
        EventQueue.invokeAndWait(() -> { try { v.set(c.call()); } catch (Exception x) { e.set(x); } });
        if (e.get() != null) throw e.get();
        return v.get();
    }

    /** Runs r as an event (it may open a modal dialog) and waits until the queue is idle. */
    public static void later(Runnable r) throws Exception
    {
        // invokeLater rather than invokeAndWait: a modal dialog opened by r blocks r until it is
        // answered, which would hang the test thread.
        EventQueue.invokeLater(r);
        // When r opens a modal dialog, the queue still goes idle while r is blocked, so this
        // returns before r finishes.
        idle();
    }

    /** The same for c; await() gives its result once it has returned. */
    public static <T> AtomicReference<T> later(Callable<T> c) throws Exception
    {
        AtomicReference<T> v = new AtomicReference<>();
        // A failure is rethrown on the event thread, so v stays null and await gives null after
        // its wait.
        later(() -> { try { v.set(c.call()); } catch (Exception x) { throw new RuntimeException(x); } });
        return v;
    }

    /**
     * The first empty task waits for events already queued. The pause and the second task catch
     * events those events posted.
     */
    public static void idle() throws Exception
    {
        EventQueue.invokeAndWait(() -> { });
        Thread.sleep(50);
        EventQueue.invokeAndWait(() -> { });
    }

    public static <T> T await(AtomicReference<T> v) throws Exception
    {
        // Waits up to 200 × 50 ms = 10 s and then gives null without throwing. A result of null
        // cannot be told from no result.
        for (int i = 0; i < 200 && v.get() == null; i++) Thread.sleep(50);
        return v.get();
    }

    public static void disposeAll() throws Exception
    {
        // Closes every window, including any left by earlier tests.
        edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
    }

    public static void write(File f, String text) throws Exception
    {
        // Both write and read use the platform default charset.
        Files.write(f.toPath(), text.getBytes());
    }

    public static String read(File f) throws Exception
    {
        return new String(Files.readAllBytes(f.toPath()));
    }

    /** The names of a component's objects, as its tree lists them. */
    public static List<String> names(NetVector objects)
    {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) l.add(objects.elementAt(i).toString());
        return l;
    }

    /** Selects o in the tree as the container does: comp's panel for it goes in the frame's centre. */
    public static EwtPanel activate(Frame frame, NetComponent comp, Object o) throws Exception
    {
        AtomicReference<EwtPanel> p = new AtomicReference<>();
        later(() -> {
            // Runs as an event, since activating may open a modal dialog.
            p.set(comp.activateObject(o));
            frame.add(p.get(), BorderLayout.CENTER);
            frame.validate();
        });
        await(p);
        idle();
        return p.get();
    }

    // ---- components

    /** root and all the components under it, in layout order. */
    public static List<Component> all(Component root)
    {
        List<Component> l = new ArrayList<>();
        l.add(root);
        if (root instanceof Container)
            for (Component k : ((Container) root).getComponents()) l.addAll(all(k));
        return l;
    }

    public static <T> List<T> all(Component root, Class<T> type)
    {
        List<T> l = new ArrayList<>();
        for (Component c : all(root)) if (type.isInstance(c)) l.add(type.cast(c));
        return l;
    }

    public static <T> T find(Component root, Class<T> type)
    {
        // Throws IndexOutOfBoundsException when there is none.
        return all(root, type).get(0);
    }

    /** The showing components of a type under root, in layout order. */
    public static <T extends Component> List<T> showing(Component root, Class<T> type)
    {
        List<T> l = new ArrayList<>();
        // Components in hidden panels do not count, so indices refer only to what is on screen.
        for (T c : all(root, type)) if (c.isShowing()) l.add(c);
        return l;
    }

    /** The i-th showing text field under root. */
    public static TextField field(Component root, int i)
    {
        return showing(root, TextField.class).get(i);
    }

    /** Sets the text of the i-th showing text field under root. */
    public static void type(Component root, int i, String text) throws Exception
    {
        TextField f = field(root, i);
        // setText sends no key events, so the field's key listeners do not run; type(TextField,
        // String) runs them.
        edt(() -> f.setText(text));
    }

    /** Types text key by key: each key goes through the field's key listeners first (which may
     *  open a modal dialog). */
    public static void type(TextField f, String text) throws Exception
    {
        for (char ch : text.toCharArray())
            later(() -> {
                // A KEY_TYPED event must carry VK_UNDEFINED as its key code.
                KeyEvent e = new KeyEvent(f, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ch);
                for (KeyListener l : f.getKeyListeners()) l.keyTyped(e);
                // A listener may consume the key or set its char to 0 to drop it. Otherwise the
                // char goes at the end of the text, whatever the caret position.
                if (!e.isConsumed() && e.getKeyChar() != 0) f.setText(f.getText() + e.getKeyChar());
            });
    }

    /** The first showing button under root labelled label (blanks around it aside). */
    public static Button button(Component root, String label)
    {
        for (Button b : showing(root, Button.class))
            if (b.getLabel().trim().equals(label.trim())) return b;
        throw new AssertionError("no button " + label);
    }

    public static void click(Component root, String label) throws Exception
    {
        Button b = button(root, label);
        // Sent as an event because the action may open a modal dialog.
        later(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand())));
    }

    /** Selects a radio button or check box by its label, as a mouse click does. */
    public static void check(Component root, String label) throws Exception
    {
        check(root, label, 0);
    }

    /** The same for the n-th (from 0) showing one of that label. */
    public static void check(Component root, String label, int n) throws Exception
    {
        for (Checkbox c : showing(root, Checkbox.class))
            if (c.getLabel().trim().equals(label.trim()) && n-- == 0) {
                check(c, true);
                return;
            }
        throw new AssertionError("no check box " + label);
    }

    /** Sets or clears c as a mouse click does: its item listeners hear of it. */
    public static void check(Checkbox c, boolean on) throws Exception
    {
        later(() -> {
            // setState fires no item event, so the listeners are called here.
            c.setState(on);
            ItemEvent e = new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(),
                on ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
            for (ItemListener l : c.getItemListeners()) l.itemStateChanged(e);
        });
    }

    /** Selects item in c, as the user does. */
    public static void choose(Choice c, String item) throws Exception
    {
        later(() -> {
            // select fires no item event either.
            c.select(item);
            ItemEvent e = new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED);
            for (ItemListener l : c.getItemListeners()) l.itemStateChanged(e);
        });
    }

    // ---- dialogs

    /** A showing dialog that passes p, or null. */
    public static Dialog shown(Predicate<Dialog> p)
    {
        for (Window w : Window.getWindows())
            if (w instanceof Dialog && w.isShowing() && p.test((Dialog) w))
                return (Dialog) w;
        return null;
    }

    /** Waits for a showing dialog that passes p. */
    public static Dialog dialog(Predicate<Dialog> p) throws Exception
    {
        // Polls for up to 200 × 50 ms = 10 s.
        for (int i = 0; i < 200; i++) {
            Dialog d = shown(p);
            if (d != null) return d;
            Thread.sleep(50);
        }
        throw new AssertionError("no such dialog");
    }

    /** Waits for a showing dialog whose title starts with title. */
    public static Dialog dialog(String title) throws Exception
    {
        return dialog(titled(title));
    }

    public static Dialog dialog(Class<?> type) throws Exception
    {
        return dialog(d -> type.isInstance(d));
    }

    public static Predicate<Dialog> titled(String title)
    {
        // Matches by prefix; a dialog with no title never matches.
        return d -> d.getTitle() != null && d.getTitle().startsWith(title);
    }

    /** The message of a dialog: its multi-line label, or its labels joined. */
    public static String message(Dialog d) throws Exception
    {
        StringBuilder b = new StringBuilder();
        for (Component c : all(d)) {
            if (c instanceof MultiLineLabel) {
                // Reads the library's private field, so this relies on it being named "text".
                java.lang.reflect.Field f = MultiLineLabel.class.getDeclaredField("text");
                f.setAccessible(true);
                return (String) f.get(c);
            }
            // Labels are joined with nothing between them.
            if (c instanceof Label) b.append(((Label) c).getText());
        }
        return b.toString();
    }

    /** Answers a dialog with its button and gives its message. */
    public static String answer(Dialog d, String button) throws Exception
    {
        // The message is read first because the click may close the dialog.
        String m = message(d);
        click(d, button);
        return m;
    }

    /**
     * Runs the job on this thread while another thread waits for the modal dialog it opens, keeps
     * the dialog and closes it; null if no dialog showed within the job.
     */
    public static Dialog closingDialog(Runnable job)
    {
        AtomicReference<Dialog> seen = new AtomicReference<Dialog>();
        Thread closer = new Thread(() -> {
            while (seen.get() == null && !Thread.currentThread().isInterrupted()) {
                // Any showing modal dialog counts, including one already open before the job
                // started.
                Dialog d = shown(Dialog::isModal);
                if (d != null) {
                    seen.set(d);
                    try {
                        // Disposing the modal dialog releases the job's blocked show call, so the
                        // job can go on.
                        EventQueue.invokeAndWait(d::dispose);
                    } catch (Exception e) { }
                }
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            }
        });
        closer.start();
        job.run();
        // A dialog that opens after the job returns is not closed.
        closer.interrupt();
        return seen.get();
    }

    // ---- the network

    /** A server socket on 127.0.0.1 at a port the screens take (1 to 32767). */
    public static java.net.ServerSocket listen() throws Exception
    {
        // Starts at a random port from 10000 to 29999 and tries each port above it in turn. Once a
        // port past 32767 fails, that failure is thrown.
        int start = 10000 + new java.util.Random().nextInt(20000);
        for (int port = start; ; port++) {
            try {
                // Backlog of 5, bound to the loopback address only.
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
        // The socket is closed on return, so nothing holds the port afterwards.
        try (java.net.ServerSocket s = listen()) { return s.getLocalPort(); }
    }
}
