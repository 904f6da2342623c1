/*
 * Builds a tabbed editor that groups four profile sub-panels (trace, logging, routing and
 * advanced) and forwards every ProfileCache call to each of them in array order. Each tab page and
 * its button bar are registered under the same localized label, so a tab change can flip the
 * bottom card deck to the matching buttons. hasChanged and areDataValid stop at the first
 * sub-panel that reports a change or a failure. areDataValid also remembers the failing index, so
 * a following setFocus can select that tab and hand focus to it. The sub-panels receive the parser
 * through setNLP, so it should run before the caching calls.
 */
package oracle.network.config.profile;

import java.awt.BorderLayout;
import java.awt.CardLayout;

import oracle.ewt.EwtPanel;
import oracle.ewt.tabBar.SquareTabStyle;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NLParamParser;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class  NetGeneral extends        NetLayout
                              implements ProfileCache, TabPanelListener
{
    /**
     * String keys for the tab labels. Their count sizes all three arrays, and their order must
     * match the sub-panels created at indexes 0 to 3 in the constructor.
     */
    private static final String[] NET_GENERAL_PANELS = {
                                            "PFCtracePanelLabel",
                                            "PFClogginPanelLabel"
                                                      , "PFCroutingPanelLabel"
                                                      , "PFCadvancePanelLabel"
                                                       };

    private NetLayout[]   displayPanel;
    private NetButton[]   buttonPanel;
    private TabPanel      tp;
    private TabPanelPage[]tpp;
    private EwtPanel      buttonDeck;
    private CardLayout    bCardLayout;

    private NLParamParser nlpa;

    /**
     * Index of the first sub-panel that failed areDataValid. It starts at 0 and is only updated on
     * a failure, so setFocus relies on a preceding failed validation.
     */
    private int           invalidPanel;


    public                NetGeneral()
    {
        setLayout(new BorderLayout());

        tp = new TabPanel(SquareTabStyle.getTabStyle(), true);
        tp.setOrientation(0);
        tp.addTabPanelListener(this);
        add(BorderLayout.CENTER, tp);
        bCardLayout = new CardLayout();
        buttonDeck = new EwtPanel();
        buttonDeck.setLayout(bCardLayout);
        add(BorderLayout.SOUTH, buttonDeck);

        displayPanel = new NetLayout    [NET_GENERAL_PANELS.length];
        tpp          = new TabPanelPage [NET_GENERAL_PANELS.length];
        buttonPanel  = new NetButton    [NET_GENERAL_PANELS.length];

        displayPanel[0] = new NetTrace();
        // Each sub-panel builds its own button bar, which lives in the south card deck rather than
        // inside the page.
        buttonPanel [0] = ((NetTrace)displayPanel[0]).createNetButton();
        displayPanel[1] = new NetLog();
        buttonPanel [1] = ((NetLog)displayPanel[1]).createNetButton();
        displayPanel[2] = new NetRoute();
        buttonPanel [2] = ((NetRoute)displayPanel[2]).createNetButton();
        displayPanel[3] = new NetAdvance();
        buttonPanel [3] = ((NetAdvance)displayPanel[3]).createNetButton();

        NetStrings netStrings = new NetStrings();
        for(int i=0; i<NET_GENERAL_PANELS.length; i++)
        {
            tpp[i] = tp.addPage(netStrings.getString(NET_GENERAL_PANELS[i]), displayPanel[i]);
            // The card name equals the tab page label, which is what lets tabPanelSelectionChanged
            // show the right button bar by label.
            buttonDeck.add(netStrings.getString(NET_GENERAL_PANELS[i]), buttonPanel[i]);
        }

    }

    public                  NetGeneral(NLParamParser nlpaParam)
    {
        this();
        setNLP(nlpaParam);
    }

/*      Interface ProfileCache
 */
    public void             setNLP(NLParamParser nlpaParam)
    {
        devTrc("NetGeneral: setNLP():");
        nlpa = nlpaParam;
        for(int i=0; i<NET_GENERAL_PANELS.length; i++)
            ((ProfileCache)displayPanel[i]).setNLP(nlpa);
    }

    public void             cacheIt()
    {
        devTrc("NetGeneral: cacheIt():");
        for(int i=0; i<NET_GENERAL_PANELS.length; i++)
            ((ProfileCache)displayPanel[i]).cacheIt();
    }

    public void             refresh()
    {
        devTrc("NetGeneral: refresh():");
        for(int i=0; i<NET_GENERAL_PANELS.length; i++)
            ((ProfileCache)displayPanel[i]).refresh();
    }

    public void             discard()
    {
        devTrc("NetGeneral: discard():");
        for(int i=0; i<NET_GENERAL_PANELS.length; i++)
            ((ProfileCache)displayPanel[i]).discard();
    }

    public boolean          hasChanged()
    {
        boolean rc = false;
        for(int i=0; i<NET_GENERAL_PANELS.length; i++)
        {
            // Stops at the first changed sub-panel, so later panels are not queried and the trace
            // shows only the indexes checked.
            rc = ((ProfileCache)displayPanel[i]).hasChanged();
            devTrc("NetGeneral: hasChanged(): " + i + " " + rc);
            if(rc) break;
        }
        return rc;
    }

    public boolean          areDataValid()
    {
        boolean rc = true;
        for(int i=0; i<NET_GENERAL_PANELS.length; i++)
        {
            rc = ((ProfileCache)displayPanel[i]).areDataValid();
            if(!rc)
            {
                invalidPanel = i;
                break;
            }
        }

        return rc;
    }

    public void             setFocus()
    {
        // Selecting the tab first makes the failing page visible before its own setFocus moves
        // focus to the offending field.
        tpp[invalidPanel].setSelected(true);
        ((ProfileCache)displayPanel[invalidPanel]).setFocus();
    }


    public void             setAppEnv(VTAWebApplication app)
    {
        devTrc("NetGeneral: setAppEnv():");
        // Stores the application and its frame in the inherited fields before passing the
        // application down to every sub-panel.
        netApp = app;
        frame = app.getFrame();

        for(int i=0; i<NET_GENERAL_PANELS.length; i++)
             displayPanel[i].setAppEnv(app);
    }

/*      Interface TabPanelListener
 */
    public void             tabPanelSelectionChanged(TabPanelEvent e)
    {
        TabPanelPage tpp = e.getPage();
        devTrc("NetGeneral: tabPanelSelectionChanged():");

        // Only visible pages switch the button deck; the local tpp shadows the page array field.
        if (tpp.isVisible())
            bCardLayout.show(buttonDeck, tpp.getLabel());
    }

    public void             tabPanelSelectionChanging(TabPanelEvent e)
    {
    }
}
