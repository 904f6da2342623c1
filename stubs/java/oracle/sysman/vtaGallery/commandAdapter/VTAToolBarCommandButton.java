// Stand-in for the host framework's toolbar command button (oracle.sysman.vtaGallery.commandAdapter),
// which can't be had.
package oracle.sysman.vtaGallery.commandAdapter;

import java.awt.Image;

import oracle.ewt.toolBar.ToolBarItem;

/** A toolbar button whose click the VTACommandAdapter turns into its command. */
public class VTAToolBarCommandButton extends ToolBarItem {

    private final String command;

    public VTAToolBarCommandButton(String command, Image image) {
        super(image);
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}
