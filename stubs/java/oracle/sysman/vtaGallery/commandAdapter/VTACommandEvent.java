// Stand-in for the host framework's command event (oracle.sysman.vtaGallery.commandAdapter),
// which can't be had.
package oracle.sysman.vtaGallery.commandAdapter;

import java.util.EventObject;

/** A command issued from a menu item or toolbar button (the source). */
public class VTACommandEvent extends EventObject {

    private final String command;

    public VTACommandEvent(Object source, String command) {
        super(source);
        this.command = command;
    }

    /** The command string of the item that was activated. */
    public String getCommand() {
        return command;
    }
}
