/*
 * Shared static helpers for the names configuration screens. A debug switch decides whether
 * tracing messages are printed to the console. The home and names directory paths are worked out
 * lazily and cached in static fields. Other helpers look up the local host name, with a fixed
 * fallback, and check whether the local host's address matches any of four well-known server host
 * names. getOraNames builds on getOraHome, so both paths follow the directory reported by
 * NetGetDirectory.
 */
package oracle.network.config.names;

import java.awt.Frame;
import java.net.InetAddress;

import oracle.network.config.container.NetGetDirectory;

public class NamesGeneric
{
        public static final String      FileSeparator           =
						System.getProperty("file.separator");
	public static final String	LineSeparator		= "\n";

	public static final String	OS			=
						System.getProperty("os.name");

	public static boolean		newServerConfig		= false;

	public static Frame		appFrame		= null;

	/**
	 * Starts true, so every debugTracing call prints until setDebug turns it off.
	 */
	private static boolean		DEBUG_ON		= true;
	private static String		OraHome			= null;
	private static String		OraNames		= null;

	/**
	 * Matching ignores case: "YES", "On" or "true" enable tracing, while any other text, such as
	 * "1", and null disable it.
	 */
	public static void setDebug(String val)
	{
		if (val == null)
		{
			DEBUG_ON = false;
			return;
		}

		/* 
	 	* Handle different representation for equivalent values.
	 	*/

		val = val.toLowerCase();

		if ((val.compareTo("on") == 0) ||
		    (val.compareTo("true") == 0) ||
		    (val.compareTo("yes") == 0))
		{
			DEBUG_ON = true;
		}
		else
		{
			DEBUG_ON = false;
		}
	}

	public static void debugTracing(String errMsg)
	{
		if( DEBUG_ON == true)
		{
			System.out.println(errMsg);
		}
	}

	/**
	 * Only a successful result is cached. When the directory has no admin component, it returns
	 * "." and repeats the lookup on the next call. Callers always get a new String, not the cached
	 * field.
	 */
	public static String getOraHome()
	{
		int	index;

		if (OraHome == null)
		{
			NetGetDirectory	nnDir = new NetGetDirectory();
			String		tdir;
			String		adminDir;

			tdir		= nnDir.getDirectory();
			// The search runs on a lowercased copy; the home keeps the directory's own case, e.g.
			// "/U01/Net/Admin/x" gives "/U01/Net/".
			adminDir 	= tdir.toLowerCase();
			// tdir is reused as the search key, e.g. "/admin" where file.separator is "/".
			tdir		= FileSeparator + "admin";
			index		= adminDir.indexOf(tdir);

			if (index < 0)
			{
				/*
				**  The network directory has no admin
				**  component; fall back to the current
				**  directory.
				*/

				debugTracing("No admin in net dir");

				return(".");
			}

			/*
			**  Everything before the admin component,
			**  followed by a file separator.
			*/

			OraHome = 	nnDir.getDirectory().substring(0, index) +
					System.getProperty("file.separator");
			return (new String(OraHome));		
		}
		else
		{
			return (new String(OraHome));
		}
	}

	/**
	 * Appends "names" and a separator to the home, e.g. "/U01/Net/" gives "/U01/Net/names/". The
	 * result is cached even when the home fell back to ".".
	 */
	public static String getOraNames()
	{
		if (OraNames == null)
		{
			String oraHome = getOraHome();
			OraNames = 	oraHome +
				 	"names" +
					System.getProperty("file.separator");
			return (new String(OraNames));
		}
		else
		{
			return (new String(OraNames));
		}
	}

	/**
	 * Returns the local host name, or the fixed name "onames" when the lookup throws anything.
	 */
	public static String getLocalHost()
	{
		String		lhost_name = null;
	
		try
                {
			InetAddress	lhost;
                        lhost = InetAddress.getLocalHost();
                        lhost_name = lhost.getHostName();
			return (lhost_name);
                }
                 catch (Throwable e)
                {
                        debugTracing("getLocalHost error: " + e.getMessage());
                }

        	return("onames");

	}

	/**
	 * Resolves the local host, then compares the address text after "/" with that of oranamesrvr0
	 * through oranamesrvr3, returning true on the first match. Names that fail to resolve are
	 * skipped, and a failing local lookup gives false.
	 */
	public static boolean isWKNS()
	{
		String		lhost_addr 	= null;
		String		lhost_name;
		String		wk_addr		= null;
		int		j, index;
		
		debugTracing("Entering NamesGeneric:isWKNS");

		try
		{
			InetAddress	lhost;
			lhost = InetAddress.getLocalHost();
			lhost_name = lhost.getHostName();
			lhost_addr = (InetAddress.getByName(lhost_name)).toString();
			// InetAddress.toString() yields "hostname/address"
			index = lhost_addr.indexOf("/");
			// With no "/" the index is -1, so the substring below keeps the whole string.
			if (index < 0)
			{
				debugTracing("Error in WKNS");
			}
			lhost_addr = lhost_addr.substring(index+1);
		}
		catch (Exception e)
                {
                        debugTracing("WKNS excep " + e.getMessage());
            		return(false);
                }

		for (j=0; j<4; j++)
		{
			String	wk_name = "oranamesrvr" + j;
		
			try
			{
				wk_addr=(InetAddress.getByName(wk_name)).toString();
				index = wk_addr.indexOf("/");
				if (index < 0)
				{
					debugTracing("Error in WKNS");
				}
				wk_addr = wk_addr.substring(index+1);

				if (wk_addr.compareTo(lhost_addr) == 0)
					return(true);
			}
			catch (Exception e)
                	{
 	       	    		continue;
	            	}
		}
		debugTracing("Exiting NamesGeneric:isWKNS");
		return(false);
	}

	public static void setAppFrame(Frame frame)
	{
		appFrame = frame;
	}
	public static void setNewServerConfig(boolean state)
	{
		newServerConfig = state;
	}
}
