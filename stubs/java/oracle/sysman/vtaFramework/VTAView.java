// Stand-in for the host framework's view interface (oracle.sysman.vtaFramework.VTAView), which
// can't be had: only the two methods the program's view (NetContainer) implements.
package oracle.sysman.vtaFramework;

import java.awt.Component;

/**
 * A view shown by a VTAWebApplication: built, then initialized, then its display is placed in
 * the application's frame.
 */
public interface VTAView {

    /** Initializes the view (its menus and toolbar); runs after the view is built. */
    public void init();

    /** The component the application shows in the middle of its frame. */
    public Component getDisplay();
}
