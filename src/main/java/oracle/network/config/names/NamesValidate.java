package oracle.network.config.names;

import java.awt.TextField;

import oracle.network.config.container.NetStrings;

/**
 *  NamesValidate class validates the user input for the
 *  edittable text fields. It validates the 
 *  text like name, address etc and time. This is a static
 *  class where the text validation is like a static method.
 */

public class NamesValidate {
	
	// methods to validate string and numbers
	
	/** 
	 *  Validate the numerical fields.
	 */
	
	public static boolean validateNumerical(TextField textField, String paramName) {
		
		int min_Len, max_Len;	// minimum value and maximum value
		int	numVal = 0, i;		// integer value of the string
		int index = 0;
		
		NetStrings ns = new NetStrings();
		String tmp = (textField.getText()).trim();
		
		// Each row holds the localized field name, the message keys for empty, non-numeric and
		// out-of-range input, then the inclusive minimum and maximum; an empty bound means
		// unbounded.
		String paramMib[][] = {
		{ns.getString("nnaMaxOpenConn"), "nnaMaxOpenConnNull", "nnaMaxOpenConnNumber", "nnaMaxOpenConnRange", "3", "64"}, 
		{ns.getString("nnaMsgPoolSize"), "nnaMsgPoolSizeNull", "nnaMsgPoolSizeNumber", "nnaMsgPoolSizeRange", "3", "256"},
		{ns.getString("nnaMaxReforw"), "nnaMaxReforwNull", "nnaMaxReforwNumber", "nnaMaxReforwRange", "1", "15"}
		};
		
		NamesGeneric.debugTracing("Entering validateNumerical:NamesValidate");
		
		for (i = 0; i < paramMib.length; i++) {
			if (paramName.compareTo(paramMib[i][0]) == 0) {
				index = i;
				break;
			}
		}
		
		// The loop runs to the end only when no row matched, so a field name missing from the
		// table is accepted without any check.
		if (i == paramMib.length)
			return true;
		
		//  check for if the text field is empty
		if (tmp.length() == 0) {
			NamesDialog.popUp(ns.getString("nnaError"), ns.getString(paramMib[index][1]));
			return false;
		}
		//	check for numerical values
		try {
			// Integer.parseInt accepts a leading sign, so "-5" parses here and is then caught by
			// the range check.
			numVal = Integer.parseInt(tmp);
		}
		catch (NumberFormatException numExp) {
			NamesDialog.popUp(ns.getString("nnaError"), ns.getString(paramMib[index][2]));
			return false;
		}
		
		//	check for range in some fields
		min_Len = (paramMib[index][4].length() == 0)? Integer.MIN_VALUE:Integer.parseInt(paramMib[index][4], 10);
		max_Len = (paramMib[index][5].length() == 0)? Integer.MAX_VALUE:Integer.parseInt(paramMib[index][5], 10);
		
		// Both bounds are inclusive, so for the reforward row 1 and 15 pass while 0 and 16 fail.
		if (numVal < min_Len || numVal > max_Len) {
			NamesDialog.popUp(ns.getString("nnaError"), ns.getString(paramMib[index][3]));
			return false;
		}
		return true;
	} // end of validateNumerical();
	
	/**
	 *  Validate the string type of fields
	 */
	
	public static boolean validateText(TextField textField, String paramName) { // for string
		
		String tmp = (textField.getText()).trim();
		char[] srcName = tmp.toCharArray();		// convert to char array
		int i;
		
		NetStrings ns = new NetStrings();
		int index = 0;
		
		// Each row holds the localized field name, the punctuation allowed besides letters and
		// digits, and the message keys for empty input and for a bad character.
		String paramMib[][] = 
		{{ns.getString("nnaName"), "_-.", "nnaNameNull", "nnaInvalidCharInName"}, 
		{ns.getString("nnaPassword"), "_-!@#$%^&*.?/", "nnaPasswordNull", "nnaInvalidCharInPassword"},
		{ns.getString("nnaAddress"), "_-.", "nnaAddressNull", "nnaInvalidCharInAddress"},
		{ns.getString("nnaDomName"), "_-.@", "nnaDomainsNull", "nnaInvalidCharInDomain"}, 
		{ns.getString("nnaRegionName"), "_-.", "nnaRegionNameNull", "nnaInvalidCharInRegionName"},
		{ns.getString("nnaUser"), "_-", "nnaUserNull", "nnaInvalidCharInUser"}, 
		{ns.getString("nnaSID"), "_-", "nnaSIDNull", "nnaInvalidCharInSID"},
		{ns.getString("nnaNameCol"), "_-.", "nnaNameColNull", "nnaInvalidCharInNameCol"},
		{ns.getString("nnaLogFile"), "_.:" + NamesGeneric.FileSeparator, "nnaLogFileNull", "nnaInvalidCharInLogFile"}, 
		{ns.getString("nnaTracefile"), "_.:" + NamesGeneric.FileSeparator, "nnaTraceFileNull", "nnaInvalidCharInTraceFile"},
		{ns.getString("nnaCkpCch"), "_.:" + NamesGeneric.FileSeparator, "nnaCkpCchNull", "nnaInvalidCharInCkpCch"},
		{ns.getString("nnaCkpCfg"), "_.:" + NamesGeneric.FileSeparator, "nnaCkpCfgNull", "nnaInvalidCharInCkpCfg"},
		{ns.getString("nnaCkpReg"), "_.:" + NamesGeneric.FileSeparator, "nnaCkpRegNull", "nnaInvalidCharInCkpReg"},
		{ns.getString("nnaLogDir"), "_.:" + NamesGeneric.FileSeparator, "nnaLogDirNull", "nnaInvalidCharInLogDir"},
		{ns.getString("nnaTraceDir"), "_.:" + NamesGeneric.FileSeparator, "nnaTraceDirNull", "nnaInvalidCharInTraceDir"},
		};
		
		NamesGeneric.debugTracing("Entering validateText:NamesValidate");
		
		for (i = 0; i < paramMib.length; i++) {
			if (paramMib[i][0].compareTo(paramName) == 0) {
				index = i;
				break;
			}
		}
		
		// A field name missing from the table is accepted as valid.
		if (i == paramMib.length)
			return true;
		
		// 	check if string is null
		if (tmp == null || tmp.length() == 0) {
			NamesDialog.popUp(ns.getString("nnaError"), ns.getString(paramMib[index][2]));
			return false;
		}
		
		//for each character check properly for each input field
		for (i = 0; i < srcName.length; i++) {	
			char c = srcName[i];
			// Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII, so
			// those are always allowed; only other characters are checked against the row's list.
			if (!(Character.isLetterOrDigit(c))) {
				
				// if not characters then check for other legal characters
				if (paramMib[index][1].indexOf(c) >= 0)
					continue;
				
				else {
					NamesDialog.popUp(ns.getString("nnaError"), ns.getString(paramMib[index][3]));
					return false;
				}			
			}
		}
		return true;
	} // end of vaildateText();
	
