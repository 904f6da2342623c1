package oracle.network.config.container;

/**
  * NetUtils is a utility class that is employed to keep track
  * of a global help context and a current application context.
  * It allows other components and classes to obtain references 
  * to the help access object and the current application object,
  * so that consistent services can be performed.
  */

public class NetUtils {

    /**
     * Static, so one help context and one application are shared by all callers; both are null
     * until set.
     */
    static NetHelp		helpContext;
    static NetApplication	application;
		

 /**
  * <code>setHelpContext</code> sets the Help context
  * to the given NetHelp object.
  */

    public static final void setHelpContext(NetHelp help) {
	helpContext = help;
    }


 /**
  * <code>getHelpContext</code> returns the current Help context 
  */


    public static final NetHelp getHelpContext() {
	return helpContext;
    }


/**
 * <code>setApplication</code> sets the current application context
 *  to the given NetApplication object.
 */

    public static final void setApplication(NetApplication app) {
	application = app;
    }


/**
 * <code>getApplication</code> gets the current application context
 */
    public static final NetApplication getApplication() {
	return application;
    }
}
