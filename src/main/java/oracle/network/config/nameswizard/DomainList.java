/*
 * Shows a wizard page with a message and one button that opens a modal DomainsDialog for editing
 * the list of domains. The list lives in domainVector: it is handed to the dialog, read back when
 * the dialog closes, and can be replaced from outside through setDomains. The page is also the
 * listener for the dialog's OK button, so actionPerformed serves both buttons and tells them apart
 * by their action command text. getPageData turns the list into a single NVPair string.
 */
package oracle.network.config.nameswizard;

import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.names.NamesGeneric;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVPair;

/******************************************************************
     * This class displays the Domains entered by the Users and Provides an
     * Option to change and add a new one.
     *
     */

public class DomainList extends BasicWizardPanel implements NamesWizardInterface, ActionListener
{
    private EwtPanel domainPanel;
    private GridBagLayout gb;
    private GridBagConstraints gbc;
    private MultiLineLabel multiLabel;
    private TextWrapper Textwrap;
    private NetStrings ns;
    private Button listButton;
    /**
     * Domain entries; starts as an empty Vector and is replaced either by the dialog's result or
     * by setDomains.
     */
    private Vector domainVector;
    /**
     * Most recently opened dialog, kept so the OK and Cancel branches can hide and dispose it;
     * null until the button is first pressed.
     */
    private DomainsDialog domains;

    //*****************************************************************
    public DomainList()
    {
	Textwrap = WordWrapper.getTextWrapper();
	ns  = new NetStrings();
	NamesGeneric.debugTracing("Entering init:DomainList");
	gb = new GridBagLayout();
	gbc = new GridBagConstraints();
	// One constraints object is reused for every component, which works because setConstraints
	// stores a copy of it.
	gbc.insets = new Insets(5,10,5,5);
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.NORTH;
	domainPanel = new EwtPanel();
	domainPanel.setLayout(gb);
	gb.setConstraints(domainPanel, gbc);

	try
	{
	    multiLabel = new MultiLineLabel(Textwrap,
					    ns.getString("nnaDomListMsg"));
	    multiLabel.setAlignment(0);
	    multiLabel.setWrapWidth(350);
	}
	catch(NullPointerException e) { }
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.weighty = 0.25;
	gbc.weightx = 1.0;
	gb.setConstraints(multiLabel, gbc);
	domainPanel.add(multiLabel);

	gbc.weightx = 0.0;
        gbc.gridy++;
	gbc.weighty = 1.0;
	gbc.fill = GridBagConstraints.NONE;
        // With no action command set, an AWT Button reports its label as the command, so
        // actionPerformed matches this button by comparing against the same nnaAddMoreDomains
        // string.
        listButton = new Button(ns.getString("nnaAddMoreDomains"));
	gb.setConstraints(listButton, gbc);
	domainPanel.add(listButton);
	listButton.addActionListener(this);

	domainVector = new Vector();
	setImage("images/NamesWiz.gif");
	setInteractiveArea(domainPanel);
	NamesGeneric.debugTracing("Exiting init:DomainList");
    }
    //*****************************************************************
    // returns list of domains selected by the user
    public String getPageData()
    {
	NVFactory nvf = new NVFactory();
	NVPair domainData;
	if (domainVector == null)
	    return null;
	// more than one entry: wrap each element in a Domain_List nvpair
	if (domainVector.size() != 1)
	{
	    // Zero or several entries: an empty Domain_List pair receives each entry as a list
	    // element, so every element must be an NVPair or the cast fails; with zero entries the
	    // pair is returned with no elements.
	    domainData = nvf.createNVPair("(Domain_List=)");
	    for ( int i = 0; i < domainVector.size(); i++)
	    {
		domainData.addListElement((NVPair)domainVector.elementAt(i));
	    }
	}
	else
	{
	    // Exactly one entry: its string form is reparsed into a new pair and returned without a
	    // Domain_List wrapper.
	    domainData = nvf.createNVPair(domainVector.elementAt(0).toString());
	}
	return domainData.toString();
    }
    //*****************************************************************
    public boolean isPageValid()
    {
	return true;
    }
    //*****************************************************************
    public void  actionPerformed(ActionEvent  evt)
    {
     	Object source = evt.getSource();
	String okString = ns.getString("nnaOk");
	String cancelString = ns.getString("nnaCancel");
	String addString = ns.getString("nnaAddMoreDomains");

	if ((source instanceof Button))
	{
            // add button is pressed
	    if (evt.getActionCommand().compareTo(addString) == 0)
	    {
		// show domains dialog
	     	domains = new DomainsDialog(NamesGeneric.appFrame, this,
						    domainVector);
		// The dialog is modal, so dlgShow blocks until the dialog is hidden; the OK branch below
		// runs during that wait, before the edited list is read back on the next line.
		domains.dlgShow();
		domainVector = domains.getDomainList();
	    }
	    // Ok button is pressed
	    else if (evt.getActionCommand().compareTo(okString) == 0)
            {
		// get the list of domains added if any and pass it to the
		// Names Wizard Main which inturn shows the new list.
		if(domains != null)
		{
		    domains.setVisible(false);
                    domains.dispose();
		}
		NamesWizardMain.setDomains(domainVector);
            }
		// Cancel
	    else if (evt.getActionCommand().compareTo(cancelString)  == 0)
            {
		if(domains != null)
		{
		    domains.setVisible(false);
                    domains.dispose();
		}
            }
	}
    }
    // set list of domains
    public void setDomains(Vector vector)
    {
	// The vector is stored as given; if it is null, getPageData returns null.
	this.domainVector = vector;
    }
}
// end of file
