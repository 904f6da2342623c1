/*
 * Reads and writes five interval and retry settings through the inherited callNativeForClass, with
 * one getter and setter pair per setting. Each pair shares a selector value (4, 5, 6, 9 or 8) as
 * the fourth argument. Getters pass no command and 0 as the third argument, while setters forward
 * the caller's command array and length with 1. A getter returns a nonzero native code unchanged;
 * otherwise it stores the inherited namesResp, with newlines removed, in serverResp and returns 0,
 * so callers read serverResp only after a zero result.
 */
package oracle.network.config.names;

class tuning extends nnccj
{
    int getCacheCkpInterval()
    {
	int	err;

	NamesGeneric.debugTracing("Entering getCacheCkpInterval:tuning");

	err=callNativeForClass(null,0,0,(short)4,(short)1);

	// A nonzero code skips the serverResp update below and is returned as is.
	if ( err != 0 )
	  return err;

	/* Copy the response into serverResp */
	serverResp=removeNewLineChar(namesResp);

	NamesGeneric.debugTracing("Exiting :tuning");
	return 0;
    }

    /**
     * Forwards cmd and cmdLen unchanged with selector 4, the same selector getCacheCkpInterval
     * uses, and returns the native result; no response is copied into serverResp here.
     */
    int setCacheCkpInterval(String[] cmd,int cmdLen)
    {
	NamesGeneric.debugTracing("Entering/Exiting setResetStatInterval:tuning");
	return(callNativeForClass(cmd,cmdLen,1,(short)4,(short)1));
    }

    int getResetStatInterval()
    {
	int	err;

	NamesGeneric.debugTracing("Entering getResetStatInterval:tuning");

	err=callNativeForClass(null,0,0,(short)5,(short)1);

	if ( err != 0 )
	  return err;

	/* Copy the response into serverResp */
	serverResp=removeNewLineChar(namesResp);

	NamesGeneric.debugTracing("Exiting getResetStatInterval:tuning");
	return 0;
    }

    int setResetStatInterval(String[] cmd,int cmdLen)
    {
	NamesGeneric.debugTracing("Entering/Exiting setResetStatInterval:tuning");
	return(callNativeForClass(cmd,cmdLen,1,(short)5,(short)1));
    }

    int getLogStatsInterval()
    {
	int	err;

	NamesGeneric.debugTracing("Entering getLogStatsInterval:tuning");

	err=callNativeForClass(null,0,0,(short)6,(short)1);

	if ( err != 0 )
	  return err;

	/* Copy the response into serverResp */
	serverResp=removeNewLineChar(namesResp);

	NamesGeneric.debugTracing("Exiting getLogStatsInterval:tuning");
	// err is 0 here, because any nonzero value returned above, so this matches the other getters'
	// return 0.
	return err;
    }

    int setLogStatsInterval(String[] cmd,int cmdLen)
    {
	NamesGeneric.debugTracing("Entering/Exiting setLogStatsInterval:tuning");
	return(callNativeForClass(cmd,cmdLen,1,(short)6,(short)1));
    }

    int getAutoRefreshRetry()
    {
	int	err;

	NamesGeneric.debugTracing("Entering getAutoRefreshRetry:advanced");

	err=callNativeForClass(null,0,0,(short)9,(short)1);

	if ( err != 0 )
	  return err;

	/* Copy the response into serverResp */
	serverResp=removeNewLineChar(namesResp);

	NamesGeneric.debugTracing("Exiting getAutoRefreshRetry:tuning");
	return err;
    }

    int setAutoRefreshRetry(String[] cmd,int cmdLen)
    {
	NamesGeneric.debugTracing("Entering/Exiting setAutoRefreshRetry:tuning");
	return(callNativeForClass(cmd,cmdLen,1,(short)9,(short)1));
    }

    int getAutoRefreshExpire()
    {
	int	err;

	NamesGeneric.debugTracing("Entering getAutoRefreshExpire:advanced");

	err=callNativeForClass(null,0,0,(short)8,(short)1);

	if ( err != 0 )
	  return err;

	/* Copy the response into serverResp */
	serverResp=removeNewLineChar(namesResp);

	NamesGeneric.debugTracing("Exiting getAutoRefreshExpire:tuning");
	return err;
    }

    int setAutoRefreshExpire(String[] cmd,int cmdLen)
    {
	NamesGeneric.debugTracing("Entering/Exiting setAutoRefreshExpire:tuning");
	return(callNativeForClass(cmd,cmdLen,1,(short)8,(short)1));
    }
}
