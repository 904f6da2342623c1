/*
 * Presents five settings panels for one sqlnet.ora parameter file, switched through a drop-down
 * list over a card layout, and coordinates loading, validation and saving across them. The
 * constructor builds the panels, and activate creates one NLParamParser from the file and hands it
 * to every panel before refreshing each, so all panels read and write the same parser. Saving
 * validates every panel, applies checkSave, lets each panel write its values into the parser
 * through cacheIt, and then writes the parser to a file. currentCategory tracks the visible panel,
 * which is the one checked before the user may switch away.
 */
package oracle.network.config.profile;

import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetStrings;
import oracle.network.config.security.NetANO;
import oracle.network.config.security.NetOSS;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class NetProfile extends NetLayout implements ItemListener

{
  /**
   * This order sets each panel's index: the choice items, the card names and categoryPanel all
   * follow it, and checkSave and getDefaultDomain cast the panels at the fixed indices 0, 3 and 4.
   */
  private static final String[]    category = {"PFCcategoryNaming",
                                               "PFCcategoryGeneral",
                                               "PFCcategoryONS",
                                               "PFCcategoryOSS",
                                               "PFCcategoryANO"};

  private MarginBorder             sharedBorderPixel;

  private Button                   helpButton;
  private Button                   saveButton;

  private EwtPanel                 mainPanel;

  private ProfileCache[]           categoryPanel;

  private String[]                 categoryLabel;

  private CardLayout               cardLayout;

  private Choice                   choice;

  private NLParamParser            nlpa;

  /**
   * Index into category of the panel on show; it starts at 0, the first card, which CardLayout
   * shows first.
   */
  private int                      currentCategory;

  private Frame		           frame;

public NetProfile () {

	super();
  	setTrace();

	// Set layout of pane
	setLayout ( new GridBagLayout () );

	// Create a shared border pixel for board and panel
        sharedBorderPixel = new MarginBorder (8, 8, 8, 8);

      	// Choice portion of the panel
        setBackground (Color.lightGray);

        NetStrings ns = new NetStrings();

        // Instantiate Choice object an populate it with items

	choice = new Choice ();
        for (int i = 0; i < category.length; i++) {
            choice.addItem (ns.getString (category[i]));
        }

        choice.addItemListener (this);

        constrain (this, choice, 0, 0, 1, 1, 0, 10, 0, 0);

	// Main panel that contains profile containers

        cardLayout = new CardLayout ();
        mainPanel = new EwtPanel ();
        mainPanel.setLayout (cardLayout);
        mainPanel.setBorder (sharedBorderPixel);

	categoryPanel = new ProfileCache [category.length];
	categoryLabel = new String  [category.length];

	categoryPanel[0] = new NetName();
	categoryPanel[1] = new NetGeneral();
	categoryPanel[2] = new NetONmServer();
	categoryPanel[3] = new NetOSS();
	categoryPanel[4] = new NetANO();

	for (int i = 0; i < category.length; i++) {
        	categoryLabel[i] = ns.getString (category[i]);
        	// Each card is added under the same localized string the choice shows, so
        	// cardLayout.show with the selected item's text finds its card.
        	mainPanel.add        (categoryLabel[i], (EwtPanel)categoryPanel[i]);
	}

	constrain (this, mainPanel, 0, 1, 1, 1);
	currentCategory = 0;

}

  /**
   * NetProfile: constructor
   */
  public NetProfile(String filename) throws IOException, NLException {

  	this();
  	
    activate ( filename );

  }


public boolean hasChanged ()
{

	boolean rc = false;

	int i = 0;
	// Stops at the first panel that reports a change; when none does, i ends at category.length,
	// which is the index logged.
	for (i = 0; i < category.length; i++)	{
		rc =  categoryPanel[i].hasChanged();
		if ( rc )
			break;

	}

    devTrc("NetProfile: hasChanged(): " + i + " " + rc);

	return rc;
	
}


  /**
   * NetProfile: activate
   * Load profile cache with sqlnet.ora file contents
 * @throws IOException
 * @throws NLException
   */
  public void activate(String filename) throws FileNotFoundException, IOException, NLException {

    devTrc("NetProfile: activate():" + filename);
    
    int i = 0;
    // If the parser cannot be built, the exception is rethrown unchanged and the panels keep
    // whatever parser they had before.
    try {
    	nlpa = new NLParamParser(filename);
    } catch (FileNotFoundException sde) {
        devTrc("NetProfile: activate():" + nlpa);

        throw sde;
    } catch (IOException ioe) {
        devTrc("NetProfile: activate(): IO Exception");
        
        throw ioe;
    } catch (NLException ne) {
        devTrc("NetProfile: activate(): NL Exception");
    	
        throw ne;
    }

    // Set parser in Profile cache objects
	for (i = 0; i < category.length; i++) {
    	categoryPanel[i].setNLP (nlpa);
	}

    // Now refresh the Profile cache objects
	for (i = 0; i < category.length; i++) {
    	categoryPanel[i].refresh ();
	}
  }


public boolean Comp_file_has_Comments()

{

	// Only usable after activate, because the parser is created there and the field is null until
	// then.
	return nlpa.fileHasComments();

}

public void itemStateChanged (ItemEvent e)
{
  Object source = e.getSource();

  if (source instanceof Choice) {

    devTrc("NetProfile: itemStateChanged(): validating " + currentCategory);
        // The panel being left is validated first; on failure the choice is set back by index,
        // which matches because the items were added in category order, and focus goes to the
        // invalid panel.
        if (categoryPanel[currentCategory].areDataValid()) {

      String label = e.getItem().toString();

      currentCategory = getCategoryIndex (label);

      cardLayout.show (mainPanel, label);

    }
    else {
      choice.select(currentCategory);
      categoryPanel[currentCategory].setFocus();
    }

  devTrc("NetProfile: itemStateChanged(): currentCategory="+currentCategory);

  }

}


/**
 * Clears the parser's contents and each panel's fields before each panel refreshes, so the panels
 * reload as if no parameters were set.
 */
public void discard ()
{
	devTrc("NetProfile: discard():");

  	nlpa.removeNLPAllElements ();

  	// Load profile cache with data for this cache
	for (int i = 0; i < category.length; i++) {
  		categoryPanel[i].discard ();
  		categoryPanel[i].refresh ();
  	}

}


public boolean save (String  fileName)
{
	devTrc("NetProfile: save():" + fileName);

	// areDataValid has already switched the view to the first invalid panel, so a false return
	// leaves nothing cached or written.
	if ( !areDataValid() )
		return false;
	// Runs before cacheIt so that any reset happens before the panels write their values into the
	// parser.
	checkSave();

    // Load each container's data into the sqlnet.ora buffer

 	for (int i = 0; i < category.length; i++) {
  		categoryPanel[i].cacheIt ();
  	}

    // Write out the sqlnet.ora file
	try {
		// Only IOException becomes false; the panels have already written into the parser, so it
		// keeps those values even when the write fails.
		nlpa.saveNLParams (fileName);
	} catch (IOException ioe) {
		return false;
	}
	return true;
}


public void setAppEnv(VTAWebApplication w) {
	devTrc("NetProfile: setAppEnv():");
    // Each panel receives the same application environment; the frame is kept from it.
    frame = w.getFrame();

	for (int i = 0; i < category.length; i++) {
    	((NetLayout)categoryPanel[i]).setAppEnv(w);
	}

}



public boolean areDataValid ()
{

	devTrc("NetProfile: areDataValid():");

	boolean rc = true;

	// Checks the panels in category order and shows the first invalid one, making it
	// currentCategory and focusing it; later panels are not checked.
	for (int i = 0; i < category.length; i++)
	{

		rc =  categoryPanel[i].areDataValid();
		if ( !rc )
		{
			currentCategory = i;
    		choice.select(currentCategory);
    		cardLayout.show (mainPanel, categoryLabel[currentCategory]);
    		categoryPanel[currentCategory].setFocus();
			break;
		}

    }
  	return rc;

}


public void checkSave()
{
	NetOSS ossTemp = (NetOSS) categoryPanel[3];
	NetANO anoTemp = (NetANO) categoryPanel[4];

	// Both flags are read before either reset, so when both panels report a selection, both are
	// reset; with OSS selected and ANO not, only ANO is reset.
	boolean ossChanged = ossTemp.getSelected();
	boolean anoChanged = anoTemp.getSelected();

	if (ossChanged)
	{
    	devTrc("NetProfile reset ANO");
		anoTemp.reset();
  	}

	if (anoChanged)
	{
    	devTrc("NetProfile reset OSS");
		ossTemp.reset();
  	}

}


public String getDefaultDomain()
{

    return((NetName)categoryPanel[0]).getDefaultDomain();

}


/**
 * Linear search by label text; it returns category.length when no label matches.
 */
private int getCategoryIndex ( String label) {
    int index = 0;

    while ( (index < category.length) && (categoryLabel[index].compareTo(label) != 0) ) {
        index++;
    }

    return index;
}

} // NetProfile
