/*
 * Presents names servers as objects of a network configuration tool, keeping their names in
 * objectVector and their addresses in addrVector at matching indexes. The constructor fills both
 * from sdns.ora and names.ora, and address matching through addrPresent, addrSame and sameHost
 * keeps the names.ora server and later discovered ones from repeating an address already listed.
 * The Discover and Reload tool menus, and the OK and Cancel buttons of SdnsDialog routed to
 * actionPerformed, re-read sdns.ora to merge new servers or pass the listed addresses to control
 * for reloading. activateObject builds one NamesAdmin panel on first use and points it at the
 * chosen server; the isAlivef flag it sets decides whether change, validate, discard and directory
 * calls are passed on to that panel.
 */
package oracle.network.config.names;

import java.awt.Button;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.util.Vector;

import oracle.ewt.EwtPanel;
import oracle.network.config.component.NetComponent;
import oracle.network.config.component.NetObjectMenu;
import oracle.network.config.component.NetVector;
import oracle.network.config.container.NetApplication;
import oracle.network.config.container.NetGetDirectory;
import oracle.network.config.container.NetPanel;
import oracle.network.config.container.NetProperties;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.config.nameswizard.NamesWizardMain;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;
import oracle.sysman.vtaFramework.VTAWebApplication;

/*
**************************************************************************************
  Purpose: NamesComponent class is derived from NetComponent and overrides the
  following methods:
    public String            toString                      ()
    public NetVector         getObjects                    (String directory)
    public boolean           saveObjects                   (String directory)
    public boolean           isChanged                     ()
    public EwtPanel          activateObject                (Object objectName)
    public boolean           deactivateObject              (Object objectName)
    public Object            createObject                  (Object objectName)
    public boolean           deleteObject                  (Object objectName). It returns a true here
    public boolean           discardObjects                ()
    public NetVector         getComponentMenus             ()
    public boolean           executeComponentMenu          (String menuName)
*************************************************************************************
*/

