/*
 * Builds a wizard page with two radio choices, discovering name servers or specifying an address,
 * and records whether discovery found anything. The constructor stacks three wrapped messages and
 * the two checkboxes of one CheckboxGroup, with discovery selected at first. When the page is
 * validated with discovery chosen and nothing found yet, isPageValid shows a wait cursor and runs
 * control.reorderNS. It then looks for a file named from NamesGeneric.getOraNames() with
 * ".sdns.ora" or "sdns.ora" appended, and reports the outcome in a dialog. The page always
 * validates, and getPageData returns the found flag as "true" or "false".
 */
package oracle.network.config.nameswizard;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.names.NamesDialog;
import oracle.network.config.names.NamesGeneric;
import oracle.network.config.names.control;

public class DiscoverNS 	extends     BasicWizardPanel
				implements  NamesWizardInterface
{
	private EwtPanel reorderPanel;
	private GridBagLayout gb;
	private GridBagConstraints gbc;
	private MultiLineLabel multiLabel;
	private Checkbox[] decision;
	private CheckboxGroup cbg;
	private TextWrapper	Textwrap;
	private NetStrings ns;
	/**
	 * Stays true once a discovery run finds the file, so later validations skip discovery.
	 */
	private boolean discoveredNS=false;

public DiscoverNS()
{
	NamesGeneric.debugTracing("Entering init:DiscoverNS");
	Textwrap = WordWrapper.getTextWrapper();
	ns = new NetStrings();

	gb=new GridBagLayout();
	gbc=new GridBagConstraints();
	gbc.insets.left=10;
	gbc.fill=GridBagConstraints.HORIZONTAL;
	gbc.anchor=GridBagConstraints.NORTH;

	reorderPanel = new EwtPanel();
	reorderPanel.setLayout(gb);
	gb.setConstraints(reorderPanel,gbc);

        try
        {
               multiLabel = new MultiLineLabel(Textwrap,ns.getString("nnaDiscoverNSMesg1"));
               multiLabel.setAlignment(0);
               multiLabel.setWrapWidth(350);
        }
        catch (NullPointerException e)
        {}

        gbc.gridx = 0;
        gbc.gridy = 0;
	gbc.weighty = 0.05;
	gbc.weightx = 1;
	gbc.gridwidth = 2;
        gb.setConstraints(multiLabel,gbc);
        reorderPanel.add(multiLabel);

	try {
      	      multiLabel = new MultiLineLabel(Textwrap,ns.getString("nnaDiscoverNSMesg2"));
	      multiLabel.setAlignment(0);
	      multiLabel.setWrapWidth(350); }
	catch(NullPointerException e){}

        gbc.gridx = 0;
        gbc.gridy++;
	gbc.weighty = 0.25;
	gbc.weightx = 1;
	gbc.gridwidth = 2;
        gb.setConstraints(multiLabel,gbc);
        reorderPanel.add(multiLabel); 

	try {
      	     multiLabel = new MultiLineLabel(Textwrap,ns.getString("nnaDiscoverNSMesg3"));
	     multiLabel.setAlignment(0);
	     multiLabel.setWrapWidth(350);         
	}
	catch(NullPointerException e){}
  
        gbc.gridx = 0;
        gbc.gridy++;
	gbc.weighty = 0.25;
	gbc.weightx = 1;
	gbc.gridwidth = 2;
	gb.setConstraints(multiLabel,gbc);
        reorderPanel.add(multiLabel); 

	cbg = new CheckboxGroup();
	// Index 0 is the discover choice and index 1 the specify-address choice; isPageValid reads
	// only decision[0].
	decision=new Checkbox[2];

	gbc.gridwidth = 1;
        gbc.ipadx = 5;
        // From here on, items keep their natural width and sit at the left, unlike the stretched
        // labels above.
        gbc.fill = gbc.NONE;
        gbc.anchor = gbc.WEST;

	decision[0] = new Checkbox(ns.getString("nnaDiscover"), cbg, true);
	gbc.gridx    = 0;
	gbc.weighty = 0.05;
	gbc.gridy++;
	gbc.insets.top = 2;
	gb.setConstraints(decision[0],gbc);
        reorderPanel.add(decision[0]);

	decision[1]=new Checkbox(ns.getString("nnaSpecifyAddr"),cbg,false);
	gbc.gridx    = 0;
  	gbc.gridy++;
	gbc.weighty = 0.01;
	gb.setConstraints(decision[1],gbc); 
	reorderPanel.add(decision[1]);

	setImage("images/NamesWiz.gif");
	setInteractiveArea(reorderPanel);
	NamesGeneric.debugTracing("Exiting init:DiscoverNS");
}

	/**
	*	Allows the notebook to retrieve the decision. 
	*/
  public String getPageData()
   {
        return(String.valueOf(discoveredNS));
   }

	/**
	*	Allows the notebook to check if the values supplied here
	*	are valid.
	*/
  public boolean isPageValid()
  {
	// Discovery reruns on each validation while the discover choice is selected and no file has
	// been found; choosing specify-address skips it and leaves the flag unchanged.
	if( (discoveredNS == false) && (decision[0].getState() == true))
	{
		Cursor defCursor = Cursor.getDefaultCursor();
		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		control		m_control=new control();
		m_control.reorderNS(null,0,(short)3);

		// Two names are tried: getOraNames() followed by ".sdns.ora", then followed by "sdns.ora"
		// without the leading dot.
		File sdnsFile = new File(NamesGeneric.getOraNames() + ".sdns" + ".ora");

  		if (sdnsFile.exists() == true) {
    			discoveredNS=true;
  		}
  		else	{
			sdnsFile = new File(NamesGeneric.getOraNames() + "sdns" + ".ora");
			if (sdnsFile.exists() == true)
				discoveredNS=true;
			else
				discoveredNS=false;
  		}

		if (discoveredNS==true)
			{
                	NamesDialog.popUp(ns.getString("nnaMessage"), ns.getString("nnaDiscoveredNS"));
			discoveredNS=true;
			}
		else
			{
			NamesDialog.popUp(ns.getString("nnaMessage"), ns.getString("nnaNoNSDiscovered"));
			discoveredNS=false;
			}
		// The cursor saved before discovery is restored once the dialog call returns.
		setCursor(defCursor);
        }
	// Returns true even when nothing was found, so a failed discovery does not stop the user from
	// moving on.
	return(true);
   }
}
