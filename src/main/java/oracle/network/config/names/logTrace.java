package oracle.network.config.names;

/**
 * Log and trace settings of the current name server. A type-0 read of LOG (2) or TRACE (1) gives
 * "directory: <dir>\nfile: <file>\n", and of TRACE_LEVEL (3) the level number; a getter leaves
 * the bare value in serverResp. A setter sends its value as type 1 on the same request.
 */
class logTrace extends nnccj
{
    private int getPart(short request, String label)
    {
	int	err;

	// The third argument 0 makes this a read; the setters pass 1 and their command.
	err=callNativeForClass(null,0,0,request,(short)1);
	// On an error serverResp keeps whatever it held before.
	if ( err != 0 )
	  return err;

	// Keeps only the text after the label, taken from the two-line reply.
	serverResp=getValueOf(namesResp, label);
	return 0;
    }

    int getLogDir()
    {
	NamesGeneric.debugTracing("Entering/Exiting getLogDir:logTrace");
	return(getPart((short)2, "directory:"));
    }

    int getLogFile()
    {
	NamesGeneric.debugTracing("Entering/Exiting getLogFile:logTrace");
	return(getPart((short)2, "file:"));
    }

    int getTraceDir()
    {
	NamesGeneric.debugTracing("Entering/Exiting getTraceDir:logTrace");
	return(getPart((short)1, "directory:"));
    }

    int getTraceFile()
    {
	NamesGeneric.debugTracing("Entering/Exiting getTraceFile:logTrace");
	return(getPart((short)1, "file:"));
    }

    int getTraceLevel()
    {
	int	err;

	NamesGeneric.debugTracing("Entering/Exiting getTraceLevel:logTrace");
	err=callNativeForClass(null,0,0,(short)3,(short)1);
	if ( err != 0 )
	  return err;

	// The level reply is a bare number; line ends and spaces are dropped.
	serverResp=removeNewLineChar(namesResp).trim();
	return 0;
    }

    int setLogFile(String[] cmd,int cmdLen)
    {
	NamesGeneric.debugTracing("Entering/Exiting setLogFile:logTrace");
	return(callNativeForClass(cmd,cmdLen,1,(short)2,(short)1));
    }

    int setTraceFile(String[] cmd,int cmdLen)
    {
	NamesGeneric.debugTracing("Entering/Exiting setTraceFile:logTrace");
	return(callNativeForClass(cmd,cmdLen,1,(short)1,(short)1));
    }

    int setTraceLevel(String[] cmd,int cmdLen)
    {
	NamesGeneric.debugTracing("Entering/Exiting setTraceLevel:logTrace");
	return(callNativeForClass(cmd,cmdLen,1,(short)3,(short)1));
    }
}
