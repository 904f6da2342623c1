/*
 * Collects a server name in a text field shown under two word-wrapped explanatory messages, using
 * a GridBagLayout panel that is handed to BasicWizardPanel as its interactive area. One caption
 * string is used both for the label beside the field and for the call to
 * NamesValidate.validateText. getPageData returns the trimmed text of the field.
 */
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
 * Panel for server name
 */
public class ServerName extends BasicWizardPanel implements NamesWizardInterface
{
  // Declare member objects
  private EwtPanel namePanel;
  private GridBagLayout gb;
  private GridBagConstraints gbc;
  private Label label;
  private TextField nameText;
  private MultiLineLabel   multiLabel;
  private TextWrapper Textwrap = WordWrapper.getTextWrapper();
  private NetStrings ns = new NetStrings();
  /**
   * Element 0 is the field caption; it is used for the on-screen label and is also passed to the
   * validation call, so the two always match.
   */
  private String panelItems[] = {ns.getString("nnaNameCol"),
                                 "names.server_name"};

  /**
   * Create the panel
   */
  public ServerName()
  {
    NamesGeneric.debugTracing("Entering init:ServerName");

    // Instantiate the panel
    gb = new GridBagLayout();
    gbc = new GridBagConstraints();
    gbc.gridwidth = 1;
    gbc.insets = new Insets(5, 10, 5, 5);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTH;

    namePanel = new EwtPanel();
    namePanel.setLayout(gb);
    gb.setConstraints(namePanel,gbc);

    // Create the first label
    try
    {
      multiLabel = new MultiLineLabel(Textwrap, ns.getString("nnaServerNameLabel"));
      multiLabel.setAlignment(Label.LEFT);
      multiLabel.setWrapWidth(350);
    }
    catch (NullPointerException e){}
    // The rows are 0 for the first message, 1 for the second, and 2 for the label and field pair.
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weighty = .05;
    gbc.gridwidth = 2;
    gb.setConstraints(multiLabel, gbc);
    namePanel.add(multiLabel);

    // Create the second label
    try
    {
      multiLabel = new MultiLineLabel(Textwrap, ns.getString("nnaServerNameMesg"));
      multiLabel.setAlignment(Label.LEFT);
      multiLabel.setWrapWidth(350);
    }
    catch (NullPointerException e){}
    gbc.gridx = 0;
    gbc.gridy++;
    gbc.weighty = .5;
    gbc.gridwidth = 2;
    gb.setConstraints(multiLabel, gbc);
    namePanel.add(multiLabel);

    // Create the Name field
    label = new Label(panelItems[0], Label.LEFT);
    gbc.gridx = 0;
    gbc.gridy++;
    // RELATIVE makes the label the next-to-last cell in its row; the field that follows uses
    // REMAINDER to end the row, and gridx RELATIVE places it directly after the label.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.gridheight = 1;
    gbc.weightx = 0;
    // The vertical weights are 0.05, 0.5 and 1, so the input row takes the largest share of the
    // spare height.
    gbc.weighty = 1;
    gb.setConstraints(label, gbc);
    namePanel.add(label);

    nameText = new TextField();
    gbc.gridx = GridBagConstraints.RELATIVE;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // With weightx 0 on the label and 10 on the field, the label keeps its natural width and the
    // field takes all of the extra horizontal space.
    gbc.weightx = 10;
    gb.setConstraints(nameText, gbc);
    namePanel.add(nameText);



    // Initialize panel prerequisites
    setImage("images/NamesWiz.gif");
    setInteractiveArea(namePanel);
    NamesGeneric.debugTracing("Exiting init:ServerName");
  }

  /**
   * Method to return the server name entered in the panel
   * @return String - Returns the text entered
   */
  public String getPageData()
  {
    // Surrounding blanks are removed, so "  srv1 " becomes "srv1", and input made only of spaces
    // becomes an empty string.
    return nameText.getText().trim();
  }

  /**
   * Method to validate content in panel
   * @return boolean - Returns true if the data is correct else false
   */
  public boolean isPageValid()
  {
    // The check works on the TextField itself and receives the same caption that is shown beside
    // it.
    return NamesValidate.validateText(nameText, panelItems[0]);
  }
}
