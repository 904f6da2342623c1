/*
 * Builds a read-only monitoring panel for a name server and fills it from the text report that the
 * monitor object returns. The constructor lays out two radio-style checkbox groups above a
 * CardLayout of five cards and distributes one label and text field per entry of itemNames across
 * those cards. itemStateChanged switches cards from the checkbox selections. LoadFirstTime loads
 * data once when the server flag is set; LoadIntoScreen reloads on demand and splits the report
 * line by line into the fields, or clears them all through clearPanel when the fetch result is
 * nonzero.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.FlowLayout;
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
import oracle.network.config.container.NetUtils;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class NamesMonitor extends EwtPanel implements ItemListener {
    NetStrings ns = new NetStrings();
    private String[] topItems = {ns.getString("nnaServer"), 
                                 ns.getString("nnaStats"), 
                                 ns.getString("nnaSchedOps")
                                };
    /**
     * Sub-choices shown under the third top choice; the first two reuse the same string keys as
     * topItems, which itemStateChanged relies on when it compares labels.
     */
    private String[] scheduleItems = { ns.getString("nnaServer"), 
                                       ns.getString("nnaStats"), 
                                       ns.getString("nnaCache")                        
                                     };
    /**
     * Order matters three ways: it fixes each field's index in itemText, which card the field
     * lands on (see the bounds below), and the order of lines expected in the monitor report.
     */
    private String[] itemNames = {ns.getString("nnaServerName"), 
                                  ns.getString("nnaVersion"), 
                                  ns.getString("nnaRunningTime"), 
                                  ns.getString("nnaRequestrecv"), 
                                  ns.getString("nnaRequestforw"), 
                                  ns.getString("nnaForeigncache"), 
                                  ns.getString("nnaRegionFail"), 
                                  ns.getString("nnaNextShutTime"), 
                                  ns.getString("nnaNextRestartTime"), 
                                  ns.getString("nnaNextStatsLogTime"), 
                                  ns.getString("nnaNextStatsResetTime"), 
                                  ns.getString("nnaNextFlush"), 
                                  ns.getString("nnaNextReload"), 
                                  ns.getString("nnaNextCkp"), 
                                  ns.getString("nnaNextDump")
                                 };
    /**
     * Exclusive upper bounds on itemNames indices: 0–2 go to the server card, 3–6 to stats, 7–8 to
     * server schedule, 9–10 to stats schedule, and 11–14 to cache.
     */
    private final short statsItems = 3;
    private final short serverSchedItems = 7;     
    private final short statsSchedItems = 9;
    private final short cacheItems = 11;

    /**
     * Parallel to itemNames, so itemText[i] shows the value for itemNames[i].
     */
    private TextField[] itemText;
    private MarginBorder sharedBorderPixel; 
    /**
     * One constraints object is mutated and reused for every component;
     * GridBagLayout.setConstraints stores a copy, so each call captures the values set just before
     * it, and the order of the assignments matters.
     */
    private GridBagConstraints gbc; 
    /**
     * A single GridBagLayout serves as layout for several panels; it keys constraints by
     * component, so each panel arranges only its own children.
     */
    private GridBagLayout gb; 
    private Label l;
    private EwtPanel runPanel, textPanel, cbPanel; 
    private EwtPanel srvrSchedPanel, statsSchedPanel, cacheSchedulePanel;
    private EwtPanel cardPanel, serverPanel, statsPanel;
    private CheckboxGroup  topGroup, scheduleGroup;
    private Checkbox[] topCb, scheduleCb;
    private Insets zeroInsets;
    private CardLayout  cardLayout;   
    /**
     * Set only after a successful first load, so LoadFirstTime retries until the server is
     * reachable.
     */
    private boolean initialized;
    private monitor m_monitor;


