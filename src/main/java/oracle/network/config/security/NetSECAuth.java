/*
 * Sets up the SECURID authentication panel with an empty parameter list through NetBAuthParam; the
 * NVPair constructor then passes the given pair to setAuth.
 */
package oracle.network.config.security;

import oracle.network.nl.NVPair;

public class NetSECAuth extends NetBAuthParam
{
	static final String     authService = "SECURID";
	static final String		SECPARAM_LABEL[] = {"PFCnoSECParam"};
	private static final String authParam[] = {};

	public NetSECAuth ()
	{
		super (authService, SECPARAM_LABEL, authParam, null, null,
						null, null);
	}

	public NetSECAuth(NVPair authService)
	{
		this ();
		// Runs after this(), so the superclass setup is already complete before the pair is
		// applied.
		setAuth (authService);
	}
}
