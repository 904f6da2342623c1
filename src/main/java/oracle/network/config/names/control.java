/*
 * Sends server control requests through the inherited callNativeForClass, with one fixed request
 * code per method. As in cache, no-argument getters use type 0, argv setters use type 1 and
 * actions use type 3. Each getter and its argv setter share a code, such as 24 for getRestart and
 * setRestart(argv). The reload methods send exactly the same arguments as their cache
 * counterparts. Only reorderNS and pingServer take popups from the caller; every other method
 * passes 1.
 */
package oracle.network.config.names;

public class control extends nnccj
{
  


  /**
   * Public type 3 request 23 with the caller's popups: 3 suppresses every dialog, 1 allows both
   * error and warning dialogs, and other values show only errors.
   */
  public int
    reorderNS(String[] argv, int argc, short popups_option)

  {
    NamesGeneric.debugTracing("Entering/Exiting  reorderNS:control");
    return(callNativeForClass(argv, argc, 3, (short)23, popups_option));
  }

  
  int reloadNS(String[] argv, int argc)

  {
    NamesGeneric.debugTracing("Entering/Exiting setReload:control");
    return(callNativeForClass(argv, argc, 3, (short)28, (short)1));
  }


  int setReload(String[] argv, int argc)

  {
    NamesGeneric.debugTracing("Entering/Exiting setReload:control");
    return(callNativeForClass(argv, argc, 1, (short)25, (short)1));
  }
 
  int getReload()

  {
    NamesGeneric.debugTracing("Entering/Exiting getReload:control");    
    return(callNativeForClass(null, 0, 0, (short)25, (short)1));  
  }


  int setReload()

  {
    NamesGeneric.debugTracing("Entering/Exiting setReload:control");
    return(callNativeForClass(null, 0, 3, (short)28, (short)1));
  }



  /**
   * The no-argument action uses its own code 27, while getRestart and the argv overload share 24.
   */
  int setRestart()

  {
    NamesGeneric.debugTracing("Entering/Exiting setRestart:control");
    return(callNativeForClass(null, 0, 3, (short)27, (short)1));
  }

  int getRestart()

  {
    NamesGeneric.debugTracing("Entering/Exiting getRestart:control");
    return(callNativeForClass(null, 0, 0, (short)24, (short)1));
  }
 

  int setRestart(String[] argv, int argc)

  {
    NamesGeneric.debugTracing("Entering/Exiting setRestart:control");
    return(callNativeForClass(argv, argc, 1, (short)24, (short)1));
  }




  int startServer(String[] argv, int argc)

  {
    NamesGeneric.debugTracing("Entering/Exiting startServer:control");
    return(callNativeForClass(argv, argc, 3, (short)0, (short)1));
  }
  
  
  /**
   * Stopping with no arguments sends code 15 as type 3; the argv overload below sends code 38 as
   * type 1 instead.
   */
  int stopServer()

  {
    NamesGeneric.debugTracing("Entering/Exiting stopServer:control");
    return(callNativeForClass(null, 0, 3, (short)15, (short)1));
  }

 
  int stopServer(String[] argv, int argc)

  {
    NamesGeneric.debugTracing("Entering/Exiting stopServer:control");
    return(callNativeForClass(argv, argc, 1, (short)38, (short)1));
  }




  int setServer(String[] argv, int argc)

  {
    NamesGeneric.debugTracing("Entering/Exiting setServer:control");
    return(callNativeForClass(argv, argc, 1, (short)30, (short)1));
  }

  /**
   * Public like reorderNS and takes the same popups values; the reply stays readable through
   * returnResp until the next native call on this instance.
   */
  public int pingServer(String[] argv, int argc, short popups_option)

  {
    NamesGeneric.debugTracing("Entering/Exiting pingServer:control");
    return(callNativeForClass(argv, argc, 3, (short)36, popups_option));
  }


  int
    logStats()
  {
    NamesGeneric.debugTracing("Entering/Exiting logStats:control");
    return(callNativeForClass(null, 0, 3, (short)41, (short)1));
  }

  int getLogStats()
  
  {
    NamesGeneric.debugTracing("Entering/Exiting getLogStats:control");
    return(callNativeForClass(null, 0, 0, (short)40, (short)1));

  }
 
 
  int setLogStats(String[] argv, int argc)

  {
    NamesGeneric.debugTracing("Entering/Exiting setLogStats:control");
    return(callNativeForClass(argv, argc, 1, (short)40, (short)1));
  }
 
  /**
   * Action code 43 differs from 42, which getResetStats and setResetStats share.
   */
  int resetStats()
  {
    NamesGeneric.debugTracing("Entering/Exiting resetStats:control");
    return(callNativeForClass( null, 0, 3, (short)43, (short)1));
  }
  
  int getResetStats()
  {
    NamesGeneric.debugTracing("Entering/Exiting getResetStats:control");
    return(callNativeForClass( null, 0, 0, (short)42, (short)1));
  }
 
  int setResetStats(String[] argv, int argc)
  {
    NamesGeneric.debugTracing("Entering/Exiting setResetStats:control");
    return(callNativeForClass( argv, argc, 1, (short)42, (short)1));
  }
 
}
