/*
 * Hosts two tab pages, an authentication list (NetOSSAuth) and its parameters (NetOSSAuthParam),
 * above a button deck that switches to the buttons of the tab being shown. ProfileCache calls are
 * forwarded to both pages in index order, and hasChanged is true if either page changed.
 * areDataValid records the first page that fails in invalidPanel, so a later setFocus can bring
 * that page forward. Until a check has failed, setFocus does nothing.
 */
package oracle.network.config.security;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;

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

public class NetOSS extends NetLayout implements ProfileCache, TabPanelListener {

	boolean selected = true;
	private static final String PANELNAMES_LABEL[] = {"PFCauthOSS", "PFCauthParamOSS"};

    private NetLayout[] panel;
    private NetButton[] buttonPanel;
    private TabPanel tp;
    private NLParamParser nlpa; 
	
	// create an support variable for CardBox - button panel
	private EwtPanel buttonDeck; 
	private CardLayout bCardLayout;
	public NetOSS() {
		NetStrings NStrings = new NetStrings();

		setLayout( new BorderLayout());

		selected = true;
	    tp = new TabPanel(SquareTabStyle.getTabStyle(), true);
		tp.setOrientation(0);
		tp.addTabPanelListener(this);

		// add CardBox support
		bCardLayout = new CardLayout();
		buttonDeck =   new EwtPanel();
		buttonDeck.setLayout( bCardLayout );

		add ("Center", tp);
		this.add ("South", buttonDeck);

		tpp = new TabPanelPage[PANELNAMES_LABEL.length];

		// create array of NetLayout object
		panel = new NetLayout[PANELNAMES_LABEL.length];

		// create array of NetButton object
		buttonPanel = new NetButton[PANELNAMES_LABEL.length];


		// Index 0 must be NetOSSAuth and index 1 NetOSSAuthParam, because hasChanged, discard,
		// getSelected, reset and setFocus cast by these fixed positions.
		panel[0] = new NetOSSAuth();
		  		
		buttonPanel[0] = ((NetOSSAuth) panel[0]).createNetButton();

		panel[1] = new NetOSSAuthParam();
		
		buttonPanel[1] = ((NetOSSAuthParam) panel[1]).createNetButton();




		// add each panel as a tab page
		for ( int i = 0; i < PANELNAMES_LABEL.length; i++) {
			tpp[i]= tp.addPage(NStrings.getString(PANELNAMES_LABEL[i]), panel[i]);
		
			// put button into card box
			buttonDeck.add(NStrings.getString(PANELNAMES_LABEL[i]), buttonPanel[i]); 
		
		}

		
	}

	/**
	 * These initializers run before the constructor body; a value of -1 means no page has failed
	 * validation.
	 */
	private int invalidPanel = -1, currentField = -1;
	private TabPanelPage[] tpp;
   
	public NetOSS( NLParamParser nlpaParam ) { 
		this();
		setNLP( nlpaParam );
	}

	public void setNLP (NLParamParser nlpaParam) {
		devTrc ("NetOSS: setNLP():");
		nlpa = nlpaParam;
		for ( int i = 0; i < PANELNAMES_LABEL.length; i++) {
			((ProfileCache)panel[i]).setNLP (nlpa);
		}
	
	}

	public void cacheIt() {
		devTrc("NetOSS: cacheIt():");
		for ( int i = 0; i < PANELNAMES_LABEL.length; i++) {
			((ProfileCache)panel[i]).cacheIt();
		}
	}

	public void refresh() {
		devTrc("NetOSS: refresh():");
		for ( int i = 0; i < PANELNAMES_LABEL.length; i++) {
			((ProfileCache)panel[i]).refresh();
		}
	}
	/**
	 * Changes on either tab count.
	 */
	public boolean hasChanged() {
		boolean ossChanged;

		ossChanged = ((NetOSSAuth)panel[0]).hasChanged() || ((NetOSSAuthParam)panel[1]).hasChanged();
		
		if (ossChanged)
			return true;
		else
			return false;

	}
	/**
	 * Reflects only the authentication page.
	 */
	public boolean getSelected() {
		return ((NetOSSAuth)panel[0]).getSelected(); 

	}

	public void
	discard() {
		((NetOSSAuth)panel[0]).discard(); 
		((NetOSSAuthParam)panel[1]).discard(); 

	  
	}


		//
		// TabPage addTabPanelListener ...
		//

	public void
	tabPanelSelectionChanged( TabPanelEvent e ) {
		TabPanelPage tpp = e.getPage();
		devTrc("NetOSS: tabPanelSelectionChanged():");

		// Only a visible page switches the button card; the page's label names the card that was
		// added in the constructor.
		if (tpp.isVisible())
			bCardLayout.show( buttonDeck, tpp.getLabel() );
		
	}

	public void
	tabPanelSelectionChanging( TabPanelEvent e ) {
		devTrc("NetOSS: tabPanelSelectionChanging():");
	}
	public void reset(){
		((NetOSSAuth)panel[0]).reset();
	}
    
	public boolean
		areDataValid() {
		devTrc("NetOSS areDataValid"); 
		// check each panel for valid data
		
		for ( int i = 0; i < PANELNAMES_LABEL.length; i++) 
			if ( !((ProfileCache)panel[i]).areDataValid() ) { 
				devTrc("NetOSS areDataValid FALSE at panel" + i); 
				invalidPanel = i;
				return false;
			}		
			
		// everything is valid
		return true;
	}
	public void
	setFocus() {
	   
		devTrc("NetANO setFocus"); 
		if (invalidPanel != -1)
		{
			// Page 0 is focused without selecting its tab. Page 1 first has its tab selected, so
			// the focused field is on screen.
			if (invalidPanel == 0)
				((NetOSSAuth)panel[invalidPanel]).setFocus();
			else if (invalidPanel == 1) {
				tpp[invalidPanel].setSelected(true);
				((NetOSSAuthParam)panel[invalidPanel]).setFocus();
			}

			return;
		}
		  
	}

	public void setAppEnv(VTAWebApplication w){
		
		// Stores the application's frame on this panel, then hands the same environment to each
		// page.
		super.frame = w.getFrame();
		for (int i=0; i<PANELNAMES_LABEL.length; i++){
			panel[i].setAppEnv(w);
		}

	}



} // class NetOSS
