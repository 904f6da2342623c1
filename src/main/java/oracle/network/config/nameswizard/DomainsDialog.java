/*
 * Builds a modal dialog that holds a NamesDomains panel above an OK button whose listener is
 * supplied by the caller. The constructor loads the given vector into the panel and, when the
 * vector has entries, passes its last entry to the panel. The caller then calls dlgShow, which
 * centres the dialog over its parent and blocks until the dialog is hidden, and reads the edited
 * list with getDomainList.
 */
package oracle.network.config.nameswizard;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.network.config.container.NetStrings;
import oracle.network.config.names.NamesDomains;
import oracle.network.config.names.NamesGeneric;
import oracle.network.nl.NVFactory;

/******************************************************************
     * This class creates a dialog where user enters Domain Names
     * and profiles to be used with it.
     *
     */
public class DomainsDialog extends Dialog
{
    private NamesDomains domainPanel;
    private GridBagLayout gb;
    private GridBagConstraints gbc;
    private Button okButton;
    private Button cancelButton;
    private NetStrings ns;

    //****************************************************************
    public DomainsDialog(Frame parent, ActionListener lsnr, Vector vector)
    {
	// The third argument makes the dialog modal, which is why show in dlgShow blocks.
	super(parent, "Domains" , true);
	ns  = new NetStrings();

	NamesGeneric.debugTracing("Entering init:DomainsDialog");
	gb = new GridBagLayout();
	setLayout(gb);
	gbc = new GridBagConstraints();
	gbc.insets = new Insets(5,10,5,5);
	gbc.fill = GridBagConstraints.BOTH;
	gbc.anchor = GridBagConstraints.NORTH;
	domainPanel = new NamesDomains();
	gbc.gridx = 0;
	gbc.gridy = 0;
        // The domain panel spans three columns and takes all spare space in both directions; the
        // button row below it gets no weight.
        gbc.gridwidth = 3;
        gbc.weightx = 1.0;
	gbc.weighty = 1.0;
	gb.setConstraints(domainPanel, gbc);
	add(domainPanel);

	gbc.gridx = 0;
        gbc.gridy++;
	gbc.fill = GridBagConstraints.NONE;
	gbc.gridwidth = 1;
	gbc.weightx = 0.0;
	gbc.weighty = 0.0;

	okButton = new Button(ns.getString("nnaOk"));
	gb.setConstraints(okButton, gbc);
	// The caller's listener, not this dialog, handles OK, so hiding and disposing the dialog are
	// left to the caller.
	okButton.addActionListener(lsnr);
	add(okButton);
	domainPanel.setDomains(vector);
	// The vector must be non-null here. For three entries, last is 2, so the third entry's string
	// form is reparsed into an NVPair and passed to setDomain, and the name field is then set to
	// an empty string.
	if (vector.size() > 0)
	{
	    NVFactory nvf = new NVFactory();
	    int last      = vector.size() - 1;
	    domainPanel.setDomain(nvf.createNVPair(vector.elementAt(last).toString()));
	    domainPanel.setDomainName("");
	}
	NamesGeneric.debugTracing("Exiting init:DomainsDialog");
	pack();
    }
    public Vector getDomainList()
    {
	return domainPanel.getDomainList();
    }
    //*****************************************************************
    // Show Dialog
    public void dlgShow()
    {
        Dimension frameSize = getParent().getSize();
        Dimension mySize = getSize();
        Frame frame = NamesGeneric.appFrame;
        Point frameLocation = getParent().getLocation();
        // Centres the dialog on its parent: with the parent at x 100 and 600 wide and the dialog
        // 300 wide, x is 100 + (600 - 300) / 2 = 250. This relies on the size fixed by pack in the
        // constructor.
        int x = frameLocation.x + ((frameSize.width - mySize.width)/2);
        int y = frameLocation.y + ((frameSize.height - mySize.height)/2);
        setBounds(x, y, mySize.width, mySize.height);
        // Blocks until the dialog is hidden, so the frame is brought forward only after the dialog
        // closes.
        show();

	// On Windows 95 or NT, bring the application frame back to front
        if ((NamesGeneric.OS.equals("Windows NT")) ||
	    (NamesGeneric.OS.equals("Windows 95")))
        frame.toFront();
    }
    //*****************************************************************
}
// end of file
