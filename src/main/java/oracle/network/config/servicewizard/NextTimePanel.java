package oracle.network.config.servicewizard;

import java.awt.BorderLayout;
import java.awt.Label;

import oracle.ewt.border.MarginBorder;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.uniword.UniWordWrapper;

/**
 *
 * Final wizard panel showing the end message.
 *
 */


public class NextTimePanel extends GenericWizardPanel {


  /**
   * Last wizard panel; it only shows the closing message and takes no input.
   */
  public NextTimePanel(NetStrings netStrings) {

    super(netStrings);
    setImage("images/Finish.gif");

    // set margins with 10 pixel separation from outline box
    m_contentPanel.setBorder(new MarginBorder(10,10,10,10));

    // Initialize the components for this panel
    TextWrapper Textwrap = UniWordWrapper.getTextWrapper();
    MultiLineLabel endMsg = new MultiLineLabel(Textwrap,m_netStrings.getString("SNWEndPan"));
    endMsg.setAlignment(Label.LEFT);

    // BorderLayout CENTER lets the wrapped message use all the space in the content panel.
    m_contentPanel.setLayout(new BorderLayout());
    m_contentPanel.add(endMsg,BorderLayout.CENTER);

  } // Constructor


} // class NextTimePanel
