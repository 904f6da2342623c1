package oracle.network.config.nameswizard;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.names.NamesGeneric;

/**
 * Instruction screen for NA Utility Add Region to DB Wizard
 */
public class RegionDBDecision extends BasicWizardPanel implements NamesWizardInterface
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
  public RegionDBDecision()
  {
    // Display this on tracing
    NamesGeneric.debugTracing("Entering init:RegionDBDecision");

    // Instantiate the panel
    gb = new GridBagLayout();
    gbc = new GridBagConstraints();
    // The single GridBagConstraints object is reused for every component; each field set here
    // carries over to later components until it is overwritten, so the order of assignments
    // matters.
    gbc.gridwidth = 1;
    gbc.insets.left = 10;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTH;

    decisionPanel = new EwtPanel();
    decisionPanel.setLayout(gb);
    gb.setConstraints(decisionPanel,gbc);

    // Create the steps Label
    label = new Label(ns.getString("nnaUseDB"), Label.LEFT);
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 0;
    gbc.weighty = .5;
    gbc.gridwidth = 2;
    gb.setConstraints(label, gbc);
    decisionPanel.add(label);

    // Create the label for the choices
    try
    {
      // If the constructor or setters throw NullPointerException it is swallowed, multiLabel may
      // stay null and the null is still passed to setConstraints and add below.
      multiLabel = new MultiLineLabel(Textwrap,  ns.getString("nnaRegionDBDecision"));
      multiLabel.setAlignment(Label.LEFT);
      multiLabel.setWrapWidth(350);
    }
    catch (NullPointerException e){}
    gbc.gridx = 0;
    // Row 1, below the heading label on row 0; each later component moves down one row through
    // gridy++.
    gbc.gridy++;
    gbc.weighty = 2;
    gbc.weightx = 5;
    gbc.gridwidth = 2;
    gb.setConstraints(multiLabel, gbc);
    decisionPanel.add(multiLabel);

    // Create the checkboxes panel
    cbg = new CheckboxGroup();
    decision = new Checkbox[2];
    gbc.ipadx = 5;
    // From here on components keep their preferred width and sit on the left, so the checkboxes
    // are not stretched like the labels above.
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridwidth = 1;
    // Both checkboxes share cbg, so they behave as radio buttons; this one starts selected, so
    // exactly one choice is always set.
    decision[0] =  new Checkbox(ns.getString("nnaUseRegionDB"),
                                 cbg, true);
    gbc.gridx = 0;
    gbc.weighty = .5;
    gbc.gridy++;
    gbc.insets.top = 2;
    gb.setConstraints(decision[0],gbc);
    decisionPanel.add(decision[0]);

    decision[1] = new Checkbox(ns.getString("nnaDontUseRDB"),
                                 cbg, false);
    gbc.gridx = 0;
    gbc.gridy++;
    gbc.weighty = 1.5;
    // The insets object is shared and mutated, so this 50-pixel bottom margin applies only because
    // no component is added after it.
    gbc.insets.bottom = 50;
    gb.setConstraints(decision[1],gbc);
    decisionPanel.add(decision[1]);

    // Initialize panel prerequisites
    setImage("images/NamesWiz.gif");
    setInteractiveArea(decisionPanel);
    NamesGeneric.debugTracing("Exiting init:RegionDBDecision");
  }

  /**
   * Method to return the choice made in the panel
   * @return String - "true" if the region database is to be used, else "false"
   */
  public String getPageData()
  {
    // Only the first checkbox is read; because the group keeps one selected, "false" means the
    // second option was chosen.
    return String.valueOf(decision[0].getState());
  }

  /**
   * Method to validate the panel
   * @return boolean - Always returns true
   */
  public boolean isPageValid()
  {
    // There is no input to check, and a radio group always holds a selection.
    return true;
  }
}
