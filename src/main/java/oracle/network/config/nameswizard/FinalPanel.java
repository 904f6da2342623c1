/*
 * Shows the closing wizard page, which holds only a wrapped message beside the shared wizard
 * image. The message is the nnaFinalPanelMesg text, with the nnaConfigure text passed as its
 * single argument. The page reports no data and its validity check always returns true.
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
     * This class displays the final Panel when the users have entered all
     * the information needed for NNA  Names configuration .
     *
     */

public class FinalPanel extends BasicWizardPanel implements NamesWizardInterface
{
    private EwtPanel finalPanel;
    private GridBagLayout gb;
    private GridBagConstraints gbc;
    private MultiLineLabel multiLabel;
    private TextWrapper Textwrap;
    private NetStrings ns ;
    //*****************************************************************
    public FinalPanel()
    {
	Textwrap = WordWrapper.getTextWrapper();
	ns  = new NetStrings();
	NamesGeneric.debugTracing("Entering init:FinalPanel");
	gb = new GridBagLayout();
	gbc = new GridBagConstraints();
	gbc.insets = new Insets(5,10,5,5);
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.NORTH;
	finalPanel = new EwtPanel();
	finalPanel.setLayout(gb);
	gb.setConstraints(finalPanel, gbc);

	try
	{
	    Object[] objArray = {ns.getString("nnaConfigure")};
	    multiLabel = new MultiLineLabel(Textwrap,
					    ns.getString("nnaFinalPanelMesg",objArray));
	    multiLabel.setAlignment(0);
	    multiLabel.setWrapWidth(350);
	}
	catch(NullPointerException e) { }
	gbc.gridx = 0;
	gbc.gridy = 0;
	// Spanning two columns with weightx 1 lets the message use the full width of the panel.
	gbc.gridwidth = 2;
	// The message is the only component, so this row's 0.25 is the only vertical weight and the
	// row takes all extra height.
	gbc.weighty = 0.25;
	gbc.weightx = 1.0;
	gb.setConstraints(multiLabel, gbc);
	finalPanel.add(multiLabel);

	setImage("images/NamesWiz.gif");
	setInteractiveArea(finalPanel);
	NamesGeneric.debugTracing("Exiting init:FinalPanel");
    }
    //*****************************************************************
    public String getPageData()
    {
	// Returns null because the page has no input field to report.
	return null;
    }
    //*****************************************************************
    public boolean isPageValid()
    {
	// There is nothing to check, so the wizard can always move on from this page.
	return true;
    }
    //*****************************************************************
}
// end of file
