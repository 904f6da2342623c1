/*
 * A canvas that loads an image by file name and paints it through an off-screen buffer.
 */
package oracle.network.config.servicewizard;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

class ImageCanvas extends Canvas implements ImageObserver
{    
  private int m_width;
  private int m_height;
  private Image m_image;
  private Image m_offScreenImage;

  public ImageCanvas ( int width, int height)
  {
    super();
    m_width = width;
    m_height = height;
    setSize(width,height);
  }

  private boolean m_bHasImage = false;
  public void setImage( String filename)
  {
    m_bHasImage = true;
    m_image = Toolkit.getDefaultToolkit().getImage(filename);
  }

  /**
   * Calls paint directly and skips the default background clear, so the image is not wiped before
   * each redraw.
   */
  public void update(Graphics graphics)
  {
    paint(graphics);
  }

  public void paint(Graphics graphics)
  {
    // Nothing is drawn until setImage has been called. The buffer is a fixed 155 by 250 pixels, so
    // any part of the image beyond that area is cut off.
    if (m_bHasImage)
    {
    
      // Double buffering: draw into an off-screen image first
      m_offScreenImage = createImage(155,250);
      Graphics offG = m_offScreenImage.getGraphics(); 
      offG.drawImage(m_image,0,0,m_image.getWidth(this),m_image.getHeight(this),this);
      System.gc();
      graphics.drawImage(m_offScreenImage, 0, 0, m_offScreenImage.getWidth(this),
                                       m_offScreenImage.getHeight(this), this);
    }
  }

  /**
   * Returns true to keep receiving updates while the image loads; once ALLBITS arrives, the canvas
   * takes the image's size, repaints and returns false.
   */
  public boolean imageUpdate(Image img, int infoflags, 
          int x, int y, int width, int height)
  {
    if ((infoflags & ALLBITS) != 0)
    { 
      setSize(m_image.getWidth(this), m_image.getHeight(this));
      repaint();
    }
    else
    {
      return true;
    }
    return false;
  }

}
