/*
 * Builds a panel for four cache operations (flush, reload, checkpoint and dump), each run now or
 * after a wait in seconds, and sends the chosen one through a cache object. Two checkbox groups
 * hold the state: one picks the operation, the other picks immediate or delayed execution, and a
 * text field holds the delay. itemStateChanged keeps the time choice consistent with the operation
 * and forces a wait for checkpoint and dump. PerformOp reads both groups, checks the delay and
 * calls the matching cache method, showing a dialog when the call returns 0.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetStrings;

/******************************************************************
  NamesCacheOps Class
 
  Description
    This class provides interface for the 4 operations performed
    on the cache:
            - flush cache
            - reload cache
            - checkpoint memory cache
            - dump memory cache
	
	This class also lets the user perform the op now or wait x seconds .

******************************************************************/
public class NamesCacheOps extends EwtPanel
                           implements ItemListener
{
  // localization 
  NetStrings ns              = new NetStrings();

  /**
   * Operation labels in display order. The handlers tell them apart by comparing label text, so
   * they must differ from each other and from the two time labels.
   */
  private String[] itemNames  = {ns.getString("nnaFlushCache"), 
                                 ns.getString("nnaReload"), 
                                 ns.getString("nnaNextCacheCkp"), 
                                 ns.getString("nnaNextCacheDump")};
  private MarginBorder sharedBorderPixel;

  private              GridBagConstraints  gbc;
  private              GridBagLayout       gb;
  private              Label               secondsLabel, noteLabel;
  private              TextField           textField;
  /**
   * cacheCb holds one checkbox per itemNames entry. timeCb has exactly two, index 0 for immediate
   * and index 1 for wait, and itemStateChanged relies on those indexes.
   */
  private              Checkbox[]          cacheCb, timeCb;
  private              CheckboxGroup       cacheGroup, timeGroup;
  private              EwtPanel            cachePanel, opsPanel, timePanel;
  private              Insets              panelInsets;
  /**
   * Performs the cache calls. PerformOp shows a dialog only when a call returns 0, and for delayed
   * calls it appends the text from returnResp to the message.
   */
  private              cache               m_cache;

  /*****************************************************************
    Procedure Name: NamesCacheOps

    Description
      NamesCacheOps constructor
  *****************************************************************/
  public NamesCacheOps() 
  {
    NamesGeneric.debugTracing("Entering class:NamesCacheOps");

    m_cache             = new cache();

    panelInsets         = new Insets(4,4,4,4);
    gb                  = new GridBagLayout();

    setLayout(new BorderLayout());
    gbc                 = new GridBagConstraints();
    gbc.gridwidth       = 1;
    gbc.gridheight      = 1;
    gbc.weightx         = 100;
    gbc.weighty         = 100;
    gbc.insets          = panelInsets;
    gbc.fill            = GridBagConstraints.HORIZONTAL;
    gbc.anchor          = GridBagConstraints.NORTH;

    sharedBorderPixel = new MarginBorder(4, 4, 4, 4);
    setBorder(sharedBorderPixel);

    cachePanel = new EwtPanel();
    cachePanel.setLayout(gb);

    noteLabel    = new Label(ns.getString("nnaZeroWaitLabel"));

    // In cachePanel, noteLabel is row 0, opsPanel row 1 and timePanel row 2, each stretched
    // horizontally and anchored north.
    gbc.gridx      = 0;
    gbc.gridy      = 0;

    gb.setConstraints(noteLabel, gbc);
    cachePanel.add(noteLabel);

    // display checkboxes
    opsPanel     = new EwtPanel();
    opsPanel.setLayout(gb);
    gbc.gridx      = 0;
    gbc.gridy++;

    gb.setConstraints(opsPanel, gbc);
    opsPanel.setBorder(new GroupBoxBorder(ns.getString("nnaCacheOps"),
                               InsetFramePainter.getFramePainter(),
                               2));
    cachePanel.add(opsPanel);

    // display the choice of when to perform the operation
    timePanel      = new EwtPanel();
    timePanel.setLayout(gb);
    gbc.gridx = 0;
    gbc.gridy++;
    gb.setConstraints(timePanel, gbc);
    timePanel.setBorder(new GroupBoxBorder(ns.getString("nnaPerformOp"),
                               InsetFramePainter.getFramePainter(),
                               2));
    cachePanel.add(timePanel);

    // From here on, components keep their natural width, are aligned west and get 10 pixels of
    // extra horizontal padding.
    gbc.ipadx = 10;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.WEST;
    cacheGroup = new CheckboxGroup();
    cacheCb = new Checkbox[itemNames.length];

    for (int i = 0; i < itemNames.length; ++i)
    {
      // gridy keeps counting up from 2, giving rows 3 to 6 inside opsPanel. With RELATIVE x and a
      // fresh row each time, every checkbox lands in column 0, one per row.
      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridy++;
      // All start unselected, so PerformOp rejects an execute until an operation is chosen.
      cacheCb[i]  = new Checkbox(new String(itemNames[i]),cacheGroup,false);
      cacheCb[i].addItemListener(this);
      gb.setConstraints(cacheCb[i], gbc);
      opsPanel.add(cacheCb[i]);
    }

    gbc.insets = panelInsets;
    timeGroup = new CheckboxGroup();
    // Neither time option is selected at first; choosing an operation selects one through
    // itemStateChanged.
    timeCb = new Checkbox[2];

    // now 

    timeCb[0] = new Checkbox(ns.getString("nnaImmediately"),timeGroup,false);
    timeCb[0].addItemListener(this);
    gbc.gridx = 0;
    gbc.gridy = 0;
    // weightx 0 keeps the checkbox column narrow, so the text field set up below takes the extra
    // width.
    gbc.weightx = 0;
    gb.setConstraints(timeCb[0], gbc);
    timePanel.add(timeCb[0]);

    // wait

    timeCb[1] = new Checkbox(ns.getString("nnaWait"),timeGroup,false);
    timeCb[1].addItemListener(this);
    gbc.gridy++;
    gbc.gridx = 0;
    gb.setConstraints(timeCb[1], gbc);
    timePanel.add(timeCb[1]);

    // text field
    gbc.ipadx = 0;
    gbc.weightx = 5;
    gbc.gridx++;
    // RELATIVE width makes the field the next-to-last cell in its row, and the seconds label fills
    // the rest with REMAINDER.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    textField = new TextField(12);
    gb.setConstraints(textField, gbc);
    timePanel.add(textField);
    // The field and the seconds label stay inactive until Wait is chosen.
    textField.setEditable(false);

    // Seconds label
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    secondsLabel = new Label(ns.getString("nnaSeconds"));
    gb.setConstraints(secondsLabel, gbc);
    timePanel.add(secondsLabel);
    secondsLabel.setEnabled(false);
    add(cachePanel, BorderLayout.NORTH);
    NamesGeneric.debugTracing("Exiting class:NamesCacheOps");
  } // NamesCacheOps


  /*****************************************************************
    function name : LoadFirstTime

    Description:
      does nothing
  *****************************************************************/
   public void LoadFirstTime() 
   {
   }

  /****************************************************************
  Function Name: PerformOp

  Description:
    perform the checked operation
  *****************************************************************/
  public  void PerformOp()
  {
    // argv has room for the delay only. When the operation runs immediately, argc stays 0 and
    // argv[0] stays null.
    int                   res           = -1;
    String[]              argv          = new String[1];
    int                   argc          = 0;
    String                waitTime      = null;
    Checkbox              cb;

    NamesGeneric.debugTracing("Entering PerformOp:NamesCacheOps");

    // A null selection means no operation was picked; an error dialog is shown and nothing is
    // sent.
    if ((cb = cacheGroup.getSelectedCheckbox()) == null)
    {
      NamesDialog.popUp(ns.getString("nnaError"),
                        ns.getString("nnaNullSelection"));
      return;
    }

    String label = cb.getLabel();

    // get the time being waited
    if (timeGroup.getSelectedCheckbox().
        getLabel().compareTo(ns.getString("nnaWait")) == 0)
    {
      // The delay is checked as a base-10 integer but sent as typed. For example, "30" gives argv
      // {"30"} and argc 1, and "-5" also passes. Empty text, spaces or letters fail parsing and
      // stop here.
      waitTime = textField.getText();
      // ensure the time is a number
      try
      {      
        Integer.parseInt(waitTime, 10);
      }        
      catch (NumberFormatException nfe)
      {        
        waitTime = null;
        NamesDialog.popUp(ns.getString("nnaError"),
                          ns.getString("nnaWaitMustBeNumber"));
        return;
      }      
      argv[0] = waitTime;
      argc = 1;
    }

    // Flush and Reload use waitTime to choose between the no-argument call and the delayed call.
    if (label.compareTo(ns.getString("nnaFlushCache")) == 0) 
    {
      // Flush Cache.

      if (waitTime == null) 
      {
        res = m_cache.flushCache();
        // A non-zero result shows nothing.
        if( res == 0)
        {
          NamesDialog.popUp(ns.getString("nnaMessage"),
                            ns.getString("nnaServerCacheFlushed"));
        }
      } 
      else 
      {
        res = m_cache.flushCache(argv, argc);
        if( res == 0)
        {
          String message = ns.getString("nnaFlushingCache") + 
                                        m_cache.returnResp();
          NamesDialog.popUp(ns.getString("nnaMessage"), message);
        }
      }
    } 
    else if (label.compareTo(ns.getString("nnaReload")) == 0) 
    {    
      
      // Reload Cache.

      if (waitTime == null) 
      {
        res = m_cache.setReload();
        if( res == 0)
        {
          NamesDialog.popUp(ns.getString("nnaMessage"),
                            ns.getString("nnaReloadComplete"));
        }
      } 
      else 
      {
        res = m_cache.setReload(argv, argc);
        if( res == 0)
        {
          String message = ns.getString("nnaReloading") + 
                                        m_cache.returnResp();
          NamesDialog.popUp(ns.getString("nnaMessage"), message);
        }
      }
    } 
    else if (label.compareTo(ns.getString("nnaNextCacheCkp")) == 0) 
    {
      // Memory Cache Checkpoint
      res = m_cache.setNextCacheCkp(argv, argc);
      // Checkpoint always uses the argument form. Selecting it selects Wait and disables
      // Immediately, so the delay has been read into argv.
      if( res == 0)
      {
        String message = ns.getString("nnaCkpingCache") + 
                                      m_cache.returnResp();
        NamesDialog.popUp(ns.getString("nnaMessage"), message);
      }
    } 
    else 
    {
      // Memory Cache Dump
      res = m_cache.setNextCacheDump(argv, argc);
      // Any label not matched above is treated as the dump.
      if( res == 0)
      {
        String message = ns.getString("nnaDumpingCache") + 
                                      m_cache.returnResp();
        NamesDialog.popUp(ns.getString("nnaMessage"), message);
      }
    }
    NamesGeneric.debugTracing("Exiting PerformOp:NamesCacheOps");
  }
  /*****************************************************************
    function name : LoadIntoScreen

    Description:
      does nothing
  *****************************************************************/
  public void LoadIntoScreen()
  {
  }

  /****************************************************************
   Procedure Name : itemStateChanged

   Description:
     enables and disables the wait text field and the time choices
     based on the checkbox the user selects


  *****************************************************************/
  public void itemStateChanged(ItemEvent e)
  {
    Object source = e.getSource();

    NamesGeneric.debugTracing("Entering itemStateChanged:NamesCacheOps");

    if (source instanceof Checkbox)
    {
      // One handler serves both groups, so the label alone decides which branch runs.
      String label = e.getItem().toString();
      if (label.compareTo(ns.getString("nnaImmediately")) == 0)
      {
        textField.setEditable(false);
        secondsLabel.setEnabled(false);
      }
      else if (label.compareTo(ns.getString("nnaWait")) == 0)
      {
        textField.setEditable(true);
        secondsLabel.setEnabled(true);
      }
      else if (label.compareTo(ns.getString("nnaNextCacheCkp")) == 0)
      {
        // Checkpoint and dump need a delay, so Wait is selected and Immediately disabled. setState
        // fires no ItemEvent, so the field and the label are enabled here directly.
        timeCb[1].setState(true);
        timeCb[0].setEnabled(false);
        textField.setEditable(true);
        secondsLabel.setEnabled(true);
      }
      else if (label.compareTo(ns.getString("nnaNextCacheDump")) == 0)
      {
        timeCb[1].setState(true);
        timeCb[0].setEnabled(false);
        textField.setEditable(true);
        secondsLabel.setEnabled(true);
      }
      else
      {
        // Reached for Flush and Reload. Immediately is enabled and selected again, undoing what
        // the checkpoint and dump branches set.
        timeCb[0].setEnabled(true);
        timeCb[0].setState(true);
        textField.setEditable(false);
        secondsLabel.setEnabled(false);
      }
    }
    NamesGeneric.debugTracing("Exiting itemStateChanged:NamesCacheOps");
  }

  /*****************************************************************
    function name : clearPanel

    Description:
      does nothing
  *****************************************************************/
  public void clearPanel()
  {
  }

} // NamesCacheOps
