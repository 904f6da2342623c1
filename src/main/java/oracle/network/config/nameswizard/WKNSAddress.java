/*
 * Wizard page that collects the address of a Names server, starting from a TCP address. On
 * validation it tries server discovery with that address. The constructor stacks two wrapped
 * messages and a NetAddr editor built from an NVPair in one GridBagLayout column. isPageValid
 * reads the address back from the editor and runs control.reorderNS with it. It then treats a
 * discovery file next to the getOraNames prefix as success. On failure it opens a NamesDialog, and
 * actionPerformed sets goAhead from that dialog's OK or Cancel button; isPageValid returns goAhead
 * when nothing was discovered.
 */
package oracle.network.config.nameswizard;

import java.awt.Button;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.config.names.NamesDialog;
import oracle.network.config.names.NamesGeneric;
import oracle.network.config.names.control;
import oracle.network.config.profile.NetAddr;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVPair;

public class WKNSAddress extends BasicWizardPanel
	implements NamesWizardInterface, ActionListener
{

    private EwtPanel contentPanel;
    private NetAddr addrPanel;
    private GridBagLayout gb;
    private GridBagConstraints gbc;

    private MultiLineLabel multiLabel;

    private TextWrapper Textwrap = WordWrapper.getTextWrapper();
    private NetStrings ns = new NetStrings();
    private NVFactory nvf = new NVFactory();
    private NVPair address;
    private NamesDialog dialog;
    /**
     * Starts true, so a failed discovery still lets the page pass unless Cancel is pressed in the
     * failure dialog.
     */
    private boolean goAhead = true;

    /**
     * Public flag. Once it is true, later isPageValid calls skip discovery and return true at
     * once.
     */
    public boolean discoveredNS = false;

    // Constructor.
    public WKNSAddress()
    {
        NamesGeneric.debugTracing("Entering init:WKNSAddress");

        gb = new GridBagLayout();
        gbc = new GridBagConstraints();

        // Set default constraints.
        gbc.insets.left = 10;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTH;

        // Instantiate the content panel.
        contentPanel = new EwtPanel();
        contentPanel.setLayout(gb);
        gb.setConstraints(contentPanel, gbc);

        try
        {
          multiLabel = new MultiLineLabel(Textwrap,
              ns.getString("nnaWKNSAddressMsg1"));
          multiLabel.setAlignment(Label.LEFT);
          multiLabel.setWrapWidth(350);
        }
        catch(NullPointerException e) {} // should never get this

        gbc.gridx = 0;
        gbc.gridy = 0;
        // Row weights are 0.5, 1.0 and 0.05 for the two messages and the editor, so the second
        // message takes most of the extra height.
        gbc.weighty = 0.5;
        gbc.weightx = 1.0;
        gbc.gridwidth = 2;
        gb.setConstraints(multiLabel, gbc);
        contentPanel.add(multiLabel);

        try
        {
          multiLabel = new MultiLineLabel(Textwrap,
              ns.getString("nnaWKNSAddressMsg2"));  
          multiLabel.setAlignment(Label.LEFT);
          multiLabel.setWrapWidth(350);
        }
        catch(NullPointerException e) {} // should never get this

        gbc.gridx = 0;
	gbc.gridy++;
    	gbc.weighty = 1.0;
    	gbc.weightx = 1.0;
    	gbc.gridwidth = 2;
    	gb.setConstraints(multiLabel, gbc);
    	contentPanel.add(multiLabel);

        // The editor starts from this TCP-only address pair; getPageData returns it unchanged
        // until isPageValid replaces it.
        address = nvf.createNVPair("(Address=(protocol=tcp))");
        addrPanel = new NetAddr(address);
        addrPanel.setAppEnv(NetUtils.getApplication());
        gbc.gridy++;
        gbc.weighty = .05;
        // The editor occupies only the first of the two columns that the messages span.
        gbc.gridwidth = 1;
        gb.setConstraints(addrPanel, gbc);
        contentPanel.add(addrPanel);

        this.setImage("images/NamesWiz.gif");
        this.setInteractiveArea(contentPanel);

        NamesGeneric.debugTracing("Exiting init:WKNSAddress");
    }

    public String getPageData()
    {
        return(address.toString());
    }

    // Check if all field held valid data.
    public boolean isPageValid()
    {
	// The editor's own field checks run first. If they fail, address is left as it was and no
	// discovery is attempted.
	if(!addrPanel.areDataValid())
	  return false;

        // A null from the editor is reported to the user and fails the page without trying
        // discovery.
        address = addrPanel.getAddr();

        if(address == null)
	  {
	   NamesDialog.popUp(ns.getString("nnaError"), 
			ns.getString("nnaAddressNull"));
	   return false;
	  }
        else
          {
           if(!discoveredNS)
	     {
	      Cursor defCursor = Cursor.getDefaultCursor();
    	      // Shows the wait cursor while reorderNS runs; defCursor is put back once the result
    	      // has been reported.
    	      this.setCursor(new Cursor(Cursor.WAIT_CURSOR));

	      // Attempt NS discovery...
	      control m_control = new control();
	      // reorderNS gets a one-element argument array holding the address text, together with
	      // the count 1.
	      String argv[] = new String[1];
	      argv[0] = address.toString();
	      m_control.reorderNS(argv, 1, (short) 3);

              // Check whether discovery wrote an ns file.
              File fname = new File(NamesGeneric.getOraNames() + ".sdns.ora");
              if(fname.exists() == true)
                discoveredNS = true;
              else 
		{
                fname = new File(
			NamesGeneric.getOraNames() + "sdns.ora");
                if(fname.exists() == true)
                      discoveredNS = true;
                else
                  discoveredNS = false;
                }

	     if(!discoveredNS)
	       {
	        // This page is passed as the dialog's listener, so its buttons reach actionPerformed
	        // below, which sets goAhead.
	        dialog = new NamesDialog(NamesGeneric.appFrame, 
		 ns.getString("nnaMessage"), this, 
                   ns.getString("nnaDiscoveryFailed"), 
			2);
	        dialog.dlgShow();
	       }
	     else
               NamesDialog.popUp(ns.getString("nnaMessage"), 
                        ns.getString("nnaDiscoveredNS"));

	     this.setCursor(defCursor);
	     }
          }

	// After a failed discovery the result is goAhead, which is true unless Cancel was the last
	// button handled.
	if(discoveredNS)
	    return true;
	else
	    return(goAhead);
    }

    public void actionPerformed(ActionEvent action)
    {
        NamesGeneric.debugTracing("Entering actionPerformed for wknsAddress.");

        Object source = action.getSource();          
	String command = action.getActionCommand();

	String okString = ns.getString("nnaOk");
	String cancelString = ns.getString("nnaCancel");

	// Only Button events are considered. The command is compared with the localized OK and Cancel
	// strings, and any other command leaves goAhead unchanged.
	if(source instanceof Button)
	  {
	    if(command.compareTo(okString) == 0)
	      {
	       // dialog is the one created by the latest failed discovery in isPageValid.
	       dialog.setVisible(false);
	       dialog.dispose();
	       goAhead = true;
	      }

	    if(command.compareTo(cancelString) == 0)
	      {
	       dialog.setVisible(false);
	       dialog.dispose();
	       goAhead = false;
	      }
	  }

        NamesGeneric.debugTracing("Exiting actionPerformed for wknsAddress.");
    }

}
