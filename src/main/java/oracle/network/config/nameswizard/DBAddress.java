package oracle.network.config.nameswizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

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

/**
 * This wizard page collects a database address, and it starts with a default address whose
 * protocol is tcp.
 */
public class DBAddress 	extends     BasicWizardPanel
			implements  NamesWizardInterface
{
	private EwtPanel		contentPanel;
	private NetAddr  		addrPanel;		
	private GridBagLayout   gb;
	private GridBagConstraints gbc;
	private MultiLineLabel 	multiLabel;
	private TextWrapper	Textwrap;
	private NetStrings 	ns;
        private NVFactory	nvf;
	private NVPair   	address;


public DBAddress()
{
	NamesGeneric.debugTracing("Entering init:DBAddress");
	Textwrap = WordWrapper.getTextWrapper();
	ns = new NetStrings();
        nvf = new NVFactory();

 	gb=new GridBagLayout();
	gbc=new GridBagConstraints();

	gbc.insets.left=10;
	gbc.fill=GridBagConstraints.HORIZONTAL;
	gbc.anchor=GridBagConstraints.NORTH;


        //create the content panel that holds the address
	contentPanel = new EwtPanel();
	contentPanel.setLayout(gb);
	// This sets constraints for the panel on its own layout, which places nothing, since the panel
	// is never added to that layout.
	gb.setConstraints(contentPanel,gbc);

   //create a multi line label component that appears on top of the address panel
        try
        {
               // If the label cannot be built, the exception is swallowed and multiLabel keeps its
               // earlier value, which on this first use is null and is then added below.
               multiLabel = new MultiLineLabel(Textwrap,ns.getString("nnaDBAddressLabel"));
               multiLabel.setAlignment(0);
               multiLabel.setWrapWidth(350);
        }
        catch (NullPointerException e)
        {}
  
        gbc.gridx = 0;
        gbc.gridy = 0;
	// The intro label gets only a small vertical weight, so extra height goes to the message and
	// the address panel.
	gbc.weighty = 0.02;
	gbc.weightx = 1;
	gbc.gridwidth = 2;
	gb.setConstraints(multiLabel,gbc);
        contentPanel.add(multiLabel);

        //create a multi line label component that explains the address provided in the address panel
        try
        {
               multiLabel = new MultiLineLabel(Textwrap,ns.getString("nnaDBAddrMsg"));
               multiLabel.setAlignment(0);
               multiLabel.setWrapWidth(350);
        }
        catch (NullPointerException e)
        {}
  
        gbc.gridx = 0;
        gbc.gridy++;
	gbc.weighty = 1;
	gbc.weightx = 1;
	gbc.gridwidth = 2;
	gb.setConstraints(multiLabel,gbc);
        contentPanel.add(multiLabel);

	//create the default address
	address=nvf.createNVPair("(Address=(protocol=tcp))");

	//create the panel with the default address set
	addrPanel = new NetAddr(address);
	addrPanel.setAppEnv(NetUtils.getApplication());

	// The address panel takes a single column, unlike the labels above it, which span two.
	gbc.gridwidth = 1;
	gbc.gridy++;
	gbc.weighty = 1;
	gb.setConstraints(addrPanel,gbc);
	contentPanel.add(addrPanel);
 
	setImage("images/NamesWiz.gif");
	setInteractiveArea(contentPanel);
	NamesGeneric.debugTracing("Exiting init:DBAddress");
}

	/**
	*	Allows the notebook to retrieve the address entered on this page.
	*/
  public String getPageData()
   {
	// This reads the address again from the panel, so a null address here would throw; it relies
	// on isPageValid having passed first.
	address = addrPanel.getAddr();	
        return(address.toString());
   }

	/**
	*	Allows the notebook to check if the values supplied here
	*	are valid.
	*/
  public boolean isPageValid()
  {
	// The address panel runs its own checks first; when they fail, it handles the feedback and no
	// dialog is shown here.
	if(!addrPanel.areDataValid())
		return(false);
	
   	address = addrPanel.getAddr();
        if( address == null)
        {
                //setup error dlg
                NamesDialog.popUp(ns.getString("nnaError"), ns.getString("nnaAddressNull") );
                return (false);         
	}
	
	return(true);
   }
}
