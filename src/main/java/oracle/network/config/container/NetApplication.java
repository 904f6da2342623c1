package oracle.network.config.container;

import java.awt.BorderLayout;
import java.awt.Frame;
import oracle.sysman.vtaFramework.VTAWebApplication;

/**
 * NetApplication starts the program. It owns the main frame, hands itself and its help context
 * to NetUtils before the container is built, and shows the container's display.
 * The first argument is the mode: "application" when none is given, "wizard" to run the
 * service name wizard alone.
 */
public class NetApplication extends VTAWebApplication {

    NetHelp helpContext;

    /**
     * Returns the help context, the same one NetUtils.getHelpContext gives.
     */
    public NetHelp getHelpContext() {
        return helpContext;
    }

    public static void main(String[] args) {
        // Only the first argument is read, and any further ones are ignored.
        String mode = (args.length > 0) ? args[0] : "application";
        NetApplication app = new NetApplication();
        Frame frame = app.getFrame();
        // The frame stays hidden until the container is built, but the dialogs the container may
        // show first (the directory prompt, the comment warning) take their fonts from it.
        frame.addNotify();

        // The names component reads both in its constructor, so they are set before the
        // container is built.
        NetUtils.setApplication(app);
        app.helpContext = new NetHelp(frame);
        NetUtils.setHelpContext(app.helpContext);

        NetContainer view = new NetContainer(app, mode);
        view.init();

        // The container's window listener asks about saving and exits on close.
        frame.add(view.getDisplay(), BorderLayout.CENTER);
        // This is a fixed starting size in pixels. The frame is shown only after the display has
        // been added.
        frame.setSize(900, 620);
        frame.show();
    }
}