	/**
	 * Validate time related fields.
	 */
	
	public static boolean validateTimeField(TimePanel time_panel, String paramName) { // for time
		
		int timeSeconds = time_panel.getTimeInSec();
		NetStrings ns = new NetStrings();
		int index = 0;
		
		// Bounds are in seconds, so 1209600 is 14 days and 3600 is one hour; an empty bound skips
		// that check.
		String paramMib[][] =    
		//  name of the		smallest		largest		corresponding strings		"no" if
		//	time field		value			value		for smallest and largest	value can't be 0
		{{ns.getString("nnaAutoRefreshExp"), "60", "1209600", "nnaAutoRefreshExpMin", "nnaAutoRefreshExpMax", "no"},
		{ns.getString("nnaAutoRefreshRetry"), "60", "3600","nnaAutoRefreshRetryMin", "nnaAutoRefreshRetryMax","no"}, 
		{ns.getString("nnaRefresh"), "10", "", "nnaRefreshMin", "", "no"}, 
		{ns.getString("nnaRetry"), "60", "3600", "nnaRetryMin", "nnaRetryMax", "yes"},
		{ns.getString("nnaExpire"), "0", "1209600", "nnaExpireMin","nnaExpireMax", "yes"},
		{ns.getString("nnaMinTTl"), "0", "1209600", "nnaMinTTlMin", "nnaMinTTlMax", "yes"},
		{ns.getString("nnaStatsResetInterval"), "10", "", "nnaStatsResetMin", "", "yes"},
		{ns.getString("nnaStatsLogInterval"), "10", "", "nnaStatsLogMin", "", "yes"},
		{ns.getString("nnaCacheCheckInterval"), "10", "", "nnaCacheCkpMin", "", "yes"}
		};
		
		int i;
		
		NamesGeneric.debugTracing("Entering validateTimeField:NamesValidate");
		
		for (i = 0; i < paramMib.length; i++) {
			if (paramMib[i][0].compareTo(paramName) == 0) {
				index = i;
				break;
			}
		}
		
		if (i == paramMib.length)
			return true;
		
		//	a negative time means the panel holds invalid input
		
		if (timeSeconds < 0) {
			String str = "";
			if (paramMib[index][3].length() != 0) {
				str = ns.getString(paramMib[index][3]) + " ";
			}
			if (paramMib[index][4].length() != 0) {
				str = str + ns.getString(paramMib[index][4]);
			}
			NamesDialog.popUp(ns.getString("nnaMessage"), str);
			return false;
		}
		
		if (paramMib[index][1].length() != 0) {
			// value 0 is allowed unless the field is marked "no"
			if (timeSeconds == 0) {
				if ((paramMib[index][5].compareTo("no")) == 0) {
					NamesDialog.popUp(ns.getString("nnaError"), ns.getString(paramMib[index][3]));
					return false;
				}
			}
			else if (timeSeconds < Integer.parseInt(paramMib[index][1])) {
				NamesDialog.popUp(ns.getString("nnaError"), ns.getString(paramMib[index][3]));
				return false;
			}
		}
		
		if (paramMib[index][2].length() != 0) {
			// The maximum is checked even when zero was accepted above, which is harmless since
			// zero never exceeds it.
			if (timeSeconds > Integer.parseInt(paramMib[index][2])) {
				NamesDialog.popUp(ns.getString("nnaError"), ns.getString(paramMib[index][4]));
				return false;
			}
		}
		return true;
	} // end of validateTimeField();
	
}
