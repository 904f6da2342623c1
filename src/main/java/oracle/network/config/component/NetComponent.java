package oracle.network.config.component;

import java.io.IOException;

import oracle.ewt.EwtPanel;

/**
  * NetComponent is the base of every component the container
  * holds (profile, service names, listeners, names servers).
  * The container shows the component under its toString label,
  * gets and saves its objects, and activates an object's panel
  * when it is selected in the tree.
  */

public abstract class NetComponent {

    /** The component's label, shown in the tree and used to find it. */
    public abstract String toString();

    /** Reads the component's objects from the directory; the container keeps this vector. */
    public abstract NetVector getObjects(String directory);

    /**
     * Writes the component's objects to the directory. A write failure may surface as IOException.
     */
    public abstract boolean saveObjects(String directory) throws IOException;

    public abstract boolean isChanged();

    /** The panel of the object, or of the component itself when the object is null. */
    public abstract EwtPanel activateObject(Object objectName);

    /** False keeps the object active (for instance on invalid input). */
    public abstract boolean deactivateObject(Object objectName);

    /** The new object, or null when cancelled. */
    public abstract Object createObject(Object objectName);

    public abstract boolean deleteObject(Object objectName);

    public abstract boolean discardObjects();

    /** The component's NetObjectMenu entries, or null when it has none. */
    public NetVector getComponentMenus() {
        // The default has no menus. An override returns NetObjectMenu elements.
        return null;
    }

    /** The component's NetObjectToolbar entries, or null when it has none. */
    public NetVector getComponentToolbar() {
        return null;
    }

    /**
     * This receives the label of one of the component's menu entries. The default ignores it and
     * returns false.
     */
    public boolean executeComponentMenu(String menuName) {
        return false;
    }

    /**
     * This receives the label of one of the component's toolbar buttons. The default ignores it
     * and returns false.
     */
    public boolean executeComponentToolbar(String toolbarName) {
        return false;
    }
}
