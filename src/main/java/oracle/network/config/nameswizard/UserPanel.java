/*
 * Builds a wizard page with a wrapped instruction message above one labelled text field, and hands
 * the trimmed text of that field to the wizard through getPageData. The constructor lays out a
 * single GridBagLayout panel using one shared constraints object. Before each add it changes that
 * object's row, span and weights. It then gives the panel and the wizard image to the base class.
 * isPageValid passes the field and its label string to NamesValidate, which does the check.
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

public class UserPanel extends BasicWizardPanel
    implements NamesWizardInterface
{

    private EwtPanel userPanel;
    private GridBagLayout gb;
    private GridBagConstraints gbc;

    private Label label;
    private TextField userText;
    private MultiLineLabel multiLabel;

    private TextWrapper Textwrap = WordWrapper.getTextWrapper();
    private NetStrings ns = new NetStrings();


    // Constructor.
    public UserPanel()
    {
        NamesGeneric.debugTracing("Entering init:UserPanel");

        gb = new GridBagLayout();
        gbc = new GridBagConstraints();

        // Set default constraints.
        gbc.gridwidth = 1;
        // Because gbc is reused for every component, these insets and the horizontal fill apply to
        // all three components on the page.
        gbc.insets = new Insets(5, 10, 5, 5);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTH;

        // Instantiate the user panel.
        userPanel = new EwtPanel();
        userPanel.setLayout(gb);
        gb.setConstraints(userPanel, gbc);

        try
        {
            multiLabel = new MultiLineLabel(Textwrap,
                ns.getString("nnaUserPageMsg"));
            multiLabel.setAlignment(Label.LEFT);
            multiLabel.setWrapWidth(350);
        }
        catch(NullPointerException e) {} // should never get this

        gbc.gridx = 0;
        gbc.gridy = 0;
        // Row 0 has weighty 0.25 and row 1 has weighty 1.0, so the message row gets 0.25 / 1.25 =
        // 20% of any extra height and the input row gets 80%.
        gbc.weighty = 0.25;
        gbc.gridwidth = 2;
        gb.setConstraints(multiLabel, gbc);
        userPanel.add(multiLabel);

        // Instantiate labels and editable fields.
        label = new Label(ns.getString("nnaUser"), Label.LEFT);
        gbc.gridx = 0;
        gbc.gridy++;
        // With RELATIVE as its width, the label is next to last in row 1, which leaves the rest of
        // the row for the text field.
        gbc.gridwidth = GridBagConstraints.RELATIVE;
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gb.setConstraints(label, gbc);
        userPanel.add(label);

        userText = new TextField();
        // The field follows the label and takes the remainder of the row. With weightx 10 against
        // the label's 0, the field absorbs all extra width.
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 10.0;
        gb.setConstraints(userText, gbc);
        userPanel.add(userText);

        // Set the Wizard Icon and interactive panel.
        this.setImage("images/NamesWiz.gif");
        this.setInteractiveArea(userPanel);

        NamesGeneric.debugTracing("Exiting init:UserPanel");
    }

    public String getPageData()
    {
        // Leading and trailing blanks are dropped, so "  scott " is returned as "scott".
        return(userText.getText().trim());
    }

    // Test data in field for something useful.
    public boolean isPageValid()
    {
      // The label text "nnaUser" is passed so that any validation message names the field the user
      // sees.
      return NamesValidate.validateText(userText, ns.getString("nnaUser"));
    }

}
