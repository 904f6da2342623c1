package oracle.network.config.profile;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;

import oracle.ewt.EwtPanel;
import oracle.network.config.container.NetProperties;
import oracle.network.config.container.NetValidate;
import oracle.sysman.vtaFramework.VTAWebApplication;

/**
 * Base of the profile and security panels: a GridBagLayout panel that knows the application, its
 * frame and a validator, with the shared trace switch and the grid placement helpers.
 */
public abstract class NetLayout extends EwtPanel
{
    /** Verbose tracing, shared by every panel; set by setTrace(). */
    private static boolean          trace;

    protected VTAWebApplication     netApp;
    protected Frame                 frame;
    protected NetValidate           netValidate;

    public                          NetLayout()
    {
        setLayout(new GridBagLayout());
    }

    /**
     * Keeps the application and its frame, and builds the validator that shows its dialogs on
     * that frame.
     */
    public void                     setAppEnv(VTAWebApplication w)
    {
        netApp = w;
        frame = w.getFrame();
        // A new validator on every call. frame and netValidate are null until this runs.
        netValidate = new NetValidate(frame);
    }

    /**
     * Turns tracing on when NetProperties holds ProfileTrace=on.
     */
    public static void              setTrace()
    {
        try {
            NetProperties netProperty = new NetProperties();
            String s = netProperty.getProperty("ProfileTrace");
            // A missing property or any other value leaves trace as it was; nothing here turns
            // tracing off.
            if ((s != null) && (s.equalsIgnoreCase("on"))) { trace = true; }
        }
        catch (IOException e) { devTrc("NetLayout: setTrace(): " + e); }
    }

    /**
     * Prints the message when tracing is on.
     */
    public static void              devTrc(String s)
    {
        if (trace) System.out.println(s);
    }

    public static void              constrain(Container container, Component component,
                                              int grid_x, int grid_y,
                                              int grid_width, int grid_height)
    {
        constrain(container, component, grid_x, grid_y, grid_width, grid_height,
                  0, 0, 0, 0, GridBagConstraints.NONE);
    }

    public static void              constrain(Container container, Component component,
                                              int grid_x, int grid_y,
                                              int grid_width, int grid_height,
                                              int top, int left, int bottom, int right)
    {
        constrain(container, component, grid_x, grid_y, grid_width, grid_height,
                  top, left, bottom, right, GridBagConstraints.NONE);
    }

    /**
     * Places the component, anchored north-west with no weight; the insets are set only when
     * they sum above zero. The container must have a GridBagLayout.
     */
    public static void              constrain(Container container, Component component,
                                              int grid_x, int grid_y,
                                              int grid_width, int grid_height,
                                              int top, int left, int bottom, int right,
                                              int fill)
    {
        // Anchored north-west with zero weight, so the component keeps its preferred size unless
        // fill is given.
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = grid_x;
        c.gridy = grid_y;
        c.gridwidth = grid_width;
        c.gridheight = grid_height;
        c.fill = fill;
        c.anchor = GridBagConstraints.NORTHWEST;
        // Insets are kept only when the four values sum above zero: (5, -5, 0, 0) sums to 0 and
        // keeps the default zero insets.
        if ((top + left + bottom + right) > 0)
            c.insets = new Insets(top, left, bottom, right);
        ((GridBagLayout)container.getLayout()).setConstraints(component, c);
        // The container's layout must be a GridBagLayout, or the cast above throws
        // ClassCastException. Its constraints are set before adding.
        container.add(component);
    }
}
