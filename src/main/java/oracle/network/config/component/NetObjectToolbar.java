package oracle.network.config.component;

import java.awt.Image;

import oracle.ewt.toolBar.ToolBarItem;

/**
  * NetObjectToolbar is one toolbar button a component contributes
  * to the container's toolbar: its label (also its command), its
  * image, and whether it may be enabled. The container binds it
  * to the ToolBarItem it shows.
  */

public class NetObjectToolbar {

    String label;
    Image image;
    boolean enabled;
    /**
     * This is null until the container calls setToolbarItem.
     */
    ToolBarItem toolbarItem;

    public NetObjectToolbar(String label, Image image, boolean enabled) {
        this.label = label;
        this.image = image;
        this.enabled = enabled;
    }

    /**
     * The label is also the button's command, so two buttons of one component with the same label
     * cannot be told apart.
     */
    public String toString() {
        return label;
    }

    public Image getImage() {
        return image;
    }

    /** Whether the button is on while its component is active. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setToolbarItem(ToolBarItem item) {
        toolbarItem = item;
    }

    public ToolBarItem getToolbarItem() {
        return toolbarItem;
    }
}
