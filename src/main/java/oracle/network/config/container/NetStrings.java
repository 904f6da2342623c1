package oracle.network.config.container;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
  * NetStrings is a class that encapsulates strings and retrieves
  * them from  a resource bundle.  This permits a separation between
  * business logic and resource strings, and simplifies the debugging
  * tasks
  */

public class NetStrings {

    ResourceBundle strBundle;
    Locale loc;

   public NetStrings(String strFile,Locale loc)
   {
       // Throws MissingResourceException when no bundle matches the name; the loc field is never
       // set.
       strBundle =  ResourceBundle.getBundle(strFile,loc);
   }

   public NetStrings(Locale loc)
   {

       strBundle =  ResourceBundle.getBundle("oracle.network.config.mesg.StringRes", loc);
   }

   public NetStrings()
   {
       strBundle =  ResourceBundle.getBundle("oracle.network.config.mesg.StringRes", Locale.getDefault());
   }


    public String getString(String key) {
         // A missing key throws MissingResourceException rather than returning null.
         return (strBundle.getString(key));
    }
    /* getString with parameter : used for formatting in NLS Format
     * defined in the resourcebundle
     */
    public String getString(String key,Object[] parms) {
       
       String pattern =strBundle.getString(key);
       StringBuffer buff=new StringBuffer();
       MessageFormat msgFmt = new MessageFormat(pattern);
       // MessageFormat puts parms into placeholders {0}, {1}, and a pattern with one such
       // placeholder given field name HOST yields the text with HOST put in its place.
       msgFmt.format(parms,buff,null);
       return(buff.toString());
   }
}
