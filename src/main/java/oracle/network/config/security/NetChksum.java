/*
 * Edits the crypto checksum settings for the server side and the client side, each with a
 * checkbox, a level choice and a checksum-type value. It stores them in an NLParamParser under a
 * base key plus _server or _client. setNLP, or the parser constructor, must run before refresh,
 * cacheIt or removeAll, because they read the parser field. refresh ticks a side whose keys exist
 * and loads its level. cacheIt writes the level and types for ticked sides and removes both keys
 * of a side that was ticked before but no longer is. checkedBox records that state for hasChanged,
 * and a Help button opens chksum.htm.
 */
package oracle.network.config.security;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;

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

public class NetChksum extends NetLayout implements ProfileCache, NetButtonListener {

    // Level choice
    private static final String[] tLevel = {"required", "requested", "accepted", "rejected"};

    // Server or Client
    private static final String[] who = {"server", "client"};

    private static final String[] LEVELCHK_LABEL = {"PFClevelCHK", "PFCemptyCHK"};

    /**
     * Suffixed per side, for example sqlnet.crypto_checksum_types_client.
     */
    private static final String[] param = {"sqlnet.crypto_checksum", "sqlnet.crypto_checksum_types"};

    private static final String[] INDCHKSUM_LABEL = {"PFCserverCHK", "PFCclientCHK"};

    private static final String[] NET_CHKSUM_BUTTONS = {"PFChelp"};
    private static final String NET_CHKSUM_HELP_FILE = "chksum.htm";

    // Checksum type text fields
    private TextField [] itemText;
    // Border adjustment to make components fit nicely
    private MarginBorder sharedBorderPixel;

    private EwtPanel[] whoPanel;
    private Checkbox[] whoCheckbox;
    private Choice[]  levelChoice;

    private NLParamParser nlpa;
    private String[]    netChksumButton;

    public NetChksum() {

      NetStrings netStrings = new NetStrings();

      netChksumButton = new String[NET_CHKSUM_BUTTONS.length];

      for (int annoB=0; annoB < NET_CHKSUM_BUTTONS.length; annoB++)
        netChksumButton[annoB] = netStrings.getString(NET_CHKSUM_BUTTONS[annoB]);

      //pad a bit around our edges
      sharedBorderPixel = new MarginBorder( 8, 8, 8, 8 );
      setBorder( sharedBorderPixel );

      setLayout(new GridBagLayout());

      whoPanel  = new EwtPanel[who.length];
      whoCheckbox = new Checkbox[who.length];
      this.checkedBox = new boolean[who.length];

      // Indexed as j * who.length + i; this fits only because who and LEVELCHK_LABEL both have two
      // entries, so the client's types slot is 1*2+1 = 3.
      itemText         = new TextField[LEVELCHK_LABEL.length * who.length];
      levelChoice = new Choice[who.length];

      for (int j=0; j < who.length; j++)
      {
        whoPanel[j] = new EwtPanel();
        whoPanel[j].setLayout( new GridBagLayout());

        whoCheckbox[j] = new Checkbox(netStrings.getString(INDCHKSUM_LABEL[j]));
        //x,y,width, height
        constrain( this, whoPanel[j], 0, j, 1, 1, 5, 5, 5, 5 );
        constrain( whoPanel[j], whoCheckbox[j], 0, 0, 1, 1, 3, 5, 5, 5 );

        whoCheckbox[j].setState(false);
        this.checkedBox[j] = false;

        int item = j * who.length;


        for (int i=0; i < LEVELCHK_LABEL.length; i++)
        {

          constrain( whoPanel[j], new Label(netStrings.getString(LEVELCHK_LABEL[i]), Label.LEFT), 0,i+1,1,1, 0, 10, 5, 8);

          if (i == 0) {
              // Index 0 is required here.
              levelChoice[j] = new Choice();
              //load choice list with values
              for (int k=0; k<tLevel.length; k++) {
                  levelChoice[j].addItem(tLevel[k]);
              }
              constrain( whoPanel[j], levelChoice[j], 1, i+1, 1, 1, 0, 10, 5, 8);
          }  else {
              // Only the i == 1 slot gets a field; its MD5 text is what cacheIt writes as the
              // types value.
              itemText[item+i] = new TextField(20);
              itemText[item+i].setText("MD5");
          }
        }
      }
    }


    /**
     * Instance initializers run before the constructor body, so these defaults already hold when
     * the constructor assigns checkedBox.
     */
    private boolean changed = false;

    /**
     * Checkbox states recorded by cacheIt, refresh and discard; hasChanged compares against them
     * and cacheIt uses them to decide removal.
     */
    private boolean[] checkedBox;
    private boolean saved = false;

    public NetChksum(NLParamParser nlpa)
    {
        this();
        setNLP(nlpa);
    }

   public void setNLP(NLParamParser nlpaParam)
   {
      devTrc ("Caching info into NLPA");

      nlpa = nlpaParam;
   }

