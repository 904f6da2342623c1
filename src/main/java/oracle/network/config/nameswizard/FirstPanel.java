/*
 * Shows the opening wizard page, with a single wrapped message from nnaFirstPanelMesg next to the
 * shared wizard image. It collects no input, so getPageData returns null and isPageValid always
 * returns true.
 */
package oracle.network.config.nameswizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.names.NamesGeneric;

/******************************************************************
     * This class displays the first  Panel when the users wants to use
     * NNA  Names configuration .
     *
     */

public class FirstPanel extends BasicWizardPanel implements NamesWizardInterface
{
    private EwtPanel firstPanel;
    private GridBagLayout gb;
    private GridBagConstraints gbc;
    private MultiLineLabel multiLabel;
    private TextWrapper Textwrap ;
    private NetStrings ns ;
    //*****************************************************************
    public FirstPanel()
    {
	Textwrap = WordWrapper.getTextWrapper();
	ns  = new NetStrings();
	NamesGeneric.debugTracing("Entering init:FirstPanel");
	gb = new GridBagLayout();
	gbc = new GridBagConstraints();
	gbc.insets = new Insets(5,10,5,5);
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.NORTH;
	firstPanel = new EwtPanel();
	firstPanel.setLayout(gb);
	gb.setConstraints(firstPanel, gbc);

	try
	{
	    // A NullPointerException thrown while the label is built is caught, so the constructor
	    // goes on to lay out the page.
	    multiLabel = new MultiLineLabel(Textwrap,
					    ns.getString("nnaFirstPanelMesg"));
	    multiLabel.setAlignment(0);
	    multiLabel.setWrapWidth(350);
	}
	catch(NullPointerException e) { }
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.gridwidth = 2;
	gbc.weighty = 0.25;
	// As the only component, the message gets all extra width and height; its two-column span has
	// no other cell to align with.
	gbc.weightx = 1.0;
	gb.setConstraints(multiLabel, gbc);
	firstPanel.add(multiLabel);

	// The image and interactive area are set last, after every component is already in the panel.
	setImage("images/NamesWiz.gif");
	setInteractiveArea(firstPanel);
	NamesGeneric.debugTracing("Exiting init:FirstPanel");
    }
    //*****************************************************************
    public String getPageData()
    {
	// Null because the page has no input to report.
	return null;
    }
    //*****************************************************************
    public boolean isPageValid()
    {
	return true;
    }
    //*****************************************************************
}
// end of file
