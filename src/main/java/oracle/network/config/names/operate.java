/*
 * Sends name-data requests through the inherited callNativeForClass. Most methods copy the
 * caller's arguments behind a leading "1", raise the count by one and send type 2 with a fixed
 * request code. loadTnsFile instead passes the arguments unchanged as type 3. The first nine
 * methods pass the caller's popups through, while domainHint, delegateDomain and loadTnsFile fix
 * popups at 1.
 */
package oracle.network.config.names;

class operate extends nnccj
{


    /**
     * argc must not exceed argv's length. With argv {"a","b"} and argc 2, the native call gets
     * {"1","a","b"} and 3, under request 16.
     */
    int query(String[] argv, int argc, short popups)
    {
      String[] new_argv;
      
      NamesGeneric.debugTracing("Entering query:oprate");
      new_argv = new String[argc+1];
      new_argv[0] = "1";
      for(int i=0; i < argc; i++)
	new_argv[i+1] = argv[i];
      int new_argc = argc+1;
      NamesGeneric.debugTracing("Exiting query:operate");
      return(callNativeForClass(new_argv, new_argc, 2, (short)16, popups));



    }

    /**
     * Same prepend as query, with request 17; popups 3 hides every dialog, while 1 shows both
     * errors and warnings.
     */
    int register(String[] argv, int argc, short popups)
    {
      String[] new_argv;
      
      NamesGeneric.debugTracing("Entering register:operate");
      new_argv = new String[argc+1];
      new_argv[0] = "1";
      for(int i=0; i < argc; i++)
	new_argv[i+1] = argv[i];
      int new_argc = argc+1;

      NamesGeneric.debugTracing("Exiting register:operate");
      return(callNativeForClass(new_argv, new_argc, 2, (short)17, popups));
    }


    /**
     * Request 18; the returned value is the native result, or -1 if the native call threw.
     */
    int unregister(String[] argv, int argc, short popups)
    {
      String[] new_argv;
      
      NamesGeneric.debugTracing("Entering unregister:operate");
      new_argv = new String[argc+1];
      new_argv[0] = "1";
      for(int i=0; i < argc; i++)
	new_argv[i+1] = argv[i];
      int new_argc = argc+1;

      NamesGeneric.debugTracing("Exiting unregister:operate");
      return(callNativeForClass(new_argv, new_argc, 2, (short)18, popups));
    }

    /**
     * Request 19 with the caller's popups; the reply is read afterwards through returnResp.
     */
    int createName(String[] argv, int argc, short popups)
    {
      String[] new_argv;
      
      NamesGeneric.debugTracing("Entering createName:operate");
      new_argv = new String[argc+1];
      new_argv[0] = "1";
      for(int i=0; i < argc; i++)
	new_argv[i+1] = argv[i];
      int new_argc = argc+1;

      NamesGeneric.debugTracing("Exiting createName:operate");
      return(callNativeForClass(new_argv, new_argc, 2, (short)19, popups));
    }


    /**
     * Request 20; iReplaceData below differs only by sending 21.
     */
    int replaceData(String[] argv, int argc, short popups)
    {
      String[] new_argv;
      
      NamesGeneric.debugTracing("Entering replaceData:operate");
      new_argv = new String[argc+1];
      new_argv[0] = "1";
      for(int i=0; i < argc; i++)
	new_argv[i+1] = argv[i];
      int new_argc = argc+1;

      NamesGeneric.debugTracing("Exiting replaceData:operate");
      return(callNativeForClass(new_argv, new_argc, 2, (short)20, popups));
    }


    int iReplaceData(String[] argv, int argc, short popups)
    {
      String[] new_argv;
      
      NamesGeneric.debugTracing("Entering iReplaceData:operate");
      new_argv = new String[argc+1];
      new_argv[0] = "1";
      for(int i=0; i < argc; i++)
	new_argv[i+1] = argv[i];
      int new_argc = argc+1;

      NamesGeneric.debugTracing("Exiting iReplaceData:operate");
      return(callNativeForClass(new_argv, new_argc, 2, (short)21, popups));
    }


    /**
     * Request 22; building a new array leaves the caller's argv unchanged.
     */
    int addData(String[] argv, int argc, short popups)
    {
      String[] new_argv;
      
      NamesGeneric.debugTracing("Entering addData:operate");
      new_argv = new String[argc+1];
      new_argv[0] = "1";
      for(int i=0; i < argc; i++)
	new_argv[i+1] = argv[i];
      int new_argc = argc+1;

      NamesGeneric.debugTracing("Exiting addData:operate");
      return(callNativeForClass(new_argv, new_argc, 2, (short)22, popups));
    }
 
    /**
     * Request 26; any nonzero result comes back unchanged, with dialogs already shown as popups
     * allows.
     */
    int removeData(String[] argv, int argc, short popups)
    {
      String[] new_argv;
      
      NamesGeneric.debugTracing("Entering removeData:operate");
      new_argv = new String[argc+1];
      new_argv[0] = "1";
      for(int i=0; i < argc; i++)
	new_argv[i+1] = argv[i];
      int new_argc = argc+1;

      NamesGeneric.debugTracing("Exiting removeData:operate");
      return(callNativeForClass(new_argv, new_argc, 2, (short)26, popups));
    }
 
  /**
   * Request 29; as in the others, argc 0 still sends the leading "1" on its own.
   */
  int deleteName(String[] argv, int argc, short popups)
    {
      String[] new_argv;
      
      NamesGeneric.debugTracing("Entering deleteName:operate");
      new_argv = new String[argc+1];
      new_argv[0] = "1";
      for(int i=0; i < argc; i++)
	new_argv[i+1] = argv[i];
      int new_argc = argc+1;

      NamesGeneric.debugTracing("Exiting deleteName:operate");
      return(callNativeForClass(new_argv, new_argc, 2, (short)29, popups));
    }
 

  /**
   * Fixes popups at 1, so both error and warning dialogs may open; request 34.
   */
  int domainHint(String[] argv, int argc)
    {
      String[] new_argv;
      
      NamesGeneric.debugTracing("Entering domainHint:operate");
      new_argv = new String[argc+1];
      new_argv[0] = "1";
      for(int i=0; i < argc; i++)
	new_argv[i+1] = argv[i];
      int new_argc = argc+1;

      NamesGeneric.debugTracing("Exiting domainHint:operate");
      return(callNativeForClass(new_argv, new_argc, 2, (short)34, (short)1));
    }
 



  /**
   * Same as domainHint, but with request 33.
   */
  int delegateDomain( String[] argv, int argc)
    {

      String[] new_argv;
      NamesGeneric.debugTracing("Entering delegateDomain:operate");
      new_argv = new String[argc+1];
      new_argv[0] = "1";
      for(int i=0; i < argc; i++)
	new_argv[i+1] = argv[i];
      int new_argc = argc+1;

      NamesGeneric.debugTracing("Exiting delegateDomain:operate");
      return(callNativeForClass(new_argv, new_argc, 2, (short)33, (short)1));
    }
 

  /**
   * Sends argv as given, as type 3 and request 35; with popups 1, a warning dialog gets the
   * nnaNotLoaded prefix added in callNativeForClass.
   */
  int loadTnsFile(String[] argv, int argc)
  {
    NamesGeneric.debugTracing("Entering/Exiting loadTnsFile:operate");
    return(callNativeForClass(argv, argc, 3, (short)35, (short)1));
  }



      
}
