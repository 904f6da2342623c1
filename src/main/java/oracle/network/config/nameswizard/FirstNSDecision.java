/*
 * Shows a wizard page with two messages and a pair of radio-style checkboxes that ask whether this
 * is the first name server for the domain. The first choice starts selected, and the shared
 * CheckboxGroup keeps exactly one box selected. getPageData reports the choice as the string true
 * or false, and isPageValid always returns true.
 */
package oracle.network.config.nameswizard;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.names.NamesGeneric;

/******************************************************************
     * GUI panel for checks if server is first name server to serve domain
     * and enables corresponding check boxes.
     *
     */
public class FirstNSDecision extends BasicWizardPanel implements NamesWizardInterface
{
    private EwtPanel decisionPanel;
    private GridBagLayout gb;
    private GridBagConstraints gbc;
    private Label label;
    private MultiLineLabel multiLabel;
    private TextWrapper Textwrap;
    /**
     * Index 0 is the first-server choice and index 1 is the other choice; getPageData reads only
     * index 0.
     */
    private Checkbox[] decision;
    private CheckboxGroup cbg;
    private NetStrings ns ;
    //*****************************************************************
    public FirstNSDecision()
    {
	Textwrap = WordWrapper.getTextWrapper();
	ns  = new NetStrings();
	NamesGeneric.debugTracing("Entering init:FirstNSDecision");
	gb = new GridBagLayout();
	gbc = new GridBagConstraints();
	gbc.gridwidth = 1;
	gbc.insets = new Insets(5,10,5,5);
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.NORTH;
	decisionPanel = new EwtPanel();
	decisionPanel.setLayout(gb);
	gb.setConstraints(decisionPanel, gbc);

	try
	{
	    multiLabel = new MultiLineLabel(Textwrap,
					    ns.getString("nnaFirstNSDecision"));
	    multiLabel.setAlignment(0);
	    multiLabel.setWrapWidth(350);
	}
	catch(NullPointerException e) { }
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.weighty = 0.05;
	gbc.weightx = 5.0;
	gb.setConstraints(multiLabel, gbc);
	decisionPanel.add(multiLabel);
	try
	{
	    multiLabel = new MultiLineLabel(Textwrap,
					    ns.getString("nnaFirstNSMesg"));
	    multiLabel.setAlignment(0);
	    multiLabel.setWrapWidth(350);
	}
	catch(NullPointerException e) { }
	gbc.gridx = 0;
        // Rows 0 and 1 hold the two messages; rows 2 and 3 hold the checkboxes.
        gbc.gridy++;
	gbc.weighty = 0.5;
	gbc.weightx = 5.0;
	gb.setConstraints(multiLabel, gbc);
	decisionPanel.add(multiLabel);

	// Sharing this group makes the two boxes mutually exclusive.
	cbg = new CheckboxGroup();
	decision = new Checkbox[2];
	gbc.ipadx = 5;
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.WEST;
	// Because this box starts selected, a page the user leaves untouched reports true.
	decision[0] = new Checkbox(ns.getString("nnaFirst"), cbg, true);
	gbc.gridx = 0;
	gbc.weighty = 0.05;
        gbc.gridy++;
	// This changes the Insets object held by gbc. Components added earlier keep their own top
	// inset, because setConstraints stored a copy that includes its own Insets.
	gbc.insets.top = 2;
	gb.setConstraints(decision[0], gbc);
        decisionPanel.add(decision[0]);

        decision[1] = new Checkbox(ns.getString("nnaNotFirstNS"), cbg, false);
	gbc.gridx = 0;
        gbc.gridy++;
	gbc.weighty = 0.01;
        // The 50-pixel bottom inset applies only to the second checkbox, leaving space between it
        // and the lower edge of the panel.
        gbc.insets.bottom = 50;
	gb.setConstraints(decision[1], gbc);
        decisionPanel.add(decision[1]);

	setImage("images/NamesWiz.gif");
	setInteractiveArea(decisionPanel);
	NamesGeneric.debugTracing("Exiting init:FirstNSDecision");
    }
    //*****************************************************************
    public boolean isPageValid()
    {
	return true;
    }
    //*****************************************************************
    // check if the user selected first.
    public String getPageData()
    {
	// Since the group holds one selection, an unselected decision[0] means decision[1] is selected
	// and the result is false.
	return (String.valueOf(decision[0].getState()));
    }
    //*****************************************************************
}
// end of file
