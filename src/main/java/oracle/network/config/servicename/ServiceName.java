package oracle.network.config.servicename;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.ewt.EwtPanel;
import oracle.network.config.addrbook.TNSAddress;
import oracle.network.config.addrbook.TNSAddressBook;
import oracle.network.config.component.NetComponent;
import oracle.network.config.component.NetObjectMenu;
import oracle.network.config.component.NetObjectToolbar;
import oracle.network.config.component.NetVector;
import oracle.network.config.container.NetPanel;
import oracle.network.config.container.NetStrings;
import oracle.network.config.servicewizard.ServiceWizard;
import oracle.network.config.servicewizard.TestConnDialog;
import oracle.sysman.vtaFramework.VTAWebApplication;

/**
 * This is the Service Name Component
 */
public class ServiceName extends NetComponent
{
  /**
   * Display name of the component, read from the string table in the constructor and returned by
   * toString.
   */
  String name;
  /** The path used by this component */  
  String tnspath;
//Flag to indicate file Modified
  boolean objectChanged=false;
  // Set when the names file could not be read completely
  boolean readFailed=false;
  /** Main vector of data objects */
  NetVector objectVector;
  /** Vector of menus */
  NetVector menuVector;
  /** Vector of toolbars */
  NetVector toolbarVector;
  /** Placebo panel used by this component */
  NetPanel panel;
  /** Current tns */
  TNSAddress tnsaddr;
  /** Current page which is active */
  NetClientPropertyPage page;
  /**Current Active Page**/
  NetClientPropertyPage activePage;
  /**The menu item name*/
  String menuItem;
  TNSAddressBook addrBook;
  TNSAddressBook unsupportedBook;
  VTAWebApplication app;
  ServiceWizard m_theServiceWizard;
  NetStrings netStrings;
  String defDomain;
  private static final String FILENAME = "tnsnames.ora";

  /**
   * Constructor
   */
  public ServiceName(VTAWebApplication webApp)
  {
    super();
    app = webApp;
    netStrings = new NetStrings();

    name = netStrings.getString("SNCComponentName");
    
    // Build the menu vector
    menuVector = new NetVector();
    menuItem = netStrings.getString("SNCConnectMenu");
    NetObjectMenu menu = new NetObjectMenu(
      netStrings.getString("CNTTools"),
      menuItem, true);
    menuVector.addElement(menu);


    // Build the toolbar vector
    toolbarVector = new NetVector();
    NetObjectToolbar toolbar = new NetObjectToolbar(menuItem,
      webApp.getImage(webApp.getDocumentBase(), "images/test.gif"), true);
    toolbarVector.addElement(toolbar);

    objectVector = new NetVector();
    
    // Create base panel
    panel = new NetPanel(webApp, "SN_placebo.gif");
  }

  public String toString()
  {
    return name;
  }
  
  public NetVector getObjects(String directoryName)
  {
    // The list is rebuilt on every load, so the vector returned by the previous call is emptied as
    // well.
    objectVector.removeAllElements();
    tnspath = directoryName;
    readFailed = false;
    try
    {
      // If file not found then start with an empty address book 
      if (directoryName != null)
      {
      	// Both books point at the same file, but only addrBook is read; unsupportedBook starts
      	// empty and collects only the entries whose page reports them as unsupported.
      	addrBook = new TNSAddressBook(directoryName + FILENAME);
      	unsupportedBook = new TNSAddressBook(directoryName + FILENAME);
        addrBook.readFile();
	      for (int i = 0; i < addrBook.getListSize();i++)
    	  {
          tnsaddr = addrBook.getListElement(i);
          page = new NetClientPropertyPage(tnsaddr, app);
          // Supported entries become editable pages; the rest are held aside so that saveObjects
          // can write them back unchanged.
          if(page.getSupported())
          {
          	objectVector.addElement(page);
          }
          else
          {
          	unsupportedBook.addListElement(tnsaddr);
          }
        }
      }
          
    }
    catch (FileNotFoundException e)
    {
        
        // Builds a File object and then drops it; nothing is created on disk, so a missing file
        // only leaves the returned vector empty.
        new File(directoryName,
                 FILENAME);
    }
    catch (IOException e)
    {
      System.out.println("IOException");
      readFailed = true;
    }
    
    return objectVector;
  }

  public boolean Comp_file_has_Comments()
  {
  	// Needs getObjects to have run with a non-null directory first; otherwise addrBook is null.
  	return addrBook.Comp_file_has_Comments();
  }
  public boolean saveObjects( String directoryName)
  throws FileNotFoundException, IOException
  {
    // The file is rebuilt from the pages plus the held-aside unsupported entries, in that order.
    // After a failed read the file is left as it is: with nothing changed here it is skipped, so
    // the other components still save; with changes the save is refused.
    if (readFailed)
    {
      if (!isChanged())
        return true;
      throw new IOException(FILENAME + " was not read completely");
    }
    TNSAddressBook tmpaddrBook =new TNSAddressBook(directoryName + FILENAME);
    //check before write to file
    
    for (int i = 0; i < objectVector.size();i++)
    {
      NetClientPropertyPage currpage = (NetClientPropertyPage)objectVector.elementAt(i);
      if(!currpage.IsValid())
      	return false;
    }
    
    
    for (int i = 0; i< objectVector.size();i++)
    {
      NetClientPropertyPage currpage = (NetClientPropertyPage)objectVector.elementAt(i);      
      currpage.saveAddressInfo();
      currpage.setChanged(false);
       tmpaddrBook.addListElement(currpage.getTNSAddress());
    }
    objectChanged=false; 
   	// Unsupported entries go after the supported ones, so a round trip can move them to the end of
   	// the file.
   	for (int i = 0; i < unsupportedBook.getListSize(); i++)
    {
     	tmpaddrBook.addListElement(unsupportedBook.getListElement(i));
    }
    addrBook.UpdateAddressBook(tmpaddrBook);
    addrBook.writeFile(directoryName + FILENAME);
 
    
    return true;
  }
  
