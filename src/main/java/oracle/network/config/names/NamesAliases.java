/*
 * Builds a panel for querying, adding and removing name aliases, and runs the chosen operation
 * through an operate object. The constructor lays out an alias-name field, a canonical-name field,
 * three mutually exclusive operation checkboxes and an execute button, and starts in query mode.
 * itemStateChanged changes which fields can be edited as the operation changes, and
 * actionPerformed calls PerformOp when the execute button fires. PerformOp reads the alias field
 * and runs the calls for the selected operation. After a change it queries again, copies the
 * canonical name found in the response text into the second field, and reports progress on the
 * application status line.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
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
import oracle.sysman.vtaFramework.VTAWebApplication;

/*******************************************************************
  NamesAliases Class
 
  Description
    This class queries aliases and performs standard operations on them.
*******************************************************************/
public class NamesAliases extends EwtPanel
                          implements ItemListener, ActionListener
{
  // localization 
  NetStrings ns            = new NetStrings();

  /**
   * Labels for the two text rows. Index 0 is the alias name, which stays editable in every mode,
   * and index 1 is the canonical name; itemText uses the same indexes.
   */
  private String[] itemNames = {ns.getString("nnaAliasName"), 
                                ns.getString("nnaCanonicalName")};
  /**
   * Labels for the three operation checkboxes. The handlers find the selected operation by
   * comparing its label with these same localized strings, so the three must stay distinct.
   */
  private String[] cbNames   = {ns.getString("nnaQuery"), 
                                ns.getString("nnaAdd"), 
                                ns.getString("nnaRemove")};
  private TextField[] itemText;
  private MarginBorder sharedBorderPixel;

  // generic variables
  private             int                  i;
  /**
   * One constraints object is reused for every component. setConstraints copies its current
   * values, so later changes to gridx or gridy do not move components already placed.
   */
  private             GridBagConstraints   gbc;
  /**
   * A single layout instance is shared by outPanel, opsPanel and aliasPanel; it keeps constraints
   * keyed by component.
   */
  private             GridBagLayout        gb;
  private             Label                l;
  private             Checkbox[]           cb;
  /**
   * Makes the three operation checkboxes mutually exclusive; PerformOp and showProperStatus read
   * the current operation from it.
   */
  private             CheckboxGroup        cbg = new CheckboxGroup();
  private             EwtPanel             aliasPanel, cbPanel, dataPanel,
                                           labelPanel, outPanel, opsPanel,
                                           execButtonPanel;
  /**
   * Runs the query, create, add and delete calls. PerformOp turns their integer results into
   * status messages, and returnResp supplies the response text that is parsed after a query.
   */
  private             operate              m_oper;
  private             Button               execButton;

  /***************************************************************
    Constructor NamesAliases
  ***************************************************************/
  public NamesAliases() 
  {
    NamesGeneric.debugTracing("Entering NamesAliases:NamesAliases");

    m_oper              = new operate();
    gb                  = new GridBagLayout();

    setLayout(new BorderLayout());
    gbc                 = new GridBagConstraints();
    gbc.gridwidth       = 1;
    gbc.gridheight      = 1;
    gbc.insets          = new Insets(5, 5, 5, 5);
    gbc.fill            = GridBagConstraints.HORIZONTAL;

    sharedBorderPixel = new MarginBorder(5, 5, 5, 5);
    setBorder(sharedBorderPixel);

    outPanel = new EwtPanel();
    outPanel.setLayout(gb);
    labelPanel     = new EwtPanel();
    labelPanel.setLayout(new GridLayout(1,1));
    // labelPanel goes in row 0. The later panels only increase gridy, so they inherit these
    // weights and insets and stack as rows 1 and 2.
    gbc.gridx      = 0;
    gbc.gridy      = 0;
    gbc.weightx    = 100;
    gbc.weighty    = 100;

    gb.setConstraints(labelPanel, gbc);
    outPanel.add(labelPanel);

    opsPanel     = new EwtPanel();
    opsPanel.setLayout(gb);
    gbc.gridx      = 0;
    gbc.gridy++;

    gb.setConstraints(opsPanel, gbc);
    opsPanel.setBorder(new GroupBoxBorder(ns.getString("nnaOps"),
                               InsetFramePainter.getFramePainter(),
                               2));
    outPanel.add(opsPanel);

    aliasPanel = new EwtPanel();
    aliasPanel.setLayout(gb);
    gbc.gridx   = 0;
    gbc.gridy++;
    gb.setConstraints(aliasPanel, gbc);
    aliasPanel.setBorder(new GroupBoxBorder(ns.getString("nnaAliases"),
                               InsetFramePainter.getFramePainter(),
                               2));
    outPanel.add(aliasPanel);
  
    l = new Label(ns.getString("nnaAliaslabel1"), Label.LEFT);
    gb.setConstraints(l, gbc);
    labelPanel.add(l);
  
    itemText       = new TextField[itemNames.length];

    // Each pass lays out one row: the label in column 0 and a 20-column text field in column 1.
    // gridy is reset to the index because aliasPanel has its own grid.
    for (i=0; i<itemNames.length; ++i) 
    {
      gbc.gridx     = 0;
      gbc.gridy     = i;
      l              = new Label(new String(itemNames[i]), Label.LEFT);
      gb.setConstraints(l, gbc);
      aliasPanel.add(l);
      
      gbc.gridx++;
      itemText[i]     = new TextField(20);
      gb.setConstraints(itemText[i], gbc);
      aliasPanel.add(itemText[i]);
    }
  
    cb          = new Checkbox[cbNames.length];

    // instancate a panel for the checkboxes
    cbPanel     = new EwtPanel();
    cbPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    // After the loop gridx is 1 and gridy is 1. Resetting gridx puts the checkbox panel in column
    // 0 of opsPanel.
    gbc.gridx     = 0;
    gb.setConstraints(cbPanel, gbc);
    opsPanel.add(cbPanel);
  
    for (i=0; i<cbNames.length; ++i) 
    {
      cb[i] = new Checkbox(new String(cbNames[i]), cbg, false);
      cb[i].addItemListener(this);
      gb.setConstraints(cb[i], gbc);
      cbPanel.add(cb[i]);
    }

    // instantiate a panel just to hold the Exec button
    execButtonPanel       = new EwtPanel();
    execButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    // Column 1 of the same row, so the execute button sits to the right of the checkboxes.
    gbc.gridx++;
    gb.setConstraints(execButtonPanel, gbc);
    opsPanel.add(execButtonPanel);
  
    execButton = new Button(ns.getString("nnaExec"));
    gb.setConstraints(execButton, gbc);
    // add Listener for execute operation
    execButton.addActionListener(this);
    execButtonPanel.add(execButton);
    
    // Placed north so the form keeps its preferred height at the top of the panel.
    add(outPanel, BorderLayout.NORTH);

    // Matches the query mode selected below. setState on an AWT Checkbox does not fire an
    // ItemEvent, so itemStateChanged will not set these fields itself.
    itemText[0].setEditable(true);
    itemText[1].setEditable(false);
    // default checkbox
    cb[0].setState(true);

    NamesGeneric.debugTracing("Exiting NamesAliases:NamesAliases");
  } // NamesAliases


  /****************************************************************
   Procedure Name : itemStateChanged

   Description:
     enables and disables the itemText component based on the checkbox
     the user selects
  *****************************************************************/
  public void itemStateChanged(ItemEvent e)
  {
    Object source = e.getSource();

    NamesGeneric.debugTracing("Entering NamesAliases:itemStateChanged");

    // Focus moves to the alias field on every item event, before the source is checked.
    itemText[0].requestFocus();

    if (source instanceof Checkbox)
    {
      // The event item is the checkbox label, which is matched against the localized operation
      // names.
      String label = e.getItem().toString();
      if (label.compareTo(ns.getString("nnaQuery")) == 0)
      {
        itemText[0].setEditable(true);
        itemText[1].setEditable(false);
        ((VTAWebApplication)NetUtils.getApplication()).showStatus("");
      }
      if (label.compareTo(ns.getString("nnaAdd")) == 0)
      {
        // Add is the only mode in which the canonical field is typed, so any earlier query result
        // is cleared and the field is made editable.
        itemText[0].setEditable(true);
        itemText[1].setText("");
        itemText[1].setEditable(true);
        ((VTAWebApplication)NetUtils.getApplication()).showStatus("");
      }
      if (label.compareTo(ns.getString("nnaRemove")) == 0)
      {
        // Like Query, Remove needs only the alias name.
        itemText[0].setEditable(true);
        itemText[1].setEditable(false);
        ((VTAWebApplication)NetUtils.getApplication()).showStatus("");
      }
    }
    NamesGeneric.debugTracing("Exiting NamesAliases:itemStateChanged");
  }

  /****************************************************************
  Function Name: PerformOp

  Description:
    perform the checked operation
  *****************************************************************/
  public  void PerformOp()
  {
    String[] argv              = new String[3];
    int argc                   = 0;
    // Starts above 3, so if no operation label matches, the check after the branches returns
    // without reporting anything.
    int res                    = 4;
    String label               = null;
    boolean query              = false;
    boolean dataChange         = false;

    NamesGeneric.debugTracing("Entering NamesAliases:PerformOp");

    // The alias name is always argv[0]. Every operation needs it, so a name that is empty after
    // trimming stops here with an error dialog before any call is made.
    argv[0] = itemText[0].getText().trim();

    label = cbg.getSelectedCheckbox().getLabel();

    if (argv[0].length() == 0) 
    {
      NamesDialog.popUp(ns.getString("nnaError"),
                        ns.getString("nnaValidName"));
      return;
    }

    if (label.compareTo(ns.getString("nnaQuery")) == 0)
    {
      // Query passes two arguments, the alias and this fixed string, and sets query so the
      // response is parsed below.
      argv[1] = "cname.smd";
      argc = 2;
      ((VTAWebApplication)NetUtils.getApplication()).showStatus
                                (ns.getString("nnaStatQuerySent"));
      res = m_oper.query(argv, argc, (short) 1);
      query = true;
    }
    else if (label.compareTo(ns.getString("nnaAdd")) == 0)
    {
      argv[1] = "cname.smd";
      // The canonical name goes in argv[2] and must be non-empty after trimming.
      argv[2] = itemText[1].getText().trim();
      if (argv[2].length() == 0)
      {
        NamesDialog.popUp(ns.getString("nnaError"),
                          ns.getString("nnaInvCanonNm"));
        return;
      }

      // createName gets only the first argument. addData, which runs only if createName returns 0,
      // gets all three.
      argc = 1;
      ((VTAWebApplication)NetUtils.getApplication()).showStatus
                                (ns.getString("nnaStatCrName"));
      res = m_oper.createName(argv, argc, (short) 1);
      if (res == 0)
      {
        argc = 3;
        ((VTAWebApplication)NetUtils.getApplication()).showStatus
                                (ns.getString("nnaStatAddSent"));
        res = m_oper.addData(argv, argc, (short) 1);
        // Codes as handled here: 0 means success, 2 means success with a warning, and anything
        // else means failure. Both 0 and 2 count as a data change.
        if (res == 0)
        {
          ((VTAWebApplication)NetUtils.getApplication()).showStatus
                                (ns.getString("nnaStatAddSuc"));
          dataChange = true;
        }
        else if (res == 2)
        {
          ((VTAWebApplication)NetUtils.getApplication()).showStatus
                                (ns.getString("nnaStatAddWarn"));
          dataChange = true;
        }
        else ((VTAWebApplication)NetUtils.getApplication()).showStatus
                                (ns.getString("nnaStatAddFail"));
      }
      else ((VTAWebApplication)NetUtils.getApplication()).showStatus
                                (ns.getString("nnaStatAddFail"));
    }
    else if (label.compareTo(ns.getString("nnaRemove")) == 0)
    {
      // Remove passes only the alias name.
      argc = 1;
      ((VTAWebApplication)NetUtils.getApplication()).showStatus
                                (ns.getString("nnaStatRemSent"));
      res = m_oper.deleteName(argv, argc, (short) 1);
      // On 0 or 2 both fields are cleared, and the change triggers a query below.
      if (res == 0 || res == 2)
      {
        dataChange = true;
        itemText[0].setText("");
        itemText[1].setText("");
      }
    }

    // Results above 3, including the initial 4, end the method with only the status already shown.
    if (res > 3)
    {
      return;
    }

    switch (res)
    {
      // 0 and 2 both go on to refresh and display. dataChange is set only by Add and Remove, and
      // query only by Query or by a successful follow-up query.
      case 0:
      case 2:
        if (dataChange)
        {
          dataChange = false;
          argv[1] = "cname.smd";
          argc = 2;
          ((VTAWebApplication)NetUtils.getApplication()).showStatus
                              (ns.getString("nnaStatQueryNm")+argv[0]);
          // After a change, a query with mode 2 fetches the current entry. On 0 or 2 the canonical
          // field is emptied and then refilled from the response below.
          res = m_oper.query(argv, argc, (short) 2);
          if (res == 0 || res == 2)
          {
            query = true;
            itemText[1].setText("");
          }
          else ((VTAWebApplication)NetUtils.getApplication()).showStatus
                              (ns.getString("nnaStatQueryFail"));
        }
        if (query)
        {
          query = false;
          String answer = m_oper.returnResp();

          // The canonical name is taken from the response after the "Syntax is" marker, up to the
          // next newline. If the marker is absent or at position 0, the field keeps its current
          // text.
          int start = answer.indexOf("Syntax is");
          if (start > 0)
          {
            // skip the marker text preceding the canonical name
            start = start + 18;
            // end is the first newline at or after the adjusted start. For example, a marker at
            // index 10 gives start 28, and the field gets the text from 28 up to that newline.
            int end = answer.indexOf("\n", start);
            itemText[1].setText(answer.substring(start, end));
          }
          ((VTAWebApplication)NetUtils.getApplication()).showStatus
                              (ns.getString("nnaStatOpCompl"));
        }
        break;
      default:
        // Covers results 1, 3 and negative values. Add has already shown its failure status, so
        // completion is reported only for Query and Remove.
        if (label.compareTo(ns.getString("nnaAdd")) != 0)
          ((VTAWebApplication)NetUtils.getApplication()).showStatus
                              (ns.getString("nnaStatOpCompl"));
        break;
    }
    NamesGeneric.debugTracing("Exiting NamesAliases:PerformOp");
  }


  /***************************************************************
    Procedure Name: actionPerformed

    Description:
      initiate the callback to perform the checked operation 
  ***************************************************************/
  public void actionPerformed(ActionEvent e)
  {
    NamesGeneric.debugTracing("Entering NamesAliases:actionPerformed");

    Object source = e.getSource();

    String okStr   = ns.getString("nnaOk");
    String execStr = ns.getString("nnaExec");

    // Only a Button whose action command equals the execute label runs the operation; for an AWT
    // Button the command defaults to its label.
    if (source instanceof Button && e.getActionCommand().compareTo(execStr) == 0)
    {
      PerformOp();
    }

    NamesGeneric.debugTracing("Exiting NamesAliases:actionPerformed");
  }

  /**
   * Clears the status line. All three branches do the same, and a label that matches none of them
   * leaves the status unchanged.
   */
  public void showProperStatus()
  {
    String label = cbg.getSelectedCheckbox().getLabel();

    if (label.compareTo(ns.getString("nnaQuery")) == 0)
    {
      ((VTAWebApplication)NetUtils.getApplication()).showStatus("");
    }
    else if (label.compareTo(ns.getString("nnaAdd")) == 0)
    {
      ((VTAWebApplication)NetUtils.getApplication()).showStatus("");
    }
    else if (label.compareTo(ns.getString("nnaRemove")) == 0)
    {
      ((VTAWebApplication)NetUtils.getApplication()).showStatus("");
    }
  }
} // NamesAliases
