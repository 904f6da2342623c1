/*
 * Builds an AWT panel that runs one of four name-service operations: query, add, remove and load.
 * A radio-style checkbox group chooses the operation, and card layouts show the matching input
 * area. The constructor wires every nested panel through one shared GridBagLayout and one mutable
 * GridBagConstraints. itemStateChanged switches cards when the choice changes, and actionPerformed
 * routes the Exec button to PerformOp and the Browse button to a file dialog that records
 * fileName. PerformOp reads the selected checkbox label and the text fields, then calls the
 * matching method on m_oper. It reports through the status bar and popups, and refreshes the
 * address list from m_oper.returnResp().
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.Point;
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
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVPair;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class NamesServices extends EwtPanel
       implements ItemListener, ActionListener  {
  // These are what show up on screen ...
  NetStrings ns = new NetStrings();
  /**
   * Localized label for the single name field; only index 0 is read.
   */
  private String [] itemNames = { ns.getString("nnaServiceName") };
  /**
   * The order is significant: cb[i] is built from cbNames[i], so cb[0] is Query, which the
   * constructor selects as the starting operation. Every handler identifies the operation by
   * comparing a checkbox label against these same localized strings.
   */
  private String [] cbNames = { ns.getString("nnaQuery"),
                                ns.getString("nnaAdd"),
                                ns.getString("nnaRemove"),
                                ns.getString("nnaLoad")};

  private String loadName = ns.getString("nnaFile");

  /**
   * Declared but never created; all input goes through itemText, loadText and the
   * address/connect-data panels.
   */
  private TextField [] cbText;
  private TextField   itemText;
  private TextField loadText; 

  /**
   * A zero-width margin applied to this panel itself, so the outer panel adds no border space.
   */
  private MarginBorder sharedBorderPixel;
  /**
   * Loop counter for building the checkboxes, kept as a field rather than a local.
   */
  private int idx;
  /**
   * One constraints object is reused for every component; each gb.setConstraints call stores a
   * copy, so later edits to gridx/gridy affect only components placed after them.
   */
  private GridBagConstraints gbc;
  /**
   * A single GridBagLayout instance serves as the layout of outPanel, opsPanel, dataPanel,
   * descPanel and listPanel; constraints are kept per component, so the sharing works only because
   * every child is registered through gb.setConstraints.
   */
  private GridBagLayout gb;
  private Label lbl;
  private Checkbox [] cb;
  /**
   * Making every checkbox a member of this group keeps exactly one operation selected, which
   * PerformOp and showProperStatus depend on when they call getSelectedCheckbox().
   */
  private CheckboxGroup cbg = new CheckboxGroup();
  private EwtPanel listPanel;

  private EwtPanel cbPanel,descPanel,labelPanel,outPanel;
  private EwtPanel cardPanel, namePanel, loadPanel;
  private EwtPanel execButtonPanel, opsPanel, dataPanel, outerCardPanel;
  private List addrList;
  private Button execButton;
  private Button browse;
  private CardLayout cardLayout, outerCardLayout;
  private FlowLayout leftFlowLayout;
  /**
   * Performs the actual load, query, register and unregister calls; PerformOp reads its textual
   * reply afterwards with returnResp().
   */
  private operate m_oper = new operate();
  
  private NamesDialog Dialog;
  private Frame theAppFrame;
  /**
   * Path picked with Browse; PerformOp uses it only while loadText still shows the same text.
   */
  private String fileName = "";
  private NVPair nvAddr;
  private NetAddr addrPanel;
  private NVPair nvConData;
  private ConnectData condataPanel;
  private NVFactory nvfactory = new NVFactory();                              

  /**
   * Builds the panel tree top to bottom. outPanel stacks labelPanel, opsPanel and outerCardPanel
   * in rows 0, 1 and 2. outerCardPanel swaps between dataPanel (name field plus cardPanel) and
   * loadPanel (file field plus Browse). cardPanel in turn swaps between descPanel (address and
   * connect data) and listPanel (query results). Ends with Query selected and the list card
   * showing.
   */
  public NamesServices() {

    NamesGeneric.debugTracing("Entering NamesServices:NamesServices");
    // The cast assumes the running application is a VTAWebApplication; the frame is kept as the
    // parent for the file dialog and the target for focus after dialogs close.
    theAppFrame 	= ((VTAWebApplication)NetUtils.getApplication()).getFrame();
    gb = new GridBagLayout();
    setLayout(new BorderLayout());
    // A generic constraint ....
    gbc = new GridBagConstraints();
    // These will be the same for all ...
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.insets = new Insets(0,0,0,0);
    // HORIZONTAL fill stretches each cell's component to the cell width, with no vertical
    // stretching.
    gbc.fill = gbc.HORIZONTAL;
     
    // A panel for all the labels/textboxes
    sharedBorderPixel = new MarginBorder(0, 0, 0, 0);
    // Putting the zero margin on this panel itself keeps the outermost container flush with its
    // parent.
    EwtPanel p = (EwtPanel)this;
    p.setBorder(sharedBorderPixel);
    outPanel = new EwtPanel();
    outPanel.setLayout(gb);
      
      // These labels will go across the top of the panel
      labelPanel = new EwtPanel();
      labelPanel.setLayout(new GridLayout(2,1));
      gbc.gridx = 0;
      gbc.gridy = 0;
      // Non-zero weights let this first row absorb extra space; the later rows inherit the same
      // weights because gbc is reused.
      gbc.weightx = 100;
      gbc.weighty = 100;
      gb.setConstraints(labelPanel, gbc);
      outPanel.add(labelPanel);
     // An options panel which will hold the checkboxes and buttons
      opsPanel = new EwtPanel();
      opsPanel.setLayout(gb);
      gbc.gridx=0;
      // gridy now becomes 1, placing the operations box below the header labels.
      gbc.gridy++;
      gb.setConstraints(opsPanel, gbc);
      opsPanel.setBorder(new GroupBoxBorder( ns.getString("nnaOps"), 
                         InsetFramePainter.getFramePainter(), 2));
      outPanel.add(opsPanel);

        // Card layout for loadTns or regular ....
        outerCardLayout = new CardLayout();
        outerCardPanel = new EwtPanel();
        outerCardPanel.setLayout(outerCardLayout);
        gbc.gridx=0;
        // Row 2; the same constraints (row 2) are then stored for dataPanel and loadPanel, which
        // sit in a card layout, so only the outerCardPanel entry drives placement.
        gbc.gridy++;
        gb.setConstraints(outerCardPanel, gbc);
        outPanel.add(outerCardPanel);
         
        // A panel for all the labels/textboxes
        dataPanel = new EwtPanel();
        dataPanel.setLayout(gb);
        gb.setConstraints(dataPanel, gbc);
        dataPanel.setBorder(new GroupBoxBorder( ns.getString("nnaData"), 
                                        InsetFramePainter.getFramePainter(),2));
        // The card names "dataPanel" and "loadPanel" are the keys that itemStateChanged passes to
        // outerCardLayout.show.
        outerCardPanel.add("dataPanel",dataPanel);
 
        // The panel used for loading a tns file
        loadPanel = new EwtPanel();
        loadPanel.setLayout(new FlowLayout(FlowLayout.LEFT,20,5));
        gb.setConstraints(loadPanel, gbc);
        loadPanel.setBorder(new GroupBoxBorder( ns.getString("nnaLoadTns"), 
                                         InsetFramePainter.getFramePainter(),2));
        outerCardPanel.add("loadPanel",loadPanel);
 
  
         // Add these to the labels' panel
         lbl = new Label(ns.getString("nnaServlabel1"), Label.LEFT);
         gb.setConstraints(lbl, gbc);
         labelPanel.add(lbl);
         lbl = new Label(ns.getString("nnaServlabel2"), Label.LEFT);
         gb.setConstraints(lbl, gbc);
         labelPanel.add(lbl);
          
           // This will hold the NAME: label and the TextField
           leftFlowLayout = new FlowLayout(FlowLayout.LEFT);
           namePanel = new EwtPanel();
           namePanel.setLayout(leftFlowLayout);
           gbc.gridx=0;
           // Resets to row 0 because namePanel is the first row inside dataPanel, which shares gb
           // but starts its own grid.
           gbc.gridy=0;
           gb.setConstraints(namePanel, gbc);
	   
	   dataPanel.add(namePanel);

           
           lbl = new Label(new String(itemNames[0]), Label.LEFT);
           gb.setConstraints(lbl, gbc);
           namePanel.add(lbl);
           gbc.gridx++;
	   itemText = new TextField(20);
	   gb.setConstraints(itemText, gbc);
	   namePanel.add(itemText);
          
          // Here we will use a cardlayout to show either of the two panels
          // depending on the checkbox selected....
          cardLayout = new CardLayout();
          cardPanel = new EwtPanel();
          cardPanel.setLayout(cardLayout);
          gbc.gridx=0;
          gbc.gridy++;
          gb.setConstraints(cardPanel, gbc);
          dataPanel.add(cardPanel);
          
            // This panel has the options for entering your
            // addressess and descriptions
            descPanel = new EwtPanel();
            descPanel.setLayout(gb);
            gbc.gridx=0;
            gb.setConstraints(descPanel, gbc);
            descPanel.setBorder(new GroupBoxBorder( ns.getString("nnaAddress"), 
                                           InsetFramePainter.getFramePainter(),2));
            gbc.gridy++;
             // Seeds the address editor with a TCP address entry so the add form opens with a
             // protocol already chosen.
             nvAddr = nvfactory.createNVPair("(Address=(protocol=tcp))");
             addrPanel = new NetAddr (nvAddr);
	     addrPanel.setAppEnv(NetUtils.getApplication());
             gb.setConstraints(addrPanel,gbc);
             descPanel.add(addrPanel);
             // The connect data
             nvConData = nvfactory.createNVPair("(Connect_data=(server=dedicated))");
             condataPanel = new ConnectData(nvConData);
             gbc.gridx=0;gbc.gridy++;
             gb.setConstraints(condataPanel,gbc);
             descPanel.add(condataPanel);
	     // The cards in cardPanel are "descPanel" for Add and "listPanel" for Query and Remove.
	     cardPanel.add("descPanel",descPanel);
             
            // This panel has the query results
            listPanel = new EwtPanel();
            listPanel.setLayout(gb);
            gbc.gridx=0;
            gb.setConstraints(listPanel, gbc);
            listPanel.setBorder(new GroupBoxBorder( 
                                                  ns.getString("nnaAddresses"), 
                                                  InsetFramePainter.getFramePainter(),2));
            gbc.gridx=0;gbc.gridy++;
             // Eight visible rows with single selection; Remove acts on the one selected entry.
             addrList = new List(8, false);
             gb.setConstraints(addrList, gbc);
             listPanel.add(addrList);
             cardPanel.add("listPanel",listPanel);
           // Get the constraints all reset
           gbc.gridx = 0;gbc.gridy=0;
           lbl = new Label(new String(loadName), Label.LEFT);
           gb.setConstraints(lbl, gbc);
           loadPanel.add(lbl);
           gbc.gridx++;
	   loadText = new TextField(20);
	   gb.setConstraints(loadText, gbc);
	   loadPanel.add(loadText);
            // Just add the browse button to end of Load panel.
            // No need for another panel...
            gbc.gridx = 0;gbc.gridy=0;
            browse = new Button(ns.getString("nnaBrowse"));
            gbc.gridx = 0;
            gbc.gridy = 0;
            gb.setConstraints(browse, gbc);
            browse.addActionListener(this);
            loadPanel.add(browse);

           // Do the checkboxes next
           cb = new Checkbox[cbNames.length];
            cbPanel = new EwtPanel();
            cbPanel.setLayout(leftFlowLayout);
            gbc.gridx = 0;
            gb.setConstraints(cbPanel,gbc);
            opsPanel.add(cbPanel);
           idx = 0;
       	   // Each checkbox joins cbg and reports to itemStateChanged, so selecting any of them
       	   // re-targets the cards.
       	   while (idx < cbNames.length) {
               cb[idx] = new Checkbox(new String(cbNames[idx]), cbg, false);
               cb[idx].addItemListener(this);
       	       gb.setConstraints(cb[idx], gbc);
               cbPanel.add(cb[idx]);
               idx++;
           }

           // Next up is the operate button ...
           // Different panel, all in one location ..
            execButtonPanel = new EwtPanel();
            execButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
            // gridx becomes 1, putting the Exec button cell to the right of the checkbox row
            // inside opsPanel.
            gbc.gridx++; 
            gb.setConstraints(execButtonPanel,gbc);
            opsPanel.add(execButtonPanel);
            execButton = new Button(ns.getString("nnaExec"));
            gb.setConstraints(execButton, gbc);
            execButton.addActionListener(this);
            execButtonPanel.add(execButton);
          // Now lets add the out inner panel to the main panel
          // for this class ...
          add(outPanel,"North");
         // Finish up with Initializing the whole shooting match...
         cb[0].setState(true);
         itemText.setEditable(true);
         outerCardLayout.show(outerCardPanel,"dataPanel");
         cardLayout.show(cardPanel, "listPanel");
         NamesGeneric.debugTracing("Exiting NamesServices:NamesServices");
   }

  /**
   * Reacts to a new operation choice by switching cards and posting a hint in the status bar. For
   * Checkbox events getItem() is the checkbox label, so the comparisons run against the same
   * localized strings used to build cbNames.
   */
  public void itemStateChanged (ItemEvent e) {
      Object source = e.getSource();
      NamesGeneric.debugTracing("Entering NamesServices:itemStateChanged");
      // Focus goes to the name field first for every operation.
      itemText.requestFocus();

      if (source instanceof Checkbox) {
          String label = e.getItem().toString();
          if (label.compareTo(ns.getString("nnaQuery")) == 0) {
              itemText.setEditable(true);
              outerCardLayout.show(outerCardPanel,"dataPanel");
              cardLayout.show(cardPanel, "listPanel");
	      ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaServStatus1"));

          }
          if (label.compareTo(ns.getString("nnaAdd")) == 0) {
              itemText.setEditable(true);
              outerCardLayout.show(outerCardPanel,"dataPanel");
              cardLayout.show(cardPanel, "descPanel");
	      ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaServStatus2"));
          }
          if (label.compareTo(ns.getString("nnaRemove")) == 0) {
              itemText.setEditable(true);
              outerCardLayout.show(outerCardPanel,"dataPanel");
              cardLayout.show(cardPanel, "listPanel");
	      ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaServStatus3"));
          }
	  // OK, so the load tns bypasses
          // this whole process ...
          if (label.compareTo(ns.getString("nnaLoad")) == 0) {
              // Load shows loadPanel in the outer cards, hiding the name field and the whole data
              // area.
              outerCardLayout.show(outerCardPanel,"loadPanel");
              cardLayout.show(cardPanel, "loadPanel");
	      ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaLoadTnsMsg"));
	      

          }
     }
      NamesGeneric.debugTracing("Exiting NamesServices:itemStateChanged");
      return;
  }

  /**
   * Runs the selected operation when Exec is pressed. Load returns early after its popup. The
   * other three first require a non-empty name, then call m_oper and update the status bar. A
   * successful or warning add or remove triggers a fresh query so the list shows current data.
   */
  public void PerformOp()
  {
    // Arguments passed to the operation calls
    String [] argv = new String[5];

    // res is just response from the given call.
    int res=4;

    // query marks that m_oper holds a query reply that must be parsed into addrList.
    boolean query = false;
    // dataChange asks for a re-query after add or remove.
    boolean dataChange = false;

    // res starts at 4, so if none of the operation branches assigns it, the res > 3 check below
    // returns without touching the list.
    NamesGeneric.debugTracing("Entering NamesServices:PerformOp");

    // Find out what checkbox is checked when user clicked "Exec"
    String label = cbg.getSelectedCheckbox().getLabel(); 

    // Do loadTns code if that was the check box set ....
    if (label.compareTo(ns.getString("nnaLoad")) == 0) {

      // A file picked with the browse dialog is used while the text field still shows it
      if (fileName != null && fileName.length() != 0
          && fileName.equals(loadText.getText())) {
          // A file picked with Browse is used as is when the text field still shows it. If the
          // user edited the field or cancelled the dialog, the trimmed field text is used instead.
          argv[0]=fileName;
      }
      else {
        argv[0] = loadText.getText().trim();
        if (argv[0] == null || argv[0].length() == 0) {
            NamesDialog.popUp(ns.getString("nnaError"), ns.getString("nnaNullTns"));
            return;
        }
      }
      NamesGeneric.debugTracing(argv[0]);
      // Load passes a single argument: the file path.
      int argc=1;

      ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaLoading"));
      res = m_oper.loadTnsFile(argv,argc);

      // 0 and 2 are the success and warning codes here; any other value is reported as a load
      // error.
      if (res == 0) {
          ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaLoadSucc"));
	  loadText.setText("");
      }
      else if (res == 2) {
          ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaLoadWarn"));
      }
      else {
          ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaLoadErr"));
      }

      // The item-count popup appears after every load, whatever res was. A reply of exactly "0"
      // gives the no-items message; otherwise the count text is appended, e.g. a reply of "12"
      // becomes the items-loaded text followed by 12.
      String desc = "";
      String answer = m_oper.returnResp();
      if (answer.equals("0")) {
          desc = ns.getString("nnaNoItemsLoaded");
      }
      else {
          desc = ns.getString("nnaItemsLoaded") + answer;
      }
      NamesDialog.popUp(ns.getString("nnaError"),desc);
      return;
    } // End loadTns
  else {
      // What did user type as the servicename???
      argv[0] = itemText.getText().trim();
      // An empty name stops every non-load operation before m_oper is called.
      if (argv[0].length() == 0) {
          NamesDialog.popUp(ns.getString("nnaError"), ns.getString("nnaValidName"));
          return; 
      }

      if (label.compareTo(ns.getString("nnaQuery")) == 0) {
	      argv[1] = "a.smd";
       	      int argc = 2;
              ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatQuerySent") );
          // The user-started query passes (short)1 as the third argument, while the refresh after
          // add or remove passes (short)2.
          res = m_oper.query(argv, argc, (short)1);
          query = true;
      }
      else if (label.compareTo(ns.getString("nnaAdd")) == 0) {
          // Builds a DESCRIPTION list from the address editor and then the connect-data editor.
          // Either invalid editor aborts with a failure status; an invalid address also moves
          // focus back to the address fields.
          NVPair descParam = nvfactory.createNVPair("(DESCRIPTION=)");
          String desc = "";
          // The address ...
          if (addrPanel.areDataValid()) {
              NVPair nvAddr = addrPanel.getAddr();
              if (nvAddr == null) {
                  NamesDialog.popUp(ns.getString("nnaError"), ns.getString("nnaAddressNull"));
                  return;
              }            
              descParam.addListElement(nvAddr);
          } else {
	      ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatOpFail") );
              addrPanel.setFocus();
              return;
          }

          // connect_data
          if (condataPanel.isDataValid())
              descParam.addListElement(condataPanel.getConnectData());
          else {
	      ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatOpFail") );
              return;
          }

         desc = descParam.toString(); 
          if (desc != null) 
              NamesGeneric.debugTracing("Desc is " + desc);
          NamesGeneric.debugTracing("Name is " + argv[0]);
          // An empty description is rejected before it is sent.
          if (desc.length() == 0) {
              NamesDialog.popUp(ns.getString("nnaError"), ns.getString("nnaAddressNull"));
              return;
          }
          // The description is passed with a "-d" prefix, added only if it is missing. For
          // example, "(DESCRIPTION=(Address=...))" becomes "-d(DESCRIPTION=(Address=...))".
          if (desc.startsWith("-d"))
              argv[1] = desc;
          else 
              argv[1] = "-d" + desc;
          int argc = 2;
	  ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatAddSent") );
          res = m_oper.register(argv, argc, (short)1);

          if (res == 0) {
              ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaServStatus6"));
              dataChange = true;
          }
          else if (res == 2) {
              ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaServStatus7"));
              // Warning, so lets force an update ...
              dataChange = true;
          }
          else {
      	      ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaServStatus8"));
          }
      }
      else if (label.compareTo(ns.getString("nnaRemove")) == 0) {

          // If its not selected, just return ...
          int select = addrList.getSelectedIndex();
          // getSelectedIndex returns -1 when nothing is selected, so Remove needs an entry picked
          // from a previous query.
          if (select < 0) {
              NamesDialog.popUp(ns.getString ("nnaError"), ns.getString ("nnaValidAddrSel"));
              return;
          }
          // List entries are the description strings parsed from a query reply, so a chosen entry
          // goes back out with the same "-d" prefix rule used by Add.
          String desc = addrList.getItem(select).trim();
          if (desc.startsWith("-d"))
              argv[1] = desc;
          else 
		argv[1] = "-d" + desc;
              int argc = 2;
          
	      ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatRemSent"));
              res = m_oper.unregister(argv, argc, (short)1);

          if (res == 0) {
              ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatOpSuc"));
              // Ok, so lets have the list box refreshed ...
              dataChange = true;
          }
          else if (res == 2) {
	      ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatRemWarn") );
              // Warning ...
              dataChange = true;
          }
          else {
	      ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaServRemFail"));
          }
      }
      // Codes above 3 return here without a completion status or list change.
      if (res > 3)
         return;

      // Case 0 falls through into case 2, so success and warning share the refresh and parse path;
      // codes 1 and 3 reach default.
      switch (res) {
          // Success
          case 0:
          // Warning ...
          case 2:
              // After a changed add or remove, the list is re-queried for the same name before it
              // is parsed again.
              if (dataChange == true) {
                  // Reset it first
                  dataChange = false;
                  // Ok, so lets have the list box refreshed ...
                  argv[1] = "a.smd";
                  int argc = 2;
		  ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatQueryNm") + argv[0]);
                  res = m_oper.query(argv, argc, (short)2);

		  // Lets clean out the old gibberish in the display
		   if (res == 0 || res == 2) {
                      query = true;
		      // The list is cleared only when the refresh succeeded. On failure the break skips
		      // parsing and leaves the old entries on screen.
		      addrList.removeAll();
		   }
		   else { 
 		      ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaStatQueryFail"));
		      break;
                   }
                }
            // That means above we did a query
            // only ABOVE do we set query to true
            // Or a remove command ....
            if (query == true) {
              // Cleared first so the flag never carries into a later call.
              query = false;
              // If there use to be something in here
              // then remove it, otherwise we will add to
              // the already existing data
              // That would be bad ...
              addrList.removeAll();

                String answer = m_oper.returnResp();
                // And add to the list ...
                int next = 0;
                int start;
                int end;
                String desc = "";
                // Each entry is the text between a "..." marker and the next newline. For example,
                // with answer "x...(A)\n...(B)\n", start is 1 and end is 7, giving "(A)".
                // Searching again from 7 finds start 8 and end 14, giving "(B)". A marker at index
                // 0 is not accepted because the test is > 0.
                while ((start = answer.indexOf("...",next)) > 0) {
                    end    = answer.indexOf("\n", start);
                    desc    = answer.substring(start + 3, end);
		    addrList.addItem(desc);
		    next = end;
                }
           	((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatOpCompl") );
            }
            break;

          // Everything besides success or warning
          default:
            // A failed register keeps the register-failure status set above.
            if (label.compareTo(ns.getString("nnaAdd")) != 0)
         	    ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatOpCompl"));
            break;
        }
    }  // Else, not load tns 	
    NamesGeneric.debugTracing("Exiting NamesServices:PerformOp");
    return;
  }	

  // What ever was pressed ..
  public void actionPerformed(ActionEvent e) {
    // Buttons are told apart by their localized action-command text rather than by object
    // identity, so a label change must stay in step with these strings.
    Object source = e.getSource();          
    String okString = ns.getString("nnaOk");
    String execString = ns.getString("nnaExec");
    String browseString = ns.getString("nnaBrowse");
 
    NamesGeneric.debugTracing("Entering NamesServices:actionPerformed");

    if (source instanceof Button) {
        if (e.getActionCommand().compareTo(okString) == 0) {
            // Hides and disposes the popup dialog held in Dialog, then returns focus to the
            // application frame.
            Dialog.setVisible(false);
            Dialog.dispose();
            theAppFrame.requestFocus();
        }
	
        if (e.getActionCommand().compareTo(execString) == 0)
            PerformOp();
        if (e.getActionCommand().compareTo(browseString) == 0) {
            fileName = "";
            // A modal load dialog parented to the application frame; fileName is cleared first so
            // a cancelled pick leaves no stale path.
            FileDialog fileDlg = new FileDialog(theAppFrame,"",FileDialog.LOAD);
            Dimension frameSize  = fileDlg.getParent().getSize();
            Dimension mySize     = fileDlg.getSize();
            // Start in the admin directory under the Oracle home
            fileDlg.setDirectory(NamesGeneric.getOraHome() + "admin" +
                                 NamesGeneric.FileSeparator);

            Point frameLocation = fileDlg.getParent().getLocation();

            // Centers the dialog over its parent. For example, a frame at x=100 and 800 wide with
            // a 400-wide dialog gives x = 100 + (800-400)/2 = 300.
            int x = frameLocation.x + (frameSize.width - mySize.width) / 2;
            int y = frameLocation.y + (frameSize.height - mySize.height) / 2;
            fileDlg.setBounds (x, y, mySize.width,mySize.height);
	    fileDlg.setModal (true);

            fileDlg.show ();

	    // Bring the application frame back to the front on Windows
	      if ((NamesGeneric.OS.equals("Windows NT")) || 
	          (NamesGeneric.OS.equals("Windows 95")))
                theAppFrame.toFront ();

            // getFile() returns null when the dialog is cancelled, and in that case fileName
            // becomes null.
            String dir = fileDlg.getDirectory();
            String file = fileDlg.getFile();
            if (dir != null && dir.length() != 0 && file != null)
                fileName = dir + file;
            else 
                fileName = file;
             // The text field changes only when a file was picked, so after a cancel it keeps its
             // old text. PerformOp then falls back to that text, because fileName no longer
             // matches it.
             if (file != null && file.length() != 0) {
                 loadText.setText(fileName);
             }
        }
    }
    NamesGeneric.debugTracing("Exiting NamesServices:actionPerformed");
  }
  /**
   * Re-posts the status hint for the currently selected operation, with the same messages
   * itemStateChanged posts, e.g. when the panel becomes active again.
   */
  public void showProperStatus() {
      String label = cbg.getSelectedCheckbox().getLabel();
      if (label.compareTo(ns.getString("nnaQuery")) == 0)
          ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaServStatus1"));
      else if (label.compareTo(ns.getString("nnaAdd")) == 0)
          ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaServStatus2"));
      else if (label.compareTo(ns.getString("nnaRemove")) == 0)
          ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaServStatus3"));
      else if (label.compareTo(ns.getString("nnaLoad")) == 0)
          ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString ("nnaLoadTnsMsg"));
  }
}
