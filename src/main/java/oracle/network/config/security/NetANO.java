/*
 * Builds a tabbed container of four page panels, with each page's button bar kept as a card in a
 * deck shown below the tabs. Each localized label string serves as both the tab label and the card
 * name, so picking a tab shows the matching button bar. The ProfileCache calls (setNLP, cacheIt,
 * refresh, discard, hasChanged, areDataValid) are passed to every page in index order.
 * areDataValid records the index of the first page that fails, and setFocus later reads that index
 * to move focus into that page.
 */
package oracle.network.config.security;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Choice;

import oracle.ewt.EwtPanel;
import oracle.ewt.tabBar.SquareTabStyle;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.network.config.container.NetStrings;
import oracle.network.config.profile.NetButton;
import oracle.network.config.profile.NetLayout;
import oracle.network.config.profile.ProfileCache;
import oracle.network.nl.NLParamParser;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class NetANO extends NetLayout implements ProfileCache, TabPanelListener
{
    boolean selected = true;
    private static final String[] PANELNAMES_LABEL = {"PFCauthANO",
                                                      "PFCauthParamANO",
                                                      "PFCchksumANO",
                                                      "PFCencrypANO"};
    private NetLayout[] panel;
    private NetButton[] buttonPanel;
    private TabPanel tp;
    private TabPanelPage[] tpp;
    private NLParamParser nlpa;
    private Choice[] SelectedChoice;
    private CardLayout bCardLayout;
    private EwtPanel buttonDeck;
    /**
     * Index of the first page that failed areDataValid, or -1 when no failure has been recorded.
     */
    private int invalidPanel = -1;
    private NetStrings netStrings = new NetStrings();

    public NetANO()
    {

        this.setLayout(new BorderLayout());
        // The tab panel fills the center and the card deck of button bars sits to the south, so
        // only the current page's buttons are visible.
        tp = new TabPanel(SquareTabStyle.getTabStyle(), true);
        tp.setOrientation(0);
        tp.addTabPanelListener(this);
        this.add("Center", tp);
        bCardLayout = new CardLayout();
        buttonDeck = new EwtPanel();
        buttonDeck.setLayout(bCardLayout);
        this.add("South", buttonDeck);

        tpp = new TabPanelPage[PANELNAMES_LABEL.length];
        panel = new NetLayout[PANELNAMES_LABEL.length];
        buttonPanel = new NetButton[PANELNAMES_LABEL.length];
     
        // Page order is fixed: getSelected and reset cast index 0, and setFocus casts each index
        // to its own page class, so reordering these lines breaks those casts.
        panel[0] = (NetLayout)(new NetAuth());
        buttonPanel[0] = (NetButton)(((NetAuth)panel[0])
	                                                    .createNetButton());
        panel[1] = (NetLayout)(new NetAuthParam());
        buttonPanel[1] = (NetButton)(((NetAuthParam)panel[1])
	                                                    .createNetButton());
        panel[2] = (NetLayout)(new NetChksum());
        buttonPanel[2] = (NetButton)(((NetChksum)panel[2])
	                                                    .createNetButton());

        panel[3] = (NetLayout)(new NetEncryp());
        buttonPanel[3] = (NetButton)(((NetEncryp)panel[3])
	                                                    .createNetButton());

        for (int i = 0; i < PANELNAMES_LABEL.length; i++)
        {
            // The same localized string is used here and as the card name below, because
            // tabPanelSelectionChanged looks up the card by the tab page's label.
            tpp[i] =       tp.addPage((String)netStrings.
                                                         getString(PANELNAMES_LABEL[i]),
                                                 panel[i]);

            buttonDeck.add((String)netStrings.getString(PANELNAMES_LABEL[i]),
                           buttonPanel[i]);
        }
    }

    public NetANO(NLParamParser nlpaParam)
    {
        // The default constructor must build the pages first, because setNLP passes the parser to
        // each of them.
        this();
        setNLP(nlpaParam);
    }

    public void setNLP(NLParamParser nlpaParam)
    {
        this.devTrc("NetANO: setNLP():");
        nlpa = nlpaParam;
        for (int i = 0; i < PANELNAMES_LABEL.length; i++)
        {
            ((ProfileCache)panel[i]).setNLP(nlpa);
        }
    }

    public void cacheIt()
    {
        this.devTrc("NetANO: cacheIt():");
        for (int i = 0; i < PANELNAMES_LABEL.length; i++)
        {
            ((ProfileCache)panel[i]).cacheIt();
        }
    }

    public void refresh()
    {
        this.devTrc("NetANO: refresh():");
        for (int i = 0; i < PANELNAMES_LABEL.length; i++)
        {
            ((ProfileCache)panel[i]).refresh();
        }
    }

    public boolean hasChanged()
    {
        boolean authChanged = false;
        // Stops at the first page that reports a change, so the result is true if any page changed
        // and false only when none did.
        for (int i = 0; i < PANELNAMES_LABEL.length; i++)
        {
            authChanged = ((ProfileCache)panel[i]).hasChanged();
            if (authChanged)
                break;
        }
        ;
        return authChanged;
    }

    public boolean getSelected()
    {
        // The selected state comes from the first page alone.
        return ((NetAuth)panel[0]).getSelected();
    }

    public void discard()
    {
        for (int i = 0; i < PANELNAMES_LABEL.length; i++)
        {
            ((ProfileCache)panel[i]).discard();
        }
    }

    public void tabPanelSelectionChanged(TabPanelEvent e)
    {

        TabPanelPage tp_p = e.getPage();
        this.devTrc("NetANO: tabPanelSelectionChanged():");
        // The card is switched only for a visible page, using its label as the card name set up in
        // the constructor.
        if (tp_p.isVisible())
        {
            bCardLayout.show(buttonDeck, tp_p.getLabel());
        }
    }

    public void tabPanelSelectionChanging(TabPanelEvent e)
    {

        return;
    }

    public void reset()
    {
        ((NetAuth)panel[0]).reset();
    }

    public boolean areDataValid()
    {
        this.devTrc("NetANO areDataValid");
        for (int i = 0; i < PANELNAMES_LABEL.length; i++)
        {
            // Stops at the first invalid page and stores its index for setFocus; later pages are
            // not checked.
            if (!(((ProfileCache)panel[i]).areDataValid()))
            {
                this.devTrc("NetANO areDataValid FALSE at panel" + i);
                invalidPanel = i;
                return false;
            }
        }
        return true;
    }

    public void setFocus()
    {
        this.devTrc("NetANO setFocus");
        if (invalidPanel != -1)
        {
            // Only the page at index 1 also selects its own tab before taking focus; the other
            // indexes call only the page's setFocus.
            if (invalidPanel == 0)
            {
                ((NetAuth)panel[invalidPanel]).setFocus();
                return;
            }
            else if (invalidPanel == 1)
            {
                tpp[invalidPanel].setSelected(true);
                ((NetAuthParam)panel[invalidPanel]).setFocus();
                return;
            }
            else if (invalidPanel == 2)
            {
                ((NetChksum)panel[invalidPanel]).setFocus();
                return;
            }
            else if (invalidPanel == 3)
            {
                ((NetEncryp)panel[invalidPanel]).setFocus();
                return;
            }
        }
        else
        {
            return;
        }
    }
    
    public void setAppEnv(VTAWebApplication w)
    {
       // Stores the application's frame on this container, then hands the same environment to
       // every page.
       super.frame = w.getFrame();
       for(int i = 0; i < PANELNAMES_LABEL.length; i++)
       {
          panel[i].setAppEnv(w);
       }
    }    

}
