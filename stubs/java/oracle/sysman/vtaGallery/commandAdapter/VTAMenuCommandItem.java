// Stand-in for the host framework's menu command item (oracle.sysman.vtaGallery.commandAdapter),
// which can't be had.
package oracle.sysman.vtaGallery.commandAdapter;

import java.awt.MenuItem;

/** A menu item whose selection the VTACommandAdapter turns into its command. */
public class VTAMenuCommandItem extends MenuItem {

    public VTAMenuCommandItem(String label, String command) {
        super(label);
        setActionCommand(command);
    }
}
