/*
 * Edits an encryption service's settings stored in an NLParamParser, using a seed text field, a
 * level choice and two lists that move algorithm names between available and selected. Parameter
 * keys come from encrypParam by position: slot 0 is the seed, slot 1 the level, slot 2 the
 * algorithm list, and any later slot is a plain text value. setNLP must run before setEncryp,
 * refresh, cacheIt or removeSeed, because they read the parser. refresh fills the widgets from the
 * parser and cacheIt writes them back. A blank placeholder starts in the selected list, and
 * checkEmptyAdp removes it once, tracked by emptyAdp.
 */
package oracle.network.config.security;

import java.awt.Button;
import java.awt.Choice;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetStrings;
import oracle.network.config.profile.NetLayout;
import oracle.network.config.profile.ProfileCache;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

/**
 * Serves ProfileCache through refresh, cacheIt, hasChanged and discard, and handles its own Add
 * and Remove buttons.
 */
public class NetBEncryp extends NetLayout implements ProfileCache, ActionListener {

  // Profile cached info
   boolean     hasChanged   =   false;

   /**
    * removeAll compares this case-insensitively with CLIENT to decide whether the seed key is
    * kept.
    */
   String encrypService;

   String[]    encrypParamName;
   /**
    * Keys looked up and written in the parser; makePanels indexes slot 0, so at least one entry is
    * required.
    */
   String[]    encrypParam;

   /**
    * Assigned only by setEncryp and getEncryp, so toString needs one of them to have run first.
    */
   NVPair      encryp;

   NVFactory   nvfactory    =   new NVFactory();
   NVNavigator nvnav        =   new NVNavigator();

   // TextField panel array
   TextField [] encrypParamText;

   // Individual panels. cpanel is for buttons
    private NLParamParser nlpa;
    private EwtPanel lpanel;
    private EwtPanel cpanel;
    private EwtPanel rpanel;
    private EwtPanel tpanel;
    private EwtPanel bpanel;

    private Choice        levelChoice;
    // Field text values
    private TextField[]   itemText;

    private List selectList;
    private List availList;
    private Button[] button;

    public  boolean selected;

    private int selectCount;

    /**
     * Localized Add and Remove labels; actionPerformed tells the buttons apart by matching these,
     * so index 0 must stay Add and index 1 Remove.
     */
    private String []  ctrlButtons;
    private NetStrings netStrings;

    private boolean changed;
    /**
     * True while the blank placeholder is still in selectList; once checkEmptyAdp clears it,
     * makeAllNamingAvailable stops re-adding the placeholder.
     */
    private boolean emptyAdp;
    /**
     * Set by refresh and cleared by removeAll; read only for trace output.
     */
    private boolean itemRefreshCount;

    private static final String   EMPTY             = "";
    private static final String[] selectDefault = {EMPTY};
    private static final int PANEL_SIZE     = 6;
    private static final String[] availDefault = {"DES", "RC4_40", "DES40", "RC4_56", "RC4_128"};
    private static final String[] PANEL_LABEL      = {"PFCselectedANO", "PFCavailableANO"};
    private static final String[] CTRLPANEL_LABEL = {"PFCaddButtonLabel", "PFCremoveButtonLabel"};
    private static final String[] ENCPARAM_LABEL = {"PFCtypeENC", "PFCseedENC"};
    private static final String[] tLevel ={"requested", "required", "accepted", "rejected"};
    private static final String seedDefault = "qwertyuiopasdfghjkl;zxcvbnm,.s1";

    MarginBorder sharedBorderPixel;

   public NetBEncryp() {
   }

   /**
    * The order of steps matters: itemText and netStrings must exist before makePanels, and
    * makePanels creates bpanel, which makeLists then fills.
    */
   public NetBEncryp(String newEncrypName, String[] newEncrypParamName, String[] newEncrypParam) {

      selected = false;
      changed  = false;
      emptyAdp = true;

      encrypService = newEncrypName;
      encrypParamName = newEncrypParamName;
      encrypParam = newEncrypParam;

      // Sized by encrypParam because refresh, cacheIt and discard index it by parameter position.
      itemText         = new TextField[encrypParam.length];
      ctrlButtons = new String[CTRLPANEL_LABEL.length];

      netStrings = new NetStrings();

      itemRefreshCount = false;

      //pad a bit around our edges
         sharedBorderPixel = new MarginBorder(3, 3, 3, 3);
      setBorder(sharedBorderPixel);

      setLayout(new GridBagLayout());

      encrypParamText = new TextField[encrypParamName.length];
      for (int k=0; k<encrypParamText.length; k++)
         encrypParamText[k] = new TextField(32);

      // make panels
      makePanels();
      makeLists(this);
    }

