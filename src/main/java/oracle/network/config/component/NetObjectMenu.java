package oracle.network.config.component;

import java.awt.MenuItem;

/**
  * NetObjectMenu is one menu entry a component contributes to
  * the container's menus: the name of the menu it goes in, its
  * label (also its command), and whether it may be enabled.
  * The container binds it to the MenuItem it shows.
  */

public class NetObjectMenu {

    String menuName;
    String itemLabel;
    boolean enabled;
    /**
     * This is null until the container calls setMenuItem.
     */
    MenuItem menuItem;

    public NetObjectMenu(String menuName, String itemLabel, boolean enabled) {
        this.menuName = menuName;
        this.itemLabel = itemLabel;
        this.enabled = enabled;
    }

    /**
     * The label is also the entry's command, so two entries of one component with the same label
     * cannot be told apart.
     */
    public String toString() {
        return itemLabel;
    }

    public String getMenuName() {
        return menuName;
    }

    /** Whether the entry is on while its component is active. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setMenuItem(MenuItem item) {
        menuItem = item;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }
}
