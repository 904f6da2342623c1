/*
 * Builds a panel that edits the names.admin_region parameter of the parameter set held by an
 * NLParamParser. Two radio buttons choose whether a region database exists. When one does, an
 * address panel, a connect-data panel, user and password fields and an Optional button become
 * editable; the button edits the region name and timing values in a dialog. get() loads the
 * parameter into the controls, isDataValid() and isChanged() inspect them, and set() writes a
 * REGION list back or removes the parameter. setNLP must run first, and the changeHuaKya flag
 * carries change state across these calls and the dialog.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.config.profile.NetAddr;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

public class NamesRegion extends EwtPanel implements NamesCache, ItemListener, ActionListener

{
    /**
     * Supplies every localized label; the event handlers compare button labels and action commands
     * against these same strings, so the keys used here and there must match.
     */
    NetStrings    ns              = new NetStrings();

    // the radio button labels: no region database, region database
    private String[] cbNames   = { ns.getString("nnaNoRegionDb"),
        ns.getString("nnaRegionDb") };

    // the order of strings in itemNames has to match with the
    // the order of all the constants below
    private String[][]   itemNames  = {
        // itemnames[0] = label      itemnames[1] = default       itemnames[2] = NV param name
        {  ns.getString("nnaDescription"), "junk"  , "DESCRIPTION"  },

        {  ns.getString("nnaUser")       , "names", "USERID"       },
        {  ns.getString("nnaPassword")   , null   , "PASSWORD"     },
        {  ns.getString("nnaRegionName") , "LOCAL_REGION", "NAME"  },
        {  ns.getString("nnaRefresh")    , "86400", "REFRESH"      },
        {  ns.getString("nnaRetry")      , "60"   , "RETRY"        },
        {  ns.getString("nnaExpire")     , "600"  , "EXPIRE"       }
    };

    /**
     * Row indexes into itemNames: rows 0 to 3 are the address, user, password and region name, and
     * rows from 4 on are the time values; row 3 maps to optValues[0] and rows 4 to 6 map to
     * optValues[1] to optValues[3].
     */
    private final static short addrPanelIndex    = (short) 0;
    private final static short usrItemIndex      = (short) 1;
    private final static short passwdItemIndex   = (short) 2;
    private final static short timeItemsBegin    = (short) 4;
    private final static short regionNameIndex   = (short) 3;

    /**
     * Key of the parameter read and written; set() removes the literal names.admin_region, which
     * must stay equal to this value.
     */
    private String    regionString   = "names.admin_region";
    /**
     * Appended as the last element of every REGION list that set() writes.
     */
    private String    versionString  = "(VERSION=134230016)";

    /**
     * Sized itemNames.length-4, which is 3; only slots 1 and 2 (user, password) receive a
     * TextField, so slot 0 stays null and the address row is served by addrPanel instead.
     */
    private TextField[]        itemText;

    private MarginBorder        sharedBorderPixel;
    private int              i;
    private int              j;
    private GridBagConstraints  gbc;
    private GridBagLayout       gb;
    private Label              label;

    private Checkbox[]         cb;
    private CheckboxGroup      cbg = new CheckboxGroup();

    private NLParamParser      nlpa;
    private NVFactory          nvfactory = new NVFactory();

    private EwtPanel           cbPanel;
    private EwtPanel           descPanel;
    private EwtPanel           buttonPanel;
    private EwtPanel           usrPanel;
    private EwtPanel           outPanel;
    private NetAddr            addrPanel;
    /**
     * Starts as a TCP address template; get() replaces it with the ADDRESS found inside
     * DESCRIPTION, which may be null.
     */
    private NVPair             nvAddr;
    private ConnectData        condataPanel;
    private NVPair             nvConData;
    private Button        moreButton;

    /**
     * Set true by get() when the parameter exists and by set() after adding an element.
     */
    private boolean         presentf;

    private NamesAdvRegion  advDialog;

    /**
     * Sized itemNames.length-3, which is 4: index 0 holds the region name and indexes 1 to 3 hold
     * refresh, retry and expire, all edited through the NamesAdvRegion dialog rather than text
     * fields.
     */
    private String[]           optValues    = new String[itemNames.length-3];
    /**
     * Row of the first failed check found by isDataValid, read by setFocus; 0 means the address
     * row or no failure yet.
     */
    private int                invalidIndex;
    /**
     * Sticky change flag: once true, isChanged returns true without looking at the controls until
     * setChangeHuaKya resets it.
     */
    private boolean            changeHuaKya = false;

    /**
     * Lays out cbPanel with the radio buttons in the north and descPanel in the centre with the
     * address, connect data, user and password grid and the Optional button. Both radio buttons
     * start unselected, and optValues starts with the defaults LOCAL_REGION, 86400, 60 and 600;
     * nothing is read from the parameters until setNLP and get are called.
     */
    public NamesRegion()

    {
        NamesGeneric.debugTracing("Entering NamesRegion");

        gb = new GridBagLayout();
        setLayout(new BorderLayout());
        // One GridBagConstraints object is reused for every component; each setConstraints call
        // captures the values at that moment, so gridx and gridy must be set before each new
        // component.
        gbc = new GridBagConstraints();

        gbc.gridwidth  = 1;
        gbc.gridheight = 1;
        gbc.insets     = new Insets(2,2,2,2);
        gbc.fill       = GridBagConstraints.HORIZONTAL;

        sharedBorderPixel = new MarginBorder(2, 2, 2, 2);
        setBorder(sharedBorderPixel);

        cb = new Checkbox[ cbNames.length ];
        itemText = new TextField[ itemNames.length-4 ];

        //
        // The radiobuttons to enable/disable region database.
        // -------------------------------------------------------
        //
        cbPanel = new EwtPanel();
        cbPanel.setLayout( new FlowLayout( FlowLayout.LEFT ) );

        gbc.gridx      = 0;
        gbc.gridy      = 0;
        gbc.weightx    = 0;
        gbc.weighty    = 0;

        gb.setConstraints( cbPanel, gbc );
        this.add( cbPanel, BorderLayout.NORTH );

        //
        // The region database details. 1 groupbox 1 address 1 adv button, 3 labels,
        // 3 textboxes. Has all the controls in the region database frame. It is disabled
        // If there is no region database.
        // -------------------------------------------------------------------------
        //
        descPanel = new EwtPanel();
        // descPanel and usrPanel share this GridBagLayout instance, which keeps constraints per
        // component.
        descPanel.setLayout( gb );

        descPanel.setBorder( new GroupBoxBorder( ns.getString("nnaDatabase"),
                InsetFramePainter.getFramePainter(),
                2 ) );

        gbc.gridx      = 0;
        gbc.gridy     += 1;
        gb.setConstraints( descPanel, gbc );


        // Placeholder address and connect data, shown until get() displays the stored values.
        nvAddr  = nvfactory.createNVPair( "(Address=(protocol=tcp))" );
        addrPanel  = new NetAddr( nvAddr );
        addrPanel.setAppEnv(NetUtils.getApplication());

        gbc.gridx       = 0;
        gbc.gridy       = 0;
        gb.setConstraints( addrPanel, gbc );
        descPanel.add( addrPanel );

        nvConData = nvfactory.createNVPair("(Connect_data=(server=dedicated))");
        condataPanel = new ConnectData( nvConData );

        gbc.gridx     = 0;
        gbc.gridy    += 1;
        gb.setConstraints( condataPanel, gbc );
        descPanel.add( condataPanel );

        usrPanel = new EwtPanel();
        usrPanel.setLayout( gb );

        gbc.gridx     = 0;
        gbc.gridy    += 1;
        gb.setConstraints( usrPanel, gbc );
        descPanel.add( usrPanel );


       //
       // The advanced button
       // ----------------------------------------
       //
       gbc.gridx        = 0;
       gbc.gridy       += 1;
       buttonPanel      = new EwtPanel();
        // the 0 represent FlowLayout.LEFT
       buttonPanel.setLayout(new FlowLayout(0));
       gb.setConstraints(buttonPanel, gbc);
       descPanel.add(buttonPanel);


        // The no region database checkbox
        cb[0]  = new Checkbox(new String(cbNames[0]), cbg, false );
        cb[0].addItemListener( this );

        gb.setConstraints( cb[0], gbc );
        cbPanel.add( cb[0] );

        // The region database checkbox
        cb[1]  = new Checkbox(new String(cbNames[1]), cbg, false );
        cb[1].addItemListener( this );

        gb.setConstraints( cb[1], gbc );
        cbPanel.add( cb[1] );

        //-----------------------------------------------------------
        // Database region section
        //-----------------------------------------------------------
        // The user and password for database buttons.

        gbc.gridx       = 0;
        // Rows restart at 0 because these constraints apply inside usrPanel: user on row 0,
        // password on row 1, labels in column 0 and fields in column 1.
        gbc.gridy       = 0;

        label = new Label(new String(itemNames[usrItemIndex][0]),Label.LEFT);
        gb.setConstraints( label, gbc );
        usrPanel.add( label );

        itemText[ usrItemIndex ]  = new TextField( 12 );
        gbc.gridx      += 1;

        gb.setConstraints( itemText[usrItemIndex], gbc );
        usrPanel.add( itemText[usrItemIndex] );

        gbc.gridx       = 0;
        gbc.gridy      += 1;

        label = new Label(new String(itemNames[passwdItemIndex][0]),Label.LEFT);
        gb.setConstraints( label, gbc );
        usrPanel.add( label );

        itemText[ passwdItemIndex ]  = new TextField( 12 );
        gbc.gridx      += 1;

        gb.setConstraints( itemText[passwdItemIndex], gbc );
        usrPanel.add( itemText[passwdItemIndex] );

        // The advanced Button
        moreButton = new Button (ns.getString("nnaOptional"));
        gb.setConstraints(moreButton, gbc);
        moreButton.addActionListener(this);
        buttonPanel.add(moreButton);

        add( descPanel, BorderLayout.CENTER );

        presentf     = false;
        invalidIndex = 0;

        // Defaults come from column 1 of itemNames; get() overwrites only the entries present in
        // the parameter.
        optValues[0]  = new String( itemNames[regionNameIndex][1] );

        optValues[1] = new String( itemNames[timeItemsBegin][1] );      // All the time values
        optValues[2] = new String( itemNames[timeItemsBegin+1][1] );    // The default values of course!
        optValues[3] = new String( itemNames[timeItemsBegin+2][1] );


        NamesGeneric.debugTracing("Exitting NamesRegion");
    }

    /**
     * Must be called before get, set or isChanged, which all read nlpa without a null check.
     */
    public void setNLP(NLParamParser nlpaParam)
    {
        NamesGeneric.debugTracing("Entering NamesRegion:setNLP");

        nlpa = nlpaParam;

        NamesGeneric.debugTracing("Exitting NamesRegion:setNLP");
    }

    public void get()
    {
        NamesGeneric.debugTracing("Entering NamesRegion:get");

        NVPair    nvRegion   = null;
        NVNavigator    nvnav   = new NVNavigator();

        // A null result means names.admin_region is absent, which selects the no-region-database
        // branch.
        nvRegion = nlpa.getNLPListElement( new String( regionString ) );

        if( nvRegion == null )
        {
            // presence not there
            cb[0].setState(true);
            cb[1].setState(false);
            moreButton.setEnabled(false);

            //disable all textboxes
            for(int i=0;i<itemNames.length;i++)
            {
               // i==0 locks the address and connect data panels; the else-if bound usrItemIndex+2
               // is 3, so only itemText[1] and itemText[2] are locked and the null slot 0 and rows
               // without text fields are skipped.
               if (i==0)
               {
                    addrPanel.setEditable(false);
                    condataPanel.setEditable(false);
               }
               else if ((i<(usrItemIndex+2)))
                 itemText[i].setEditable(false);
            }

        }
        else
        {
            presentf = true;

            cb[0].setState(false);
            cb[1].setState(true);   // region database present
            moreButton.setEnabled(true);

            // The stored value must contain a REGION list; if it does not, the radio buttons show
            // a database but the fields keep their current contents.
            nvRegion = (NVPair)nvnav.findNVPair( nvRegion, "Region");

            if( nvRegion != null )
            {
                NamesGeneric.debugTracing(new StringBuffer("region1")
                                   .append(nvRegion.toString()).toString() );

                for( int i=0; i<itemNames.length; i++ )
                {
                    // Each row is looked up by its NV name in column 2, such as USERID or REFRESH;
                    // a row missing from the parameter leaves its control or optValues entry
                    // unchanged.
                    NVPair     nvpair = nvnav.findNVPair(nvRegion,itemNames[i][2]);
                    if ( nvpair != null )
                    {
                        NamesGeneric.debugTracing(new StringBuffer("region2")
                                           .append(nvpair.toString()).toString() );

                        if (i<4)
                        {
                            if (i==addrPanelIndex)
                            {
                                //handling of the address and connect data options
                                nvAddr = (NVPair) nvnav.findNVPair(nvpair, "address");
                                if (nvAddr != null)
                                 NamesGeneric.debugTracing(new StringBuffer("region3")
                                   .append( nvAddr.toString()).toString() );

                                // display receives whatever findNVPair returned, which is null
                                // when DESCRIPTION has no ADDRESS; connect_data below is handled
                                // the same way.
                                addrPanel.display(nvAddr);
                                nvConData = (NVPair) nvnav.findNVPair(nvpair, "connect_data");
                                if (nvConData != null)
                                    NamesGeneric.debugTracing(new StringBuffer("region4")
                                        .append(nvConData.toString()).toString() );
                                condataPanel.display(nvConData);

                            }
                            else if (i==regionNameIndex)
                            {
                               optValues[0] = nvpair.getAtom();
                            }
                            else
                                itemText[i].setText( nvpair.getAtom() );
                        }
                        else
                        {
                            // Maps rows 4 to 6 onto optValues 1 to 3: REFRESH at i=4 gives j=1 and
                            // EXPIRE at i=6 gives j=3.
                            int j = i-4+1;
                            optValues[j] = nvpair.getAtom();
                        }
                    }
                    else
                        NamesGeneric.debugTracing("NUll");
                }
            }
        }
        NamesGeneric.debugTracing("Exitting NamesRegion:get");
    }

    /**
     * Rebuilds the whole value from the controls instead of editing the old one. It yields
     * (REGION=(DESCRIPTION=address
     * connect_data)(USERID=..)(PASSWORD=..)(NAME=..)(REFRESH=..)(RETRY=..)(EXPIRE=..)) followed by
     * the version pair, in itemNames order.
     */
    public void set()
    {
        NamesGeneric.debugTracing("Entering NamesRegion:set");

        String         s1;
        String         s;

        NVPair newParam = nvfactory.createNVPair("(REGION=)");

        // Testing cb[1] means that a state with neither button selected is also treated as no
        // region database and removes the parameter.
        if( ! cb[ 1 ].getState() )
        {
            nlpa.removeNLPListElement ( "names.admin_region" );
            return;
        }

        // now collect the presence values and set now.
        for( int i=0 ; i < itemNames.length ; i++ )
        {
            if ( i == addrPanelIndex )
            {
                NVPair descParam = nvfactory.createNVPair("(DESCRIPTION=)");
                descParam.addListElement( (NVPair)addrPanel.getAddr());
                descParam.addListElement(condataPanel.getConnectData());
                newParam.addListElement( descParam  );
                continue;
            }

            if ( i < 4)
            {
                if (i==regionNameIndex)
                {
                    // A null optValues entry is written as an empty value, for example (NAME=).
                    s1 = "";
                    if (optValues[0] != null)
                        s1 = optValues[0];
                }
                else
                    s1 = itemText[i].getText();
            }
            else
            {
                // Same row-to-optValues mapping as in get(): i=5 reads optValues[2] for RETRY.
                int j  = i-4+1;
                s1 = "";
                if (optValues[j] != null)
                    s1 = optValues[j];
            }

            s = new String(itemNames[i][2]);
            // Each entry is built as text such as (USERID=names) and then parsed into a pair by
            // the factory.
            newParam.addListElement(
                            nvfactory.createNVPair("("+s+"="+s1+")") );

            presentf = true;

        }

        //
        // if the enabled region checkbox is clicked we always should have
        // the region (...) in the names.admin_region expression
        //
        if ( presentf || cb[1].getState() )
        {
            newParam.addListElement(nvfactory.createNVPair(versionString)) ;
            try {
               // addNLPListElement takes the full name=value text, for example
               // names.admin_region=(REGION=...).
               nlpa.addNLPListElement( regionString + "=" + newParam.toString() );
            }
            catch(NLException nl)
            {                 }
        }

        NamesGeneric.debugTracing("Exitting NamesRegion:set");
    }

    /**
     * Puts focus on the text field of the row that failed; isDataValid sets an index in this range
     * only for the user field, and rows 0 and from 4 on are left to their own panels or the
     * dialog.
     */
    public void setFocus()
    {
       if ( (invalidIndex != 0) && (invalidIndex < 4) )
        {
          itemText[invalidIndex].requestFocus();
          itemText[invalidIndex].selectAll();
        }
    }

    /**
     * Checks rows in itemNames order, stops at the first failure and records its row in
     * invalidIndex. The address must pass its own check and be non-null, the connect data must be
     * valid, the user field must pass NamesValidate, and each of the three time values in
     * optValues must be non-null; the password and region-name rows are not checked.
     */
    public boolean isDataValid()
    {
        NamesGeneric.debugTracing("Entering NamesRegion:isDataValid");

        // Without a region database set() only removes the parameter, so any field contents are
        // accepted.
        if ( ! cb[1].getState() )
               return true;

        for( int i=0;i<itemNames.length; i++ )
        {
          if (i==0)
           {
             if ( (!addrPanel.areDataValid()) )
              {
                invalidIndex = i;
                addrPanel.setFocus();
                return false;
              }
             NVPair nvAddr = addrPanel.getAddr();
             if ( nvAddr == null)
              {
                 NamesDialog.popUp(
                             ns.getString("nnaError"),
                             ns.getString("nnaAddressNull"));
                 invalidIndex = i;
                 addrPanel.setFocus();
                 return false;
              }

             if ( ! condataPanel.isDataValid() )
              {
                   invalidIndex = i;
                   return false;
              }

           }
           else if ( i < 4 )
           {
               if ((i==usrItemIndex) && (!NamesValidate.validateText(itemText[i],itemNames[i][0])) )
                {
                  invalidIndex = i;
                  setFocus();
                  return false;
                }
           }
            else
            {
                 int j = i-4+1;
                 if ( optValues[j] == null )
                 {
                       invalidIndex = i;
                       return false;
                 }
            }

        }
        return true;
    }

    /**
     * Reports whether the controls differ from the stored parameter. A mismatch between the radio
     * buttons and the parameter's presence is tested first, then the address, connect data, user
     * and password. The region name and time values are not compared here; their changes reach the
     * flag through actionPerformed. Every detected change is stored in changeHuaKya.
     */
    public boolean isChanged()
    {
      NVNavigator    nvnav        = new NVNavigator();
      NVPair    nvRegion   = null;
      NamesGeneric.debugTracing("Entering NamesRegion:isChanged");

      if (changeHuaKya == true )
         return true;

      nvRegion = nlpa.getNLPListElement( new String( regionString ) );

      // For example, the parameter exists while No region database is selected, or it is absent
      // while Region database is selected; either sets the flag.
      if ( ((nvRegion != null) && (cb[0].getState() == true)) ||
           ((nvRegion == null) && (cb[1].getState() == true)) )
        {
         changeHuaKya = true;
         return true;
      }


      if( nvRegion != null )
      {
       nvRegion = (NVPair)nvnav.findNVPair( nvRegion, "Region");

       if( nvRegion != null )
       {
        // Only rows 0 to 2 are compared: address with connect data, then USERID and PASSWORD.
        for( int i=0; i<3; i++ )
         {
           if (i==0)
           { // check for change in address and connectdata panels
              if (changeHuaKya == true )
                return changeHuaKya;
              if (addrPanel.hasChanged())
              {
                 changeHuaKya = true;
                 return changeHuaKya;
              }
              // Assigning instead of OR-ing is enough here because the flag was already found
              // false just above.
              changeHuaKya = condataPanel.isChanged();
              if (changeHuaKya == true )
                return changeHuaKya;
           }
           else
           {
            // Values are compared ignoring case, so a change only in letter case is not reported;
            // when the pair is missing, the field is compared against the itemNames default, for
            // example the user field against names.
            NVPair     nvPair = nvnav.findNVPair(nvRegion,itemNames[i][2]);

            if ( nvPair != null )
             {
               // An empty stored password counts as changed only when the field now holds text, so
               // an empty field matches a PASSWORD with no value.
               if ( ( itemNames[i][0].compareTo(ns.getString("nnaPassword"))==0) &&
                   ( (nvPair.getAtom() == null) || (nvPair.getAtom().length()==0)) )
                {
                   if ( (itemText[i].getText() != null) &&
                          (itemText[i].getText().length() != 0) )
                      {
                         changeHuaKya = true;
                         return changeHuaKya;
                      }
                }
               else
                 if (! itemText[i].getText().equalsIgnoreCase(nvPair.getAtom()))
                  {
                         changeHuaKya = true;
                         return changeHuaKya;
                  }
               }
              else
                 if (! itemText[i].getText().equalsIgnoreCase(itemNames[i][1]) )
                  {
                         changeHuaKya = true;
                         return changeHuaKya;
                  }
             }
           }
          }
       }
        return changeHuaKya;
    }

    /**
     * Finds the selected button by its label text, which must equal the nnaNoRegionDb or
     * nnaRegionDb string. Either selection clears the user and password fields; the no-database
     * branch then locks the fields, panels and Optional button and the database branch unlocks
     * them. optValues are kept in both cases.
     */
    public void itemStateChanged(ItemEvent e)

    {
        NamesGeneric.debugTracing("Entering NamesRegion:itemStateChanged");

        // Clear the user fields and disable or enable the region
        // database controls depending on the selected radio button
        String   label = (String)e.getItem().toString();

        if ( label.compareTo(ns.getString("nnaNoRegionDb")) == 0 )
        {
            itemText[1].setText("");
            itemText[1].setEditable(false);
            itemText[2].setText("");
            itemText[2].setEditable(false);
            addrPanel.setEditable(false);
            condataPanel.setEditable(false);
            moreButton.setEnabled(false);
        }
        else if ( label.compareTo(ns.getString("nnaRegionDb")) == 0 )
        {
            itemText[1].setText("");
            itemText[1].setEditable(true);
            itemText[2].setText("");
            itemText[2].setEditable(true);
            addrPanel.setEditable(true);
            condataPanel.setEditable(true);
            moreButton.setEnabled(true);
        }

        NamesGeneric.debugTracing("Exitting NamesRegion:itemStateChanged");
    }

    /**
     * Drives the advanced dialog: the Optional command creates a NamesAdvRegion over optValues and
     * shows it, OK accepts its values and Cancel closes it. Commands are told apart by their
     * localized text, not by the source object.
     */
    public void actionPerformed(ActionEvent e)
        //  This routine handles all actions pertaining to a
        //  click of the optional button

    {
        NamesGeneric.debugTracing("Entering NamesRegion:actionPerformed");

        Object  source        = e.getSource();
        String  command      = e.getActionCommand();
        String        okString       = ns.getString("nnaOk");
        String        cancelString   = ns.getString("nnaCancel");


        Frame frame = NamesGeneric.appFrame;
        System.getProperty("os.name");

        if ( source instanceof Button )
        {
            if( command.compareTo( ns.getString("nnaOptional") ) == 0 )
            {
                advDialog = new NamesAdvRegion( frame, ns.getString("nnaAdvRegion"), this, optValues );
                advDialog.dlgShow();
            }
            else if( command.compareTo( okString ) == 0 )
            {
                // OK and Cancel use advDialog, which only the Optional branch assigns, so the
                // dialog must have been opened first. Values are taken only when checkOptValues
                // succeeds; otherwise the dialog stays open.
                boolean result = advDialog.checkOptValues();
                if ( result )
                {
                     advDialog.getOptValues( optValues );
                     advDialog.setVisible( false );
                     advDialog.dispose();
                     frame.requestFocus();
                     // A flag that is already true is kept; otherwise the dialog compares against
                     // nlpa to decide whether the optional values changed.
                     if (changeHuaKya == false)
                       changeHuaKya = advDialog.isDialogChanged(nlpa);
                }
            }
            else if( command.compareTo( cancelString ) == 0 )
            {
                advDialog.setVisible( false );
                advDialog.dispose();
                frame.requestFocus();
            }

        }
        NamesGeneric.debugTracing("Exitting NamesRegion:actionPerformed");
    }
    /**
     * The only way to clear the sticky flag once isChanged or the dialog has set it; it can also
     * force a change.
     */
    public void setChangeHuaKya(boolean boo)
    {
     changeHuaKya = boo;
    }
}
