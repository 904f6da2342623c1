/*
 * Builds an instruction-only wizard page that stacks four word-wrapped text messages in a single
 * column of a GridBagLayout panel and hands that panel to BasicWizardPanel as its interactive
 * area. Every row is placed with one shared constraints object that is changed between rows. The
 * page collects no input, so getPageData yields null and isPageValid accepts the page
 * unconditionally.
 */
package oracle.network.config.nameswizard;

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
 * Instruction screen for NA Utility Create Wizard
 */
public class RegionInfo extends BasicWizardPanel implements NamesWizardInterface
{
  // Declare member objects
  private EwtPanel infoPanel;
  private GridBagLayout gb;
  private GridBagConstraints gbc;
  private MultiLineLabel   multiLabel;
  private TextWrapper Textwrap = WordWrapper.getTextWrapper();
  private NetStrings ns = new NetStrings();

  /**
   * Create the panel
   */
  public RegionInfo()
  {
    // Display this on tracing
    NamesGeneric.debugTracing("Entering init:RegionInfo");

    // Instantiate the panel
    gb = new GridBagLayout();
    // One constraints object serves every row; GridBagLayout.setConstraints keeps its own copy, so
    // changing gbc afterwards does not move a component that is already placed.
    gbc = new GridBagConstraints();
    gbc.insets.left = 10;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTH;

    infoPanel = new EwtPanel();
    infoPanel.setLayout(gb);
    gb.setConstraints(infoPanel,gbc);

    // Create the steps Label
    try
    {
      multiLabel = new MultiLineLabel(Textwrap, ns.getString("nnaRegionInfoMesg1"));
      multiLabel.setAlignment(Label.LEFT);
      multiLabel.setWrapWidth(350);
    }
    catch (NullPointerException e){}
    gbc.gridx = 0;
    // Rows start at 0, and each later message uses gridy++, so the four messages sit in rows 0, 1,
    // 2 and 3.
    gbc.gridy = 0;
    gbc.gridwidth = 2;
    // The vertical weights of the four rows are 0.05, 0.05, 0.25 and 0.5, so spare height is split
    // by those shares; for example, the last row gets 0.5 / 0.85, about 59 percent.
    gbc.weighty = .05;
    gbc.weightx = 1;
    gb.setConstraints(multiLabel, gbc);
    infoPanel.add(multiLabel);

    try
    {
      // Reassigning the field drops only its reference; the previous label stays on screen because
      // it was already added to infoPanel.
      multiLabel = new MultiLineLabel(Textwrap, ns.getString("nnaRegionInfoMesg2"));
      multiLabel.setAlignment(Label.LEFT);
      multiLabel.setWrapWidth(350);
    }
    catch (NullPointerException e){}
    gbc.gridx = 0;
    gbc.gridy++;
    gbc.gridwidth = 2;
    gbc.weighty = 0.05;
    gbc.weightx = 1;
    gb.setConstraints(multiLabel, gbc);
    infoPanel.add(multiLabel);

    // Create the third message label
    try
    {
      multiLabel = new MultiLineLabel(Textwrap, ns.getString("nnaRegionInfoMesg3"));
      multiLabel.setAlignment(Label.LEFT);
      multiLabel.setWrapWidth(350);
    }
    catch (NullPointerException e){}
    gbc.gridx = 0;
    gbc.gridy++;
    gbc.gridwidth = 2;
    gbc.weighty = 0.25;
    gbc.weightx = 1;
    gb.setConstraints(multiLabel, gbc);
    infoPanel.add(multiLabel);

    // Create the press next label
    try
    {
      multiLabel = new MultiLineLabel(Textwrap,  ns.getString("nnaPressNext"));
      multiLabel.setAlignment(Label.LEFT);
      multiLabel.setWrapWidth(350);
    }
    catch (NullPointerException e){}
    gbc.gridx = 0;
    gbc.gridy++;
    gbc.gridwidth = 2;
    // The closing prompt has the largest weight, so most of the leftover height collects around it
    // at the bottom.
    gbc.weighty = .5;
    gbc.weightx = 1;
    gb.setConstraints(multiLabel, gbc);
    infoPanel.add(multiLabel);

    // Initialize panel prerequisites
    setImage("images/NamesWiz.gif");
    // The panel is passed on only after all four rows have been added to it.
    setInteractiveArea(infoPanel);
    NamesGeneric.debugTracing("Exiting init:RegionInfo");
  }

  /**
   * Method to return the data from the panel
   * @return String - Always returns null
   */
  public String getPageData()
  {
    // The page gathers nothing from the user.
    return null;
  }

  /**
   * Method to validate the panel
   * @return boolean - Always returns true
   */
  public boolean isPageValid()
  {
    return true;
  }
}
