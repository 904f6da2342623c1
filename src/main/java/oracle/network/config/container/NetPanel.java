package oracle.network.config.container;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;

import oracle.ewt.EwtPanel;
import oracle.sysman.vtaFramework.VTAWebApplication;

/**
  * NetPanel is an EwtPanel that paints an image scaled to
  * the bounds of the panel.
  */

public class NetPanel extends EwtPanel implements ImageObserver
{

    private Image m_image; 
    private Image m_offScreenImage;
  
     /**
      * Creates an instance of NetPanel associated with given
      * Application and corresponding Image 
      */
     public 
     NetPanel(VTAWebApplication webApp, String imgString) 
     {
         super();
         // The image path is resolved against the applet document base under images/.
         m_image = webApp.getImage(webApp.getDocumentBase(), 
           new StringBuffer("images/").append(imgString).toString());
	}				      
									       
										  
     public
     NetPanel(Image image) 
     {  
         m_image =  image;
     }
										      
										  
     /**
      *<code>paintCanvas</code> method paints the panel with the image 
      */


     public void paintCanvas(Graphics gr, Rectangle drawRec) {
         final Rectangle bounds =  ((Component) this).getBounds();
       
	   // Drawing can start before the image has loaded; imageUpdate repaints once it arrives.
	   gr.drawImage(m_image, 0, 0, bounds.width,bounds.height, this);
     }

 
     public boolean  imageUpdate(Image img, int infoflags,
   							int x, int y, int width, int height) {
	     // Returning false once ALLBITS is set stops further updates; true keeps them coming while
	     // loading.
	     if ( (infoflags & ALLBITS) != 0 ) {
    	 	((Component) this).repaint();
             return(false);
         } else {
             return(true);
	}
    }        
}