   public void cacheIt() {

      devTrc ("NetChksum: cacheIt():");
      // For each server/client choice
      for (int j=0; j < who.length; j++)
      {
          boolean state = whoCheckbox[j].getState();

          if (state) {
              devTrc ("NetChksum: cacheIt(): continue");
              checkedBox[j] = true;

              int item = j * who.length;
              //Cache level parm
              for (int k=0; k<LEVELCHK_LABEL.length; k++) {
                  //Cache LEVELCHK_LABEL.length parameters for each choice
                  String item_param = new String (param[k] + "_" + who[j]);

                  devTrc ("NetChksum: cacheIt(): param" + item_param);

                  NVPair wnvpair = nlpa.getNLPListElement(item_param);
                  if (k == 0) {
                      int level_number=levelChoice[j].getSelectedIndex();

                      devTrc ("NetChksum: cacheIt(): l=" + level_number);

                      // A Choice with items always has a selection, so a ticked side always writes
                      // its level, for example sqlnet.crypto_checksum_server=required.
                      if ((level_number >= 0) || (wnvpair != null)) {
                          String levelString = levelChoice[j].getItem(level_number);
                          try {
                              nlpa.addNLPListElement(item_param + "=" + levelString);
                          } catch (NLException e) {
                          }
                      }
                  } else
                  {
                      String sumValue = itemText[item + k].getText();
                      // cache into networklayout the items to be added to net list
                      //there is only one sumValue
                      if (sumValue.length() > 0) {
                          try {
                              nlpa.addNLPListElement(item_param + "=" + sumValue);
                          } catch (NLException e) {
                          }
                      }
                  }
              }
          } else
          {
              devTrc ("NetChksum: cacheIt(): state FALSE");

              // Keys are removed only for a side ticked at the last save, so unticking a side that
              // was never saved leaves the parser alone.
              if (checkedBox[j])
                removeAll(j);
              checkedBox[j] = false;
          }

      } // for loop
      saved = true;
      changed = false;
    }

    public void refresh() {

        devTrc ("NetChksum: refresh():");

        for (int j=0; j < who.length; j++)  {

            int item = j * who.length;
            for (int k=0; k<param.length; k++) {
                String item_param = new String (param[k] + "_" + who[j]);

                NVPair wnvpair = nlpa.getNLPListElement(item_param);
                // Either key being present ticks the side; a missing key never unticks it.
                if (wnvpair != null) {
                    whoCheckbox[j].setState(true);
                    checkedBox[j] = true;

                    if (k == 0) {
                        int m;
                        for (m=0; (m<tLevel.length) && (!tLevel[m].equalsIgnoreCase(wnvpair.getAtom()));m++);
                        if (m < tLevel.length) {
                            levelChoice[j].select(m);
                        }
                    }  else {
                        // The stored types value is not read; the field is reset to MD5.
                        itemText[item+k].setText("MD5");
                    }
                }
            }
        }
    }

    /**
     * The first call after cacheIt returns false and clears saved. Later calls set changed when
     * any checkbox differs from checkedBox, and only cacheIt or discard clear it.
     */
    public boolean hasChanged() {
        if (saved)
        {
            saved = false;
            return false;
        }
        for (int j=0; j<who.length; j++) {
            if ((!whoCheckbox[j].getState()) && (checkedBox[j])) {
                changed = true;
            }
            if ((whoCheckbox[j].getState()) && (!checkedBox[j])) {
                changed = true;
            }
        }

        devTrc ("NetChksum hasChanged=" + changed);

        return changed;
    }

   /**
    * Resets the checkboxes, the recorded states and the levels (to required), but not the types
    * fields or the parser.
    */
   public void discard() {
     for (int j=0; j<who.length; j++) {
         whoCheckbox[j].setState(false);
         checkedBox[j] = false;
         levelChoice[j].select(0);
     }
     changed = false;
   }
 // Tell Profiles to create their NetButtons
  public NetButton createNetButton()
  {

    devTrc("NetChksum: createNetButton()");

    NetButton netButton = new NetButton(netChksumButton);

    netButton.addNetButtonListener(this);

    return netButton;
   }

   public void buttonPushed(String name)
   {
    devTrc("NetChksum: buttonPushed()");
    // Compared case-insensitively with the localized Help label.
    if(name.equalsIgnoreCase(netChksumButton[0]))
        {
         devTrc("NetChksum: buttonPushed(): do help.");
         NetHelp netHelp = NetUtils.getHelpContext();
         netHelp.show(NET_CHKSUM_HELP_FILE);
        }

   }

   /**
    * who_wanted 0 is the server and 1 is the client; both keys of that side are removed.
    */
   public void removeAll(int who_wanted) {
      for (int k=0; k<param.length; k++) {
          String item_param = new String (param[k] + "_" + who[who_wanted]);
          devTrc ("NetChksum: removeAll" + item_param);
          nlpa.removeNLPListElement(item_param);
      }
    }

   public boolean areDataValid()
   {
      return true;
   }

   public void setFocus()
   {
   }
}
