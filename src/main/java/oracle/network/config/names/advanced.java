/*
 * Reads and writes server settings through the inherited native call. Each parameter has a get/set
 * pair that passes the same code, with 0 as the third argument for a read and 1 for a write. A
 * getter returns any nonzero status at once. On success it copies the inherited namesResp, minus
 * its newline, into serverResp and returns 0, so callers read serverResp only after a zero return.
 * Setters return the native status directly and leave serverResp untouched.
 */
package oracle.network.config.names;

class advanced extends nnccj
{

	//====================== Access Control Parameters ============================
	int getAuthRequired()
	{
		NamesGeneric.debugTracing("Entering getAuthRequired:advanced");

		// A read passes no parameter list and a count of 0.
		int err = callNativeForClass(null, 0, 0, (short) 7, (short) 1);
		if (err != 0)
		{
			// serverResp keeps whatever an earlier call left in it.
			return err;
		}
		serverResp = removeNewLineChar(namesResp);

		NamesGeneric.debugTracing("Exiting getAuthRequired:advanced");

		// Equal to returning err, which is 0 here.
		return 0;
	}


	int setAuthRequired(String paramList[], int numParams)
	{
		NamesGeneric.debugTracing("Entering/Exiting setAuthRequired:advanced");

		// The caller's array and count go through unchanged, and the result is not inspected.
		return callNativeForClass(paramList, numParams, 1, (short) 7, (short) 1);
		
	}

	//====================== Advanced Parameters ============================

	int getAutoRefreshExpire()
	{
		NamesGeneric.debugTracing("Entering getAutoRefreshExpire:advanced");

		int err = callNativeForClass(null, 0, 0, (short) 8, (short) 1);
		if (err != 0)
		{
			return err;
		}
		serverResp = removeNewLineChar(namesResp);

		NamesGeneric.debugTracing("Exiting getAutoRefreshExpire:advanced");

		return err;
	}

	int setAutoRefreshExpire(String paramList[], int numParams)
	{
		NamesGeneric.debugTracing("Entering/Exiting setAutoRefreshExpire:advanced");

		// The value sent is not checked here.
		return callNativeForClass(paramList, numParams, 1, (short) 8, (short) 1);
	}

	int getDefaultForwarders()
	{
		NamesGeneric.debugTracing("Entering getDefaultForwarders:advanced");

		int err = callNativeForClass(null, 0, 0, (short) 10, (short) 1);
		if (err != 0)
		{
			return err;
		}
		// namesResp is filled by the native call that just succeeded.
		serverResp = removeNewLineChar(namesResp);

		NamesGeneric.debugTracing("Exiting getDefaultForwarders:advanced");

		return err;
	}

	int setDefaultForwarders(String paramList[], int numParams)
	{
		NamesGeneric.debugTracing("Entering/Exiting setDefaultForwarders:advanced");

		return callNativeForClass(paramList, numParams, 1, (short) 10, (short) 1);
	}

	int getForwardingAvail()
	{
		NamesGeneric.debugTracing("Entering getForwardingAvail:advanced");

		int err = callNativeForClass(null, 0, 0, (short) 11, (short) 1);
		if (err != 0)
		{
			return err;
		}
		serverResp = removeNewLineChar(namesResp);

		NamesGeneric.debugTracing("Exiting getForwardingAvail:advanced");

		return err;
	}

	int setForwardingAvail(String paramList[], int numParams)
	{
		NamesGeneric.debugTracing("Entering/Exiting setForwardingAvail:advanced");
		return callNativeForClass(paramList, numParams, 1, (short) 11, (short) 1);
	}

	int getForwardingDesired()
	{
		NamesGeneric.debugTracing("Entering getForwardingDesired:advanced");

		int err = callNativeForClass(null, 0, 0, (short) 12, (short) 1);
		if (err != 0)
		{
			return err;
		}

		// Reached only when the native status is 0.
		serverResp = removeNewLineChar(namesResp);

		NamesGeneric.debugTracing("Exiting getForwardingDesired:advanced");

		return err;
	}

	int setForwardingDesired(String paramList[], int numParams)
	{
		NamesGeneric.debugTracing("Entering/Exiting setForwardingDesired:advanced");
		return callNativeForClass(paramList, numParams, 1, (short) 12, (short) 1);
	}

	int getMaxReforwards()
	{
		NamesGeneric.debugTracing("Entering getMaxReforwards:advanced");

		int err = callNativeForClass(null, 0, 0, (short) 13, (short) 1);
		if (err != 0)
		{
			return err;
		}
		serverResp = removeNewLineChar(namesResp);

		NamesGeneric.debugTracing("Exiting getMaxReforwards:advanced");

		return err;
	}

	int setMaxReforwards(String paramList[], int numParams)
	{
		NamesGeneric.debugTracing("Entering/Exiting setMaxReforwards:advanced");
		return callNativeForClass(paramList, numParams, 1, (short) 13, (short) 1);
	}

	int getModifyOpsEnabled()
	{
		NamesGeneric.debugTracing("Entering getModifyOpsEnabled:advanced");

		// Same read pattern, but with a different parameter code.
		int err = callNativeForClass(null, 0, 0, (short) 32, (short) 1);
		if (err != 0)
		{
			return err;
		}
		serverResp = removeNewLineChar(namesResp);

		NamesGeneric.debugTracing("Exiting getModifyOpsEnabled:advanced");

		return err;
	}

	int setModifyOpsEnabled(String paramList[], int numParams)
	{
		NamesGeneric.debugTracing("Entering/Exiting setModifyOpsEnabled:advanced");
		// Uses the same code as getModifyOpsEnabled, so a write followed by a read reports the
		// same parameter.
		return callNativeForClass(paramList, numParams, 1, (short) 32, (short) 1);
	}

}
