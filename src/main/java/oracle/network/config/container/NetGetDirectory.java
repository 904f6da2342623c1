package oracle.network.config.container;

/**
  * NetGetDirectory provides a natvie API to get the
  * default configuration directory.  
  */

public class NetGetDirectory {

   static {
         // Load implementation of the native method
	        System.loadLibrary("netdir");
   }

   /**
    * Runs during construction, so the native call happens once per instance and a missing netdir
    * library fails when the class loads.
    */
   String dirName = getNativeDirectory();

  /**
   * <code>getNativeDirectory</code> method returns the value
   * of the default configuration directory
   */

   public native String getNativeDirectory();   
   
   public String getDirectory () { 
       return dirName; 
   }
}
