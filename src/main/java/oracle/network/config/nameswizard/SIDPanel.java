package oracle.network.config.nameswizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;

import oracle.ewt.EwtPanel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.names.NamesGeneric;
import oracle.network.config.names.NamesValidate;

/**
 * Panel for NA Utility
 */
public class SIDPanel extends BasicWizardPanel implements NamesWizardInterface
{
  // Declare member objects
  private EwtPanel sidPanel;
  private GridBagLayout gb;
  private GridBagConstraints gbc;
  private Label label;
  private TextField sidText;
  private MultiLineLabel   multiLabel;
  private TextWrapper Textwrap = WordWrapper.getTextWrapper();
  private NetStrings ns = new NetStrings();

  /**
   * Create the panel
   */
  public SIDPanel()
  {
    NamesGeneric.debugTracing("Entering init:SIDPanel");

    // Instantiate the panel
    gb = new GridBagLayout();
    gbc = new GridBagConstraints();
    gbc.gridwidth = 1;
    gbc.insets = new Insets(5, 10, 5, 5);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTH;

    sidPanel = new EwtPanel();
    sidPanel.setLayout(gb);
    gb.setConstraints(sidPanel,gbc);

    // Create the multi label with message
    try
    {
      multiLabel = new MultiLineLabel(Textwrap, ns.getString("nnaSIDMesg"));
      multiLabel.setAlignment(Label.LEFT);
      multiLabel.setWrapWidth(350);
    }
    catch (NullPointerException e){}
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weighty = 0.25;
    gbc.gridwidth = 2;
    gb.setConstraints(multiLabel, gbc);
    sidPanel.add(multiLabel);

    // Create the SID field
    label = new Label(ns.getString("nnaSID"), Label.LEFT);
    gbc.gridx = 0;
    gbc.gridy++;
    // RELATIVE makes the label the next-to-last cell in its row, so the text field added next can
    // fill the rest of the row.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0;
    gbc.weighty = 1;
    gb.setConstraints(label, gbc);
    sidPanel.add(label);

    sidText = new TextField();
    // The field follows the label on the same row because gridy is not changed.
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // All extra width goes to the text field; the label has weightx 0.
    gbc.weightx = 10;
    gb.setConstraints(sidText, gbc);
    sidPanel.add(sidText);


    // Initialize panel prerequisites
    setImage("images/NamesWiz.gif");
    setInteractiveArea(sidPanel);
    NamesGeneric.debugTracing("Exiting init:SIDPanel");
  }

  /**
   * Method to return the sid from the panel
   * @return String - Returns the text in the sidText TextField
   */
  public String getPageData()
  {
    // Surrounding whitespace is trimmed, so " ORCL " is returned as "ORCL".
    return sidText.getText().trim();
  }

  /**
   * Method to validate the sid from the panel
   * @return boolean - Returns true if the data is valid else returns false
   */
  public boolean isPageValid()
  {
    // The SID label text is passed so the check can name the field.
    return NamesValidate.validateText(sidText, ns.getString("nnaSID"));
  }
}