/**
 * constructor
 *
 * This constructor constructs the UI layout for Name
 * Server Monitor.
*/
public NamesMonitor(){
   NamesGeneric.debugTracing("Entering class:NamesMontior");
   m_monitor = new monitor();
   zeroInsets = new Insets(0, 4, 0, 4); // horizontal padding only

   // For layout
   cardLayout = new CardLayout();
   gb = new GridBagLayout();
   this.setLayout( new BorderLayout());
   gbc = new GridBagConstraints();

   gbc.gridwidth = 1; 
   gbc.gridheight = 1; 
   gbc.weightx=100;
   gbc.weighty=100;
   gbc.insets =zeroInsets;
   gbc.fill = GridBagConstraints.HORIZONTAL;
   sharedBorderPixel = new MarginBorder(2,2,2,2);

   this.setBorder(sharedBorderPixel);

   // Checkbox panel
   cbPanel = new EwtPanel();
   cbPanel.setLayout(gb);
   gbc.gridx = 0;gbc.gridy = 0;
   gbc.insets =zeroInsets;

   gb.setConstraints(cbPanel,gbc);
   cbPanel.setBorder(new GroupBoxBorder( ns.getString("nnaInfoAbout"),InsetFramePainter.getFramePainter(), 
                       2));

   // Main panel
   cardPanel = new EwtPanel();
   cardPanel.setLayout(cardLayout);
   gbc.gridy++;
   gbc.insets =zeroInsets;
   gb.setConstraints(cardPanel,gbc);
   cardPanel.setBorder(new GroupBoxBorder( ns.getString("nnaInfo"),
                       InsetFramePainter.getFramePainter(), 
                       2));

   // Checkbox rows are padded, left-aligned and not stretched; these settings are reverted after
   // both loops.
   gbc.ipadx=10;
   gbc.fill = GridBagConstraints.NONE;
   gbc.anchor = GridBagConstraints.WEST;   
   gbc.insets =new Insets(2, 4, 2, 4);

   //CHECKBOXES:
   
   topCb= new Checkbox[topItems.length];   
   // The CheckboxGroup makes the top checkboxes mutually exclusive.
   topGroup = new CheckboxGroup();
   for ( int i =0; i < topItems.length; i ++){
      topCb[i]= new Checkbox(topItems[i], topGroup,false);
      gbc.gridx = 0; gbc.gridy++;            
      gb.setConstraints(topCb[i], gbc);   
      topCb[i].addItemListener(this);
      cbPanel.add(topCb[i]);
   }
   
   // Schedule checkboxes are indented 30 pixels under the top group and start disabled;
   // itemStateChanged enables them only while the third top choice is selected.
   gbc.insets =new Insets(1, 30, 1, 1);
   scheduleCb= new Checkbox[scheduleItems.length];
   scheduleGroup = new CheckboxGroup(); 
   for ( int i=0; i < scheduleItems.length; i ++){
      scheduleCb[i]= new Checkbox(scheduleItems[i], scheduleGroup, false);
      gbc.gridx = 0; gbc.gridy++;  
      gb.setConstraints(scheduleCb[i], gbc);   
      scheduleCb[i].addItemListener(this);
      cbPanel.add(scheduleCb[i]);
      scheduleCb[i].setEnabled(false);
   }
  
   // Restores stretch and zero-ish insets for the card panels added next.
   gbc.ipadx = 0;
   gbc.fill = GridBagConstraints.HORIZONTAL;
   gbc.anchor = GridBagConstraints.NORTH;
   gbc.insets =zeroInsets;
   
   //SERVER PANEL 
   gbc.gridx=0;gbc.gridy=0;
   serverPanel = new EwtPanel();
   serverPanel.setLayout(gb);
   gb.setConstraints(serverPanel,gbc);
   // Card names here must match the strings passed to cardLayout.show below and in
   // itemStateChanged; note the cache card is named "cachePanel", not after its field.
   cardPanel.add(serverPanel,"serverPanel");

   //STATS PANEL
   statsPanel = new EwtPanel();
   statsPanel.setLayout(gb);
   gb.setConstraints(statsPanel,gbc);
   cardPanel.add(statsPanel,"statsPanel");

   //SERVER SCHEDULE PANEL
   srvrSchedPanel = new EwtPanel();
   srvrSchedPanel.setLayout(gb);
   gb.setConstraints(srvrSchedPanel,gbc);
   cardPanel.add(srvrSchedPanel,"srvrSchedPanel");

   statsSchedPanel = new EwtPanel();
   statsSchedPanel.setLayout(gb);
   gb.setConstraints(statsSchedPanel,gbc);
   cardPanel.add(statsSchedPanel,"statsSchedPanel");
   
   cacheSchedulePanel = new EwtPanel();
   cacheSchedulePanel.setLayout(gb);
   gb.setConstraints(cacheSchedulePanel,gbc); 
   cardPanel.add(cacheSchedulePanel, "cachePanel");
  
   // In the server card, textPanel holds the label/field rows and runPanel sits below it holding
   // only the running-time field.
   textPanel = new EwtPanel();
   textPanel.setLayout(gb);
   gbc.gridx = 0; gbc.gridy=0;
   gbc.insets = new Insets(4,4,0,4);
   gb.setConstraints(textPanel,gbc);
   serverPanel.add(textPanel);

   runPanel = new EwtPanel();
   runPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
   gbc.gridx = 0; gbc.gridy++;
   gbc.insets = new Insets(0,4,4,4);
   gb.setConstraints(runPanel,gbc);
   serverPanel.add(runPanel);

   gbc.insets =new Insets(4,4,4,4);
   itemText = new TextField[itemNames.length];
   for (int i =0; i< itemNames.length; i ++){
      // The running-time item is split: its label goes into textPanel, but its 50-column field
      // sits alone in runPanel.
      if (itemNames[i].compareTo(ns.getString("nnaRunningTime")) == 0) {
          l = new Label(new String(itemNames[i]), Label.LEFT);
          gbc.gridx = 0;gbc.gridy++;
          gb.setConstraints(l,gbc);
          textPanel.add(l);

          itemText[i]= new TextField(50);
          // gridy is reset because the field is placed first in runPanel; the next item's gridy++
          // then starts from 1.
          gbc.gridx = 0;gbc.gridy=0;
          gb.setConstraints(itemText[i], gbc);
          runPanel.add(itemText[i]);
          itemText[i].setEditable(false);
      } else {
         gbc.gridx = 0; gbc.gridy++;
         // Label ends one cell short of the row (RELATIVE) and the field takes the remainder, so
         // each pair forms one row with only the field growing horizontally.
         gbc.gridwidth=GridBagConstraints.RELATIVE;
         gbc.weightx=0;
         // Indices 7 and 9 are the first rows of the server-schedule and stats-schedule cards and
         // get no vertical weight; all other rows get 10.
         if((i==9) || (i == 7)) {
            gbc.weighty=0;
         }
         else{
            gbc.weighty=10;
         }

         l = new Label(new String(itemNames[i]), Label.LEFT);
         gb.setConstraints(l, gbc);

         gbc.gridx = GridBagConstraints.RELATIVE; 
         gbc.gridwidth=GridBagConstraints.REMAINDER;
         gbc.weightx=10;

         itemText[i] = new TextField();
         gb.setConstraints(itemText[i], gbc);   

          // Example: i = 8 is not below 3 or 7 but is below 9, so it goes to the server-schedule
          // card.
          if (i < statsItems) {
              textPanel.add(l);
              textPanel.add(itemText[i]);
          } else if(i < serverSchedItems) {
              statsPanel.add(l);
              statsPanel.add(itemText[i]);
          } else if(i < statsSchedItems) {
             srvrSchedPanel.add(l);
             srvrSchedPanel.add(itemText[i]);
          } else if(i < cacheItems) {
             statsSchedPanel.add(l);
             statsSchedPanel.add(itemText[i]);
          } else {
             cacheSchedulePanel.add(l);
             cacheSchedulePanel.add(itemText[i]);
          }

         itemText[i].setEditable(false);  
      }
    }

   this.add(cbPanel, BorderLayout.NORTH);
   this.add(cardPanel, BorderLayout.CENTER);
   // Setting the selection programmatically fires no ItemEvent, so the matching card is shown
   // explicitly.
   topGroup.setSelectedCheckbox(topCb[0]);
   cardLayout.show(cardPanel, "serverPanel");

   NamesGeneric.debugTracing("Exiting class:NamesMonitor");
}

