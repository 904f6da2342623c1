/*
 * A form panel that edits a domain's name and minimum TTL. The name is a text field and the TTL is
 * a TimePanel, both placed by one reused set of grid constraints. display loads values from a
 * DOMAIN NVPair, falling back to each row's default. getDisplayedDomain builds a fresh DOMAIN
 * NVPair from the widgets and stores it as the current domain. getDomain returns whichever pair
 * was stored last: the one given to the constructor or the last one built.
 */
package oracle.network.config.names;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;

import oracle.ewt.EwtPanel;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

public class Domain extends EwtPanel {

	// Each row: label, default value, NV parameter name
	NetStrings ns = new NetStrings ();
	/**
	 * Row 0 is the name and row 1 the TTL. The methods test i == 1 directly, so reordering these
	 * rows breaks display, getDisplayedDomain and isDataValid. The TTL default 86400 is parsed as
	 * an integer for ttlPanel.
	 */
	private String[][] itemNames  = { { ns.getString ( "nnaDomName" ),       "",         "Name"            },
                                        { ns.getString ( "nnaMinTTl" ),       "86400",        "MIN_TTL"          }
					};
	/**
	 * Only slot 0 is filled; slot 1 stays null because the TTL row uses ttlPanel.
	 */
	private TextField[] itemText;
	private TimePanel ttlPanel;
	private int i;
	private GridBagConstraints gbc;
	private GridBagLayout gb;
	private Label l,timel;

	private NVNavigator nvnav      = new NVNavigator();
	private NVFactory nvfactory    = new NVFactory();

	private int invalidIndex;
	private NVPair curnvDomain;
	private Insets panelInsets;

	public Domain() {
	  NamesGeneric.debugTracing("Entering Domain");

	  // One Insets object is shared by every component, giving each a 5-pixel margin on all sides.
	  panelInsets = new Insets(5,5,5,5); //T,L,B,R

	  gb = new GridBagLayout();
	  setLayout(gb);

	  gbc = new GridBagConstraints();

          gbc.insets = panelInsets;
          gbc.fill = GridBagConstraints.HORIZONTAL;
          gbc.anchor = GridBagConstraints.NORTH;

	  itemText = new TextField[ itemNames.length ];

	  // gbc.gridy starts at GridBagConstraints.RELATIVE (-1), so the first ++ gives 0. The name
	  // label and field share row 0, the TTL label takes row 1 and the TTL panel takes row 2.
	  for ( i = 0; i < itemNames.length; i++ ) 
          {

		if (i == 1) //Minimum TTL
                { 
			l = new Label(new String(itemNames[ i ][ 0 ]) , Label.LEFT);
                        gbc.gridx=0;
                        gbc.gridy++;

                        // This is not the last component in the row.
                        gbc.gridwidth=GridBagConstraints.RELATIVE;

                        // Labels get no extra width and keep their natural size, so the input
                        // beside or below them takes the slack.
                        gbc.weightx =  0.0;
                        gbc.fill = GridBagConstraints.NONE;
			gb.setConstraints(l, gbc);
                        this.add(l);

                        ttlPanel = new TimePanel(true,true,true);
                        gbc.gridx=0;
                        gbc.gridy++;

                        gbc.fill = GridBagConstraints.HORIZONTAL;
                        gbc.gridwidth=GridBagConstraints.REMAINDER;
                        gbc.weightx =  2.0;

                        gb.setConstraints(ttlPanel, gbc);
                        this.add(ttlPanel);
                }
		else  
                {
                   // Domain name
                        l = new Label(new String(itemNames[i][0]), Label.LEFT);
                        gbc.gridx=0;
                        gbc.gridy++;

                        // This is not the last component in the row.
                        gbc.gridwidth = GridBagConstraints.RELATIVE;

                        gbc.weightx =  0.0;
                        // gbc is reused, so this weighty of 1.0 also applies to the TTL label and
                        // panel added afterwards.
                        gbc.weighty = 1.0;
                        gbc.fill = GridBagConstraints.NONE;
                        gb.setConstraints(l, gbc);
                        this.add(l);

                        // Put the text field right after the label.
                        gbc.gridx=-1;
                        // A gridx of -1 is RELATIVE, which places the field right after the label;
                        // REMAINDER ends the row.
                        gbc.gridwidth = GridBagConstraints.REMAINDER;

                        gbc.fill = GridBagConstraints.HORIZONTAL;
                        gbc.weightx = 3.0;

                        itemText[ i ] = new TextField(); 
                        gb.setConstraints(itemText[ i ], gbc);
                        this.add(itemText[ i ]);
                }
             }
	 }

