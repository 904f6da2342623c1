/*
 * Builds a wizard page where the user enters the domain hint address, starting from a TCP address.
 * The constructor places a wrapped message above a NetAddr editor seeded with that default, beside
 * the wizard image. isPageValid first lets the editor check its fields, then rejects a null
 * address from getAddr with an error dialog. getPageData reads the editor again and returns the
 * address in its string form.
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
import oracle.network.config.container.NetUtils;
import oracle.network.config.names.NamesDialog;
import oracle.network.config.names.NamesGeneric;
import oracle.network.config.profile.NetAddr;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVPair;

public class DomainHint 	extends     BasicWizardPanel
				implements  NamesWizardInterface
{
	private EwtPanel 		contentPanel;
	private NetAddr  		addrPanel;		
	private GridBagLayout   gb;
	private GridBagConstraints gbc;
	private MultiLineLabel 	multiLabel;
	private TextWrapper	Textwrap;
	private NetStrings	ns;
        private NVFactory	nvf;
	private NVPair   	domainHint;

public DomainHint()
{
	NamesGeneric.debugTracing("Entering init:DomainHint");
	Textwrap = WordWrapper.getTextWrapper();
	ns = new NetStrings();
        nvf = new NVFactory();

 	gb=new GridBagLayout();
	gbc=new GridBagConstraints();
	gbc.insets=new Insets(5,10,5,5);
	gbc.fill=GridBagConstraints.HORIZONTAL;
	gbc.anchor=GridBagConstraints.NORTH;

        //create the contentPanel which includes an informational message about the address panel and the address panel
	contentPanel = new EwtPanel();
	contentPanel.setLayout(gb);
	gb.setConstraints(contentPanel,gbc);

        try {
                multiLabel = new MultiLineLabel(Textwrap,ns.getString("nnaDomHintMesg"));
	        multiLabel.setAlignment(0);
	        multiLabel.setWrapWidth(350); }
	catch(NullPointerException e){}

        gbc.gridx = 0;
        gbc.gridy = 0;
	gbc.weighty = 0.25;
	gbc.weightx = 1;
	gbc.gridwidth = 2;
        gb.setConstraints(multiLabel,gbc);
        contentPanel.add(multiLabel);     

	//create the default address
	domainHint = nvf.createNVPair("(Address=(protocol=tcp))");
 
	//set the default address on the address panel
	addrPanel = new NetAddr(domainHint);
	addrPanel.setAppEnv(NetUtils.getApplication());

	// gridwidth is still 2 from the message row, so the address editor spans the same two columns.
	gbc.gridy++;
	gbc.weighty = 1;
	gb.setConstraints(addrPanel,gbc);
	contentPanel.add(addrPanel);
 
	setImage("images/NamesWiz.gif");
	setInteractiveArea(contentPanel);
	NamesGeneric.debugTracing("Exiting init:DomainHint");
}

	/**
	*	Allows the notebook to retrieve the domain hint address.
	*/
  public String getPageData()
   {
	// Relies on isPageValid having passed first, since a null result from getAddr would make
	// toString throw.
	domainHint = addrPanel.getAddr();	
        return(domainHint.toString());
   }

	/**
	*	Allows the notebook to check if the values supplied here
	*	are valid.
	*/
  public boolean isPageValid()
  {
	// Invalid fields end validation before getAddr is called.
	if (!addrPanel.areDataValid())
		return(false);
	
   	// The address read here replaces domainHint, the field that held the TCP default.
   	domainHint = addrPanel.getAddr();
        if( domainHint == null)
        {
                //setup error dlg
                NamesDialog.popUp(ns.getString("nnaError"), ns.getString("nnaAddressNull") );
                return (false);         
	}
	
	return(true);
   }
}
