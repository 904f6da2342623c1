package oracle.network.config.profile;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import oracle.network.config.UiKit;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetUtils;
import oracle.sysman.vtaFramework.VTAWebApplication;

/**
 * Drives the sqlnet.ora panels as the container does (NetProfileComponent) and as a user does
 * (fields found by their labels, buttons and choices fired with their events).
 */
public class ProfileKit extends UiKit
{
    public final VTAWebApplication app = new VTAWebApplication();
    public final NetProfileComponent comp;
    public Container panel;

    public ProfileKit()
    {
        // Help from any panel goes through this context, on the application's frame.
        NetUtils.setHelpContext(new NetHelp(app.getFrame()));
        comp = new NetProfileComponent(app);
    }

    /** Loads dir/sqlnet.ora the way the container does and returns the profile panel. */
    public Container load(Path dir)
    {
        // The directory is passed with a trailing separator, as the container passes it.
        comp.getObjects(dir + File.separator);
        // Activating with no object gives the top profile panel, which every lookup searches.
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

    public <T> T one(Class<T> k)
    {
        return find(panel, k);
    }

    /** The component placed right after the label of the given key, within scope. */
    public static Component after(Component scope, String key)
    {
        // Matched by prefix, so a label with more text after the key's string still counts; the
        // first such label wins.
        String text = NS.getString(key);
        for (Label l : all(scope, Label.class))
            if (l.getText().startsWith(text)) {
                Container p = l.getParent();
                java.util.List<Component> kids = Arrays.asList(p.getComponents());
                // The field is the label's next sibling in the same parent. A label that is last
                // in its parent throws IndexOutOfBoundsException.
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

    /** Presses the first button labelled with the key's string within scope. */
    public static void press(Component scope, String key)
    {
        String label = NS.getString(key);
        for (Button b : all(scope, Button.class))
            if (b.getLabel().equals(label)) {
                // Listeners are called directly on this thread, so the button's work is done when
                // press returns.
                for (ActionListener l : b.getActionListeners())
                    l.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
                return;
            }
        throw new AssertionError("no button " + label);
    }

    /** Selects item in list, then presses the button of key. */
    public static void move(Component scope, List list, String item, String key)
    {
        // The item must be in the list, since indexOf gives -1 otherwise.
        list.select(items(list).indexOf(item));
        press(scope, key);
    }
}