/**
 * Method LoadFirstTime(): Call Load Into Screen only
 * the first time, not for each throught the update button.
*/
public void LoadFirstTime() {
    NamesGeneric.debugTracing("Entering LoadFirstTime:NamesMonitor");
    // Returns early once a load has succeeded, so later refreshes must call LoadIntoScreen
    // directly.
    if(initialized)
      return;
    // When the server flag is unset, only a status message is shown and initialized stays false,
    // letting a later call try again.
    if (!nnccj.serverSet)
        ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaNameServerUnreachable"));
    else {
        initialized = true;
        LoadIntoScreen();
     }
    NamesGeneric.debugTracing("Exiting LoadFirstTime:NamesMonitor");
}

/**
 * Method LoadIntoScreen():
 * Loads information obtained from name server into
 * the text fields.
*/
public void LoadIntoScreen() {
    NamesGeneric.debugTracing("Entering LoadIntoScreen:NamesMonitor");
    // Zero means the report is available; any other value clears every field.
    int result = m_monitor.getMonitorInfo();
    if (result == 0) {
       String result_str;
       String banner;

       //Trim the string to contain only the version.

       result_str = m_monitor.returnMonitorInfo();
       // Each item consumes one newline-terminated line of the report in itemNames order, so the
       // report must have at least 15 lines.
       for (int i =0; i< itemNames.length; i ++){
           int newline = result_str.indexOf("\n");
           // For the version item, only the first run of digits and dots in the line is kept, at
           // most 20 characters.
           if (itemNames[i].compareTo(ns.getString("nnaVersion")) == 0) {
              char[] version = new char[20];   
              banner = result_str.substring(0,newline);
              int j=0, index=0;
              // Example: the line "Release 2.3.1 running" skips to index 8 and copies "2.3.1",
              // stopping at the space; a line with no digits yields an empty field.
              while (index < banner.length() && !Character.isDigit(banner.charAt(index)))
                 index++;
              char ch = index < banner.length() ? banner.charAt(index) : ' ';
              while (Character.isDigit(ch) || (ch == '.')){
                 version[j++] = ch;
                 index++;
                 ch = index < banner.length() ? banner.charAt(index) : ' ';
              }
              itemText[i].setText(new String(version, 0, j));                
          }
          else {
             itemText[i].setText(result_str.substring(0,newline));            
          }                                  
          // Drops the consumed line so the next iteration's indexOf finds the following one.
          result_str = result_str.substring(newline+1);   
       }// end for loop
   }
   else {
      clearPanel();
   }
   NamesGeneric.debugTracing("Exiting LoadIntoScreen:NamesMonitor");
}