    /**
     * refresh reads the parser for every key and does not use the pair passed in, so setNLP must
     * come first.
     */
    public void setEncryp(NVPair newEncryp)
    {
      devTrc("NetBEncryp: setEncryp():");

      encryp = newEncryp;

      refresh();
    }

    /**
     * Builds the pair from encrypParamText; names A and B holding x and y give list elements (A=x)
     * and (B=y).
     */
    public NVPair getEncryp()
    {
      NVPair newEncrypParam, newEncryp;

      newEncryp = nvfactory.createNVPair(EMPTY);

      devTrc ("NetBEncryp: getEncryp(): encrypParamName=" +  encrypParamName.length);

      // Every slot of encrypParamText is read here; the constructor gives each one a field.
      for (int k=0; k<encrypParamName.length; k++)
      {

         newEncrypParam =  nvfactory.createNVPair("("  +
                encrypParamName[k] +
                "=" + encrypParamText[k].getText() + ")");

         newEncryp.addListElement(newEncrypParam);


      }

      encryp = newEncryp;

      return newEncryp;
    }

    public boolean isEncrypValid()
    {
      devTrc ("NetBEncryp: isEncrypValid():");

      return true;
    }

   public boolean isChanged()
   {
      devTrc ("NetBEncryp: isChanged():");
      return hasChanged;
   }

   public String toString()
   {
      devTrc ("NetBEncryp: toString():");
      return encryp.toString();
   }

  // Add Encryp Panel creation
   public void makePanels()
   {

   // Encryp type label and choice
   tpanel     = new EwtPanel();
   // Row 1 holds the type label, level choice and seed; row 2 (bpanel) later receives the lists
   // and buttons from makeLists.
   tpanel.setLayout( new GridBagLayout());
   //x,y,width, height
   constrain( this, tpanel, 0, 1, 1, 1, 5, 5, 5, 5 );

   bpanel     = new EwtPanel();
   bpanel.setLayout( new GridBagLayout());

     constrain( this, bpanel, 0, 2, 1, 1, 5, 5, 5, 5 );


      // Every slot gets a field so refresh and discard can index any k; slot 0 is then replaced by
      // the visible seed field.
      for (int k=0; k<encrypParam.length;k++) {
      itemText[k]         = new TextField(32);
          }

     // An AWT Choice selects its first item when items are added, so requested is preselected.
     levelChoice = new Choice();
       for (int j=0; j<tLevel.length; j++) {
           levelChoice.addItem(tLevel[j]);
       }
      constrain( tpanel, levelChoice, 1, 0, 1, 1);

    // Encryp type label
    constrain(tpanel, new Label(netStrings.getString(ENCPARAM_LABEL[0]),Label.LEFT), 0,0,1,1);

     // Encryp seed
     itemText[0] = new TextField(20);
     constrain(tpanel, new Label(netStrings.getString(ENCPARAM_LABEL[1]),Label.LEFT), 0,1,1,1);
     constrain(tpanel, itemText[0], 1,1,1,1);
     // itemText[0] is a text field in which can fill in random characters
     itemText[0].setText(seedDefault);

    }


   /**
    * Lays out the selected list, the Add/Remove buttons and the available list left to right
    * inside bpanel, which must already exist.
    */
   public void makeLists(NetBEncryp driver)
   {

       lpanel       = new EwtPanel();
       lpanel.setLayout( new GridBagLayout());



       // Single-selection lists, so actionPerformed moves at most one name per click.
       selectList = new List(PANEL_SIZE, false);
       int i;

       for (i = 0; i < selectDefault.length; i++)
       {
           selectList.addItem(selectDefault[i]);
       }

       constrain( lpanel, new Label(netStrings.getString(PANEL_LABEL[0])), 0 , 0, 1, 1, 5, 5, 0, 5);
       constrain(lpanel, selectList, 0 , 1, 1, 1, 5, 10, 0, 5);


       cpanel     = new EwtPanel();
       cpanel.setLayout( new GridBagLayout());


       button = new Button[CTRLPANEL_LABEL.length];

       for (i = 0; i < CTRLPANEL_LABEL.length; i++)
       {
           ctrlButtons[i] = netStrings.getString(CTRLPANEL_LABEL[i]);
           button[i] = new Button(ctrlButtons[i]);
           constrain( cpanel, button[i], 0, i, 1, 1, 35, 5, 0, 5);

           button[i].addActionListener(this);

       }

       rpanel       = new EwtPanel();
       rpanel.setLayout( new GridBagLayout());

       availList = new List(PANEL_SIZE, false);
       for (i = 0; i < availDefault.length; i++)
       {
           availList.addItem(availDefault[i]);
       }

       constrain( rpanel, new Label(netStrings.getString(PANEL_LABEL[1])), 0 , 0, 1, 1, 5, 5, 0, 5);
       constrain(rpanel, availList, 0 , 1, 1, 1, 5, 10, 0, 5);

       constrain( bpanel, lpanel, 0, 0, 1, 1);
       constrain( bpanel, cpanel, 1, 0, 1, 1);
       constrain( bpanel, rpanel, 2, 0, 1, 1);




    }


