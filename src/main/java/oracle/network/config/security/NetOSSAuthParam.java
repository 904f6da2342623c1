package oracle.network.config.security;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;

import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.config.profile.NetButton;
import oracle.network.config.profile.NetButtonListener;
import oracle.network.config.profile.NetLayout;
import oracle.network.config.profile.ProfileCache;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

/*
 * This layout contains entry fields for OSS Authentication.
 */
public class NetOSSAuthParam extends NetLayout implements ProfileCache, 
							NetButtonListener
{
    /**
     * Entries in params, PARAM_LABEL, paramAdd and itemText are matched by index: 0 is the wallet
     * directory, 1 is the location alias.
     */
    private static final String    params[] = { "oss.source.my_wallet",
				                "oss.source.location"};
    private static final String    PARAM_LABEL[] = { 		
				                "PFCwalletOSSParam",
 		                                "PFCtnsOSSParam"};	       
    /**
     * Prefixes for the SOURCE value; with OPEN_PARAM and CLOSE_PARAM they form the whole parameter
     * text, so the closing parentheses must balance what these open.
     */
    private static final String    paramAdd[] = { "(METHOD=FILE)(METHOD_DATA=(DIRECTORY=", 				
				                  "(METHOD=ORACLE)(METHOD_DATA=(SQLNET_ADDRESS="};
    private static final String    OPEN_PARAM =  "=(SOURCE="; 
    private static final String    CLOSE_PARAM =  ")))"; 
   private final static String    NET_OSSAUTHPARAM_BUTTONS[] = { "PFChelp" };
   private final static String    NET_OSSAUTHPARAM_HELP_FILE = "ossauthp.htm";

    private TextField		   itemText[];
    private String                 netAuthParamButton[];

    NVFactory         	   nvfactory = new NVFactory ();
    NVNavigator       	   nvnav = new NVNavigator ();
    private NLParamParser nlpa;
    private int           currentField;
    
    NVPair                   nvMyWalletParam;
    NVPair                   nvMyWalletSource;
    NVPair                   nvMyWalletMethData;
    NVPair                   nvMyWalletDir;
    String                   myWalletDir;
   NVPair                   nvLocationParam;
    NVPair                   nvLocationSource;
    NVPair                   nvLocationMethData;
    NVPair                   nvLocationAlias;
    String                   locationAlias;

    public NetOSSAuthParam ()
    {
        netAuthParamButton = new String[NET_OSSAUTHPARAM_BUTTONS.length];
        NetStrings netStrings = new NetStrings ();
        // -1 means no validation error has been recorded, so setFocus does nothing.
        currentField = -1;

        int i;
        for (i = 0;i < NET_OSSAUTHPARAM_BUTTONS.length;i++)
            netAuthParamButton[i] = netStrings.getString (NET_OSSAUTHPARAM_BUTTONS[i]);

        // Sized to match PARAM_LABEL, which the loops below and discard depend on.
        itemText = new TextField[2];
        setLayout (new GridBagLayout ());
                
        for (i = 0; i < PARAM_LABEL.length; i++)
        {
            itemText[i] = new TextField (20);
            // Rows start at 2; label in column 0 and its field in column 1.
            constrain (this, new Label (netStrings.getString (PARAM_LABEL[i]), Label.LEFT),
                 0, i + 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.CENTER, 5, 8);

            constrain (this, itemText[i], 1, i + 2, 1, 1, GridBagConstraints.NONE,
                GridBagConstraints.CENTER, 5, 8);
        }
    }

    public NetOSSAuthParam (NLParamParser nlpaParam)
    {
        this ();
        // refresh and cacheIt use nlpa, so it must be set before either one runs.
        setNLP (nlpaParam);
    }

    /*
     * Sets the current NLParamParser object that this
     * panel is associated with.
     *
     * @param nlpaParam NLParamParser object that this panel
     *                  will modify.
     */
    public void setNLP (NLParamParser nlpaParam)
    {
	devTrc ("NetOSSAuthParam: setNLP():");
        nlpa = nlpaParam;
    }

    /*
     * Cache the contents of ths layout into an NLParamParser object.
     */
    public void cacheIt ()
    {
   	devTrc ("NetOSSAuthParam: cacheIt():");
	
	for ( int i = 0; i<params.length; i++ )
        {
            String value = itemText[i].getText ();
	    // Example: a wallet field of "/w" gives
	    // "=(SOURCE=(METHOD=FILE)(METHOD_DATA=(DIRECTORY=/w)))", which is appended to
	    // "oss.source.my_wallet".
	    String paramVal = new String (OPEN_PARAM+paramAdd[i]+value+CLOSE_PARAM);
            try 
	    {
	        // An empty field removes the parameter instead of writing a SOURCE with an empty
	        // value.
	        if (value.length() > 0)
			nlpa.addNLPListElement (params[i] + paramVal);
		else
                	nlpa.removeNLPListElement (params[i]);
	    } 
	    catch (NLException nle) 
	    {
		// A failure on one parameter is only traced; the loop still goes on to the next one.
		devTrc ("NetOSSAuthParam: cacheIt(): EXCEPTION writing "+params[i]+" to file");
    	    }
        }
	
    }

    /*
     * Loads the wallet directory and the location alias from the
     * NLParamParser object into the entry fields.
     */
   public void refresh()
    {
	devTrc ("NetOSSAuthParam: refresh():");

	// Runs exactly once, so that break can leave the lookup at the first missing level without
	// skipping the location lookup below.
	for ( int ii = 0; ii == 0; ii++ )
	{
	    // The path followed is parameter, SOURCE, METHOD_DATA, DIRECTORY, matching what cacheIt
	    // writes for index 0.
	    nvMyWalletParam = nlpa.getNLPListElement (params[0]);
	    if ( nvMyWalletParam == null ) {
        	devTrc ("NetOSSAuthParam: refresh(): not found: "+params[0]);
		break;
	    }

	    nvMyWalletSource = nvnav.findNVPair (nvMyWalletParam, "SOURCE" );
	    if ( nvMyWalletSource == null ) {
        	devTrc ("NetOSSAuthParam: refresh(): not found: mywallet SOURCE");
		break;
	    }

	    nvMyWalletMethData = nvnav.findNVPair (nvMyWalletSource, "METHOD_DATA" );
	    if ( nvMyWalletMethData == null ) {
        	devTrc ("NetOSSAuthParam: refresh(): not found: mywallet METHOD_DATA");
		break;
	    }

	    nvMyWalletDir = nvnav.findNVPair (nvMyWalletMethData, "DIRECTORY" );
	    if ( nvMyWalletDir == null ) {
        	devTrc ("NetOSSAuthParam: refresh(): not found: mywallet DIRECTORY");
		break;
	    }
	    
	    myWalletDir = nvMyWalletDir.getAtom ();
	    if ( myWalletDir == null ) {
        	devTrc ("NetOSSAuthParam: refresh(): not found: mywallet dir value");
		break;
	    }

	    // The field is set only when every level is found; otherwise it keeps whatever text it
	    // already had.
	    itemText[0].setText(myWalletDir);
	    devTrc ("NetOSSAuthParam: refresh(): mywallet dir is:"+myWalletDir);
	}

	// Same single-pass pattern for the location, following SOURCE, METHOD_DATA, SQLNET_ADDRESS.
	for ( int ii = 0; ii == 0; ii++ )
	{
	    nvLocationParam = nlpa.getNLPListElement (params[1]);
	    if ( nvLocationParam == null ) {
        	devTrc ("NetOSSAuthParam: refresh(): not found: "+params[1]);
		break;
	    }

	    nvLocationSource = nvnav.findNVPair (nvLocationParam, "SOURCE" );
	    if ( nvLocationSource == null ) {
        	devTrc ("NetOSSAuthParam: refresh(): not found: location SOURCE");
		break;
	    }

	    nvLocationMethData = nvnav.findNVPair (nvLocationSource, "METHOD_DATA" );
	    if ( nvLocationMethData == null ) {
        	devTrc ("NetOSSAuthParam: refresh(): not found: location METHOD_DATA");
		break;
	    }

	    nvLocationAlias = nvnav.findNVPair (nvLocationMethData, "SQLNET_ADDRESS" );
	    if ( nvLocationAlias == null ) {
        	devTrc ("NetOSSAuthParam: refresh(): not found: location SQLNET_ADDRESS");
		break;
	    }
	    
	    locationAlias = nvLocationAlias.getAtom ();
	    if ( locationAlias == null ) {
        	devTrc ("NetOSSAuthParam: refresh(): not found: location alias value");
		break;
	    }

	    itemText[1].setText(locationAlias);
	    devTrc ("NetOSSAuthParam: refresh(): location alias is:"+locationAlias);
	}


    }

    /*
     * Determines if the contents of this panel differ from what
     * the NLParamParser object holds, read as refresh reads it.
     */
    public boolean hasChanged ()
    {
        for ( int i = 0; i<params.length; i++ )
        {
            NVPair value = nvnav.findNVPair (nlpa.getNLPListElement (params[i]), new String[] {
                "SOURCE", "METHOD_DATA", (i == 0) ? "DIRECTORY" : "SQLNET_ADDRESS" });
            String stored = (value == null || value.getAtom () == null) ? "" : value.getAtom ();
            if ( !itemText[i].getText ().equals (stored) )
                return true;
        }
        return false;
    }


    /*
     * Clear out this panel's display
     *
     */
    public void discard ()
    {
        for (int i = 0; i < PARAM_LABEL.length; i++)
            itemText[i].setText ("");
    }	

    /*
     * Creates a NetButton that is tied to this class
     * Accessed by parent to add to its NetButtons
     *
     * @return NetButton that will send button events to us
     */
    public NetButton createNetButton() {
   	devTrc ("NetOssauthparam: createNetButton()");

	NetButton netButton = new NetButton (netAuthParamButton);
	netButton.addNetButtonListener (this);
	return netButton;
    }

    /*
     * Interface for NetButtonListener -- method is
     * triggered when a button is pushed in the NetButton
     * this class is monitoring.
     * 
     *
     * @param label String label of the button the user pressed
     */

    public void buttonPushed (String label) {
	devTrc ("NetOssauthparam: buttonPushed()");
	
	// Compared against the localized label, since the button carries translated text rather than a
	// fixed key.
	if (label.equalsIgnoreCase(netAuthParamButton[0])) {
	   devTrc ("NetOssauthparam: buttonPushed(): do help.");
		NetHelp netHelp = NetUtils.getHelpContext();
		netHelp.show (NET_OSSAUTHPARAM_HELP_FILE);
	}
    }

    /*
     * Checks that data entered into the fields is valid
     */
    public boolean areDataValid()
    {
	devTrc ("NetOssauthparam: areDataValid()");
	// Only the location alias is validated; the wallet directory is accepted as entered.
	if (!netValidate.validateName (itemText[1])) {
		// Remembered so that setFocus can move to the field that failed.
		currentField = 1;
		return false;
	}
        return true;
    }

    /*
     * Sets this panel's focus to the first field that is
     * invalid during a Key edit error
     *
     */
    public void setFocus() {
	//
	// If currentField was not set because of an error, do nothing.
	//
	if (currentField != -1) {
        // currentField is either -1 or an index set by areDataValid, so it is within itemText.
        TextField f = itemText[currentField];

		// Only the alias field opens a dialog before focus returns to it.
		if (currentField == 1)	// Aliases -- we have a dialog for this
			{
				netValidate.showDialog (new NetStrings ().getString (PARAM_LABEL[currentField]));
			}
		f.requestFocus ();
		f.selectAll ();
	}
    }

}
