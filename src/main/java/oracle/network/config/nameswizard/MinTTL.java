/*
 * Shows a wizard page where the user sets the minimum TTL in a TimePanel, placed below two wrapped
 * messages, a caption and a row of unit labels. setMinTTL loads a value in seconds into the
 * TimePanel, and getPageData reads it back as a decimal string of seconds. isPageValid leaves the
 * decision to NamesValidate.validateTimeField.
 */
package oracle.network.config.nameswizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.names.NamesGeneric;
import oracle.network.config.names.NamesValidate;
import oracle.network.config.names.TimePanel;

/******************************************************************
     * This class displays the panel to set the minimum TTL. It uses
     * TimePanel as an interface to get input from the user.
     *
     */

public class MinTTL extends BasicWizardPanel implements NamesWizardInterface
{
    private EwtPanel ttlPanel;
    private GridBagLayout gb;
    private GridBagConstraints gbc;
    private Label label;
    private TimePanel ttl;
    private TimePanel timePanel;
    private MultiLineLabel multiLabel;
    private TextWrapper Textwrap;
    private NetStrings ns;
    //*****************************************************************
    public MinTTL()
    {
        Textwrap = WordWrapper.getTextWrapper();
        ns  = new NetStrings();
	NamesGeneric.debugTracing("Entering init:MinTTL");
	gb = new GridBagLayout();
	gbc = new GridBagConstraints();
	gbc.gridwidth = 1;
	// The default Insets are all zero, so only left and right get 5 pixels here; from the caption
	// row onward they are reset to 0.
	gbc.insets.left = 5;
	gbc.insets.right = 5;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.NORTH;
	ttlPanel = new EwtPanel();
	ttlPanel.setLayout(gb);
	gb.setConstraints(ttlPanel, gbc);

	try
	{
	    multiLabel = new MultiLineLabel(Textwrap,
					    ns.getString("nnaMinttlMsg1"));
	    multiLabel.setAlignment(0);
	    multiLabel.setWrapWidth(350);
	}
	catch(NullPointerException e) { }
	gbc.gridx = 0;
        gbc.gridy = 0;
	gbc.weighty = 0.03;
	// Both messages span the four columns used by the unit labels and the time panel.
	gbc.gridwidth = 4;
	gbc.weightx = 0.25;
	gb.setConstraints(multiLabel, gbc);
	ttlPanel.add(multiLabel);

        try
	{
	    multiLabel = new MultiLineLabel(Textwrap,
					    ns.getString("nnaMinttlMsg2"));
	    multiLabel.setAlignment(0);
	    multiLabel.setWrapWidth(350);
	}
	catch(NullPointerException e) { }
	gbc.gridx = 0;
        gbc.gridy++;
	gbc.weighty = 0.03;
	gbc.gridwidth = 4;
	gbc.weightx = 0.25;
	gb.setConstraints(multiLabel, gbc);
	ttlPanel.add(multiLabel);

	label = new Label(ns.getString("nnaMinTTl"), Label.LEFT);
	gbc.gridx = 0;
        gbc.gridy++;
	gbc.insets.left = 0;
	gbc.insets.right = 0;
        gbc.gridwidth = 1;
	gbc.weightx = 0.01;
	gbc.weighty = 0.01;
	gbc.fill = GridBagConstraints.NONE;
	gb.setConstraints(label, gbc);
	ttlPanel.add(label);

	label = new Label(ns.getString("nnaDays"), Label.LEFT);
	gbc.gridx = GridBagConstraints.RELATIVE;
        // gridy moves to row 3 only for this first unit label. The next three labels keep that
        // row, and with gridx RELATIVE each takes the next free column, giving one label in each
        // of columns 0 to 3.
        gbc.gridy++;
        gbc.gridwidth = 1;
	gbc.weightx = 0.05;
	gbc.weighty = 0;
	gbc.fill = GridBagConstraints.NONE;
	gb.setConstraints(label, gbc);
	ttlPanel.add(label);

	label = new Label(ns.getString("nnaHours"), Label.LEFT);
	gbc.gridx = GridBagConstraints.RELATIVE;
	gbc.gridwidth = 1;
	gbc.weightx = 0.05;
	gb.setConstraints(label, gbc);
	ttlPanel.add(label);

	label = new Label(ns.getString("nnaMinutes"), Label.LEFT);
	gbc.gridx = GridBagConstraints.RELATIVE;
	gbc.gridwidth = 1;
	gbc.weightx = 0.05;
	gb.setConstraints(label, gbc);
	ttlPanel.add(label);

	label = new Label(ns.getString("nnaSeconds"), Label.LEFT);
	gbc.gridx = GridBagConstraints.RELATIVE;
	gbc.gridwidth = 1;
	gbc.weightx = 0.05;
	gb.setConstraints(label, gbc);
	ttlPanel.add(label);

	// Row 4 spans the same four columns as the unit labels above it and is anchored to the left.
	timePanel = new TimePanel(false, true, true);
	gbc.gridx = 0;
        gbc.gridy++;
        gbc.weightx = 0.01;
	gbc.weighty = 0.04;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.WEST;
	gbc.gridwidth = 4;
	gb.setConstraints(timePanel, gbc);
	ttlPanel.add(timePanel);

	setImage("images/NamesWiz.gif");
	setInteractiveArea(ttlPanel);
	NamesGeneric.debugTracing("Exiting init:MinTTL");
    }
    //*****************************************************************
    // returns Panel Data in Sec
    public String getPageData()
    {
	// The result is the TimePanel's total in seconds written as a decimal string, the same form
	// setMinTTL reads.
	return (String.valueOf(timePanel.getTimeInSec()));
    }
    //*****************************************************************
    public boolean isPageValid()
    {
	// Validity depends only on NamesValidate.validateTimeField, which is given the time panel and
	// the caption text.
	return (NamesValidate.validateTimeField(timePanel, ns.getString("nnaMinTTl")));
    }
    //*****************************************************************
    // set time of the panel from a value in seconds; unparsable input means 0
    public void setMinTTL(String timeInSec)
    {
	int time;
        try
        {
            // parseInt throws NumberFormatException for null as well as for text such as 1h or
            // 3600.5, so each of these loads 0; the string 86400 loads as 86400.
            time = Integer.parseInt(timeInSec);
        }
        catch (NumberFormatException e)
        {
            time = 0;
        }
        timePanel.setTime(time);
    }
}
// End of file
