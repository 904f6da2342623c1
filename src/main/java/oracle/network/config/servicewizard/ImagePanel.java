/*
 * A panel with a 3-pixel margin that holds one ImageCanvas in its centre and passes setImage on to
 * it.
 */
package oracle.network.config.servicewizard;

import java.awt.BorderLayout;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;

public class ImagePanel extends EwtPanel {

  public final static int IMAGE_VERTOFFSET = 30;

  public final static int IMAGE_X = 155;
  public final static int IMAGE_Y = 250;
  
  private ImageCanvas  m_imageCanvas;
  private int m_width;
  private int m_height;
  private boolean m_bHasImage;

  
  public final static int IPANEL_X = 155;
  public final static int IPANEL_Y = 320;
 
  
  public ImagePanel(int width, int height)
  {
    super();
    setBorder( new MarginBorder( 3, 3, 3, 3 ));
    m_bHasImage = false;
    m_width = width;
    m_height = height;
    
    // The panel size comes from IPANEL_X and IPANEL_Y (155 by 320) and the canvas size from
    // IMAGE_X and IMAGE_Y, not from the width and height arguments.
    setSize(IPANEL_X,IPANEL_Y);
    setLayout(new BorderLayout());

    m_imageCanvas = new ImageCanvas(IMAGE_X, IMAGE_Y); 
    add(m_imageCanvas, BorderLayout.CENTER); 
  }

  public void setImage(String filename)
  {
    m_bHasImage = true;
    m_imageCanvas.setImage(filename);
  
  }

  
}