  public EwtPanel activateObject( Object object)
  {
    // Any non-page object, including null, shows the placebo panel and clears the page used by the
    // connect test.
    if (object != null && object instanceof NetClientPropertyPage)
    {
      page = (NetClientPropertyPage)object;
      activePage=page;
      return page;
    }
    activePage=null;
    return panel;
  }
  
  public boolean deactivateObject( Object object)
  {
  	// A null object always allows deactivation; an object that is not a page never does.
  	if(object !=null)
  	{
	    if (object instanceof NetClientPropertyPage)
  	  {
    	  page = (NetClientPropertyPage)object;
      	if( page.IsValid())
	        return true;
      	else
      		return false;
      }
      else
      {
      	return false;
      }
    }
  	else
  	{
  		return true;
  	}
  }
 
  public Object createObject( Object currentObject)
  {
   // With no domain given, new services get ".world" as their domain.
   return doCreate(currentObject,".world");
  }

  public Object createObject( Object currentObject, String defDomain)
  {
    return doCreate(currentObject, defDomain);
  }

  private Object doCreate( Object currentObject, String domain)
  {
  	Frame fr=app.getFrame();
    m_theServiceWizard = new ServiceWizard(app.getFrame(),
                                           tnspath, addrBook, true ,domain);
                                           
    m_theServiceWizard.go();
    // Bring the main frame back to the front on Windows
    String os = System.getProperty("os.name");
    // The os.name check matches only these two exact names; on any other system the frame is not
    // raised.
    if(os.equals("Windows NT") || os.equals("Windows 95"))
    fr.toFront();
     tnsaddr = m_theServiceWizard.getTheAddress();
    if( tnsaddr != null)
    {
   	page = new NetClientPropertyPage(tnsaddr, app);
    if(page.getSupported())
    {
    	objectChanged=true;
    	// A supported address goes into addrBook here but is not put into objectVector.
    	addrBook.addListElement(tnsaddr);
    	return page;
    }
    else
    {
    	// An unsupported address is kept for saving, but no page is returned and objectChanged
    	// stays unset.
    	unsupportedBook.addListElement(tnsaddr);
    }
    }
   
    return null;
  }
  
  public boolean deleteObject( Object object)
  {
    for (int i = 0; i < objectVector.size();i++)
    {
      // The index i is used for objectVector; the matching addrBook entry is found by its address.
      if (objectVector.elementAt(i).equals(object))
      {
        TNSAddress addr = ((NetClientPropertyPage)objectVector.elementAt(i)).getTNSAddress();
        objectVector.removeElementAt(i);
        objectChanged=true;
        for (int j = 0; j < addrBook.getListSize(); j++)
        {
          if (addrBook.getListElement(j).equals(addr))
          {
            addrBook.removeListElement(j);
            break;
          }
        }
				return true;
      }
    }
    
    return false;
  }

  public NetVector getComponentMenus()
  {
      return menuVector;
  }
  
  public NetVector getComponentToolbar()
  {
    return toolbarVector;
  }
  
  public boolean executeComponentMenu(String menuName)
  {
  	if (menuName.equals(this.netStrings.getString("SNCConnectMenu")))
  	{
    	// With no service page active there is nothing to test.
    	if(activePage == null || !activePage.IsValid())
      		return false;
    	activePage.saveAddressInfo();
   		NetStrings netStrings = new NetStrings();

		Frame fr=app.getFrame();
    	TestConnDialog connDialog =new TestConnDialog(fr, netStrings, activePage.getTNSAddress());
 		Toolkit toolkit = fr.getToolkit();
		Dimension dim = toolkit.getScreenSize();
		Dimension dim1 = connDialog.getSize();
		// Centres the dialog on the screen, e.g. a 1024x768 screen and a 400x300 dialog give a
		// left of 312 and a top of 234.
		int left = (dim.width - dim1.width)/2;
		int top = (dim.height - dim1.height)/2;
		connDialog.setLocation(left, top);
    	connDialog.show();
    // Bring the main frame back to the front on Windows
    String os = System.getProperty("os.name");
    if(os.equals("Windows NT") || os.equals("Windows 95"))
    fr.toFront();
    
    
    }
    return true;
  }
  
  public boolean executeComponentToolbar(String toolbarName)
  {

    return true;
  }

  public boolean discardObjects()
  {
    return true;
  }

  public boolean isChanged()
  {
  	// Reports a change if any page has edits or a service was added or deleted since the last
  	// save.
  	for (int i = 0; i < objectVector.size();i++)
    {
      NetClientPropertyPage currpage = (NetClientPropertyPage)objectVector.elementAt(i);
      if(currpage.getChanged())
      	return true;
    }
    if(objectChanged)
      return true;
    else
      return false;
    	
  
  }

}
