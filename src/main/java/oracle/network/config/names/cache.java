/*
 * Sends cache requests through the inherited callNativeForClass, always with popups 1, so error
 * and warning dialogs may open. No-argument getters use type 0, methods taking argv use type 1 and
 * no-argument actions use type 3, each with a fixed request code. The native result code is
 * returned unchanged, and the reply is read afterwards through returnResp.
 */
package oracle.network.config.names;

class cache extends nnccj
{


  
  int flushCache(String[] argv, int argc)
  {
    NamesGeneric.debugTracing("Entering/Exiting flushCache:cache");
    return(callNativeForClass(argv, argc, 1, (short)39, (short)1) );
  }
  
  /**
   * Unlike the argv overload, which sends code 39 as type 1, this sends code 31 as type 3.
   */
  int flushCache()
  {
    NamesGeneric.debugTracing("Entering/Exiting flushCache:cache");
    return(callNativeForClass(null, 0, 3, (short)31, (short)1) );
  }
  
  int reloadNS(String[] argv, int argc)
  {
    NamesGeneric.debugTracing("Entering/Exiting setReload:cache");
    return(callNativeForClass(argv, argc, 3, (short)28, (short)1) );
  }
  
  int setReload(String[] argv, int argc)
  {
    NamesGeneric.debugTracing("Entering/Exiting setReload:cache");
    return(callNativeForClass(argv, argc, 1, (short)25, (short)1) );
  }
 
  int getReload()
  {
    NamesGeneric.debugTracing("Entering/Exiting getReload:cache");
    return(callNativeForClass(null, 0, 0, (short)25, (short)1) );
  }

  /**
   * Sends the same code 28 and type 3 as reloadNS, but with no arguments.
   */
  int setReload()
  {
    NamesGeneric.debugTracing("Entering/Exiting setReload:cache");
    return(callNativeForClass(null, 0, 3, (short)28, (short)1) );
  }
 
 
  int setNextCacheCkp(String[] argv, int argc)
  {
    NamesGeneric.debugTracing("Entering/Exiting setNextCacheCkp:cache");
    return(callNativeForClass(argv, argc, 1, (short)44, (short)1) );
  }
 
  int getNextCacheCkp()
  {
    NamesGeneric.debugTracing("Entering/Exiting getNextCacheCkp:cache");
    return(callNativeForClass(null, 0, 0, (short)44, (short)1) );
  }
 
 
  int setNextCacheDump(String[] argv, int argc)
  {
    NamesGeneric.debugTracing("Entering/Exiting setNextCacheDump:cache");
    return(callNativeForClass(argv, argc, 1, (short)45, (short)1) );
  }
 
  int getNextCacheDump()
  {
    NamesGeneric.debugTracing("Entering/Exiting getNextCacheDump:cache");
    return(callNativeForClass(null, 0, 0, (short)45, (short)1) );
  }

}
