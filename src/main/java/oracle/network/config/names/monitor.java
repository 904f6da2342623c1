/*
 * Builds one text report by sending nine read requests in a fixed order and joining their replies
 * in monitorInfo, which returnMonitorInfo hands out afterwards.
 */
package oracle.network.config.names;

class monitor extends nnccj 
{
  /**
   * Reset to empty at the start of each getMonitorInfo, and left partly filled if a request fails
   * midway.
   */
  String monitorInfo;



  

   int getMonitorInfo()

  {
    int err;

    NamesGeneric.debugTracing("Entering getMonitorInfo:monitor");

    monitorInfo = "";

    // The first request, code 14, keeps popups 1, so its failures can open dialogs; its reply
    // starts the report without a newline check.
    if((err=callNativeForClass(null, 0, 0, (short)14, (short)1)) != 0)
      return(err);

    monitorInfo = returnResp();

    
    // Every later request passes popups 3, so none of them opens a dialog. Each code matches one
    // that cache or control sends as type 1 from an argv setter, here read with type 0. Any
    // nonzero result, warnings included, ends the report early.
    if((err=callNativeForClass(null, 0, 0, (short)38, (short)3)) != 0)
      return(err);
    
    // A newline is added only when the reply has none: "on" becomes "on\n", while "a\nb" is
    // appended unchanged.
    if( (returnResp()).indexOf("\n") < 0)
      monitorInfo =monitorInfo + returnResp()+"\n";
    else
      monitorInfo =monitorInfo + returnResp();
    
    if((err=callNativeForClass(null, 0, 0, (short)24, (short)3)) != 0)
      return(err);

    if( (returnResp()).indexOf("\n") < 0)
        monitorInfo =monitorInfo + returnResp()+"\n";
    else
        monitorInfo =monitorInfo + returnResp();
    
    if( (err=callNativeForClass(null, 0, 0, (short)40, (short)3)) != 0)
      return(err);
    
    if( (returnResp()).indexOf("\n") < 0)
      monitorInfo =monitorInfo + returnResp()+"\n";
    else
      monitorInfo =monitorInfo + returnResp();
    
    
    
    if( (err=callNativeForClass(null, 0, 0, (short)42, (short)3)) != 0)
      return(err);

    if( (returnResp()).indexOf("\n") < 0)
      monitorInfo =monitorInfo + returnResp()+"\n";
    else
      monitorInfo =monitorInfo + returnResp();
    
    if( ( err=callNativeForClass(null, 0, 0, (short)39, (short)3)) != 0)
      return(err);
    
    if( (returnResp()).indexOf("\n") < 0)
        monitorInfo =monitorInfo + returnResp()+"\n";
    else
        monitorInfo =monitorInfo + returnResp();
    
    
    if( ( err=callNativeForClass(null, 0, 0, (short)25, (short)3)) != 0)
      return(err);
    
    if( (returnResp()).indexOf("\n") < 0)
        monitorInfo =monitorInfo + returnResp()+"\n";
    else
        monitorInfo =monitorInfo + returnResp();
    
    
    if( (err=callNativeForClass(null, 0, 0, (short)44, (short)3)) != 0)
      return(err);
    
    if( (returnResp()).indexOf("\n") < 0)
        monitorInfo =monitorInfo + returnResp()+"\n";
    else
        monitorInfo =monitorInfo + returnResp();
    
    if( (err=callNativeForClass(null, 0, 0, (short)45, (short)3)) != 0)
      return(err);
    
    if( (returnResp()).indexOf("\n") < 0)
        monitorInfo =monitorInfo + returnResp()+"\n";
    else
        monitorInfo =monitorInfo + returnResp();

      
    
    NamesGeneric.debugTracing("Exiting getMonitorInfo:monitor");
    return(0);
  }




   String returnMonitorInfo()
 
  {
    return(monitorInfo);
  }



	
}
