package oracle.network.config.servicewizard;

import java.awt.BorderLayout;

import oracle.ewt.EwtPanel;
import oracle.network.config.container.NetStrings;

/**
 * Base for wizard pages, with a fixed-size image strip on the left and a content panel in the
 * centre that subclasses lay out.
 */
public class GenericWizardPanel extends EwtPanel
{

  /**
   * width of the image panel
   */
  public final static int IMAGE_WIDTH = 155;

  /**
   * height of the image panel
   */
  public final static int IMAGE_HEIGHT = 250;

  /**
   * Holds the strings used within the wizard
   */
  protected NetStrings m_netStrings;
 /**
  * Holds <code>ImageCanvas</code> on which image is drawn.
  */
  protected ImagePanel m_imagePanel;

  /**
   * Occupies bulk portion of the Wizard Panel 
   */
  protected EwtPanel m_contentPanel;

  public GenericWizardPanel(NetStrings netStrings)
  {
    super();
    
    m_netStrings = netStrings;

    // The size given here is kept in ImagePanel's fields; the canvas inside is always built with
    // its own constants.
    m_imagePanel = new ImagePanel(IMAGE_WIDTH, IMAGE_HEIGHT);

    m_contentPanel = new EwtPanel();

    setLayout( new BorderLayout());

    add( m_imagePanel, BorderLayout.WEST);
    add( m_contentPanel, BorderLayout.CENTER);
  }

  public void setImage(String filename)
  {
    m_imagePanel.setImage(filename);
    repaint();
  }

  /**
   * Places the focus in the correct control inside the content pane.
   */
  public void initFocus()
  {
  }
}
