/*
 * Wraps a single NetProfile as a component whose one object is the profile panel, mapping the
 * component calls onto loading, validating, discarding and saving the file named sqlnet.ora under
 * a given directory prefix. Create and delete change nothing here: createObject returns null and
 * deleteObject returns true.
 */
package oracle.network.config.profile;

import oracle.ewt.EwtPanel;
import oracle.network.config.component.NetComponent;
import oracle.network.config.component.NetObjectMenu;
import oracle.network.config.component.NetObjectToolbar;
import oracle.network.config.component.NetVector;
import oracle.network.config.container.NetStrings;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class NetProfileComponent extends NetComponent

{
  private static final String      TITLE = "PFCprofile";
  private static final String      FILENAME = "sqlnet.ora";

  private NetProfile        netProfile;

  private NetVector         menuVector;
  private NetVector         toolbarVector;

/**
 * Builds two toolbar entries and two menu entries, create and delete, plus an unloaded profile; no
 * file is read until the prefix constructor or getObjects calls activate.
 */
public NetProfileComponent ()

{
	NetObjectToolbar toolbar;
	NetObjectMenu	 menu;

	NetStrings netStrings = new NetStrings();

	menuVector = new NetVector();
	toolbarVector  = new NetVector();

	toolbar = new NetObjectToolbar ( netStrings.getString("CNTCreate"), null, false);
	toolbarVector.addElement( toolbar );
	toolbar = new NetObjectToolbar ( netStrings.getString("CNTDelete"), null, false);
	toolbarVector.addElement( toolbar );

	menu = new NetObjectMenu ( netStrings.getString("CNTEdit"),
                                   netStrings.getString("CNTCreate"), false);
	menuVector.addElement( menu );
 	menu = new NetObjectMenu ( netStrings.getString("CNTEdit"),
                                   netStrings.getString("CNTDelete"), false);
	menuVector.addElement( menu);

	netProfile = new NetProfile();
}

  /**
   * NetProfileComponent: constructor
   */
  public NetProfileComponent(String filePrefix) {

    this();

    try {
        // The prefix is joined with no separator, so it must already end in one: "/db/admin/"
        // gives "/db/admin/sqlnet.ora". Checked exceptions from activate pass out unchanged
        // through rethrow.
        netProfile.activate( filePrefix + FILENAME );
    } catch (Throwable e) {
        throw NetProfileComponent.rethrow(e);
    }
  }

  /**
   * NetProfileComponent: constructor
   */
  public NetProfileComponent(VTAWebApplication w) {

	this();
	netProfile.setAppEnv(w);
  }



public NetVector getComponentMenus ()
{

    return menuVector;

}


public NetVector getComponentToolbar ()
{

    return toolbarVector;

}


public EwtPanel activateObject (Object objectName)
{

	// Only a null name selects the profile panel; any other name gives null.
	if (objectName == null)
   	return netProfile;

   else
   	return null;

}


public Object createObject (Object objectName)
{

  return null;

}


public boolean deactivateObject ( Object objectName )
{

	// A false result also leaves the profile showing its first invalid panel.
	return netProfile.areDataValid();

}


public boolean discardObjects ()
{

	netProfile.discard();
	return true;

}


public boolean deleteObject (Object objectName)
{

    return true;

}


public String toString() {
	NetStrings netStrings = new NetStrings();
    return netStrings.getString(TITLE);
}


public boolean isChanged()
{

	return netProfile.hasChanged();

}


public NetVector getObjects(String directory)
{
try {
System.out.println("The directory = " + directory); //for debug only
		// Returns null after loading; the loaded values live in the profile's panels, not in a
		// returned list.
		netProfile.activate(directory + FILENAME);

  return null;
}
catch (Throwable e)
{
  throw NetProfileComponent.rethrow(e);
}

}


public boolean Comp_file_has_Comments()
{
	return netProfile.Comp_file_has_Comments();
}

public boolean  saveObjects(String directory) {

    return netProfile.save( directory + FILENAME );
  
  }


public String getDefaultDomain()
{

    return netProfile.getDefaultDomain();

}

// rethrows a checked exception without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
{
    // The cast to T is unchecked and erased, so the original exception is thrown as it is; callers
    // write throw rethrow(e) so the compiler treats that path as ending, with T inferred as
    // RuntimeException.
    throw (T) thrown;
}
} // NetProfileComponent
