package oracle.network.config.component;

import java.util.Enumeration;
import java.util.Vector;

/**
  * NetVector is a Vector of objects that are named by their
  * toString, such as the objects of a component.
  */

public class NetVector extends Vector {

    /**
     * <code>findObjectByName</code> returns the first element whose
     * toString equals the name, or null when there is none.
     */
    public Object findObjectByName(String name) {
        Enumeration e = elements();
        while (e.hasMoreElements()) {
            Object o = e.nextElement();
            // The match is case-sensitive, and the first of any duplicates wins. A null element
            // throws here.
            if (o.toString().equals(name)) return o;
        }
        return null;
    }
}
