/*
 * Shows a wrapped instruction and a test button. Pressing the button sends an ActionEvent carrying
 * ACTION_TEST to the listener supplied by the caller, so that listener, not this panel, carries
 * out the connection test.
 */
package oracle.network.config.servicewizard;

import java.awt.Button;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import oracle.ewt.border.MarginBorder;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.uniword.UniWordWrapper;

public class ConnectWizardPanel extends GenericWizardPanel
{
  /**
   * Action command given to the test button; a listener shared by several controls can recognise
   * this button's events by comparing getActionCommand() with this value.
   */
  public final static String ACTION_TEST = new String("Test");

  private ActionListener m_actionListener;
  private Button m_testButton;

  /**
   * Builds the panel with a message and a test button whose action
   * events go to the given listener.
   */
  public ConnectWizardPanel( NetStrings netStrings,
                                   ActionListener theActionListener)
  {
    super(netStrings); 
    m_actionListener = theActionListener;
    setImage("images/Connect.gif");
    m_contentPanel.setBorder( new MarginBorder( 10, 10, 10, 10 ));

    TextWrapper Textwrap = UniWordWrapper.getTextWrapper();
   MultiLineLabel connectLabel = new MultiLineLabel(
      Textwrap,
      m_netStrings.getString("SNWConnPanMsg"));
    // left alignment
    connectLabel.setAlignment(0);

    // initialize the test button
    m_testButton = new Button(
      m_netStrings.getString("SNWConnPanTstBtnLbl"));
    m_testButton.addActionListener(m_actionListener);
    m_testButton.setActionCommand(ACTION_TEST);

    GridBagLayout gridBag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    m_contentPanel.setLayout(gridBag);

    // The left, right and bottom insets set here carry over to the button row; only the top inset,
    // fill and weights change before row 1.
    constraints.insets.bottom = 5;
    constraints.insets.top = 40;

    constraints.insets.left = 5;
    constraints.insets.right = 5;
 	constraints.fill = GridBagConstraints.HORIZONTAL;	

	constraints.gridx = 0;
    constraints.gridy = 0; 
    gridBag.setConstraints(connectLabel, constraints);
    m_contentPanel.add(connectLabel);

	// The button keeps its preferred size instead of stretching, and its weights give it a share
	// of any spare space in the panel.
	constraints.fill = GridBagConstraints.NONE;	
	constraints.insets.top = 5;
	
    constraints.weightx = 0.50;
    constraints.weighty = 0.25;
    constraints.gridy = 1;    
    gridBag.setConstraints(m_testButton, constraints);
    m_contentPanel.add(m_testButton);

  }
}