public class NamesComponent
extends NetComponent
implements ActionListener {

    /**
     * Address of the server whose setServer call last returned 0 in activateObject; it is static,
     * so every instance of this class sees the same value.
     */
    private static String currSrvr;
    NetStrings ns = new NetStrings();
    /**
     * Field initializers run in textual order, so ns must stay declared above this line or the
     * lookup would run on a null NetStrings.
     */
    private final String TITLE = ns.getString("nnaNS");
    private final String FILENAME ="names.ora";
    /**
     * Server names, index-aligned with addrVector: the name at index i belongs to the address at
     * index i, and getObjectIndex relies on this to find an address by name.
     */
    private NetVector objectVector;
    private NamesAdmin namesAdmin;
    private String dirName;
    /**
     * Set true once activateObject has run; until then isChanged, deactivateObject and
     * discardObjects answer without touching m_namesadm, and getObjects does not re-activate it.
     */
    private boolean isAlivef;
    /**
     * Raw lines of the sdns file as read by readOraFile; callers clear it before each re-read and
     * skip element 0 when parsing.
     */
    private Vector sdnsLines;
    /**
     * Server addresses parallel to objectVector; the constructor may replace it with a presized
     * Vector when sdns.ora has lines.
     */
    private Vector addrVector;
    private NetVector menuVector;
    /**
     * Scratch holder for the localized menu labels while menuVector is built; executeComponentMenu
     * compares against the strings again rather than this field.
     */
    private String menuItem;
    private control m_control;
    private nnccj m_nnccj;
    private NamesAdmin m_namesadm;
    private SdnsDialog dialog;
    private String sdns_filename;
    private String names_filename;
    private EwtPanel nsPanel;
    /**
     * True only while activateObject is creating m_namesadm for the first time, which makes that
     * call skip setServer on the new server.
     */
    boolean BOOT_TIME = false;
    private String Name_namesora;
    private String Addr_namesora;
    /**
     * Fallback server name when names.ora gives none: the text onames_ followed by the local host
     * name, fixed when the object is built; createObject may overwrite it with the wizard's
     * answer.
     */
    private String default_name =
       new StringBuffer("onames_").append(NamesGeneric.getLocalHost()).toString();
    String oraNames;

    /**
     * Fallback TCP address on the local host at port 1575, written in the same
     * (address=(host=...)...) form that activateObject parses for the host.
     */
    private String default_addr =
      new StringBuffer("(address=(host=").
                                append(NamesGeneric.getLocalHost()).
                                append(")(protocol=tcp)(port=1575))").
		toString();

    /*
    *************************************************************************************
    constructor
    1. Processes sdns.ora, to get the well known names server address
    2. Processes names.ora, to know if there are any names servers defined in it
    ************************************************************************************
    */

    public NamesComponent() {

       // Both vectors exist before any parsing, so an early return later in the constructor still
       // leaves them usable and empty or partly filled.
       objectVector = new NetVector();
       addrVector = new Vector();

       // Trace setup failures are only logged; construction goes on without the NamesTrace
       // setting.
       try {
           NetProperties netProp = new NetProperties();
	   NamesGeneric.setDebug(netProp.getProperty("NamesTrace"));
	   
       }
       catch(Exception e) {
            NamesGeneric.debugTracing(new StringBuffer("io exception ").
                      append(e.getMessage()).toString());

       }
       NamesGeneric.debugTracing("Entering class:NamesComponent");

       // Requires the running application to be a VTAWebApplication, since its frame is fetched
       // through a cast; later dialogs use this stored frame as their parent.
       NamesGeneric.setAppFrame(((VTAWebApplication)
                                    NetUtils.getApplication()).getFrame());
       try {
           NetGetDirectory netDir = new NetGetDirectory();
           String adminDir = netDir.getDirectory();
           // The directory string is joined to names.ora with no separator added, so getDirectory
           // must return a path that already ends with one.
           names_filename = new StringBuffer(
            		  String.valueOf((String)
            				  adminDir)).
            				 append(FILENAME).
            				 toString();
					 // The sdns file name is likewise built by plain joining onto this directory
					 // string.
					 oraNames    = NamesGeneric.getOraNames();
					 NamesGeneric.debugTracing(new StringBuffer("dir is ").
	append(oraNames).toString());
	   // The leading-dot file name is tried first; if it is absent and the name without the dot
	   // exists, sdns_filename switches to that one, otherwise it keeps the dotted name and the
	   // later read reports it as not found.
	   sdns_filename = new StringBuffer(String.valueOf(oraNames)).
						   append(".sdns.ora").toString();
	   File sdnsFile = new File(sdns_filename);
	   if (!sdnsFile.exists()) {
           sdnsFile = new File(new StringBuffer(String.valueOf(oraNames)).
							       append("sdns.ora").toString());
	   if (sdnsFile.exists()) {
	   sdns_filename = new StringBuffer(String.valueOf(oraNames)).
							      append("sdns.ora").toString();
	   		} 
	   }
	   NamesGeneric.debugTracing(new StringBuffer("sdns file is ").
	    			       append(sdns_filename).toString());
	 } catch (Exception e) {
		 NamesGeneric.debugTracing(new StringBuffer("io exception ").
					   append(e.getMessage()).toString());
		 
	 }
	 // obtain a menuVector
	 menuVector = new NetVector();
	 // Both menu items sit under the Tools menu; executeComponentMenu tells them apart by
	 // comparing the selected label with the nnaDiscNS string.
	 menuItem = ns.getString("nnaDiscNS");
	 NetObjectMenu menu = new NetObjectMenu(ns.getString("CNTTools"), menuItem,true);
	 menuVector.addElement(menu);
	 menuItem = ns.getString("nnaReloadNS");
	 menu = new NetObjectMenu(ns.getString("CNTTools"), menuItem,true);
	 menuVector.addElement(menu);

	 // Processing the sdns.ora file.
	 sdnsLines = new Vector();
	 // A missing sdns file is only traced, leaving sdnsLines empty, so no servers come from that
	 // source.
	 try {
	 readOraFile(sdns_filename);
	 } catch (FileNotFoundException e) {
	    NamesGeneric.debugTracing(".sdns.ora file is not present");
	 } catch (IOException e) {
	    NamesGeneric.debugTracing("io exception");
	 }
	 // Each line after the first is split at its first '='; for the line a =
	 // (address=(host=h)...), the name is a and the address is the text after that '=' up to the
	 // end of the line.
	 if (sdnsLines != null) {
		 if ( sdnsLines.size() > 0) {
		 addrVector = new Vector(sdnsLines.size());
		 for (int i = 1; i < sdnsLines.size(); i++) {
			 String line = (String)sdnsLines.elementAt(i);
			 int index = line.indexOf('=');
			 if (index == -1) {
				 NamesGeneric.debugTracing(".sdns.ora is corrupted");
				 String message = ns.getString("nnaSdnsCorrupt");
				 NamesDialog.popUp(ns.getString("nnaError"),message);
				 // This return ends the constructor at the first line with no '=', so names.ora is
				 // not read and only the pairs parsed before that line stay listed.
				 return;
			 }
			 String name = line.substring(0,index).trim();
			 String addr = line.substring(index+1).trim();
			 objectVector.addElement(name);
			 addrVector.addElement(addr);
			 NamesGeneric.debugTracing(new StringBuffer
                             ("SDNS File: Names Server Name: ").append(name).
							 toString());
			NamesGeneric.debugTracing(new StringBuffer
                             ("SDNS File: Names Server Address: ").
                             append(addr).toString());
        }
      } 
     }
	// Processing the names.ora file.
    File names_ora = new File(names_filename);
    // The names.ora server is only considered when the file exists; without it the list holds just
    // the sdns.ora servers.
    if (names_ora.exists()) {
       NamesGeneric.debugTracing("names.ora exists");
    	NLParamParser nlpa = null;
    	NVPair nvpair = null;
    	try {
    		try
    		{
    			// A parser failure is only traced and nlpa stays null, so the following lookup
    			// throws and the outer catch logs it, leaving both names.ora values null.
    			nlpa = new NLParamParser(names_filename);
    		} catch (Throwable e) {
               NamesGeneric.debugTracing(new StringBuffer("message").
		   append(e.getMessage()).toString());
     		}

    		// Get name of names server from names.ora file.
    		nvpair = nlpa.getNLPListElement("names.server_name");
    		if (nvpair != null) {
    			Name_namesora = nvpair.getAtom();
    		}
    		// Get address of names server from names.ora file.
    		nvpair = nlpa.getNLPListElement("names.addresses");
    		if (nvpair != null) {
    			NVNavigator nvnav = new NVNavigator();
    			// The recursive search finds the nested address pair inside names.addresses, and
    			// its text form is what addrPresent and addrSame compare later.
    			NVPair nvaddr = nvnav.findNVPairRecurse(nvpair, "address");
    			Addr_namesora = nvaddr.toString();
    		}
    		NamesGeneric.debugTracing(new StringBuffer
				      ("Names File: Names Server Name: ").
				      append(Name_namesora).toString());
    		NamesGeneric.debugTracing(new StringBuffer
				      ("Names File: Names Server Name: ").
				      append(Addr_namesora).toString());
    	}
    	catch(Exception e) {
    		NamesGeneric.debugTracing("names.ora file is not present");
    	}
       // Missing entries fall back to the local-host defaults, so an existing names.ora always
       // yields a name and an address here.
       if (Name_namesora == null)
          Name_namesora = default_name;
       if (Addr_namesora == null)
          Addr_namesora = default_addr;
       // The names.ora server is appended only if no listed address points to the same server, so
       // a server named in both files appears once, under its sdns.ora name.
       if (!addrPresent(Addr_namesora)) {
    	   addrVector.addElement(Addr_namesora);
    	   objectVector.addElement(Name_namesora);
       	}
	}
	NamesGeneric.debugTracing("Exiting NamesComponent:NamesComponent");
    }
    
    /*
    *********************************************************************************************
    addrSame
    Purpose
    This method returns true if both addresses( TCP, SPX , IPC ) are same, otherwise it returns
    false. Null, garbage parameters ==> false

    **********************************************************************************************
    Description:
    For TCP the ports must match and the hosts must resolve to the same IP address; for IPC
    the keys must match; for SPX the services must match.

    Parameters as passed to method
    addr1   : First address e.g. address in names.ora/ sdns.ora
    addr2   : Second address e.g. address in names.ora/ sdns.ora

    Return Value:
    TRUE    : If addr1 and addr2 point to the same names server
    FALSE   : all other conditions

    **********************************************************************************************
    Functions invoked from this function

    1. sameHost */


    public boolean addrSame(String addr1,String addr2){
        // Both strings are parsed into NV pairs; a string that does not parse, or lacks a
        // looked-up field, makes a later call throw, which the catch below turns into false.
        NVFactory nvfactory = new NVFactory();
        NVNavigator nvnav = new NVNavigator();
        NVPair nvAddr1 = nvfactory.createNVPair(addr1);
        NVPair nvAddr2 = nvfactory.createNVPair(addr2);

	    NVPair nvProto1,nvProto2,nvPort1,nvPort2,nvHost1,nvHost2,nvKey1,nvKey2;
	    NVPair nvSvc1,nvSvc2;

        try{
             // Protocol comparison ignores case, so TCP and tcp match; differing protocols return
             // false before any host lookup.
             nvProto1  = nvnav.findNVPair(nvAddr1, "protocol");
             nvProto2  = nvnav.findNVPair(nvAddr2, "protocol");

             //Protocol has to be same for it to be same
	         if(!nvProto1.getAtom().equalsIgnoreCase(nvProto2.getAtom()))
                 return(false);

             else{
                 // For TCP both ports must be equal as text and sameHost must resolve both hosts
                 // to the same IP text: hosts alpha and alpha.local on port 1575 match if they
                 // resolve to one address, while port 1575 against 01575 does not.
                 if(nvProto1.getAtom().equalsIgnoreCase("tcp")){
		             nvPort1 = nvnav.findNVPair(nvAddr1,"port");
		             nvHost1 = nvnav.findNVPair(nvAddr1,"host");
		             nvPort2 = nvnav.findNVPair(nvAddr2,"port");
		             nvHost2 = nvnav.findNVPair(nvAddr2,"host");

		             // A port match with a host mismatch falls through the nested ifs to the final
		             // false.
		             if(nvPort1.getAtom().equalsIgnoreCase(nvPort2
                                                           .getAtom()))
			             if(sameHost(nvHost1.getAtom() ,nvHost2.getAtom()))
				         return(true);
                 }
                 else if(nvProto1.getAtom().equalsIgnoreCase("ipc")){
                         nvKey1 = nvnav.findNVPair(nvAddr1,"key");
                         nvKey2 = nvnav.findNVPair(nvAddr2,"key");

                         if(nvKey1.getAtom().equalsIgnoreCase(nvKey2.getAtom()))
                            return (true);
                 }
                 else if(nvProto1.getAtom().equalsIgnoreCase("spx")){
                         nvSvc1 = nvnav.findNVPair(nvAddr1,"service");
                         nvSvc2 = nvnav.findNVPair(nvAddr2,"service");

                         if(nvSvc1.getAtom().equalsIgnoreCase(nvSvc2.getAtom()))
                             return (true);
                 }
             }  // else if same protocol
        } // try
        catch(Throwable e){ return(false); }

        // Reached for protocols other than TCP, IPC and SPX and for every field mismatch.
        return(false);
    }



     /*
     ************************************************************************************************
     addrPresent:
     *************************************************************************************************
     Description:
     This function checks if the address "addr" exists in the addrVector;
     if it does it returns a true, else it returns a false
     *************************************************************************************************

     */
     public boolean addrPresent(String addr) {
	 // Linear scan: each stored address is parsed afresh and compared with addrSame, so with TCP
	 // entries each step may need host name resolution.
	 for (int index =0; index<addrVector.size(); index++) {

                   NVFactory nvfact = new NVFactory();
                   NVNavigator nvnav = new NVNavigator();
                   NVPair sdnsAddr = nvfact.createNVPair((String)
                                                               addrVector.
                                                               elementAt(
                                                               index));

                   // Stored addresses are compared through their nested address element, so an
                   // entry whose address pair sits inside an outer list still compares by that
                   // inner pair.
                   sdnsAddr = nvnav.findNVPairRecurse( sdnsAddr,
                                                      "address");

		   NamesGeneric.debugTracing(new StringBuffer("sdnsAddr is ").
                                        append(
                                               sdnsAddr.toString()).toString());

	   // Returns at the first stored address that points to the same server; an empty addrVector
	   // gives false at once.
	   if (addrSame(addr, sdnsAddr.toString())) return true;

     }
	 return false;
     }
     /*
    ******************************************************************************************
    executeComponentMenu
    *******************************************************************************************
    Description:
    This function deals with execution of discover and reload menu items
    applicable under Tools menu in an Object manager and Naming component tree menu
    *******************************************************************************************
    */

    public boolean executeComponentMenu(String menuName) {
	// The stored application frame becomes the parent of the SdnsDialog opened when no sdns file
	// is found.
	Frame theAppFrame = NamesGeneric.appFrame;
	NamesGeneric.debugTracing(
                           "Entering NamesComponent:executeComponentMenu");
	NamesGeneric.debugTracing(new StringBuffer("menu ").
                                  append(menuName).
                                  append("selected").toString());

	// The helper objects are created on first use here as well as in activateObject, so the menus
	// work before any server has been activated.
	if( m_nnccj == null )
        m_nnccj = new nnccj(0);

	if( m_control == null )
        m_control = new control();

	// Any label other than the discover one, including the reload label, takes the reload branch
	// below.
	if (menuName.compareTo(ns.getString("nnaDiscNS")) == 0) {
	    // Discovery first calls reorderNS with no address list, then re-reads the sdns file,
	    // resolving its name the same way the constructor does.
	    m_control.reorderNS(null,0,(short)1);
		File sdnsFile = new File(sdns_filename);
		if (!sdnsFile.exists()) {
           sdnsFile = new File(new StringBuffer(String.valueOf(oraNames)).
							       append("sdns.ora").toString());
		   if (sdnsFile.exists()) {
			   sdns_filename = new StringBuffer(String.valueOf(oraNames)).
								  append("sdns.ora").toString();
		   } 
	    }
	    // Processing the sdns.ora file for newly added name services to sdns.ora
	    // Each read starts afresh, so its first line is skipped as the file's header.
	    sdnsLines.removeAllElements();
	    // With sdnsLines cleared, a read that fails leaves it empty, so the merge loop below adds
	    // nothing and no discovery message appears.
	    try {
		readOraFile(sdns_filename);
	    } catch (FileNotFoundException e) {
	    // A missing sdns file opens SdnsDialog with this component as its listener;
	    // actionPerformed then handles the typed address, and this method still returns true.
	    NamesGeneric.debugTracing("no well known nameserver running");
		dialog = new SdnsDialog(theAppFrame, ns.getString("nnaNSDisc"),this);
		dialog.dlgShow();
	    } catch (IOException e) {
		NamesGeneric.debugTracing("io exception");
		NamesDialog.popUp(ns.getString("nnaError"), e.toString());
		return false;
	}

	// Servers already listed are not added again.
	for (int i = 1; i < sdnsLines.size(); i++) {
	    String line = (String)sdnsLines.elementAt(i);
	    int index = line.indexOf('=');
	    if (index == -1) {
		NamesGeneric.debugTracing(".sdns.ora is corrupted");
		NamesDialog.popUp(ns.getString("nnaError"),ns.getString("nnaSdnsCorrupt"));
		return false;
	    }
	    String name = line.substring(0,index).trim();
	    String addr = line.substring(index+1).trim();
        NamesGeneric.debugTracing(new StringBuffer("NAME:").
                         append(name).toString());
        NamesGeneric.debugTracing(new StringBuffer("ADDRESS:").
                         append(addr).toString());
        if (!addrPresent(addr)) {
	    objectVector.addElement(name);
	    addrVector.addElement(addr);
}
	}
	// The message appears whenever the file has any line after the first, even if every server it
	// names was already listed.
	if (sdnsLines.size() > 1 ) {
		NamesDialog.popUp(ns.getString("nnaMessage"),ns.getString("nnaServerDiscovered"));
	}
    }
    else  {
        NamesGeneric.debugTracing("reloading nameservers...");
        // Each address is copied and trimmed into an array whose length equals addrVector's size,
        // and that length is passed alongside the array.
        String[] server_list = new String[addrVector.size()];
        for(int ind = 0; ind< addrVector.size(); ind++){
            server_list[ind] = new String((String)addrVector.elementAt(ind));
            server_list[ind] = server_list[ind].trim();
        }
        m_control.reloadNS(server_list,server_list.length);
    } // else part
	NamesGeneric.debugTracing("Exiting NamesComponent:executeComponentMenu");
	return true;
    } // executeComponentMenu

     /*
    ********************************************************************************************
     getComponentMenus
    ********************************************************************************************
    Description:
    returns the discover and reload menu items of the Naming component
    consisting of a Menu Tools which in turns consists of Discover and  Reload menu itmes
   ********************************************************************************************
   */

    public NetVector getComponentMenus() {
	NamesGeneric.debugTracing(
                           "Entering/Exiting NamesComponent:getComponentMenus");
	// The same NetVector built in the constructor is returned on every call, not a copy.
	return(menuVector);
    }

    /*
    *******************************************************************************************
    writeOraFile
    *******************************************************************************************
    Description
    write the given names server name and address into names.ora
    *******************************************************************************************
    */

     private void writeOraFile(String name, String addr)
	throws FileNotFoundException, IOException {
	FileOutputStream fos = null;
	OutputStreamWriter os = null;
	BufferedWriter bw = null;
    	NamesGeneric.debugTracing("Entering NamesComponent:writeOraFile");

	// The old names.ora is deleted before writing, and a failed delete is only traced, so the
	// write proceeds in any case.
	File names_file = new File(names_filename);
	try {
	    names_file.delete();
	} catch (Exception e) {
	    NamesGeneric.debugTracing(new StringBuffer(
                                  "Error in deleting names.ora").
				  append(e.getMessage()).toString());
	}
	try {
	    fos = new FileOutputStream(names_filename);
	    os = new OutputStreamWriter(fos);
	    bw = new BufferedWriter(os);
	    // The file ends up with exactly two lines: names.server_name=<name> and
	    // names.addresses=<addr>, each followed by the platform line separator.
	    String nameLine = new StringBuffer("names.server_name=").
                                               append(name).toString();
	    String addrLine = new StringBuffer("names.addresses=").
                                               append(addr).toString();
	    bw.write(nameLine, 0, nameLine.length());
	    bw.newLine();
	    bw.write(addrLine, 0, addrLine.length());
	    bw.newLine();
	    // Closing the BufferedWriter flushes the two buffered lines to the file; the two closes
	    // after it act on streams it already closed.
	    bw.close();
	    os.close();
	    fos.close();
	} catch (FileNotFoundException e) {
	    NamesGeneric.debugTracing(new StringBuffer("write FilenotfoundExcep ").
				    append(e.getMessage()).toString());
	    if (fos != null) fos.close();
	    if (os != null)  os.close();
	    if (bw != null)  bw.close();
	    throw (e);
	} catch (IOException e) {
	      NamesGeneric.debugTracing(new StringBuffer("write IOExcep ").
				    append(e.getMessage()).toString());
	    if (fos != null) fos.close();
	    if (os != null)  os.close();
	    if (bw != null)  bw.close();
	    throw (e);
	}
	NamesGeneric.debugTracing("Exiting NamesComponent:writeOraFile");
    }

    /*
    *******************************************************************************************
     readOraFile
    ********************************************************************************************
    Description:
    Opens the file passed and reads it. Lines of the sdns file are added to sdnsLines;
    names.ora is parsed for the names server name and address.
    *******************************************************************************************
    */

   private void readOraFile(String filename) throws FileNotFoundException,
						  IOException {
	FileInputStream fis = null;
	InputStreamReader is = null;
	BufferedReader br = null;
	NamesGeneric.debugTracing("Entering NamesComponent:readOraFile");

	// On a read or open failure the opened streams are closed and the same exception is rethrown,
	// so callers such as executeComponentMenu can tell a missing file from other IO errors.
	try{
	    fis = new FileInputStream(filename);
	    is = new InputStreamReader(fis);
	    br = new BufferedReader(is);

	    while (true) {
		String newline = br.readLine();
		if (newline == null) {
		    break;
		}
		// The role of the file is chosen by comparing its name with sdns_filename and then
		// names_filename; only the sdns case keeps raw lines, appending every line including the
		// first.
		if (filename.compareTo(sdns_filename) == 0) {
		    sdnsLines.addElement(newline);
			}
		else if (filename.compareTo(names_filename) == 0) {

	    	// For names.ora the parser reads the whole file by name, so reading stops after the
	    	// first line through the break below; here Addr_namesora takes the atom of
	    	// names.addresses, not the nested address pair the constructor uses.
	    	NLParamParser nlpa = null;
	    	NVPair nvpair = null;
    		try
    		{
    			nlpa = new NLParamParser(filename);
    		} catch (Throwable e) {
               NamesGeneric.debugTracing(new StringBuffer("message").
		   append(e.getMessage()).toString());
     		}

    		// Get name of names server from names.ora file.
    		nvpair = nlpa.getNLPListElement("names.server_name");
    		if (nvpair != null) {
    			Name_namesora = nvpair.getAtom();
    		}
    		// Get address of names server from names.ora file.
    		nvpair = nlpa.getNLPListElement("names.addresses");
    		if (nvpair != null) {
			    Addr_namesora = nvpair.getAtom();
    		}
			break;
		}
		else {
		    NamesGeneric.debugTracing("Error in filename");
		}
	    }
	    fis.close();
	    is.close();
	    br.close();
	} catch (FileNotFoundException e) {
	    if (fis != null) fis.close();
	    if (is != null) is.close();
	    if (br != null) br.close();
	    throw (e);
	} catch (IOException e) {
	     if (fis != null) fis.close();
	    if (is != null) is.close();
	    if (br != null) br.close();
	    throw (e);
	}
	NamesGeneric.debugTracing("Exiting NamesComponent:readOraFile");
    }

    /*
    ****************************************************************************
    constructor (VTAWebApplication)
    Runs the default constructor and creates the placeholder panel.
    */

    public NamesComponent(VTAWebApplication w) {
        // Runs the full default construction first, so the server lists, menus and file names
        // exist before the placeholder panel is made.
        this();
        NamesGeneric.debugTracing("Entering/Exiting NamesComponent:NamesComponent");
        // nsPanel is what activateObject returns when no server is chosen; with the no-argument
        // constructor it stays null.
        nsPanel = new NetPanel(w,"NS_placebo.gif");
    }

    /*
    **********************************************
    activateObject
    ----------------------------------------------
    Purpose:
    Activates the given names server object and returns
    the panel to show for it.
    **********************************************
    */

    public EwtPanel activateObject(Object objectName) {
	NetApplication theApp = NetUtils.getApplication();
	Frame theAppFrame = ((VTAWebApplication) theApp).getFrame();
	Cursor defCursor = Cursor.getDefaultCursor();

	NamesGeneric.debugTracing(
                           "Entering NamesComponent:activateObject");
	// The wait cursor and status text are reset on both return paths below.
	theAppFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

    ((VTAWebApplication)theApp).showStatus(ns.getString("nnaHoldOn"));
    if (objectName != null) {
        try {
            // The first activation creates the helpers and NamesAdmin and raises BOOT_TIME; later
            // activations reuse the same NamesAdmin.
            if( m_namesadm == null ) {
                BOOT_TIME = true;
                if( m_nnccj == null )
                    m_nnccj = new nnccj(0);
                if( m_control == null )
                    m_control = new control();

                m_namesadm = new NamesAdmin();
            }

	    // The name is trimmed and looked up in objectVector, and its index picks the matching
	    // address from addrVector; an unknown name gives -1, the lookup throws, and the catch
	    // below only traces it.
	    int index = getObjectIndex(objectName.toString().trim());
	    String addr = (String)addrVector.elementAt(index);
	    NamesGeneric.debugTracing(new StringBuffer("Names Server Address: ").
                             append(addr).toString());
	    String host = null;
	    // The host is cut out of the lowercased address: for
	    // (address=(host=db1)(protocol=tcp)(port=1575)) the text from host onward gives
	    // host=db1)(protocol..., after '=' it is db1)(protocol..., and up to the first ')' it is
	    // db1.
	    addr = addr.toLowerCase();
	    index = addr.indexOf("host");
	    addr = addr.substring(index);
	    index = addr.indexOf('=');
	    addr = addr.substring(index+1);
	    index = addr.indexOf(')');
	    host = addr.substring(0, index);
        host=host.trim();
	    NamesGeneric.debugTracing(new StringBuffer("Parsed for host: ").
                                     append(host).toString());
            // A null second host makes sameHost use the local host, so configuration is enabled
            // only when the chosen server runs on this machine.
            boolean samehost =sameHost(host,null);
	    NamesGeneric.debugTracing(new StringBuffer
				  ("Is Names Server host same as the local host? ").
				  append(samehost).toString());
        m_namesadm.enableConfigure(samehost);
        } catch (Throwable e) {
            NamesGeneric.debugTracing(new StringBuffer("error initing namesadm ").
                                  append(
                                  e.getMessage()).toString());
            }
                // The server address is handed to nnccj every time, but setServer runs only on
                // activations after the first; result 0 records currSrvr and refreshes the
                // screens, any other result clears them.
                try {
                    String[] argv = new String[1];
                    int index = getObjectIndex(objectName.toString().trim());
                    argv[0] = (String) addrVector.elementAt(index);
                    nnccj.setServerAddress(argv[0]);
                    if(!BOOT_TIME){
                        int result = m_control.setServer(argv,1);

                    if (result == 0){
                	    currSrvr = (String) addrVector.elementAt(index);
                            m_namesadm.refreshAllScreens();
                        }
                        else m_namesadm.clearScreens();
                    }
                }
                catch (Throwable e) {
                        NamesGeneric.debugTracing(new StringBuffer("activateObject: problem").
                         append(e.getMessage()).toString());
                        }

       // Clearing BOOT_TIME here means the next activation does go through setServer.
       BOOT_TIME = false;
       isAlivef = true;
       m_namesadm.activate(new StringBuffer(String.valueOf
                             ((String) dirName)).append
                             ("names.ora").toString());
       // After createObject has just made a server, the configuration panel is shown once and the
       // flag is reset; otherwise the panel last viewed is restored.
       if (NamesGeneric.newServerConfig == true) {

               m_namesadm.showConfigPanel();
               NamesGeneric.setNewServerConfig(false);
       } else {
               m_namesadm.setPreviousPanel();
                }

       ((VTAWebApplication) theApp).showStatus("");
       theAppFrame.setCursor(defCursor);
       // Returns the NamesAdmin panel itself, so one panel object serves every names server.
       return (EwtPanel) m_namesadm;
    } else {
        NamesGeneric.debugTracing("activateObject: null objectname");
        ((VTAWebApplication)theApp).showStatus("");
        theAppFrame.setCursor(defCursor);
    // With no server known, the message names the Tools menu and its discover item as the way to
    // find servers.
    if (addrVector.size() == 0 ) {
        Object[] objArray = { ns.getString("CNTTools"),
                              ns.getString("nnaDiscNS")
                        };
        NamesDialog.popUp(ns.getString("nnaMessage"),ns.getString("nnaNoNSMessage",objArray));
    }
    return (EwtPanel) nsPanel;
    }
    }
    /*
    ******************************************************************************************************
    sameHost: Returns a true if hosts are same
    */

    public boolean sameHost(String host1, String host2) {
    NamesGeneric.debugTracing("Entering NamesComponent:sameHost");
         try {
	 // A null host on either side stands for the local machine, looked up by its host name.
	 if (host1 == null) {
		InetAddress nullHost = InetAddress.getLocalHost();
		host1 = nullHost.getHostName();
	 }
	 // The IP text is taken from InetAddress.toString, keeping what follows the first
	 // NamesGeneric.FileSeparator; if the separator is absent, indexOf gives -1 and substring(0)
	 // keeps the whole string.
	 String addr1 = InetAddress.getByName(host1).toString();
	 if (host2 == null) {
	    InetAddress nullHost = InetAddress.getLocalHost();
	    host2 = nullHost.getHostName();
	 }
	 NamesGeneric.debugTracing(new StringBuffer("Hosts are: ").
                          append(host1).
				  append(" and ").append(host2).toString());
       	 String addr2 = InetAddress.getByName(host2).toString();
	 int index = addr2.indexOf(NamesGeneric.FileSeparator);

        if (index < 0)
	 NamesGeneric.debugTracing("Error in samehost");
	 addr2 = addr2.substring(index + 1);
	 index = addr1.indexOf(NamesGeneric.FileSeparator);

	 if (index < 0)
	 NamesGeneric.debugTracing("Error in samehost");
	 addr1 = addr1.substring(index + 1);
	 NamesGeneric.debugTracing(new StringBuffer("Hosts IP Addresses are: ").
				  append(addr1)
			   .append(" and ").append(addr2).toString());
	 // Hosts match only when the two extracted strings are equal; any lookup failure falls to the
	 // catch and yields false.
	 if (addr1.compareTo(addr2) == 0)
	     return true;
	 else
	     return false;
     } catch (Throwable e) {
	NamesGeneric.debugTracing(new StringBuffer("Exception in sameHost ").
				  append(e.getMessage()).toString());
	return false;
     }
    }
    /*
    ***************************************************************************
    getObjectIndex: searches the whole vector of objects and returns the index
                of the search object, or -1 if not found
    ***************************************************************************
    */

    public int getObjectIndex(String str) { /* get the object number in array */
	int i;
    NamesGeneric.debugTracing(
                           "Entering NamesComponent:getObjectIndex");
       NamesGeneric.debugTracing(new StringBuffer("size ").append(objectVector.size())
                             .append("str ").append(str).toString());
	// Exact, case-sensitive match on the stored name; the first match wins, so a repeated name
	// always maps to its earliest address.
	for (i = 0; i < objectVector.size(); i++) {
        NamesGeneric.debugTracing(new StringBuffer("objvec ").append(i).
                             append((String)objectVector
                             .elementAt(i)).toString());
	    if(((String)objectVector.elementAt(i)).compareTo(str) == 0) {
        NamesGeneric.debugTracing(
                           "Exiting NamesComponent:getObjectIndex");
            return i;
	    }
	}
    NamesGeneric.debugTracing("getobjindex failed");
    NamesGeneric.debugTracing("Exiting NamesComponent:getObjectIndex");
	return (-1);
    }



    /*
    *****************************************************************************
    createObject:
    Description:
    Runs the names wizard to create a names server when names.ora does not exist
    *****************************************************************************
    */

    public Object createObject(Object objectName) {
	NamesGeneric.debugTracing(
                           "Entering NamesComponent:createObject");
    try {
        File names_ora = new File(names_filename);
        // The wizard runs only when names.ora is missing; otherwise a message says a server
        // already exists and null is returned.
        if(!names_ora.exists())
        {
            //Switch cursor just before launching the wizard
            Cursor defCursor = Cursor.getDefaultCursor(); 
            NamesGeneric.appFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            NamesWizardMain m_theWizard = new NamesWizardMain(NamesGeneric.appFrame);
            m_theWizard.go();
            
            //Restore back the cursor
            NamesGeneric.appFrame.setCursor(defCursor);

            if(NamesGeneric.OS == "Windows NT" || NamesGeneric.OS == "Windows 95")
                NamesGeneric.appFrame.toFront();

            // A wizard closed without finishing creates nothing and returns null, leaving both
            // vectors unchanged.
            if(!m_theWizard.getWizardFinishState())
                return null;
        default_name = m_theWizard.getServerName();
	    default_addr = m_theWizard.getServerAddress();

        // The container adds the returned name to objectVector; only the address is added here.
        addrVector.addElement(default_addr);
        Object[] objArray1 = { default_name,ns.getString("nnaConfigure")};
        NamesDialog.popUp(ns.getString("nnaNSCreated"),ns.getString("nnaNSCreatedText",objArray1));
        // Setting this flag makes the next activateObject open the configuration panel for the new
        // server.
        NamesGeneric.setNewServerConfig(true);
	    return default_name;
        }
        else
        {
            NamesDialog.popUp(ns.getString("nnaNSExists"),ns.getString("nnaNSExistsText"));
        }		
    	}
    	catch (Exception e) {
    		NamesGeneric.debugTracing(new StringBuffer("createObject error ").
                                 append(e.getMessage()).toString());
    	}
        NamesGeneric.debugTracing("Exiting NamesComponent:createObject");
    	return null;
    }

    /*
    *********************************************************************************************************
    deactivateObject
    ********************************************************************************************************
    Description
    Validates the configuration if the names admin screens are active
    *****************************************************************************************************
    */

    public boolean deactivateObject(Object objectName) {
	NamesGeneric.debugTracing(
                          "Entering/Exiting NamesComponent:deactivateObject");

	// Without an activated admin panel there is nothing to validate, so leaving the object is
	// allowed.
	if (isAlivef) {
	    return m_namesadm.validateConfig();
	} else {
	    return true;
	}
    }



    /*
    ****************************************************************************
    discardObjects
    ****************************************************************************
    Purpose:
    Discards the changes made in the names admin screens, if they are active
    ****************************************************************************
    */

    public boolean discardObjects() {
    NamesGeneric.debugTracing(
                          "Entering/Exiting NamesComponent:discardObjects");

	// Without an activated admin panel there are no edits to discard, so discarding reports
	// success.
	if (isAlivef) {
	    return m_namesadm.discard();
	} else {
	    return true;
	}
    }
    /*
    ****************************************************************************
    deleteObject
    ****************************************************************************
    Purpose:
    Deleting a names server object does nothing here; it always returns true.
    ****************************************************************************
    */

    public boolean deleteObject(Object objectName) {
	NamesGeneric.debugTracing(
                          "Entering/Exiting NamesComponent:deleteObject");
	return true;

    }

    /*
    *****************************************************************************
    toString
    ****************************************************************************
    Purpose:
    This method returns the TITLE 
    *****************************************************************************
    */

    public String toString() {
	NamesGeneric.debugTracing(
                          "Entering/Exiting NamesComponent:toString");
	return TITLE;
    }

    /*
    *****************************************************************************
    isChanged
    ****************************************************************************
    Purpose:
    Reports whether the names admin screens hold changes that are not saved
    ****************************************************************************
    */


    public boolean isChanged() {
	NamesGeneric.debugTracing(
                          "Entering/Exiting NamesComponent:isChanged");

	// Before any activation nothing can have been edited, so no change is reported.
	if (isAlivef) {
	    return m_namesadm.isChanged();
	} else {
	    return false;
	}
    }


    /**
     * Stores the directory for activateObject, which joins it with names.ora; the container must
     * call this before activation for that path to be built from a real directory.
     */
    public NetVector getObjects(String directory) {
	NamesGeneric.debugTracing(
                           "Entering NamesComponent:getObjects");
	NamesGeneric.debugTracing(new StringBuffer("The directory = ").
                              append(directory).toString());
	dirName = new String(directory);
	// When the admin panel is already active it is re-pointed at names.ora in the new directory;
	// the returned vector is the live list, not a copy.
	if(isAlivef) /* active screen situation */
	    m_namesadm.activate(new StringBuffer(String.valueOf
				  ((String) directory)).
				  append("names.ora").toString());

	NamesGeneric.debugTracing("Exiting NamesComponent:getObjects");
	return(objectVector);
    }


    public boolean saveObjects(String directory) {
	NamesGeneric.debugTracing(
                          "Entering/Exiting NamesComponent:saveObjects");

     	// With no NamesAdmin created yet nothing is written and true is returned; otherwise the
     	// result of its save to the directory's names.ora is returned.
     	if ( m_namesadm  != null )
	    return(m_namesadm.save(new StringBuffer
                         (String.valueOf((String) directory)).
				     append("names.ora").toString()));

     	else return true;
    }



    /*
    ******************************************************************************
    actionPerformed - handles events of buttons pressed in SdnsDialog
    ******************************************************************************
    */

    public void actionPerformed(ActionEvent e) {
	Object source = e.getSource();

	String okString = ns.getString("nnaOk");
	String cancelString = ns.getString("nnaCancel");

	NamesGeneric.debugTracing(
                           "Entering NamesComponent:actionPerformed");

	// Only Button sources are handled, and the OK and Cancel buttons are recognized by their
	// localized labels.
	if (source instanceof Button) {
	    if (e.getActionCommand().compareTo(okString) == 0) {
		// An invalid address leaves the dialog open so the user can correct it.
		if (!dialog.isAddressValid())
			return;
		String address = dialog.getAddress();
    	String[] argv = new String[1];
		argv[0] = address;

		// The typed address is passed to reorderNS as a one-element list before the sdns file is
		// read again.
		m_control.reorderNS(argv, 1, (short)1);

		File sdnsFile = new File(sdns_filename);
		if (!sdnsFile.exists()) {
           sdnsFile = new File(new StringBuffer(String.valueOf(oraNames)).
							       append("sdns.ora").toString());
		   if (sdnsFile.exists()) {
			   sdns_filename = 
                new StringBuffer(String.valueOf(oraNames)).
                                    append("sdns.ora").toString();
		   } 
	    }
	    // Processing the sdns.ora file for newly added name services to sdns.ora.
		sdnsLines.removeAllElements();
		try {
		    readOraFile(sdns_filename);
		}
		catch (FileNotFoundException e1) {
		Object[] objArray1 = { ns.getString("CNTEdit"),
				       ns.getString("CNTCreate")
			      };
		    NamesGeneric.debugTracing("Wrong nameserver address");
		    NamesDialog.popUp(ns.getString("nnaMessage"),ns.getString("nnaCreateServer",objArray1));
		}
		catch (IOException e1) {
		    NamesGeneric.debugTracing("io exception");
		    NamesDialog.popUp(ns.getString("nnaError"), e1.toString());
		    dialog.setVisible(false);
		    dialog.dispose();
		    return;
		}
		// The dialog closes after a successful read and also after a missing-file message; only an
		// IO error closes it earlier and returns.
		dialog.setVisible(false);
		dialog.dispose();

		// Same merge as in executeComponentMenu: the first line is skipped, each later line is
		// split at its first '=', and only addresses not already present are added to both vectors
		// together.
		for (int i = 1; i < sdnsLines.size(); i++) {
                        String line = (String)sdnsLines.elementAt(i);
                        int index = line.indexOf('=');
                        if (index == -1) {
                                NamesGeneric.debugTracing(".sdns.ora is corrupted");
                                NamesDialog.popUp(ns.getString("nnaError"),ns.getString("nnaSdnsCorrupt"));
                                return;
                        }
                        String name = line.substring(0,index).trim();
                        String addr = line.substring(index+1).trim();
                        NamesGeneric.debugTracing(new StringBuffer("NAME:").
				 append(name).toString());
			 NamesGeneric.debugTracing(new StringBuffer("ADDRESS:").
                                 append(addr).toString());
			 if (!addrPresent(addr)) {
			 objectVector.addElement(name);
                        addrVector.addElement(addr);
		      }
		}
		if (sdnsLines.size() > 1 ) {
                	NamesDialog.popUp(ns.getString("nnaMessage"),ns.getString("nnaServerDiscovered"));
        	}
	    }
	    // Cancel closes the dialog and tells the user to create a server through the named Edit
	    // and Create items.
	    if (e.getActionCommand().compareTo(cancelString) == 0) {
		Object[] objArray1 = { ns.getString("CNTEdit"),
				       ns.getString("CNTCreate")
			      };
		NamesGeneric.debugTracing("You may have to create NS objects");
		dialog.setVisible(false);
		dialog.dispose();
		NamesDialog.popUp(ns.getString("nnaMessage"),ns.getString("nnaCreateServer",objArray1));
	    }
	}

	NamesGeneric.debugTracing("Exiting NamesComponent:actionPerformed");
    }

    /**
     * Delegates to NamesAdmin, so it can only be called after activateObject has created
     * m_namesadm.
     */
    public boolean Comp_file_has_Comments() {
    	return (m_namesadm.fileHasComments());

    }

}
