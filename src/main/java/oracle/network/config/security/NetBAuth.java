/*
 * Lets the user choose and order the authentication services written to the
 * sqlnet.authentication_services parameter. It uses a selected list, an available list and four
 * buttons that move entries between the lists or reorder the selected one. refresh rebuilds both
 * lists from the defaults and then from the parameter's current list, so setNLP must be called
 * first. Every button action sets the selected flag, and cacheIt writes the selected list back
 * only while that flag is set, clearing it as it goes. An empty string acts as a placeholder item
 * in either list, tracked by emptyAdp and emptyRm.
 */
package oracle.network.config.security;

import java.awt.Button;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.config.profile.NetButton;
import oracle.network.config.profile.NetButtonListener;
import oracle.network.config.profile.NetLayout;
import oracle.network.config.profile.ProfileCache;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVPair;

/**
 * Authentication Layout contains a selected and an available list box
 * and control buttons to move entries between and within them.
 *
 */
public class NetBAuth extends NetLayout implements ProfileCache, ActionListener,
                                                   NetButtonListener {

    /**
     * Items loaded into the selected list at construction, and again on a rebuild only while
     * emptyAdp is still true.
     */
    private String[]        selectDefault;
    /**
     * Names that refresh skips, compared ignoring case, when copying the parameter's list into the
     * selected list.
     */
    private String[]         removeList;
    private String[]         availDefault;
    /**
     * Single-selection lists showing PANEL_SIZE rows; the order of selectList is the order cacheIt
     * writes.
     */
    private List            selectList, availList;
    private EwtPanel         lpanel, cpanel, rpanel;
    private MarginBorder    sharedBorderPixel;
    private Button          button[];
    private NLParamParser   nlpa;
    private boolean         foundnone;
    /**
     * Set by any action event and cleared by cacheIt, cacheSelectList and reset; hasChanged
     * reports it, so it marks edits not yet cached.
     */
    private boolean         selected;
    /**
     * Help topic shown by the help button; it holds a copy of the authentication name.
     */
    private String          helpfile;
    private String           authName;
    /**
     * Localized labels of the control buttons, filled in the constructor in CTRLPANEL_LABEL order
     * and also used to identify which button was pressed.
     */
    private String[]      ctrlButtons = 
                          new String[CTRLPANEL_LABEL.length];
    private String[]                 
                        netAuthButton = 
                          new String[NET_AUTH_BUTTONS.length];
    /**
     * True while the empty placeholder may still sit in the selected list. checkEmptyAdp removes
     * it once and clears this flag, and nothing sets it back to true.
     */
    private boolean                emptyAdp = true;
    /**
     * True after checkRmEmpty has put the empty placeholder into an emptied available list.
     */
    private boolean                emptyRm = false;
    private NetStrings      	netStrings;

    private static final int    PANEL_SIZE = 10;
    private static final String EMPTY = "";
    /**
     * Parameter key that is read and written; cacheSelectList appends the value text to it to form
     * one name=value entry.
     */
    private static final String authservice =
                        "sqlnet.authentication_services";
    private static final String NO_ADAPTER = "";
    private static final String OPEN_PAREN = "=(BEQ, ";
    private static final String CLOSE_PAREN = ")";
    private static final String COMMA = ",";
    private static final String[] NET_AUTH_BUTTONS =
    { "PFChelp" };

    private static final String[] PANEL_LABEL =
    {
      "PFCselectedANO",
      "PFCavailableANO"
    };
    
    /**
     * Resource keys of the control buttons; the index of each key is the case actionPerformed
     * runs: 0 add, 1 remove, 2 promote, 3 demote.
     */
    private static final String[] CTRLPANEL_LABEL =
    {
      "PFCaddButtonLabel",
      "PFCremoveButtonLabel",
      "PFCpromoteButtonLabel",
      "PFCdemoteButtonLabel",
    };
    
/**
 * The only constructor.
 *
 */
   public NetBAuth(String newAuthName,
                   String newRemoveList[],
		   String newSelectDefault[],
		   String newAvailDefault[]) {


      int i;
      netStrings = new NetStrings(); 
      for(i=0;i<NET_AUTH_BUTTONS.length;i++)
     	 netAuthButton[i] = netStrings.getString(NET_AUTH_BUTTONS[i]);

      foundnone = true;
      removeList = newRemoveList;
      selectDefault = newSelectDefault;
      availDefault = newAvailDefault;
      helpfile = new String(newAuthName);
      selected = false;
      authName = newAuthName;

// selected
      lpanel = new EwtPanel();
      lpanel.setLayout( new GridBagLayout() );
      
      selectList = new List( PANEL_SIZE, false );
      // Defaults are added in array order, so selectDefault sets the initial priority order.
      for(i=0;i<selectDefault.length;i++) selectList.addItem(selectDefault[i]);
      
      constrain( lpanel, new Label(netStrings.getString(PANEL_LABEL[0])), 0, 0, 1, 1 );
      constrain( lpanel, selectList, 0, 1, 1, 1, 5, 5, 0, 5, 1 );
      

// control
      cpanel = new EwtPanel();
      cpanel.setLayout( new GridBagLayout() );

      button = new Button[CTRLPANEL_LABEL.length];
    
      for( i = 0; i < CTRLPANEL_LABEL.length; i++ ) {

	 ctrlButtons[i] = netStrings.getString(CTRLPANEL_LABEL[i]);
         button[i] = new Button( ctrlButtons[i] );
	 // For ossauth, compared ignoring case, the promote button is created and given a listener but
	 // is not placed on the panel.
	 if (!(authName.equalsIgnoreCase("ossauth") && i == 2))
           constrain( cpanel, button[i], 0, i, 1, 1, 25, 5, 0, 5, 2 );
         button[i].addActionListener( this );

      }

// available
      rpanel = new EwtPanel();
      rpanel.setLayout( new GridBagLayout() );

      availList = new List( PANEL_SIZE, false );
      for(i=0;i<availDefault.length;i++) availList.addItem(availDefault[i]);
      
      constrain( rpanel, new Label(netStrings.getString(PANEL_LABEL[1])), 0, 0, 1, 1 );
      constrain( rpanel, availList, 0, 1, 1, 1, 5, 5, 0, 5, 1 );
      
      // The three panels sit side by side in grid columns 0, 1 and 2: selected list, buttons,
      // available list.
      setLayout( new GridBagLayout() );
      constrain( this, lpanel, 0, 0, 1, 1 );
      constrain( this, cpanel, 1, 0, 1, 1 );
      constrain( this, rpanel, 2, 0, 1, 1 );

   }

   public void setNLP( NLParamParser nlpaParam ) {
      devTrc("NetBAuth: setNLP():");
      nlpa = nlpaParam;
   }
   
   public void cacheIt() {

     devTrc("NetBAuth: cacheIt():");
     // Drops the empty placeholder first, so it is neither counted nor written.
     checkEmptyAdp();
      nlpa.getNLPListElement(authservice);

     int selectCount = selectList.getItemCount();
      
     devTrc("NetBAuth: cacheIt():" + new StringBuffer().append(selected).toString());
     // Nothing is written unless a button action happened since the last cache; the flag is
     // cleared before writing, so a second call does nothing.
     if (!selected) return;
     else selected = false;
     // An empty selected list removes the parameter entirely instead of writing an empty list.
     if ( selectCount == 0 ) {
        nlpa.removeNLPListElement( authservice );
	return;
     }
     else{
       cacheSelectList();
     }
   }
   
   public void refresh(){
        devTrc("NetBAuth: refresh():");
	NVPair nvpair = nlpa.getNLPListElement( authservice );

	// When the parameter is absent, both lists are left as they are.
	if ( nvpair != null ) {
	    String s;
	    NVPair nvelement;
	    boolean found, foundAdp = false;

            // Starts from the default contents so that entries from an earlier refresh do not pile
            // up.
            makeAllNamingAvailable();

	    for (int i=0; i<nvpair.getListSize(); i++) {
		found = false;
		nvelement = nvpair.getListElement( i );
		// Atoms are uppercased, so a value nts in the file appears as NTS.
		s = nvelement.getAtom().toUpperCase();
		// Names in removeList are dropped; the others are appended after any defaults, keeping the
		// file's order.
		if (checkAdd(s)) {
                       selectList.addItem(s);
                       foundAdp = true;
		       checkEmptyAdp();
			// a selected adapter is no longer available
			if(checkRemove(s)){
                           availList.remove(s);
                           checkRmEmpty();
			}
		}
             }
        }
   }

    /**
     * Returns false for any name in removeList, ignoring case; an empty removeList accepts every
     * name.
     */
    public boolean checkAdd(String s){
       for (int j=0; j<removeList.length; j++)
	   if (s.equalsIgnoreCase(removeList[j]))
	       return false;
	return true;

    }

    // true if s is in the available list
    public boolean checkRemove(String s){
	int avCount = availList.getItemCount();
        for (int j=0; j<avCount;j++)
	   if(s.equalsIgnoreCase(availList.getItem(j)))
               return true;
	return false;
    }

    public void actionPerformed(ActionEvent e) {
	
	Object source = e.getSource();
	// Any action marks the panel changed, even one that moves nothing, such as Add with no
	// selection.
	selected = true;
        devTrc("ACTION selected :" +new StringBuffer().append(selected).toString());
  	if ( source instanceof Button ) {
	    int i;
	    // The command is matched against the localized labels, since a Button's command defaults
	    // to its label; with no match i ends at 4 and falls to default.
	    for (i=0; i<CTRLPANEL_LABEL.length; i++)
   	    	if (e.getActionCommand().compareTo(netStrings.getString( CTRLPANEL_LABEL[i])) == 0)
		    break;
	    switch (i) {
	      case 0: /* pull one from availList to selectList */
		{
		    int j = availList.getSelectedIndex();
   		    if( j >= 0 ) {
			String s = availList.getSelectedItem();
			// The item is removed by index and added at the end of the selected list, making it
			// the lowest-priority choice.
			availList.remove( j );
			selectList.addItem( s );
			checkEmptyAdp();
		    }
		}
		break;

	      case 1: /* undo it */
		{
		    int j = selectList.getSelectedIndex();
		    if( j >= 0 ) {
			String s = selectList.getSelectedItem();
			selectList.remove( j );
			availList.addItem( s );
			// The available list has just gained an item, so this only drops the placeholder if
			// one was shown.
			checkRmEmpty();
		    }
		}
		break;

	      case 2: /* promote it */
		{
		    int j = selectList.getSelectedIndex();
   		    // Swaps the item with the one above and moves the selection with it. For example, [A,
   		    // B, C] with B at index 1 becomes [B, A, C] with index 0 selected. The top item (j =
   		    // 0) cannot move up.
   		    if( j > 0 ) {
			String selected = selectList.getSelectedItem();
			String replace = selectList.getItem( j-1 );
   			selectList.replaceItem( replace, j );
			selectList.replaceItem( selected, j-1 );
			selectList.deselect( j );
			selectList.select( j-1 );
		    }
		}
		break;
		
	      case 3: /* demote it */
		{
		    int j =selectList.getSelectedIndex();

		    // The bottom item and an empty selection are left alone. For example, [A, B, C] with A
		    // selected becomes [B, A, C] with index 1 selected.
		    if( j >= 0 && j < selectList.getItemCount() - 1 ) {
			String selected = selectList.getSelectedItem();
			String replace = selectList.getItem( j + 1 );
   			selectList.replaceItem( replace, j );
			selectList.replaceItem( selected, j + 1 );
			selectList.deselect( j );
			selectList.select( j + 1 );
		    }
		}
		break;
		
	      default:
		break;
	    }
        }
    }

/*
 * This routine restores both list boxes to their default contents.
 * It is used by discard() and reset().
 *
 */
    private void makeAllNamingAvailable() {
        devTrc("NetBAuth: makeAllNamingAvailable():");
	availList.removeAll();
	// Cleared because removeAll has also dropped any placeholder.
	emptyRm = false;
	selectList.removeAll();  

	// Fill the lists with the original sets of values.
	int i;
   	for( i = 0; i < availDefault.length; i++ )
            availList.addItem( availDefault[i] );
        // Once the placeholder has been removed, the selected list stays empty here and is filled
        // only by refresh or the buttons.
        if( ! emptyAdp ) return;
   	for( i = 0; i < selectDefault.length; i++ )
            selectList.addItem( selectDefault[i] );
    }

/*
 * Caches the selected list, preceded by BEQ, as the
 * authentication services element of the NLParamParser.
 *
 */
     private void cacheSelectList() {

        boolean onlyNone = true;
        devTrc("NetBAuth: cacheSelectList():" );
	int selectCount = selectList.getItemCount();
        devTrc("NetBAuth selectList selectCount="+selectCount);
	// Example: selected items NTS then KERBEROS5 give =(BEQ, NTS,KERBEROS5), and with the key in
	// front the parser receives sqlnet.authentication_services=(BEQ, NTS,KERBEROS5).
	String s = (new StringBuffer().append("=(BEQ, ")).toString();
	// The index is advanced inside the body so the comma test sees whether another item follows,
	// which leaves no trailing comma.
	for (int i=0; i<selectCount;) {
           devTrc(selectList.getItem(i));
	   s += selectList.getItem( i++ );
	   if (i<selectCount) s += COMMA;
	}
	s += ")"; 
        devTrc("NetBAuth selectList"+s);

        try {
            devTrc("NetBAuth selectList CacheOut");
	    nlpa.addNLPListElement(authservice + s);
         }
        catch(NLException nl) {
            devTrc("exception");
	}
	selected = false;
    }

     /**
      * Reports the selected flag, so it turns false again after cacheIt or reset.
      */
     public boolean hasChanged(){
       if (selected)
           return true;
       return false;
   }


   public boolean getSelected() {
	return selected;
   }
   /*
    * This subroutine is called so that the Profile can reset
    * this panel upon the Discard Changes operation.
    *
    */
    public void discard() {
	makeAllNamingAvailable();
    }

    /**
     * Resets unconditionally <b>all</b> items on the panel.
     */
    public void reset(){
	// Unlike discard, this also clears the change flag.
	selected = false;
	makeAllNamingAvailable();
    }

    /**
     * This routine creates the Buttons for the user.
     * @see ProfileCache
     */
    public NetButton createNetButton(){
	devTrc("NetBAuth: createNetButton()");
	// The NetButton shows the localized help label, and its presses come back to buttonPushed.
	NetButton netButton = new NetButton( netAuthButton);
	netButton.addNetButtonListener(this);
	return netButton;
    }

    public void buttonPushed(String label)
    {
	devTrc("NetBAuth: buttonPushed()");
	// Matched ignoring case against the localized help label; any other label is ignored.
	if(label.equalsIgnoreCase(netAuthButton[0])) {
	    devTrc("NetBAuth: buttonPushed(): do help.");
	    NetHelp netHelp = NetUtils.getHelpContext();
	    netHelp.show(helpfile);
	}
    }

    public boolean areDataValid()
    {
	// Always true; the lists are not checked.
	return true;
    }

    public void setFocus()
    {
    }
    
    public void checkEmptyAdp() {
	// Runs its removal at most once per panel, because emptyAdp is never set back to true.
	if (emptyAdp) {
	    selectList.remove(EMPTY);   
	    emptyAdp = false;
	}
    }
    
    /**
     * Keeps the available list from showing empty: an empty list gets the placeholder, and the
     * next call that finds items removes it again.
     */
    public void checkRmEmpty() {
	int count = availList.getItemCount();
    	devTrc("NetBAuth checkRmEmpty()"+count);
	if (count == 0) {
	    emptyRm = true;
	    availList.addItem(EMPTY);
	}
	else
	  if (emptyRm) {
	    availList.remove(EMPTY);
	    emptyRm = false;
	}
    }



}
