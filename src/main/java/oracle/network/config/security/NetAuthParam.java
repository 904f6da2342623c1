/*
 * Shows a choice of authentication services above a card deck that holds one parameter sub-panel
 * per service. Choosing an item shows its card and updates currentAuthSrv, which getAuth, setFocus
 * and areDataValid use as the active index. The ProfileCache operations go to every sub-panel in
 * array order. A single help button, built by createNetButton, opens this page's help file when
 * pushed.
 */
package oracle.network.config.security;

import java.awt.CardLayout;
import java.awt.Choice;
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
import oracle.sysman.vtaFramework.VTAWebApplication;

public class NetAuthParam extends NetLayout implements ItemListener,
                                                       ProfileCache,
                                                       NetButtonListener
{

    /**
     * Each name serves as a choice item, a card name and the key createAuth matches
     * case-insensitively, so index i here is the same index in AuthService.
     */
    private static final String[] supportedAuthSrv = {"KERBEROS(V5)",
                                                      "CYBERSAFE", "IDENTIX",
                                                      "SECURID", "NTS"};
    private static final String[] NET_AUTHPARAM_BUTTONS = {"PFChelp"};
    private static final String NET_AUTHPARAM_HELP_FILE = "authpara.htm";
    private static final String AUTH_LABEL = "PFCserviceANO";
    private MarginBorder sharedBorderPixel;
    private Choice AuthSrvChoice;
    private NetBAuthParam[] AuthService;
    private EwtPanel AuthDisplay;
    private CardLayout authCardLayout;
    private int currentAuthSrv;
    private NLParamParser nlpa;

    public NetAuthParam()
    {
        NetStrings netStrings = new NetStrings();
        for (int i = 0; i < NET_AUTHPARAM_BUTTONS.length; i++)
        {
            // The button label array is a field initializer, which runs before this constructor
            // body, so it already exists even though it is declared further down.
            netAuthParamButton[i] = netStrings.getString(NET_AUTHPARAM_BUTTONS[i]);
        }

        sharedBorderPixel = new MarginBorder(8, 8, 8, 8);
        this.setBorder(sharedBorderPixel);
        this.setLayout(new GridBagLayout());
        constrain(this,
                   new Label(netStrings.getString(AUTH_LABEL),Label.LEFT),
                   0, 0, 1, 1, 0,
                   4, 0, 0, 2);

        AuthSrvChoice = new Choice();
        authCardLayout = new CardLayout();
        AuthDisplay = new EwtPanel();
        AuthService = new NetBAuthParam[supportedAuthSrv.length];
        AuthDisplay.setLayout(authCardLayout);

        // Create panels and add them to the displays deck
        for (int i = 0; i < supportedAuthSrv.length; i++)
        {
            AuthSrvChoice.addItem(supportedAuthSrv[i]);
            AuthService[i] = createAuth(supportedAuthSrv[i]);
            // createAuth returns null for a name it does not match, and such a slot gets no card
            // in the deck.
            if (AuthService[i] != null)
                AuthDisplay.add(supportedAuthSrv[i], AuthService[i]);
        }

        AuthSrvChoice.addItemListener(this);

        constrain(this, AuthSrvChoice,
                   1, 0, 1, 1, 0, 4,
                   0, 0, 2);
        constrain(this, AuthDisplay,
                   0, 1, 2, 1, 0, 4,
                   0, 0);

        // Starts on the first service so the choice and the visible card agree with currentAuthSrv
        // = 0.
        displayAuth(supportedAuthSrv[0]);
        currentAuthSrv = 0;

    }

    private String[] netAuthParamButton = new String[NET_AUTHPARAM_BUTTONS.length];


    public NetAuthParam(NVPair AuthSrv)
    {
        this();

        // Display correct service
        currentAuthSrv = chooseAuth(AuthSrv);
        displayAuth(supportedAuthSrv[currentAuthSrv]);

        AuthService[currentAuthSrv].setAuth(AuthSrv);

    }

    public NVPair getAuth()
    {
        this.devTrc("NetAuthParam: getAuth():");
        return AuthService[currentAuthSrv].getAuth();
    }

    public void itemStateChanged(ItemEvent e)
    {
        this.devTrc("NetAuthParam: itemStateChanged():");
        Object source = e.getSource();
        if (source instanceof Choice)
        {
            // The item text is both the card name and the lookup key, so the card is shown and the
            // index updated from the same string.
            displayAuth(e.getItem().toString());
            currentAuthSrv = chooseAuth(e.getItem().toString());
        }
    }

    private void displayAuth(String authService)
    {
        this.devTrc("NetAuthParam: displayAuth():");
        authCardLayout.show(AuthDisplay, authService);
        // Keeps the choice in step with the card when this is called from code rather than from a
        // user selection.
        AuthSrvChoice.select(authService);
    }

    private NetBAuthParam createAuth(String authService)
    {
        this.devTrc("NetAuthParam: createAuth():");
        // Each branch compares against a fixed slot of supportedAuthSrv, so the returned panel
        // type depends on that array's order.
        if (authService.equalsIgnoreCase(supportedAuthSrv[0]))
        {
            return new NetKRBAuth();
        }
        else if (authService.equalsIgnoreCase(supportedAuthSrv[1]))
        {
            return new NetCYBAuth();
        }
        else if (authService.equalsIgnoreCase(supportedAuthSrv[2]))
        {
            return new NetIDXAuth();
        }
        else if (authService.equalsIgnoreCase(supportedAuthSrv[3]))
        {
            return new NetSECAuth();
        }
        else if (authService.equalsIgnoreCase(supportedAuthSrv[4]))
        {
            return new NetNTSAuth();
        }
        else
            return null;
    }

    private int chooseAuth(String authService)
    {
        int i;
        this.devTrc("NetAuthParam: chooseAuth(String):");
        // A loop with an empty body does a case-insensitive linear search; for example "nts"
        // returns 4, while a name that matches nothing returns supportedAuthSrv.length, which is
        // 5.
        for (i = 0; i < supportedAuthSrv.length
                    && !authService.equalsIgnoreCase(supportedAuthSrv[i]); i++);
        return i;
    }

    private int chooseAuth(NVPair address)
    {
        int i;
        NVNavigator nvnav = new NVNavigator();
        this.devTrc("NetAuthParam: chooseAuth(NVPair):");
        // Looks up the "Auth Service" child of the given pair and takes its atom as the service
        // name, then searches the same way as the String overload.
        NVPair nvpair = nvnav.findNVPair(address, "Auth Service");
        String authService = nvpair.getAtom();
        for (i = 0; i < supportedAuthSrv.length
                    && !authService.equalsIgnoreCase(supportedAuthSrv[i]); i++);
        return i;
    }

    public void setNLP(NLParamParser nlpaParam)
    {
        this.devTrc("Caching info into NLPA");
        nlpa = nlpaParam;
        // Null slots are skipped here, as in cacheIt, refresh and discard.
        for (int i = 0; i < supportedAuthSrv.length; i++)
        {
            if (AuthService[i] != null)
                AuthService[i].setNLP(nlpa);
        }
    }

    public void cacheIt()
    {
        this.devTrc("NetAuthParam: cacheIt():");
        for (int i = 0; i < supportedAuthSrv.length; i++)
        {
            if (AuthService[i] != null)
                AuthService[i].cacheIt();
        }
    }

    public void refresh()
    {
        this.devTrc("NetAuthParam: cacheIt():");
        for (int i = 0; i < supportedAuthSrv.length; i++)
        {
            if (AuthService[i] != null)
                AuthService[i].refresh();
        }
    }

    public boolean hasChanged()
    {
        for (int i = 0; i < supportedAuthSrv.length; i++)
        {
            // Returns true at the first sub-panel that reports a change.
            if (AuthService[i].hasChanged())
            {
                return true;
            }
        }
        return false;
    }

    public void discard()
    {
        for (int i = 0; i < supportedAuthSrv.length; i++)
        {
            if (AuthService[i] != null)
                AuthService[i].discard();
        }
    }

    public NetButton createNetButton()
    {

        this.devTrc("NetAuthparam: createNetButton()");
        NetButton netButton = new NetButton(netAuthParamButton);
        netButton.addNetButtonListener(this);
        return netButton;
    }

    public void buttonPushed(String label)
    {	
        this.devTrc("NetAuthparam: buttonPushed()");
        // The label is compared with the localized help string stored by the constructor, so the
        // check holds in whatever language that string is in.
        if (label.equalsIgnoreCase(netAuthParamButton[0]))
        {
            NetHelp netHelp = NetUtils.getHelpContext();
            netHelp.show(NET_AUTHPARAM_HELP_FILE);
        }
    }

    public boolean areDataValid()
    {
        this.devTrc("NetAuthParam areDataValid");
        for (int i = 0; i < supportedAuthSrv.length; i++)
        {
            // Records the first invalid sub-panel as current so that setFocus brings that
            // service's card forward.
            if (!AuthService[i].areDataValid())
            {
                currentAuthSrv = i;
                return false;
            }
        }
        return true;
    }

    public void setFocus()
    {
        this.devTrc("NetAuthParam setFocus");
        // Shows the current card and selects its choice item before handing focus to that
        // sub-panel, so focus goes into a visible panel.
        displayAuth(supportedAuthSrv[currentAuthSrv]);
        AuthService[currentAuthSrv].setFocus();
    }
    
    public void setAppEnv(VTAWebApplication w)
    {
        this.devTrc("NetAuthParam setAppEnv");
        // Stores the frame on this panel, then hands the environment to each sub-panel.
        super.frame = w.getFrame();
        for(int i = 0; i < supportedAuthSrv.length; i++)
        {
           AuthService[i].setAppEnv(w);
        }
     }    

}
