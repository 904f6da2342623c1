// Stand-in for the host framework's command adapter (oracle.sysman.vtaGallery.commandAdapter),
// which can't be had: it puts a view's menus and toolbar on the application's frame and turns
// their use into commands.
package oracle.sysman.vtaGallery.commandAdapter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.vtaFramework.VTAWebApplication;

/**
 * Puts the menus on the frame's menu bar (in the order given) and the toolbar at the top of the
 * frame. Selecting an enabled VTAMenuCommandItem or clicking an enabled VTAToolBarCommandButton
 * calls commandIssued on every listener, with the item's command.
 */
public class VTACommandAdapter {

    private final Frame frame;
    private final Vector<VTACommandListener> listeners = new Vector<>();

    public VTACommandAdapter(VTAWebApplication app) {
        frame = app.getFrame();
    }

    public void addMenus(Menu[] menus) {
        MenuBar bar = frame.getMenuBar();
        if (bar == null) {
            bar = new MenuBar();
            frame.setMenuBar(bar);
        }
        for (int i = 0; i < menus.length; i++) {
            hookMenu(menus[i]);
            bar.add(menus[i]);
        }
    }

    private void hookMenu(Menu menu) {
        for (int i = 0; i < menu.getItemCount(); i++) {
            MenuItem item = menu.getItem(i);
            if (item instanceof VTAMenuCommandItem) {
                // AWT sends no action for a disabled menu item.
                item.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        issue(e.getSource(), e.getActionCommand());
                    }
                });
            }
        }
    }

    public void addToolBar(ToolBar toolBar) {
        Component[] items = toolBar.getComponents();
        for (int i = 0; i < items.length; i++) {
            if (items[i] instanceof VTAToolBarCommandButton) {
                final VTAToolBarCommandButton button = (VTAToolBarCommandButton) items[i];
                // A disabled ToolBarItem passes on no clicks.
                button.addMouseListener(new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        issue(button, button.getCommand());
                    }
                });
            }
        }
        frame.add(toolBar, BorderLayout.NORTH);
        frame.validate();
    }

    public void addCommandListener(VTACommandListener l) {
        listeners.addElement(l);
    }

    private void issue(Object source, String command) {
        VTACommandEvent e = new VTACommandEvent(source, command);
        for (VTACommandListener l : new Vector<>(listeners)) {
            l.commandIssued(e);
        }
    }
}
