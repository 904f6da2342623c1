// Stand-in for the host framework's application class (oracle.sysman.vtaFramework.VTAWebApplication),
// which can't be had: the main Frame and the applet-style members the program calls.
package oracle.sysman.vtaFramework;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Owns the application's main Frame (BorderLayout): the toolbar goes at the top (NORTH, put
 * there by the command adapter), the view in the middle (CENTER) and a status line at the
 * bottom (SOUTH). The frame is built hidden; the starter places the view and shows it.
 */
public class VTAWebApplication {

    private final Frame frame;
    private final Label status;

    public VTAWebApplication() {
        frame = new Frame();
        frame.setLayout(new BorderLayout());
        status = new Label("");
        frame.add(status, BorderLayout.SOUTH);
    }

    /** The main application window, owner of every dialog. */
    public Frame getFrame() {
        return frame;
    }

    /** Like the applet method: an image that loads lazily, or null for a malformed name. */
    public Image getImage(URL base, String name) {
        try {
            return Toolkit.getDefaultToolkit().getImage(new URL(base, name));
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /** The directory the program runs from, against which "images/..." names are resolved. */
    public URL getDocumentBase() {
        try {
            return new File(System.getProperty("user.dir")).toURI().toURL();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /** Shows a message in the status line; "" clears it. */
    public void showStatus(String msg) {
        status.setText(msg);
    }
}