   // For Network Layout Parser
   public void setNLP(NLParamParser nlpaParam)
   {
      devTrc ("NetEncryp: setNLP():");

      nlpa = nlpaParam;
   }

   /**
    * Slots are written in order, so the seed and level are already written when slot 2 finds an
    * empty list and removes everything.
    */
   public void cacheIt() {

      String itemTextStr, itemTxt;

	  devTrc ("NetBEncryp: cacheIt():" + "TEST");
      // Removes the placeholder first, so it is neither counted nor written as an algorithm.
      checkEmptyAdp();


      for (int k=0; k<encrypParam.length; k++)
      {
	       // we will remove and re-add all items

           itemTextStr = encrypParam[k];

           nlpa.getNLPListElement(itemTextStr);
           devTrc ("NetEncryp: cacheIt() item:" + k);


           if (k == 2)
           {
                devTrc ("NetEncryp: cacheIt() selectCount:" + selectCount);
                // The trace above prints the count left by the previous call.
                selectCount = selectList.getItemCount();

                // No algorithms selected: the service's parameters, those just written by the
                // slots above too, are removed and the method returns.
                if (selectCount == 0)
                {
                    devTrc ("NetEncryp: cacheIt() itemRefresh:" + itemRefreshCount);
                    removeAll(nlpa);
                    devTrc ("NetEncryp: cacheIt()RETURN");
                    // removeAll had set changed; clearing it here marks the panel as saved.
                    changed = false;
                    return;
                }

                cacheSelectList();
           } else if ((itemTextStr != null))
             {
                    itemTxt = itemText[k].getText();
                    if (k == 1) {
                        // Slot 1 writes the level choice's text, for example required, in place of
                        // its text field.
                        int level = levelChoice.getSelectedIndex();
                        itemTxt = levelChoice.getItem(level);
                    }
                    // Empty values are skipped, leaving any existing key as it was.
                    if ((itemTxt != null) && (itemTxt.length() > 0))
                    {
                        nlpa.removeNLPListElement(itemTextStr);
                        // A seed holding parentheses is written in double quotes, so that the add
                        // below does not fail and leave the parameter removed.
                        itemTxt = NVFactory.quoteValue(itemTxt);
                        try
                        {
                            nlpa.addNLPListElement(itemTextStr + "=" + itemTxt);
                        } catch (NLException e) {}
                    }
           }
        }

       changed = false;

    }

    public void refresh()
   {
     NVPair nvpair;

     devTrc ("NetEncryp: refresh():");

     for (int k=0; k<encrypParam.length; k++)
      {

         String itemTextStr = encrypParam[k];


          nvpair = nlpa.getNLPListElement(itemTextStr);

          if( k == 2 )
          {
              if (nvpair != null)
               {
                   // Resets both lists first so names from an earlier refresh do not accumulate.
                   makeAllNamingAvailable();
                   // add all items for selected SERVICES
                   for (int i = 0; i < nvpair.getListSize(); i++)
                   {
                       NVPair nvelement;
                       nvelement = nvpair.getListElement(i);

                       if (nvelement != null)
                           {
                               String str;
                               str = nvelement.getAtom();

                               if (!str.equals ("null"))
                               {
                                   devTrc ("NetEncryp: refresh():" + str);
                                   // Upper-cased to match availDefault, so des in the parser moves
                                   // DES from available to selected.
                                   str = nvelement.getAtom().toUpperCase();
                                   itemRefreshCount = true;
                                   try {
                                       // java.awt.List throws here for a name it does not hold;
                                       // the exception is ignored and the name is still added to
                                       // the selected list.
                                       availList.remove(str);
                                   } catch (IllegalArgumentException e) {}
                                   selectList.addItem(str);
                                   checkEmptyAdp();
                               }
                           }
                       }
              }
           }
           else if ((nvpair != null))
            {
                if (k == 1) {
                    int i;
                    // Case-insensitive search: REQUIRED selects index 1, and a value missing from
                    // tLevel leaves the choice unchanged.
                    for (i = 0; (i < tLevel.length) && (!tLevel[i].equalsIgnoreCase(nvpair.getAtom())); i++) {
                    }
                    if (i < tLevel.length) {
                        itemRefreshCount = true;
                        levelChoice.select(i);
                    }
                }  else {
                    itemRefreshCount = true;
                    // The seed and any slot past 2 show the stored atom as text.
                    itemText[k].setText(nvpair.getAtom());
                }

            }
       }

    }

