/*
 * Builds a tabbed editor for three naming sub-panels and forwards each ProfileCache call to all of
 * them in array order. Every tab page and its button bar share one localized label, so a tab
 * change can show the matching bar from the south card deck. hasChanged and areDataValid stop at
 * the first sub-panel that reports a change or a failure. areDataValid keeps the failing index for
 * the setFocus call that should follow it. The panel also exposes the default domain held by the
 * sub-panel at index 1.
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

public class  NetName         extends     NetLayout
                                         implements   ProfileCache, TabPanelListener
{


    /**
     * Label keys for the tabs. Their count sizes the panel, page and button arrays, and their
     * order must match the sub-panels placed at indexes 0 to 2.
     */
    private static final String[] NAMES_CATEGORIES =  {
                                            "PFCnamingPanelLabel",
                                            "PFConamesPanelLabel",
                                            "PFCexternalPanelLabel"
                                                      };

    private NetLayout[]   displayPanel;
    private NetButton[]   buttonPanel;
    private TabPanel      tp;
    private TabPanelPage[]tpp;
    private EwtPanel      buttonDeck;
    private CardLayout    bCardLayout;

    private NLParamParser nlpa;

    /**
     * Starts at 0 and is set only when areDataValid finds a failure, otherwise keeping its last
     * value; setFocus uses it to pick the tab.
     */
    private int           invalidPanel;

    public                NetName()
    {

          NetStrings netStrings = new NetStrings();

          setLayout(new BorderLayout());

          tp = new TabPanel(SquareTabStyle.getTabStyle(), true);
          tp.setOrientation(0);
          tp.addTabPanelListener(this);
          add(BorderLayout.CENTER, tp);
          bCardLayout = new CardLayout();
          buttonDeck = new EwtPanel();
          buttonDeck.setLayout(bCardLayout);
          add(BorderLayout.SOUTH, buttonDeck);

          displayPanel = new NetLayout[NAMES_CATEGORIES.length];
          tpp          = new TabPanelPage[NAMES_CATEGORIES.length];
          buttonPanel  = new NetButton[NAMES_CATEGORIES.length];


          displayPanel[0] = new NetNmService();
          buttonPanel [0] = ((NetNmService)displayPanel[0]).createNetButton();
          displayPanel[1] = new NetONames();
          buttonPanel [1] = ((NetONames)displayPanel[1]).createNetButton();
          displayPanel[2] = new NativeName();
          // Each sub-panel supplies its own button bar, which is kept in the card deck below the
          // tabs instead of on its page.
          buttonPanel [2] = ((NativeName)displayPanel[2]).createNetButton();

          for(int i=0; i<NAMES_CATEGORIES.length; i++)
          {
              tpp[i] = tp.addPage(netStrings.getString(NAMES_CATEGORIES[i]), displayPanel[i]);
              // tabPanelSelectionChanged relies on the card being registered under the page label
              // to find it again.
              buttonDeck.add(netStrings.getString(NAMES_CATEGORIES[i]), buttonPanel[i]);
          }
    }

    public                NetName(NLParamParser nlpaParam)
    {
        this();
        setNLP(nlpaParam);
    }


    /*      Interface ProfileCache
     */
    public void           setNLP(NLParamParser nlpaParam)
    {
        devTrc("NetName: setNLP():");
        // Passes the parser down to each sub-panel; in this class it is the only path by which
        // they receive it.
        nlpa = nlpaParam;
        for(int i=0; i<NAMES_CATEGORIES.length; i++)
            ((ProfileCache)displayPanel[i]).setNLP(nlpa);
    }


    public void           cacheIt()
    {
        devTrc("NetName: cacheIt():");
        for(int i=0; i<NAMES_CATEGORIES.length; i++)
            ((ProfileCache)displayPanel[i]).cacheIt();
    }


    public void             discard()
    {
        devTrc("NetName: discard():");
        for(int i=0; i<NAMES_CATEGORIES.length; i++)
            ((ProfileCache)displayPanel[i]).discard();
    }

    public void             refresh()
    {
        devTrc("NetName: refresh():");
        for(int i=0; i<NAMES_CATEGORIES.length; i++)
            ((ProfileCache)displayPanel[i]).refresh();
    }

    public boolean        hasChanged()
    {
        boolean rc = false;
        for(int i=0; i<NAMES_CATEGORIES.length; i++)
        {
            // Stops at the first sub-panel reporting a change, so later ones are skipped.
            rc = ((ProfileCache)displayPanel[i]).hasChanged();
            devTrc("NetName: hasChanged(): " + i + " " + rc);
            if(rc) break;
        }
        return rc;
    }

    public boolean        areDataValid()
    {
        boolean rc = true;
        for(int i=0; i<NAMES_CATEGORIES.length; i++)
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

    public void           setFocus()
    {
        // Brings the failing tab to the front before its sub-panel focuses the bad field.
        tpp[invalidPanel].setSelected(true);
        ((ProfileCache)displayPanel[invalidPanel]).setFocus();
    }

    public void             setAppEnv(VTAWebApplication app)
    {
        devTrc("NetName: setAppEnv():");
        netApp = app;
        frame = app.getFrame();

        for(int i=0; i<NAMES_CATEGORIES.length; i++)
          displayPanel[i].setAppEnv(app);
    }

    /*      Interface TabPanelListener
     */
    public void             tabPanelSelectionChanged(TabPanelEvent e)
    {
        TabPanelPage tpp = e.getPage();
        devTrc("NetName: tabPanelSelectionChanged():");

        // Hidden pages do not switch the deck; the local tpp hides the page array field.
        if (tpp.isVisible())
            bCardLayout.show(buttonDeck, tpp.getLabel());
    }

    public void             tabPanelSelectionChanging(TabPanelEvent e)
    {
    }

    //Names Resolution method to get the default domain

    public String getDefaultDomain()
    {
      // Relies on index 1 holding the NetONames panel, so reordering NAMES_CATEGORIES or the
      // constructor would break this cast.
      return ((NetONames)displayPanel[1]).getDefaultDomain();
    }

}
