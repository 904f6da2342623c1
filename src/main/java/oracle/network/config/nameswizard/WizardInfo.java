/*
 * Introductory wizard page that takes no input. The constructor stacks four wrapped messages, the
 * last asking the user to press Next, in a single GridBagLayout column on a panel handed to the
 * base class with the wizard image. getPageData returns null and isPageValid always returns true,
 * so this page never blocks the wizard and contributes no data.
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

public class WizardInfo extends BasicWizardPanel
    implements NamesWizardInterface
{

    private EwtPanel infoPanel;
    private GridBagLayout gb;
    private GridBagConstraints gbc;

    /**
     * Reused for each of the four messages. Once a label is added, the panel keeps it, and this
     * field points only at the newest one.
     */
    private MultiLineLabel multiLabel;

    private TextWrapper Textwrap = WordWrapper.getTextWrapper();
    private NetStrings ns = new NetStrings();

    // Constructor.
    public WizardInfo()
    {
        NamesGeneric.debugTracing("Entering init:WizardInfo");

        gb = new GridBagLayout();
        gbc = new GridBagConstraints();

        // Set default constraints.
        gbc.insets.left = 10;
        // Every label is stretched across the column width and anchored to the top of its cell.
        // These settings are never changed later in the constructor.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTH;

        // Instantiate the info panel.
        infoPanel = new EwtPanel();
        infoPanel.setLayout(gb);
        gb.setConstraints(infoPanel, gbc);

        try
        {
          multiLabel = new MultiLineLabel(Textwrap,
              ns.getString("nnaWizardInfoMesg1"));
          multiLabel.setAlignment(Label.LEFT);
          multiLabel.setWrapWidth(350);
        }
        catch(NullPointerException e) {} // should never get this

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 2;
        // Row weights are 0.05, 0.05, 0.25 and 0.5, a total of 0.85. Extra height is therefore
        // split about 6%, 6%, 29% and 59%, which pushes the later messages down the page.
        gbc.weighty = 0.05;
        gbc.weightx = 1.0;
        gb.setConstraints(multiLabel, gbc);
        infoPanel.add(multiLabel);

        try
        {
          multiLabel = new MultiLineLabel(Textwrap,
              ns.getString("nnaWizardInfoMesg2"));  
          multiLabel.setAlignment(Label.LEFT);
          multiLabel.setWrapWidth(350);
        }
        catch(NullPointerException e) {} // should never get this

        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 2;
        gbc.weighty = 0.05;
        gbc.weightx = 1.0;
        gb.setConstraints(multiLabel, gbc);
        infoPanel.add(multiLabel);

        try
        {
          multiLabel = new MultiLineLabel(Textwrap,
              ns.getString("nnaWizardInfoMesg3"));  
          multiLabel.setAlignment(Label.LEFT);
          multiLabel.setWrapWidth(350);
        }
        catch(NullPointerException e) {} // should never get this

        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 2;
        // The larger weight here lets the third message's row absorb more spare height than the
        // two rows above it.
        gbc.weighty = 0.25;
        gbc.weightx = 1.0;
        gb.setConstraints(multiLabel, gbc);
        infoPanel.add(multiLabel);

        try
        {
          multiLabel = new MultiLineLabel(Textwrap,
              ns.getString("nnaPressNext"));  
          multiLabel.setAlignment(Label.LEFT);
          multiLabel.setWrapWidth(350);
        }
        catch(NullPointerException e) {} // should never get this

        gbc.gridx = 0;
        gbc.gridy++;
        gbc.gridwidth = 2;
        // The "press Next" row has the largest weight and takes most of the leftover height at the
        // bottom of the page.
        gbc.weighty = 0.5;
        gbc.weightx = 1.0;
        gb.setConstraints(multiLabel, gbc);
        infoPanel.add(multiLabel);

        this.setImage("images/NamesWiz.gif");
        this.setInteractiveArea(infoPanel);

        NamesGeneric.debugTracing("Exiting init:WizardInfo");
    }

    public String getPageData()
    {
        // Returns null, not an empty string, so any caller that reads page data must allow for
        // null from this page.
        return(null);
    }

    // No fields to validate on this page.
    public boolean isPageValid()
    {
	return true;
    }

}
