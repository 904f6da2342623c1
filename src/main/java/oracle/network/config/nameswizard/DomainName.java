/*
 * Shows a wizard page with an explanatory message above a labelled text field for a domain name.
 * setDomainName fills the field, getPageData returns its trimmed text, and isPageValid accepts a
 * blank field but otherwise defers to NamesValidate.validateText.
 */
package oracle.network.config.nameswizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.names.NamesGeneric;
import oracle.network.config.names.NamesValidate;

/******************************************************************
     * This class displays the panel for the domain name entry.
     *
     */

public class DomainName extends BasicWizardPanel implements NamesWizardInterface
{
    private EwtPanel namePanel;
    private GridBagLayout gb;
    private GridBagConstraints gbc;
    private Label label;
    private TextField domainText;
    private MultiLineLabel multiLabel;
    private TextWrapper Textwrap;
    private NetStrings ns ;
    //*****************************************************************
    // constructor where the panel's components are defined and added with
    // layout constraints.
    public DomainName()
    {
	Textwrap = WordWrapper.getTextWrapper();
	ns  = new NetStrings();

	NamesGeneric.debugTracing("Entering init:DomainName");
	gb = new GridBagLayout();
	gbc = new GridBagConstraints();
	gbc.gridwidth = 1;
	gbc.insets = new Insets(5,10,5,5);
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.NORTH;
	namePanel = new EwtPanel();
	namePanel.setLayout(gb);
	gb.setConstraints(namePanel, gbc);

	try
	{
	    multiLabel = new MultiLineLabel(Textwrap,
					    ns.getString("nnaDomNameMsg"));
	    multiLabel.setAlignment(0);
	    multiLabel.setWrapWidth(350);
	}
	catch(NullPointerException e) { }
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.weighty = 0.25;
	// The message spans both columns, so the label and the field in the next row sit beneath it.
	gbc.gridwidth = 2;
	gb.setConstraints(multiLabel, gbc);
	namePanel.add(multiLabel);

	label = new Label(ns.getString("nnaDomName"), Label.LEFT);
	gbc.gridx = 0;
        gbc.gridy++;
        // RELATIVE makes the label the next-to-last cell of row 1 and REMAINDER makes the text
        // field the last cell, so together the pair fills the row.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
	gbc.weightx = 0.0;
	gbc.weighty = 1.0;
	gb.setConstraints(label, gbc);
        namePanel.add(label);

        domainText = new TextField();
	gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
	// Because the label's weight is 0, the field takes all extra horizontal space when the panel
	// widens.
	gbc.weightx = 10;
	gb.setConstraints(domainText, gbc);
        namePanel.add(domainText);

	setImage("images/NamesWiz.gif");
	setInteractiveArea(namePanel);
	NamesGeneric.debugTracing("Exiting init:DomainName");
    }

    //*****************************************************************
    // returns the domain name entered
    public String getPageData()
    {
	// Leading and trailing blanks are removed, so a field holding only spaces yields an empty
	// string.
	return domainText.getText().trim();
    }
    //*****************************************************************
    // validates the domain name entered
    public boolean isPageValid()
    {
	String domain = domainText.getText().trim();
	// A blank field counts as valid, so the page can be passed with no domain; any other text is
	// checked by NamesValidate.validateText, which is given the field and the label text.
	if( ( domain == null) || (domain.length() == 0))
	    return true;
	else
	    return(NamesValidate.validateText(domainText, ns.getString("nnaDomName")));
    }
    //*****************************************************************
    // sets the domain name in the text box.
    public void setDomainName(String name)
    {
	// If there is a Domain Name then only Display it.
	if ((name == null) || (name.length() == 0))
	    return;
	// Null or empty input returns before this point, so whatever the field already holds stays
	// there and is not cleared.
	domainText.setText(name);
    }
    //*****************************************************************
}
// end of file
