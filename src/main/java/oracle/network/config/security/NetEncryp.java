/*
 * Builds a panel for editing the encryption settings of two sides, SERVER and CLIENT. Each side
 * has its own NetBEncryp instance, held as one card of a card layout. A Choice picks which card is
 * shown, and itemStateChanged keeps the shown card and currentEncrypSrv in step, so getEncryp
 * reads only from the current side. The ProfileCache calls (setNLP, cacheIt, refresh, hasChanged,
 * discard) go to both sides in index order. The constructor must build both instances first, since
 * every one of these calls indexes EncrypService directly.
 */
package oracle.network.config.security;

import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.config.profile.NetButton;
import oracle.network.config.profile.NetButtonListener;
import oracle.network.config.profile.NetLayout;
import oracle.network.config.profile.ProfileCache;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

public class NetEncryp extends NetLayout 
implements ItemListener, ProfileCache, NetButtonListener
{
	/**
	 * This order fixes each side's index: 0 is SERVER and 1 is CLIENT. The Choice entries, card
	 * names, EncrypService and noSelected all follow it.
	 */
	private static final String supportedEncrypSrv[] = {"SERVER", "CLIENT"};
	private static final String NET_ENCRYP_BUTTONS[] = {
	"PFChelp"};
	private static final String ENCRYP_LABEL = "PFCselectENC";

	private static final String NET_ENCRYP_HELP_FILE = "encryp.htm";

	NVPair encryp;
	private MarginBorder	sharedBorderPixel;

	private Choice		EncrypSrvChoice;
	private NetBEncryp	EncrypService[];
	private EwtPanel	EncrypDisplay;
	private CardLayout	encrypCardLayout;
	private int currentEncrypSrv;
	private NLParamParser nlpa;
	/**
	 * One flag per side, filled by cacheIt. Its length of 2 must match supportedEncrypSrv, because
	 * cacheIt indexes it by that array's length.
	 */
	private boolean[] noSelected;

	private EwtPanel tpanel;
	private String[] netEncrypButton;

	public
	NetEncryp()
	{
		NetStrings NStrings = new NetStrings();
		// create NetButton text label array with pre-set size
		netEncrypButton = new String[NET_ENCRYP_BUTTONS.length];
		// and populate it with proper labels
		int i;
		// Labels are looked up by key, so buttonPushed must compare against these localized
		// strings, not against the keys.
		for ( i = 0; i < NET_ENCRYP_BUTTONS.length; i++)
			netEncrypButton[i] = NStrings.getString(NET_ENCRYP_BUTTONS[i]);
		noSelected = new boolean[2];
		for (i=0;i<2;i++)
			noSelected[i] = false;

		// add margin border around everything
		sharedBorderPixel = new MarginBorder ( 8, 8, 8, 8 );
		this.setBorder( sharedBorderPixel );

		this.setLayout ( new GridBagLayout( ));
		tpanel = new EwtPanel();
		tpanel.setLayout ( new GridBagLayout( ));
		constrain(this, 

			tpanel,           
			0, 1,
			1, 1,
			5, 5,
			5, 5);


		constrain (this, 
			new Label (NStrings.getString(ENCRYP_LABEL), Label.LEFT),
			0, 0,
			1, 1,
			1, 5,
			5, 5,
			2);

		EncrypSrvChoice = new Choice();
		
		encrypCardLayout = new CardLayout();
		EncrypDisplay   = new EwtPanel();
		EncrypService = new NetBEncryp[supportedEncrypSrv.length];
		EncrypDisplay.setLayout(encrypCardLayout);
		// Each name serves as the Choice item, the card name and the factory key, so a card can
		// later be shown by the selected item's text.
		for ( i = 0; i < supportedEncrypSrv.length; i++)
		{
			EncrypSrvChoice.addItem(supportedEncrypSrv[i]);
			EncrypService[i] = createEncryp(supportedEncrypSrv[i]);
			EncrypDisplay.add(supportedEncrypSrv[i], EncrypService[i]);
		}

		EncrypSrvChoice.addItemListener(this);
		
		constrain (this,
			EncrypSrvChoice,
			1, 0,
			1, 1,
			0, 4,
			0, 0,
			2);
		constrain (this,
			EncrypDisplay,
			0, 1,
			2, 1,
			0, 4,
			0, 0);

		// Starts on SERVER, so the visible card, the Choice and currentEncrypSrv all agree on
		// index 0.
		displayEncryp(supportedEncrypSrv[0]);
		currentEncrypSrv = 0;
	}

	private boolean	changed = false;

	public
	NetEncryp(NVPair	EncrypSrv)
	{
		this();
		// Finds the nested "Encryp Service" atom and matches it case-insensitively; for example
		// "client" gives 1. It then shows that card and loads the pair into that side only.
		currentEncrypSrv = chooseEncryp(EncrypSrv);
		displayEncryp(supportedEncrypSrv[currentEncrypSrv]);
		EncrypService[currentEncrypSrv].setEncryp(EncrypSrv);
	}

	public NVPair
	getEncryp()
	{
		devTrc("NetEncryp: getEncryp():");
		return EncrypService[currentEncrypSrv].getEncryp();
	}

	public void 
	itemStateChanged ( ItemEvent e )
	{
		devTrc("NetEncryp: itemStateChanged():");
		Object source = e.getSource();

		if (source instanceof Choice) {
			// The item text is one of the card names, so it both shows the card and, through
			// chooseEncryp, gives the index that getEncryp will read.
			displayEncryp(e.getItem().toString());
			currentEncrypSrv = chooseEncryp(e.getItem().toString());
		}
	}

	private void 
	displayEncryp ( String encrypService )
	{
		devTrc("NetEncryp: displayEncryp():");
		encrypCardLayout.show( EncrypDisplay, encrypService );
		EncrypSrvChoice.select( encrypService );
	}

	private NetBEncryp
	createEncryp(String encrypService)
	{
		devTrc("NetEncryp: createEncryp():");
		// Only the two supported names get an instance; any other name yields null.
		if (encrypService.equalsIgnoreCase("SERVER"))
			return (NetBEncryp) 
				(new NetEncrypSrv());
		else if (encrypService.equalsIgnoreCase("CLIENT"))
			return (NetBEncryp) 
				(new NetEncrypCli());
		else
			return null;
	}

	private int
	chooseEncryp(String	encrypService)
	{
		devTrc("NetEncryp: chooseEncryp(String):");
		int i;
		// If no name matches, the loop ends with i equal to the array length, 2.
		for (i = 0; i < supportedEncrypSrv.length; i++)
			if (encrypService.equalsIgnoreCase(supportedEncrypSrv[i]))
				break;

		return i;
	}

	private int
	chooseEncryp(NVPair address)
	{
		NVNavigator nvnav = new NVNavigator();
		NVPair         nvpair = nvnav.findNVPair(address, "Encryp Service");
		String         encrypService = nvpair.getAtom();

		int i;
		for (i = 0; i < supportedEncrypSrv.length; i++)
			if (encrypService.equalsIgnoreCase(supportedEncrypSrv[i]))
				break;

		return i;
	}

	public void
	setNLP (NLParamParser nlpaParam) 
	{
		devTrc ("Caching info into NLPA");

		nlpa = nlpaParam;

		// then update all Encrypt object
		for (int i = 0; i < supportedEncrypSrv.length; i++)
			EncrypService[i].setNLP (nlpa);		
	}

	public void
	cacheIt()
	{
		devTrc("NetEncryp: cacheIt():");
		int	i;
		for (i = 0; i < supportedEncrypSrv.length; i++)
		{
			EncrypService[i].cacheIt();
			// isEmpty is read right after each side caches, so each flag reflects the state that
			// was just cached.
			noSelected[i] = EncrypService[i].isEmpty();
		}

		// remove crypto seed if nothing is selected.
		for (i = 0; ((i < supportedEncrypSrv.length) && noSelected[i]); i++)
			if (i == supportedEncrypSrv.length-1)
				EncrypService[i].removeSeed();
	}

	public void
	setEncryp(NVPair encrypType)
	{
		devTrc("NetEncryp: setAuth():");
		encryp = encrypType;
		refresh();
	}

	public void
	refresh()
	{
		devTrc("NetEncryp: cacheIt():");
		for (int i = 0; i < supportedEncrypSrv.length; i++)
		{
			EncrypService[i].refresh();
		}
	}

	/**
	 * Reports true when any side reports a change.
	 */
	public boolean
	hasChanged() 
	{
		// Returns at the first side that reports a change, so later sides are not queried.
		for (int i = 0; i < supportedEncrypSrv.length; i++)
			if (EncrypService[i].hasChanged())
				return true;
	
		return false;
	}

	public void 
	discard()
	{
		for (int i = 0; i < supportedEncrypSrv.length; i++) {
			EncrypService[i].discard();
		}
	}

	public NetButton 
	createNetButton(){
	    devTrc("NetEncryp: createNetButton()");
	    NetButton netButton = new NetButton(netEncrypButton);
	    netButton.addNetButtonListener (this);
	    return netButton;
	}

	public void 
	buttonPushed (String label){
	    devTrc("NetEncryp: buttonPushed()");
	    // Matches the localized help label case-insensitively and opens the encryption help page
	    // through the shared help context.
	    if (label.equalsIgnoreCase (netEncrypButton[0])){
		devTrc("NetEncryp: buttonPushed(): do help.");
		NetHelp help = NetUtils.getHelpContext();
		help.show (NET_ENCRYP_HELP_FILE);
	    }
	}

	public boolean
	areDataValid()
	{
		return true;
	}

	public void setFocus(){}

} // class NetEncryp
