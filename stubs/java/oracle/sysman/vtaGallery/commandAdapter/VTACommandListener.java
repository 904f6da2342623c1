// Stand-in for the host framework's command listener (oracle.sysman.vtaGallery.commandAdapter),
// which can't be had.
package oracle.sysman.vtaGallery.commandAdapter;

import java.util.EventListener;

/** Told, on the AWT event thread, of each command issued from a menu item or toolbar button. */
public interface VTACommandListener extends EventListener {

    public void commandIssued(VTACommandEvent e);
}
