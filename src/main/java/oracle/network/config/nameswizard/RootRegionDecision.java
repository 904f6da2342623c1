/*
 * Shows a yes/no wizard question: a heading label, a wrapped explanation, and two checkboxes in
 * one CheckboxGroup that act as radio buttons, with Yes selected at the start. The four rows are
 * placed in a GridBagLayout with one shared constraints object whose insets are edited in place as
 * the rows are added. getPageData reports the choice as the string "true" or "false" from the
 * first box, and isPageValid accepts any state.
 */
package oracle.network.config.nameswizard;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.names.NamesGeneric;

/**
 * Instruction panel for Root Region
 */
public class RootRegionDecision extends BasicWizardPanel implements NamesWizardInterface
{
  // Declare member objects
  private EwtPanel decisionPanel;
  private GridBagLayout gb;
  private GridBagConstraints gbc;
  private Label label;
  private MultiLineLabel   multiLabel;
  private TextWrapper Textwrap = WordWrapper.getTextWrapper();
  private Checkbox decision[];
  private CheckboxGroup cbg;
  private NetStrings ns = new NetStrings();

  /**
   * Create the panel
   */
  public RootRegionDecision()
  {
    // Display this on tracing
    NamesGeneric.debugTracing("Entering init:RootRegionDecision");

    // Instantiate the panel
    gb = new GridBagLayout();
    gbc = new GridBagConstraints();
    gbc.gridwidth = 1;
    // Later lines change the top and bottom of this same Insets in place, so each value carries
    // over to every component placed after it: the heading and explanation get bottom 2, Yes gets
    // top 2 and bottom 2, and No gets top 2 and bottom 50.
    gbc.insets = new Insets(5, 10, 5, 5);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTH;

    decisionPanel = new EwtPanel();
    decisionPanel.setLayout(gb);
    gb.setConstraints(decisionPanel,gbc);

    // Create the directions Label
    label = new Label(ns.getString("nnaIsNSInRoot"), Label.LEFT);
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0;
    gbc.weighty = .25;
    gbc.insets.bottom = 2;
    gb.setConstraints(label, gbc);
    decisionPanel.add(label);

    // Create the multi label
    try
    {
      multiLabel = new MultiLineLabel(Textwrap,  ns.getString("nnaRootRegionMsg"));
      multiLabel.setAlignment(Label.LEFT);
      multiLabel.setWrapWidth(350);
    }
    catch (NullPointerException e){}
    gbc.gridx = 0;
    gbc.gridy++;
    gbc.weighty = .05;
    gbc.weightx = 5;
    gb.setConstraints(multiLabel, gbc);
    decisionPanel.add(multiLabel);

    // Create the checkboxes panel
    cbg = new CheckboxGroup();
    // Index 0 is the Yes box and index 1 is the No box; getPageData depends on this order.
    decision = new Checkbox[2];
    gbc.ipadx = 5;
    // Unlike the text rows, which stretch across the width, the checkboxes keep their preferred
    // width and sit against the left edge.
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.WEST;
    // Creating Yes as selected within the group means one option is chosen before the user acts,
    // and the group lets at most one box be selected.
    decision[0] =  new Checkbox(ns.getString("nnaYes"),
                                 cbg, true);
    gbc.gridx = 0;
    gbc.weighty = 0.05;
    gbc.gridy++;
    gbc.insets.top = 2;
    gb.setConstraints(decision[0],gbc);
    decisionPanel.add(decision[0]);

    decision[1] = new Checkbox(ns.getString("nnaNo"),
                                 cbg, false);
    gbc.gridx = 0;
    gbc.gridy++;
    gbc.weighty = 0.01;
    // The large bottom inset keeps empty space below the last option.
    gbc.insets.bottom = 50;
    gb.setConstraints(decision[1],gbc);
    decisionPanel.add(decision[1]);

    // Initialize panel prerequisites
    setImage("images/NamesWiz.gif");
    setInteractiveArea(decisionPanel);
    NamesGeneric.debugTracing("Exiting init:RootRegionDecision");
  }

  /**
   * Method to return the choice made in the panel
   * @return String - "true" if "yes" is selected, else "false"
   */
  public String getPageData()
  {
    // Because the group holds a single selection, reading only the Yes box is enough: "false"
    // means No is the selected option.
    return String.valueOf(decision[0].getState());
  }

  /**
   * Method to validate the panel
   * @return boolean - Always returns true
   */
  public boolean isPageValid()
  {
    // No check is needed, because the default selection means a choice exists from the start.
    return true;
  }

}
