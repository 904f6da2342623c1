/*
 * Registers the NTS service with the shared parameter panel using one label, an empty parameter
 * list, and no hidden values or defaults.
 */
package oracle.network.config.security;

import oracle.network.nl.NVPair;

public class NetNTSAuth extends NetBAuthParam
{
	final static String authService = "NTS"; 
	static final String[] NTSPARAM_LABEL = {
		  "PFCnoSECParam"};
	private static final String[] authParam = {};

	public
	NetNTSAuth()
	{
		super(authService, NTSPARAM_LABEL, authParam, null, null, null, null);	
	} // constructor

	public
	NetNTSAuth(NVPair authService)
	{
		this();
		setAuth(authService);
	}
}
