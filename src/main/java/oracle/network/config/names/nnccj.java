/*
 * Wraps calls into the native nnccj library and turns their results into strings and dialogs. Each
 * request goes through callNativeForClass, which clears the response, error and warning fields and
 * calls nnccbcaller with the two byte buffers. It then converts the filled bytes into text and
 * picks dialogs from the result and popups. Afterwards returnResp, returnError and returnWarning
 * give that last call's values. serverSet and serverAddress are static and shared by all
 * instances.
 */
package oracle.network.config.names;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.network.config.container.NetStrings;

public class nnccj implements CONSTANTS, ActionListener  
{ 
  NetStrings ns = new NetStrings(); 
  protected String namesResp;
  protected int errBytesLen;
  protected int warnBytesLen;
  /**
   * Passed to every native call; afterwards only the first errBytesLen or warnBytesLen bytes are
   * turned into text.
   */
  protected byte[] errBytes=new byte[1024];
  protected byte[] warnBytes=new byte[2050];
  protected String namesError;
  protected String namesWarning;
  protected String serverResp;
  private String titleError = ns.getString("nnaNamesError");
  private String titleWarning = ns.getString("nnaNamesWarning");
  private boolean USE_GUI=true;
  private Frame theAppFrame=NamesGeneric.appFrame;
  private Cursor defCursor = Cursor.getDefaultCursor();
    
  private native int nnccbcaller(String argv[], int argc, int type,
                                 int request,
                                 byte[] errBytes, byte[] warnBytes);
  private native int nlstdggj(byte[] errBytes, byte[] warnBytes);
  
  private native void nnccbquit(); 
  /**
   * Loading happens at class initialization, before any native method here can run.
   */
  static 
  {
    System.loadLibrary("nnccj");
  }
    
  static public boolean serverSet=false;
  static public String serverAddress=null;
    
  /**
   * Only deinit 0 runs nlstdggj: result 0 sets the shared serverSet, 1 and 3 open error dialogs,
   * and 2 is only traced. The subclasses here reach the empty no-argument constructor instead.
   */
  public nnccj(int deinit)
    {
      NamesGeneric.debugTracing("Entering class:nnccj");

      if(deinit == 0)
	{
	  int err;

	  errBytesLen = 0;
	  warnBytesLen = 0;
	  err=nlstdggj(errBytes, warnBytes);
	  
	  if(errBytesLen > 0)
	    namesError = new String(errBytes, 0, errBytesLen);
	  if(warnBytesLen > 0)
	    namesWarning = new String(warnBytes, 0, warnBytesLen);
	  
	  
	  if(err==0)
	    serverSet = true;
	  if(err == 1){
	    if(namesError != null)
	      NamesDialog.popUp(titleError, namesError);
	    else 
	      NamesDialog.popUp(titleError, ns.getString("nnaStatOpFail"));
	  }
	  
	  if(err == 2)
	    NamesGeneric.debugTracing("Warning in init : " + namesWarning);

	  if(err == 3)
	    NamesDialog.popUp(titleError, namesError+namesWarning);
	} 

      NamesGeneric.debugTracing("Exiting class:nnccj");
  }

  public nnccj()
  {
    }  



  /**
   * Returns the text after the first match, with leading spaces skipped, up to the next newline,
   * or "err" when match is absent: "port:  1575\n" with "port:" gives "1575". A newline must
   * follow the value.
   */
  protected String getValueOf(String cBuf, String match)
  {
    char[] charBuf;
    int index;
    int last;
    int charsToCopy=0;
    NamesGeneric.debugTracing("Entering getValueOf:nnccj");
    
    charBuf=cBuf.toCharArray();

    if((index=cBuf.indexOf(match)) < 0)
      return(new String("err"));

    index += match.length();

    while(charBuf[index]==' ')
      index++;
	
    last = cBuf.indexOf("\n", index);
    charsToCopy = last-index;
    
    NamesGeneric.debugTracing("Exiting getValueOf:nnccj");
    return(new String(charBuf, index, charsToCopy));

  }


  /**
   * "a\nb" gives "a"; text without a newline comes back unchanged.
   */
  protected String removeNewLineChar(String cBuf)
  {
    int end;
    NamesGeneric.debugTracing("Entering removeNewLineChar:nnccj");
    if((end=cBuf.indexOf("\n")) < 0 )
      return(cBuf);
    return(cBuf.substring(0, end));
  }


  protected int 
    callNativeForClass(String[] argv, int argc, int type, short request, 
                short popups)
  {
    int err = -1 ;
    NamesGeneric.debugTracing("Entering callNativeForClass:nnccj");
    
    namesResp = "";
    namesWarning = "";
    namesError = "";
    errBytesLen = 0;
    warnBytesLen = 0;
    theAppFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    // If the native call throws, err stays -1, which matches no dialog branch, so -1 is returned
    // with only a trace line.
    try
      {    
	err=nnccbcaller(argv, argc, type, (int)request, errBytes, warnBytes);
      }
    catch(Exception e)
      {
	NamesGeneric.debugTracing("native call error= "+e.getMessage());
      }

    if(errBytesLen > 0)
      namesError = new String(errBytes, 0, errBytesLen);
    if(warnBytesLen > 0)
      namesWarning = new String(warnBytes, 0, warnBytesLen);

    serverResp = namesResp;
    theAppFrame.setCursor(defCursor);
    // Result 1 or 3 opens an error dialog unless popups is 3, titled with the request code
    // appended, e.g. titleError followed by 16 for query.
    if((err == 1) && (popups != 3))
      {
        if(namesError != null)
          NamesDialog.popUp(titleError+request, namesError);
        else
	  NamesDialog.popUp(titleError+request, ns.getString("nnaStatOpFail"));

      }







    // Warnings need popups exactly 1, so popups 2 shows errors but hides warnings.
    if((err == 2) && (popups == 1))
      {
        if (namesWarning != null)
        {
           // Request 35, sent by loadTnsFile, puts the nnaNotLoaded text on its own line before
           // the warning.
           if (request==35)
           {
            String message = ns.getString("nnaNotLoaded")+
                             System.getProperty("line.separator")+
                             namesWarning;
    	    NamesDialog.popUp(titleWarning+request, message);
           }
           else
	     NamesDialog.popUp(titleWarning+request, namesWarning);
        }
      }

    if ((err == 3) &&(popups != 3))

      {
	NamesDialog.popUp(titleError+request, namesError+ namesWarning);
      }   
    
    NamesGeneric.debugTracing("Exiting callNativeForClass:nnccj");
    return(err);


  }


  protected void deinit()
  {
    nnccbquit();
  }

  String returnResp()
  {

    return(serverResp);
  }

  String returnWarning()
  {
    
    return(namesWarning);
  }

  String returnError()
  {

    return(namesError);
  }


  protected int saveConfig()

  {
    NamesGeneric.debugTracing("Entering/Exiting saveConfig:nnccj");
    return(callNativeForClass(null, 0, 3, (short)37, (short)1));
  }
  
  public void actionPerformed(ActionEvent e) 
  {

    Object source = e.getSource();

    String response = ns.getString("nnaOk");

    NamesGeneric.debugTracing("Entering actionPerformed:nnccj");
    NamesGeneric.debugTracing("Exiting actionPerformed:nnccj");
  }
 

  public static void setServerAddress(String address) 
  {
    serverAddress = address;
  }
    
  public static String getServerAddress() 
  {
    return serverAddress;
  }






}