    public Domain(NVPair nvDomain) {
        this();
        display(nvDomain);
        // Stored after display, so getDomain returns the pair this panel was opened with until
        // getDisplayedDomain replaces it.
        curnvDomain = nvDomain;
	NamesGeneric.debugTracing("Exitting Domain");
    }

    public void display(NVPair nvDomain) {
        NamesGeneric.debugTracing("Entering Domain:display");

        NVPair nvpair;
        NVNavigator nvnav = new NVNavigator();

        if ( nvDomain != null) {
            NamesGeneric.debugTracing("nvDomain="+nvDomain.toString());
            for ( i = 0; i < itemNames.length; i++ ) {


		nvpair = nvnav.findNVPairRecurse(nvDomain,itemNames[i][2]);
                if (i == 1) //MIN TTL
		{
                   if (nvpair != null) {
 		      NamesGeneric.debugTracing("Domain:display:nvpairi=1="+nvpair.toString());
                      // The atom is parsed as base 10. A non-numeric MIN_TTL atom throws
                      // NumberFormatException out of display, because only setMinTTL catches that
                      // exception.
                      ttlPanel.setTime(Integer.parseInt(nvpair.getAtom(),10));
                   } 
                   else {
                      ttlPanel.setTime(Integer.parseInt(itemNames[i][1],10));
                   }
		}
		else {
                   if ( nvpair != null ) {
                      itemText[ i ].setText ( nvpair.getAtom ( ));
                      NamesGeneric.debugTracing ("Domain:display:nvpair="+ nvpair.toString ( ));
                   } else {
                      itemText[ i ].setText ( itemNames[ i ][ 1 ]);
                   }
		}
            }
	}
	NamesGeneric.debugTracing("Exitting Domain:display");
    }

    /**
    * Builds a DOMAIN NVPair from the displayed values and keeps it
    * as the current domain.
    */
    public NVPair getDisplayedDomain() {
        int time;

        String key,value;
	NamesGeneric.debugTracing("Entering Domain:getDomain");

        // Starts from an empty DOMAIN list and appends one child per row.
        NVPair newParam = nvfactory.createNVPair("(DOMAIN=)" );

        for ( int i = 0; i < itemNames.length; i++ ) {
           if (i == 1) //MIN_TTL
           {
              time = ttlPanel.getTimeInSec();
              // The TTL always becomes a non-empty number string, such as 86400, so MIN_TTL is
              // always written.
              value = String.valueOf(time);
           }
	   else {
              value = itemText[i].getText ( );
           }

           key =  new String (itemNames[i][2]);
           if ( value.length ( ) > 0) {
              newParam.addListElement(nvfactory.createNVPair("(" + key + "=" + value + ")"));
           }
           else if (i == 0 ) {
   // An empty name is still written as an empty Name entry.
                 newParam.addListElement ( nvfactory.createNVPair ( "(Name=)" ));
              
           }
        }
        // Building also replaces the current domain, so a later getDomain returns this pair.
        curnvDomain = newParam;
        return newParam;
    }

    
    public NVPair getDomain(){
        // Returns null if the no-argument constructor was used and getDisplayedDomain has not run
        // yet.
        return curnvDomain;
    }

    public boolean isDataValid() {
        NamesGeneric.debugTracing("Entering Domain:isDataValid");
        int time;

        for ( int i = 0; i < itemNames.length; i++ ) {

           if (i == 1) //MIN_TTL
           {
              // A bad TTL records invalidIndex 1 and returns false. A bad name returns false
              // without touching invalidIndex.
              if ( !NamesValidate.validateTimeField (ttlPanel, itemNames[ i ][ 0 ])) {
                 invalidIndex = i;
                 return false;
              }
              time = ttlPanel.getTimeInSec();
           }
	   else {
                 // A blank or all-space name is accepted without validation; only a non-empty name
                 // goes through validateText.
                 String name = itemText [i].getText ( ).trim ( );
                 if (name != null && name.length ( ) != 0)
                   if ( !NamesValidate.validateText (itemText[i], itemNames[ i ][ 0 ]))
                     return false;
               }
            }
        return true;
    }

    public void setDomainName(String name){
        // Writes only the text field; curnvDomain is unchanged until getDisplayedDomain runs.
        itemText[0].setText(name);

    }

    public void setMinTTL(String ttl){
        int time;

        try{
           // Non-numeric input becomes 0: for example, abc gives 0, while 3600 gives 3600.
           time = Integer.parseInt(ttl);
        }
        catch(NumberFormatException e)
        { // in case of a NumberFormatException set the ttl to 0
           time = 0;
       }
       ttlPanel.setTime(time);
    }
}
