package oracle.network.config.listener;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.network.config.container.NetGetDirectory;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetProperties;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NLParamParser;
import oracle.sysman.vtaFramework.VTAWebApplication;

/**
 * This is the generic class for the application
 */

public class ListenerGeneric {
																/** NetProperties instance */
		private static NetProperties netProperty = null;
															 	/** Verbose tracing enabled? */
		private static boolean trace;
																/** TCP protocol enabled? */
		private static boolean tcpOk;
																/** SPX protocol enabled? */
		private static boolean spxOk;
																/** NMP protocol enabled? */
		private static boolean nmpOk;
																/** IPC protocol enabled? */
		private static boolean ipcOk;
																/** ORACLE_HOME value */
		private static String oraHome;
																/** Directory the listeners are read from */
		private static String dirName;
																/** Domain portion of a fully qualified name */
		private static String domain = null;
																/** VTA WebApplication */
		private static VTAWebApplication app;
																/** NL parameter parser */
		private static NLParamParser nlpa;
																/** Localized strings */
		private static NetStrings ns = new NetStrings();
																/** Help utility */
		private static NetHelp help = null;
																/** Allow invalid data? */
		private static boolean allowInvalid;
	/**
	 * Test to see if verbose tracing has been enabled
	 */
public static void setTrace()
	{
	// This runs before the property is read, so it prints only if tracing was already on.
	devTrc("setTrace():");
	try {
		// Replaces the shared instance that the protocol checks below also reuse.
		netProperty = new NetProperties();
		String s = netProperty.getProperty("ListenerTrace");
		// Any value other than on, case ignored, leaves trace unchanged, as does a missing or
		// unreadable properties file.
		if ((s != null) && (s.equalsIgnoreCase("on"))) { trace = true; }
		}
	catch (FileNotFoundException e) { devTrc("ListenerGeneric:setTrace(): FileNotFoundException"); }
	catch (IOException e) { devTrc("ListenerGeneric:setTrace(): IOException"); }
	}
	/**
	 * Conditional debugging
	 *
	 * @param s String containing the message to trace
	 */
public static void devTrc(String s)
	{
	// Messages reach standard output only after setTrace has read ListenerTrace=on.
	if (trace) System.out.println(s);
	}
	/** 
	 * Sets the NL parameter parser
	 *
	 * @param n NLParamParser object
	 */
public static void setNLP(NLParamParser n)
	{
	nlpa = n;
	}
	/** 
	 * Sets the directory the listeners are read from
	 *
	 * @param d String containing the directory, ending with a separator
	 */
public static void setDirectory(String d)
	{
	dirName = d;
	}
	/** 
	 * Gets the NL parameter parser
	 *
	 * @return NLParamParser object
	 */
public static NLParamParser getNLP()
	{
	return nlpa;
	}
	/** 
	 * Sets the VTA WebApplication
	 *
	 * @param w VTA WebApplication object
	 */
public static void setApp(VTAWebApplication w)
	{
	app = w;
	}
	/** 
	 * Gets the VTA WebApplication
	 *
	 * @return VTA WebApplication object
	 */
public static VTAWebApplication getApp()
	{
	return app;
	}
	/** 
	 * Sets the help utility 
	 *
	 * @param h NetHelp object
	 */
public static void setHelp(NetHelp h)
	{
	help = h;
	}
	/** 
	 * Gets the help utility 
	 *
	 * @return NetHelp object
	 */
public static NetHelp getHelp()
	{
	return help;
	}
	/** 
	 * Gets the string library
	 *
	 * @return NetStrings object
	 */
public static NetStrings getNS()
	{
	return ns;
	}
	/** 
	 * Sets the allow invalid flag 
	 *
	 * @param b Flag indicating if invalid data is allowed
	 */
public static void setAllowInvalid(boolean b)
	{
	allowInvalid = b;
	}
	/** 
	 * Gets the allow invalid flag
	 *
	 * @return Flag indicating if invalid data is allowed
	 */
public static boolean allowInvalid()
	{
	return allowInvalid;
	}
	/**
	 * Test to see if TCP is enabled
	 *
	 * @return true if TCP is enabled
	 */
public static boolean isTCPAllowed()
	{
	try {
		// Created on first use and shared with the other protocol checks and setTrace.
		if (netProperty == null) netProperty = new NetProperties();
		String s = netProperty.getProperty("TCP");
		// tcpOk is only ever set to true here, so once yes has been read it stays true for the
		// process; any other value or a read failure returns the previous result.
		if ((s != null) && (s.equalsIgnoreCase("yes"))) { tcpOk = true; }
		}
	catch (FileNotFoundException e)	{ devTrc("ListenerGeneric:isTCPAllowed(): FileNotFoundException"); }
	catch (IOException e) { devTrc("ListenerGeneric:isTCPAllowed(): IOException"); }
	return tcpOk;
	}
	/**
	 * Test to see if SPX is enabled
	 *
	 * @return true if SPX is enabled
	 */
public static boolean isSPXAllowed()
	{
	try {
		if (netProperty == null) netProperty = new NetProperties();
		String s = netProperty.getProperty("SPX");
		// Same rule as the TCP check: only yes, case ignored, sets the flag, and it is never
		// cleared.
		if ((s != null) && (s.equalsIgnoreCase("yes"))) { spxOk = true; }
		}
	catch (FileNotFoundException e) { devTrc("ListenerGeneric:isSPXAllowed(): FileNotFoundException"); }
	catch (IOException e) { devTrc("ListenerGeneric:isSPXAllowed(): IOException"); }
	return spxOk;
	}
	/**
	 * Test to see if NMP is enabled
	 *
	 * @return true if NMP is enabled
	 */
public static boolean isNMPAllowed()
	{
	try {
		if (netProperty == null) netProperty = new NetProperties();
		String s = netProperty.getProperty("NMP");
		// Same rule as the TCP check: only yes, case ignored, sets the flag, and it is never
		// cleared.
		if ((s != null) && (s.equalsIgnoreCase("yes"))) { nmpOk = true; }
		}
	catch (FileNotFoundException e) { devTrc("ListenerGeneric:isNMPAllowed(): FileNotFoundException"); }
	catch (IOException e) { devTrc("ListenerGeneric:isNMPAllowed(): IOException"); }
	return nmpOk;
	}
	/**
	 * Test to see if IPC is enabled
	 *
	 * @return true if IPC is enabled
	 */
public static boolean isIPCAllowed()
	{
	try {
		if (netProperty == null) netProperty = new NetProperties();
		String s = netProperty.getProperty("IPC");
		// Same rule as the TCP check: only yes, case ignored, sets the flag, and it is never
		// cleared.
		if ((s != null) && (s.equalsIgnoreCase("yes"))) { ipcOk = true; }
		}
	catch (FileNotFoundException e) { devTrc("ListenerGeneric:isIPCAllowed(): FileNotFoundException"); }
	catch (IOException e) { devTrc("ListenerGeneric:isIPCAllowed(): IOException"); }
	return ipcOk;
	}
	/**
	 * Gets the ORACLE_HOME directory, three levels above the network directory
	 *
	 * @return String containing the value of ORACLE_HOME
	 */
public static String getOraHome()
	{
	// Computed once and cached for all later calls.
	if (oraHome == null)
		{
		NetGetDirectory netDir;	 
		netDir = new NetGetDirectory();
		// x is listener.ora in the default directory, or without one, in the directory the
		// listeners are read from.
		String d = netDir.getDirectory();
		File dir = new File(d.length() == 0 ? dirName : d, "listener.ora");
		// Three getParent steps climb three levels, so /ora/network/admin/x gives /ora. A path
		// less than three levels deep, such as /ora/x, still ends in a NullPointerException.
		oraHome = dir.getParent();
		dir = new File(oraHome);
		oraHome = dir.getParent();
		dir = new File(oraHome);
		oraHome = dir.getParent();
		return oraHome;
		}
	else { return oraHome; }
	}
	/**
	 * Sets the domain for fully quailifed names
	 *
	 * @param s String containing the domain name
	 */
public static void setDomain(String s)
	{
	// Stored with a leading dot so it can be appended straight to a host name: sales.local becomes
	// .sales.local.
	domain = new StringBuffer(".").append(s).toString();
	}
	/**
	 * Returns the domain for fully quailifed names
	 *
	 * @return String containing the domain name
	 */
public static String getDomain()
	{
	// Until setDomain is called an empty string is returned, so callers can append the result
	// unconditionally.
	if (domain == null) { return ""; }
	else { return domain; }
	}
	/**
	 * Returns the host name
	 *
	 * @return String containing host name
	 */
public static String getHostName()
	{    
	String hostname;
	try {
		// If the local host cannot be resolved, localhost is returned instead.
		InetAddress inetAddr = InetAddress.getLocalHost();
		hostname = inetAddr.getHostName();
		}
	catch (UnknownHostException e) { devTrc("ListenerGeneric::getHostName: InetAddress exception"); hostname = "localhost"; }
	return hostname;
	}
	/**
	 * Figure out what directory separator we are on
	 *
	 * @return char containing the directory separator we are on
	 */
public static char getSeparator()
    {
    char systemDir;
    String os;
    // Any os.name value starting with Windows gives a backslash; every other value gives a slash.
    os = System.getProperty("os.name");
    if (os.startsWith("Windows"))
		{ systemDir = '\\'; }
    else
		{ systemDir = '/'; }
    return systemDir;  
    }
	/**
	 * Fill both directions function
	 *
	 * @param cont Container object
	 */
public static void setFillBoth(Container cont)
	{
	// The layout of cont must be a GridBagLayout or the cast below throws ClassCastException.
	GridBagConstraints c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;
	((GridBagLayout)cont.getLayout()).setConstraints(cont, c);
	}
	/**
	 * Super grid bag constrainer
	 *
	 * @param container Container object (parent of component)
	 * @param component Component object (component to add)
	 * @param grid_x int containing the x grid coordinate
	 * @param grid_y int containing the y grid coordinate
	 * @param grid_width int containing the number of x grids to take up
	 * @param grid_height int containing the number of y grids to take up
	 * @param fill int containing the GridBagContraints fill value
	 * @param anchor int containing the GridBagContraints anchor value
	 * @param weight_x double containing the GridBagContraints x weight
	 * @param weight_y double containing the GridBagContraints y weight
	 * @param top int containing the top insert
	 * @param left int containing the left insert
	 * @param bottom int containing the bottom insert
	 * @param right int containing the right insert
	 */
public static void constrain(Container container, Component component, 
	int grid_x, int grid_y, int grid_width, int grid_height, int fill, 
	int anchor, double weight_x, double weight_y, int top, int left, 
	int bottom, int right)
	{
	// The container's layout must be a GridBagLayout, otherwise the cast below throws
	// ClassCastException.
	GridBagConstraints c = new GridBagConstraints();
	c.gridx = grid_x;
	c.gridy = grid_y;
	c.gridwidth = grid_width;
	c.gridheight = grid_height;
	c.fill = fill;
	c.anchor = anchor;
	c.weightx = weight_x;
	c.weighty = weight_y;
	// Insets are set only when the four values sum above zero; otherwise the GridBagConstraints
	// default of no insets stays, so 5, -5, 0, 0 also gives no insets.
	if ((top + left + bottom + right) > 0)
	    c.insets = new Insets(top, left, bottom, right);
	((GridBagLayout)container.getLayout()).setConstraints(component, c);
	// Constraints are registered before the add, so the component is laid out with them.
	container.add(component);
	}
	/**
	 * Special constraint for the main panel of a class
	 *
	 * @param container Container object (of the parent child)
	 * @param component Component object (component to add)
	 * @param grid_x int containing the x grid coordinate
	 * @param grid_y int containing the y grid coordinate
	 */
public static void constrainMainPanel(Container container, Component component, 
	int grid_x, int grid_y)
	{
	// The main panel fills its cell with weight 100 in both directions, so it takes all extra
	// space while cells placed by the basic forms keep weight 0.
	constrain(container, component, grid_x, grid_y, 1, 1, 
		GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 100.0, 100.0, 0, 0, 0, 0);
	}
	/**
	 * Basic constraint
	 *
	 * @param container Container object (parent of component)
	 * @param component Component object (component to add)
	 * @param grid_x int containing the x grid coordinate
	 * @param grid_y int containing the y grid coordinate
	 * @param grid_width int containing the number of x grids to take up
	 * @param grid_height int containing the number of y grids to take up
	 */
public static void constrain(Container container, Component component,
	int grid_x, int grid_y, int grid_width,	int grid_height)
	{
	// Basic form: no fill, anchored northwest, no weight and no insets.
	constrain(container, component, grid_x,	grid_y, grid_width, 
		grid_height, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 
		0.0, 0.0, 0, 0, 0, 0);
	}
	/**
	 * Constraint with fill
	 *
	 * @param container Container object (parent of component)
	 * @param component Component object (component to add)
	 * @param grid_x int containing the x grid coordinate
	 * @param grid_y int containing the y grid coordinate
	 * @param grid_width int containing the number of x grids to take up
	 * @param grid_height int containing the number of y grids to take up
	 * @param fill int containing the GridBagContraints fill value
	 */
public static void constrain(Container container, Component component,
	int grid_x, int grid_y,	int grid_width, int grid_height, int fill)
	{
	constrain(container, component, grid_x,	grid_y, grid_width, 
		grid_height, fill, GridBagConstraints.NORTHWEST, 0.0, 0.0, 0, 0, 0, 0);
	}
	/**
	 * General constraint
	 *
	 * @param container Container object (parent of component) 
	 * @param component Component object (component to add)
	 * @param grid_x int containing the x grid coordinate
	 * @param grid_y int containing the y grid coordinate
	 * @param grid_width int containing the number of x grids to take up
	 * @param grid_height int containing the number of y grids to take up
	 * @param top int containing the top insert
	 * @param left int containing the left insert
	 * @param bottom int containing the bottom insert
	 * @param right int containing the right insert
	 */
public static void constrain(Container container, Component component,
	int grid_x, int grid_y,	int grid_width, int grid_height, int top, 
	int left, int bottom, int right)
	{ constrain(container, component, grid_x, grid_y, grid_width,
		grid_height, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,
		0.0, 0.0, top, left, bottom, right); 
	}
	/**
	 * General constraint with fill
	 *
	 * @param container Container object (parent of component) 
	 * @param component Component object (component to add)
	 * @param grid_x int containing the x grid coordinate
	 * @param grid_y int containing the y grid coordinate
	 * @param grid_width int containing the number of x grids to take up
	 * @param grid_height int containing the number of y grids to take up
	 * @param top int containing the top insert
	 * @param left int containing the left insert
	 * @param bottom int containing the bottom insert
	 * @param right int containing the right insert
	 * @param fill int containing the GridBagConstraints fill value
	 */
public static void constrain(Container container, Component component,
	int grid_x, int grid_y,	int grid_width, int grid_height, 
	int top, int left, int bottom, int right, int fill)
	{ constrain(container, component, grid_x, grid_y, grid_width,
		grid_height, fill, GridBagConstraints.NORTHWEST, 0.0, 0.0, top, left,
		bottom, right); 
	}
}
