/*
 * A form panel that edits the SID and server type of a connect descriptor. The constructor lays
 * out one label per row with an input beside it: a text field on every row except the last, which
 * gets a Dedicated/Dispatched choice. display copies values from a CONNECT_DATA NVPair into the
 * widgets and records them as the initial state. getConnectData turns the widgets back into a new
 * NVPair. isChanged compares the widgets with that recorded state, so it only reports real edits
 * after display has run with data.
 */
package oracle.network.config.names;

import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

public class ConnectData extends EwtPanel {

    // Each row: label, default value, NV parameter name
    NetStrings ns = new NetStrings ();
    /**
     * Row order matters: every row but the last becomes a text field, and the last row is always
     * rendered as the server-type choice, so the column-1 defaults are only used for text rows.
     */
    private String[][] itemNames  = { { ns.getString ( "nnaSID" ),         "oracle",            "SID"         },
                                      { ns.getString ( "nnaServerType" ),  "Dedicated",         "Server"      }
                                    };
    /**
     * Index 0 must stay Dedicated, because display and isChanged treat choice index 0 as the
     * default.
     */
    private String[] servertype = { "Dedicated", "Dispatched" };

    /**
     * Sized for every row, but the slot for the last row stays null because that row uses
     * servertypeChoice.
     */
    private TextField[] itemText;
    private MarginBorder sharedBorderPixel;
    /**
     * Shared loop counters: the constructor and display both run their loops through these fields.
     */
    private int i, j;
    private GridBagConstraints gbc;
    private GridBagLayout gb;
    private Label l;

    private NVNavigator nvnav      = new NVNavigator();
    private NVFactory nvfactory    = new NVFactory();

    private Choice servertypeChoice;

    private int invalidIndex;
    private int initialChoice;
    /**
     * One slot per text row, here just the SID; the server type's initial state lives in
     * initialChoice instead. Slots stay null until display is given data.
     */
    private String [] initialVals = new String[itemNames.length - 1];

    public ConnectData() {
        NamesGeneric.debugTracing("Entering ConnectData");

        gb = new GridBagLayout();
        setLayout(gb);

        gbc = new GridBagConstraints();

        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.insets = new Insets(0,0,0,0);
        gbc.fill = GridBagConstraints.HORIZONTAL;

        sharedBorderPixel = new MarginBorder( 4, 4, 4, 4);

        setBorder(sharedBorderPixel);

        itemText = new TextField[itemNames.length];

        // Row i goes to gridy i: its label sits in column 0, and the gridx++ below puts its input
        // in column 1.
        for(i = 0; i < itemNames.length; i++)  {
            gbc.gridx=0;
            gbc.gridy=i;

            l = new Label(new String(itemNames[i][ 0 ]) , Label.LEFT);
            gb.setConstraints(l, gbc);
            this.add(l);

            // Put the input field in the next column.
            gbc.gridx++;

NamesGeneric.debugTracing("loading sys items");
            if (i == ( itemNames.length - 1 )) {
               servertypeChoice = new Choice();
               for(j = 0; j < servertype.length; j++) {
                  servertypeChoice.addItem(servertype[j]);
               }
               gb.setConstraints(servertypeChoice, gbc);
               this.add(servertypeChoice);

            } else {
               itemText[i] = new TextField(15);
               gb.setConstraints(itemText[i], gbc);
               this.add(itemText[i]);
            }
        }
    }

    public ConnectData(NVPair nvConnectData) {
        // this() must come first so the widgets exist before display writes into them.
        this();
        display(nvConnectData);
        NamesGeneric.debugTracing("Exitting ConnectData");
    }

