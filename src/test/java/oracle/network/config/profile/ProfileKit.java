package oracle.network.config.profile;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.sysman.vtaFramework.VTAWebApplication;

/**
 * Drives the sqlnet.ora panels as the container does (NetProfileComponent) and as a user does
 * (fields found by their labels, buttons and choices fired with their events).
 */
public class ProfileKit
{
    public static final NetStrings NS = new NetStrings();

    public final VTAWebApplication app = new VTAWebApplication();
    public final NetProfileComponent comp;
    public Container panel;

    public ProfileKit()
    {
        NetUtils.setHelpContext(new NetHelp(app.getFrame()));
        comp = new NetProfileComponent(app);
    }

    /** Loads dir/sqlnet.ora the way the container does and returns the profile panel. */
    public Container load(Path dir)
    {
        comp.getObjects(dir + File.separator);
        panel = (Container)comp.activateObject(null);
        return panel;
    }

    public static Path write(Path dir, String text) throws Exception
    {
        Files.writeString(dir.resolve("sqlnet.ora"), text);
        return dir;
    }

    public static String read(Path dir) throws Exception
    {
        return Files.readString(dir.resolve("sqlnet.ora"));
    }

    public static void disposeAll()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    public static <T> java.util.List<T> all(Component c, Class<T> k)
    {
        java.util.List<T> out = new ArrayList<T>();
        collect(c, k, out);
        return out;
    }

    private static <T> void collect(Component c, Class<T> k, java.util.List<T> out)
    {
        if (k.isInstance(c))
            out.add(k.cast(c));
        if (c instanceof Container)
            for (Component x : ((Container)c).getComponents())
                collect(x, k, out);
    }

    public <T> T one(Class<T> k)
    {
        return all(panel, k).get(0);
    }

    /** The component placed right after the label of the given key, within scope. */
    public static Component after(Component scope, String key)
    {
        String text = NS.getString(key);
        for (Label l : all(scope, Label.class))
            if (l.getText().startsWith(text)) {
                Container p = l.getParent();
                java.util.List<Component> kids = Arrays.asList(p.getComponents());
                return kids.get(kids.indexOf(l) + 1);
            }
        throw new AssertionError("no label " + text);
    }

    public static TextField text(Component scope, String key)
    {
        return (TextField)after(scope, key);
    }

    public static Choice choice(Component scope, String key)
    {
        return (Choice)after(scope, key);
    }

    public static Checkbox box(Component scope, String key)
    {
        return (Checkbox)after(scope, key);
    }

    public static java.util.List<String> items(List list)
    {
        return Arrays.asList(list.getItems());
    }

    public static void choose(Choice c, String item)
    {
        c.select(item);
        for (ItemListener l : c.getItemListeners())
            l.itemStateChanged(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
    }

    /** Presses the first button labelled with the key's string within scope. */
    public static void press(Component scope, String key)
    {
        String label = NS.getString(key);
        for (Button b : all(scope, Button.class))
            if (b.getLabel().equals(label)) {
                for (ActionListener l : b.getActionListeners())
                    l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
                return;
            }
        throw new AssertionError("no button " + label);
    }

    /** Selects item in list, then presses the button of key. */
    public static void move(Component scope, List list, String item, String key)
    {
        list.select(items(list).indexOf(item));
        press(scope, key);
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
                for (Window w : Window.getWindows())
                    if (w instanceof Dialog && w.isShowing() && ((Dialog)w).isModal()) {
                        seen.set((Dialog)w);
                        try {
                            EventQueue.invokeAndWait(w::dispose);
                        } catch (Exception e) { }
                    }
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            }
        });
        closer.start();
        job.run();
        closer.interrupt();
        return seen.get();
    }

    /** The message of a dialog of the program (the text of its MultiLineLabel). */
    public static String dialogText(Dialog d) throws Exception
    {
        MultiLineLabel l = all(d, MultiLineLabel.class).get(0);
        java.lang.reflect.Field f = MultiLineLabel.class.getDeclaredField("text");
        f.setAccessible(true);
        return (String)f.get(l);
    }
}
