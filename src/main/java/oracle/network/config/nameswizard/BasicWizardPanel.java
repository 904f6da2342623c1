package oracle.network.config.nameswizard;

import java.awt.BorderLayout;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.servicewizard.ImagePanel;

/**
 * Every wizard page builds on this panel, with the image on the west side and the page content
 * added to the center.
 */
public class BasicWizardPanel extends EwtPanel
{
	/*	Base panel for the wizard pages: an image on the
		left and the page content in the center.
	*/

	public final static int IMAGEPANEL_WIDTH = 155;
	/**
	 * The image panel is given this fixed size, and BorderLayout gives it that width on the west
	 * edge.
	 */
	public final static int IMAGEPANEL_HEIGHT = 320;
	
	private ImagePanel imagePanel;

public BasicWizardPanel()
{
		// set the content screen border layout
		setLayout(new BorderLayout());
		setBorder(new MarginBorder(5, 5, 5, 5));
		
		// setup the image panel on the
		// western side of the wizard		
        imagePanel = new ImagePanel(IMAGEPANEL_WIDTH,IMAGEPANEL_HEIGHT);
		add(imagePanel, BorderLayout.WEST);        
}

public void setImage(String imageFile)
{
	
	imagePanel.setImage(imageFile);
	
}

/**
 * BorderLayout holds only one component in the center, so calling this a second time replaces the
 * earlier content.
 */
public void setInteractiveArea(java.awt.Component wizardComponent)
{
		// set the component in the central portion of screen
		add(wizardComponent, BorderLayout.CENTER);
}
}