    public void display(NVPair nvConnectData) {
        NamesGeneric.debugTracing("Entering ConnectData:display");

        NVPair nvpair;
        NVNavigator nvnav = new NVNavigator();

        // With null input nothing is shown or recorded: the fields stay blank, initialVals stays
        // null and initialChoice stays 0.
        if ( nvConnectData != null) {

            NamesGeneric.debugTracing("connectadata="+nvConnectData.toString());

            for ( i = 0; i < itemNames.length; i++ ) {
                // Searches the whole tree for the row's parameter name, for example SID, so how
                // deeply it is nested does not matter.
                nvpair = nvnav.findNVPairRecurse(nvConnectData,itemNames[i][2]);
                if (i != (itemNames.length - 1)){

                    if (nvpair != null) {
                        NamesGeneric.debugTracing ( nvpair.toString ());
			itemText[i].setText(nvpair.getAtom());
			// Recorded so isChanged can tell later edits from loaded values; a missing SID records
			// the default oracle.
			initialVals[i] = nvpair.getAtom();
                    } else {
			itemText[i].setText(itemNames[i][1]);
			initialVals[i] = itemNames[i][1];
                    }
		} else {
                    // server type: anything but "Dedicated" selects "Dispatched"; an empty value
                    // counts as absent
                    if (nvpair != null && nvpair.getAtom() != null) {
                       // The match ignores case, so dedicated selects index 0, while any other
                       // value, for example shared, selects Dispatched.
                       if (nvpair.getAtom().equalsIgnoreCase(servertype[0])) {
                          servertypeChoice.select(0);
                          initialChoice = 0;
                       } else {
                          servertypeChoice.select(1);
                          initialChoice = 1;
                       }

		    } else {
                       servertypeChoice.select(0);

                       initialChoice = 0;
                    }
	        }

            }

        }

        NamesGeneric.debugTracing("Exitting ConnectData:display");
    }

    public NVPair getConnectData() {
        NamesGeneric.debugTracing("Entering ConnectData:getConnectData");
        String key,value;

        // Starts from an empty CONNECT_DATA list; each row with a non-empty value is appended as a
        // child pair.
        NVPair newParam = nvfactory.createNVPair("(CONNECT_DATA=)");

        for ( int i = 0; i < itemNames.length; i++ ) {
            if (i != (itemNames.length - 1)){
                value = itemText[i].getText ( );
            } else {
                value = servertypeChoice.getSelectedItem();
            }

            key =  new String (itemNames[i][2]);
            // Empty values are left out, so a blank SID with Dedicated selected yields a list
            // holding only the Server pair.
            if ( value.length ( ) > 0) {
                newParam.addListElement(nvfactory.createNVPair("(" + key + "=" + value + ")"));
            }
        }

        return newParam;
    }


     public void setEditable(boolean editablef) {
       NamesGeneric.debugTracing("Entering ConnectData:setEditable");
       for ( int i = 0; i < itemNames.length; i++ ) {
	   if (i != (itemNames.length - 1)){
	       itemText[i].setEditable(editablef);
	   }
           else {
               // An AWT Choice has no editable flag, so it is disabled instead.
               servertypeChoice.setEnabled(editablef);
           }
       }
       
       NamesGeneric.debugTracing("Exitting ConnectData:setEditable");
   }


    public boolean isDataValid() {
        NamesGeneric.debugTracing("Entering ConnectData:isDataValid");

        for ( int i = 0; i < itemNames.length; i++ ) {
            // skip the choice
            if (i != (itemNames.length - 1)){

               // Stops at the first failing row: that row gets focus with its text selected and is
               // recorded in invalidIndex, and later rows are not checked. The choice row is never
               // validated.
               if ( !NamesValidate.validateText (itemText[i], itemNames[ i ][ 0 ])) {
                 invalidIndex = i;
                 // something wrong give focus to item with problem
                 itemText[invalidIndex].requestFocus();
                 // select all of the text there
                 itemText[invalidIndex].selectAll();
                 return false;
               }
            }
        }
        return true;

    }

    public boolean isChanged() {
       int i;
  
       i = servertypeChoice.getSelectedIndex();

       // The choice is checked first, and any difference returns at once.
       if (i != initialChoice) {
          return true;
       }
  
       for ( i = 0; i < itemNames.length - 1; i++ ) {

          // The comparison is exact and case-sensitive. A null initial value counts as empty, so
          // before display has loaded data, any typed SID reports a change.
          if (itemText[i].getText().compareTo(initialVals[i] == null ? "" : initialVals[i]) != 0)
          {
             return true;
          }

       }
       return false;
    }
}
