/*
 * Supplies a fixed, non-resizable dialog of 520 by 364 pixels. Its getInsets returns fixed margins
 * of 25 at the top and 10 on the other sides instead of the platform frame insets, so content
 * placement does not depend on window decorations.
 */
package oracle.network.config.servicewizard;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Insets;

public class WizardDisplay extends Dialog {

	private static final int WIDTH = 520;
	private static final int HEIGHT = 364;
	private static final int INSETS_TOP = 25;
	private static final int INSETS_BOTTOM = 10;
	private static final int INSETS_LEFT = 10;
	private static final int INSETS_RIGHT = 10;
	
    public WizardDisplay(Frame parent, String title, boolean modal) {
	  super(parent, title, modal);
	  setSize(WIDTH, HEIGHT);
	  setResizable(false);
    }

    public Insets getInsets() {
    	return new Insets(INSETS_TOP, INSETS_LEFT, INSETS_BOTTOM, INSETS_RIGHT);  	
    }
}
