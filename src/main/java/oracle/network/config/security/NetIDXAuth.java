/*
 * Supplies the shared parameter panel with one visible parameter key and its label, plus three
 * hidden keys paired by index with fixed values; no default lists are given.
 */
package oracle.network.config.security;

import oracle.network.nl.NVPair;

public class NetIDXAuth extends NetBAuthParam
{
	final static String authService = "IDENTIX"; 
	static final String[] IDXPARAM_LABEL = {
		  "PFCtnsIDXParam"};

	private static final String[] authParam = {
			  "sqlnet.identix_fingerprint_database"};

	private static final String[] authParamHid = {
					"sqlnet.identix_fingerprint_database_user",
					"sqlnet.identix_fingerprint_database_password",
					"sqlnet.identix_fingerprint_method"};

	private static final String[] authParamHidVal = {
					 "ofm_client", "ofm_client", "oracle"};
	public
	NetIDXAuth()
	{
		super(authService, IDXPARAM_LABEL, authParam, authParamHid, 
				authParamHidVal, null, null);	
	} // constructor

	public
	NetIDXAuth(NVPair authService)
	{
		this();
		// Builds the fixed setup first, then loads the given service pair.
		setAuth(authService);
	}
}