/**
 * Method clearPanel()
 * Clears all the text fields
*/
public void clearPanel() {
   NamesGeneric.debugTracing("Entering clearPanel:NamesMonitor");
   for (int i =0; i < itemNames.length; i ++){
       itemText[i].setText("");
   }
   NamesGeneric.debugTracing("Exiting clearPanel:NamesMonitor");
}

/**
 * Method itemStateChanged()
 * This is action performed on selecting any 
 * checkbox item.
*/
public void itemStateChanged(ItemEvent e){
   Object source = e.getSource();
   NamesGeneric.debugTracing("Entering itemStateChanged:NamesMonitor");
   if(source instanceof Checkbox) {
       // The branch is chosen by the top group's selection, not by the clicked item, because
       // schedule labels repeat the first two top labels.
       String topLabel = topGroup.getSelectedCheckbox().getLabel();
       String label = e.getItem().toString();
       if (topLabel.compareTo(ns.getString("nnaServer")) == 0) {
           // Leaving the first two top choices hides the schedule sub-choices by clearing their
           // selection and disabling them.
           scheduleGroup.setSelectedCheckbox(null);            
           for (int i=0; i < scheduleItems.length; i++){
               scheduleCb[i].setEnabled(false);
           }
           cardLayout.show(cardPanel, "serverPanel");
       } else if (topLabel.compareTo(ns.getString("nnaStats")) ==0) {
           scheduleGroup.setSelectedCheckbox(null);
           for (int i=0; i < scheduleItems.length; i++){
               scheduleCb[i].setEnabled(false);
           }
           cardLayout.show(cardPanel, "statsPanel");
       } else {
           // The third top choice enables the sub-choices; the card changes only when the clicked
           // label matches one of them, so clicking the top checkbox itself leaves the current
           // card in place.
           for (int i=0; i < scheduleItems.length; i++){
               scheduleCb[i].setEnabled(true);
           }  
           if(label.compareTo(ns.getString("nnaServer")) ==0){
              cardLayout.show(cardPanel, "srvrSchedPanel");
           }else if(label.compareTo(ns.getString("nnaStats")) ==0){
              cardLayout.show(cardPanel, "statsSchedPanel");
           }else if(label.compareTo(ns.getString("nnaCache")) ==0) {
              cardLayout.show(cardPanel, "cachePanel");
          }
      }
   }
   NamesGeneric.debugTracing("Exiting itemStateChanged:NamesMonitor");
}

} // end of class NamesMonitor
