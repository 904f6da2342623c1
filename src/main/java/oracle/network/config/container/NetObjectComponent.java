package oracle.network.config.container;

import oracle.network.config.component.NetComponent;
import oracle.network.config.component.NetVector;

/**
  * Container class - Container object of any NetVector component object
  * and corresponding contents for the NetTree component
  */

public class NetObjectComponent {

   /**
    * The component is the tree node shown by toString; objects stays null until setObjects is
    * called.
    */
   NetComponent component;
   NetVector    objects;

/**
  * Creates an instance of NetObjectComponent
  */

   public NetObjectComponent (NetComponent comp) 
   {   
       component = comp;
   }

/**
  * <code>toString</code> method returns the string form of the component
  */

   public String toString () {
	// Throws NullPointerException if the instance was built with a null component.
	return component.toString();
   }
	
/**
  * <code>setObjects</code> method initializes the
  * component objects in the vector.
  */

   public void setObjects (NetVector objs) {   
       objects = objs;
   }

/**
  * <code>getComponent</code> method returns the component
  */

   public NetComponent getComponent () {  
       return component;
   }

   /**
  * <code>getObjects</code> method returns the objects
  */
	
   public NetVector getObjects() {   
      return objects;
   }
}