    public void actionPerformed(ActionEvent e)
       {
           Object originator = e.getSource();
           int index;
           // Set on every action, even when no row is selected and nothing moves.
           selected = true;
           changed  = true;

           // If a button was pressed - figure out which and respond properly
           if (originator instanceof Button)
           {

               // An AWT Button uses its label as its action command by default, which this
               // comparison relies on.
               if (e.getActionCommand().compareTo(ctrlButtons[0])==0)
               {
                   index = availList.getSelectedIndex(); // check if nothing is selected

                   if (index >= 0)
                   {
                       checkEmptyAdp();

                       String ano = availList.getSelectedItem();
                       availList.remove(index);
                       selectList.addItem(ano);

                   }
               }
               else if (e.getActionCommand().compareTo(ctrlButtons[1])==0)
               {
                   index = selectList.getSelectedIndex();

                    if (index >= 0)
                    {
                        String ano = selectList.getSelectedItem();
                        selectList.remove(index);
                        availList.addItem(ano);

                    }
               }

           }

       }

    private void makeAllNamingAvailable()
    {

        devTrc("NetEncryp: makeAllNamingAvailable():");

        // clear all of the lists
        availList.removeAll();
        selectList.removeAll();

        int i;
        for (i = 0; i < availDefault.length; i++)
        {
            availList.addItem(availDefault[i]);
        }

        // Once the placeholder has been removed, it is never put back.
        if (!emptyAdp)
             return;

        for (i = 0; i < selectDefault.length; i++)
        {
            selectList.addItem(selectDefault[i]);
        }

       devTrc("NetEncryp: makeAllNamingAvailable():end");

    }

    /**
     * Joins the selected names into one value: DES and RC4_40 give encrypParam[2] + "=(DES,
     * RC4_40)".
     */
    private void cacheSelectList()
    {

        devTrc ("NetBEncryp: cacheSelectList():" + encrypService);

        int count = selectList.getItemCount();
        int i = 0;
        String selectListStr = "=(";

        while (i < count)
        {
            String next = selectList.getItem(i++);

            devTrc ("NetBEncryp cacheSelectList " + next);

            if (next == null)
                return;

            selectListStr = selectListStr.concat(next);
            if (i < count)
            {
                 selectListStr = selectListStr.concat(", ");
            }
        }
       selectListStr = selectListStr.concat(")");

        try
        {
            // A failed add is only traced, so the list key then stays unwritten.
            nlpa.addNLPListElement(encrypParam[2] + selectListStr);
        } catch (NLException e)
        {
            devTrc("exception");
        }

    }

    public boolean hasChanged()
    {
       devTrc ("NetBEncryp hasChanged =" + changed);

       return changed;
    }


    /**
     * Resets the level to requested, both lists to their defaults and every text field to empty,
     * including the seed field, whose default text is not restored.
     */
    public void discard()
    {

           levelChoice.select(0);
           changed = false;

           makeAllNamingAvailable();

           for (int i=0; i < encrypParam.length; i++)
           {
                itemText[i].setText(EMPTY);
           }

    }

    /**
     * Removes the keys from the parser passed in, not from the field; a CLIENT service keeps slot
     * 0.
     */
    public void removeAll(NLParamParser params) {

        String paramStr = "";
        NLParamParser nlpa;
        nlpa = params;
        changed = true;

        for (int i=0; i < encrypParam.length; i++)
        {
            paramStr = encrypParam[i];

            devTrc ("NetBEncryp removeAll=" +paramStr);

            if ((i==0) && (encrypService.equalsIgnoreCase("CLIENT")))
            {
                // the client keeps its seed

            } else
            {

                nlpa.removeNLPListElement(paramStr);
            }
        }

        itemRefreshCount = false;

     }

    public void removeSeed() {

        devTrc ("CheckSum removeSeed" +encrypParam[0]);
        nlpa.removeNLPListElement(encrypParam[0]);

     }


    /**
     * The blank placeholder counts as an item, so this returns false until checkEmptyAdp has run.
     */
    public boolean isEmpty()
    {

        devTrc ("CheckSum SELECTLIST count" + selectList.getItemCount());

        if (selectList.getItemCount() > 0)
        return false;

        return true;
    }

   public boolean areDataValid()
   {
      return true;
   }

   public void setFocus()
   {
   }
    /**
     * Only the first call does anything: it removes the first blank entry from selectList and
     * clears emptyAdp.
     */
    public void checkEmptyAdp()
    {
       if (emptyAdp)
        {
           selectList.remove(EMPTY);
           emptyAdp = false;
       }
    }

}
