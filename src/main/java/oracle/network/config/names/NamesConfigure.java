/*
 * Builds a tabbed editor of five NamesCache pages that share one NLParamParser, loads a parameter
 * file into them and writes it back. The no-argument constructor only creates the tabs; activate
 * then reads the file, hands the same parser to every page and calls get on each. save checks
 * every page with isDataValid, calls set on each and then asks the parser to write the file. The
 * fields nlpa and readError carry the result of the last activate into save and fileHasComments.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.tabBar.SquareTabStyle;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;

public class NamesConfigure extends EwtPanel
{
	/**
	 * Must be declared before panelNames, because field initializers run in textual order and
	 * panelNames calls ns in its initializer.
	 */
	NetStrings ns = new NetStrings();

	// Tab Panel
	private String[] panelNames = {
	ns.getString("nnaGeneral"), ns.getString("nnaAddress"), ns.getString("nnaDomains"),
	ns.getString("nnaDatabase"), ns.getString("nnaAdvanced")
	};

	/**
	 * panels[i] is the page shown in tab tpp[i], both in panelNames order; save casts panels[1] to
	 * panels[4] to their concrete classes, so the order set in the constructor has to stay.
	 */
	private NamesCache[]	panels;
	private MarginBorder sharedBorderPixel;
	private TabPanel	tp;
	private TabPanelPage	tpp[];

	/**
	 * Loop counter used only by the constructor.
	 */
	private int		i;
	private NLParamParser nlpa;
	// The message of the last activation's read error, or null when names.ora was read.
	private String readError;



	// default constructor
	public	NamesConfigure	()
	{
		NamesGeneric.debugTracing ("Entering NamesConfigure");
		this.setLayout(new BorderLayout());

		    tp = new TabPanel(SquareTabStyle.getTabStyle(), true); 
                    tp.setOrientation(0);
		    add("Center", tp);

		    // Build the Panels

		    panels = new NamesCache[panelNames.length];
		    // Both arrays are sized from panelNames, and the constructor fills exactly five slots,
		    // so a new tab name also needs a new panel here.
		    tpp = new TabPanelPage[panelNames.length];

		    panels[0] = new NamesGeneral();
NamesGeneric.debugTracing ("general");
		    panels[1] = new NamesAddress();
NamesGeneric.debugTracing ("addr");
		    panels[2] = new NamesDomains();
NamesGeneric.debugTracing ("domain");
		    panels[3] = new NamesRegion();
NamesGeneric.debugTracing ("region");
		    panels[4] = new NamesAdvanced();
NamesGeneric.debugTracing ("adv");
            for (i = 0 ; i < panelNames.length ; i++)
			{
	    		// Each tab label gets one space on each side, so "x" becomes " x "; the cast
	    		// requires every NamesCache page to be an EwtPanel.
	    		tpp[i] = tp.addPage(new String(" "+panelNames[i]+" "),(EwtPanel)panels[i]);
			}
	}

	// builds the panels and loads the given file into them
	public	NamesConfigure	(String filename) throws IOException, NLException
	{
		// Builds the tabs and pages first, because activate calls into panels right away.
		this();	// do all the basic construction
		activate(filename);
		NamesGeneric.debugTracing ("Exitting NamesConfigure");
	}

	public void 	activate	(String filename)
	{
		NamesGeneric.debugTracing ("Entering NamesConfigure:activate");

		// A missing file gives an empty parser. A file that cannot be opened or read is reported,
		// and the panels below then get an empty parser. Any other exception ends the process with
		// status 1.
		readError = null;
		try 
		{
			// A new parser replaces the previous one on every activation.
			nlpa =  new NLParamParser(filename);
		}
		catch (FileNotFoundException f)
		{		
			readError = f.getMessage();
		}
		catch (IOException e)
		{
	    		NamesGeneric.debugTracing ("IO problem.../n");
			// For IOException and NLException the dialog shows the file name rather than the
			// exception text.
			readError = filename;
		}
		catch (NLException p)
		{
	    		NamesGeneric.debugTracing ("NL.../n");
			readError = filename;
		}
		catch (Exception e)
		{
	    		NamesGeneric.debugTracing ("message"+e.getMessage());
	    		System.exit(1);
		}

		if (readError != null)
		{
			// The dialog text is the "not loaded" string, a line break, and then readError.
			NamesDialog.popUp(ns.getString("nnaError"), ns.getString("nnaNotLoaded") +
					  System.getProperty("line.separator") + readError);
			nlpa = new NLParamParser();
		}

		int i;
		// Every panel gets the parser before any panel's get runs, so all pages read from the same
		// parser.
		for (i = 0 ; i < panelNames.length ; i++)
			panels[i].setNLP(nlpa);
		for (i = 0 ; i < panelNames.length ; i++)
			panels[i].get();

		NamesGeneric.debugTracing ("Exitting NamesConfigure:activate");
	}


	public boolean	discard	()
	{
		NamesGeneric.debugTracing ("Entering/Exitting NamesConfigure:discard");
		for (int i = 0 ; i < panelNames.length ; i++)
			panels[i].get();
		return	true;
	}

	public boolean	isChanged	()
	{
		NamesGeneric.debugTracing ("Entering/Exitting NamesConfigure:isChanged");
		// Stops at the first page that reports a change, so later pages are not asked.
		for (int i = 0 ; i < panelNames.length ; i++)
			if	(panels[i].isChanged	())
			{
				return true;
			}
		return	false;
	}

	public boolean	validateConfig	()
	{
		NamesGeneric.debugTracing ("Entering/Exitting NamesConfigure:validateConfig...");
		// Checks pages in tab order; the first invalid page has its tab selected and focus set,
		// and pages after it are not checked.
		for (int i = 0 ; i < panelNames.length ; i++)
		if	(!panels[i].isDataValid	())
		{
			tpp[i].setSelected	(true);
			panels[i].setFocus	();
			return	false;
		}

		return	true;
	}



	public boolean	save	(String fileName)
	{
		NamesGeneric.debugTracing ("Entering NamesConfigure:save");
		// Validation runs before any set, so invalid input never reaches the parser.
		if	(!validateConfig	())
			return	false;
		// A names.ora that could not be read is not overwritten unless the user made changes.
		if	(readError != null && !isChanged	())
			return	true;

		// Every page calls set before the write, so the file holds the values of all tabs.
		for (int i = 0 ; i < panelNames.length ; i++)
			panels[i].set();

		try 
		{
			nlpa.saveNLParams(fileName);
		}
		catch (IOException io)
		{
	    		NamesGeneric.debugTracing ("Saving Problem");
			// The change flags below are not cleared on failure, so isChanged still reports the
			// unsaved edits.
			return false;
		}

		// Set Altered Flags to False
		((NamesAddress)panels[1]).setChangeHuaKya(false);
		((NamesDomains)panels[2]).setChangeHuaKya(false);
		((NamesRegion)panels[3]).setChangeHuaKya(false);
		((NamesAdvanced)panels[4]).setChangeHuaKya(false);
		return	true;
	}

	public int getCurrTab_index()
	{
 	NamesGeneric.debugTracing ("Entering/Exitting NamesConfigure:getCurrTab_index");
		// The tab index equals the panels index because pages were added in array order.
		return tp.getIndexOf(tp.getSelectedPage());
	}

	public NamesCache getCurrTab()
	{
 	NamesGeneric.debugTracing ("Entering NamesConfigure:getCurrTab");
		int index = tp.getIndexOf(tp.getSelectedPage());
		return panels[index];
	}

     public boolean fileHasComments(){
         // nlpa is assigned only by activate, so this must be called after an activation.
         return nlpa.fileHasComments();
	}


}
