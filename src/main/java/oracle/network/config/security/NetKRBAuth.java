/*
 * Supplies the Kerberos 5 parameter set to the shared parameter panel: six labels, six parameter
 * keys and two default lists, all aligned by index. The second default list uses Windows-style
 * paths, and both lists give the clock-skew entry at index 5 a default of 300.
 */
package oracle.network.config.security;

import oracle.network.nl.NVPair;

public class NetKRBAuth extends NetBAuthParam
{
  private String os;
    final static String authService = "KERBEROS5"; 
	private static final String[] AUTHPARAM_LABEL = {
	"PFCsrvKRBParam",
	 "PFCcacheKRBParam", "PFCconfigKRBParam",
	 "PFCrealmKRBParam", "PFCkeyKRBParam", "PFCclockKRBParam" 
	};
	private static final String[] authParam = {
	"sqlnet.authentication_kerberos5_service", 
	 "sqlnet.kerberos5_cc_name", "sqlnet.kerberos5_conf",
	 "sqlnet.kerberos5_realms", "sqlnet.kerberos5_keytab",
	 "sqlnet.kerberos5_clockskew" };
    private static final String[] defaultParam = {
    "","/usr/tmp/krbcache", 
	"/krb5/krb.conf", "/krb5/krb.realms","/etc/v5srvtab",  "300" };

    private static final String[] defaultParamNT = {
    "","c:\\tmp\\krbcache", 
	 "c:\\krb5\\krb.conf", "c:\\krb5\\krb.realms","c:\\krb5\\v5srvtab", "300" };
	public
	NetKRBAuth()
	{
		super(authService, AUTHPARAM_LABEL, authParam, null, null, defaultParam, defaultParamNT);	
	} // constructor

	public
	NetKRBAuth(NVPair authService)
	{
		this();
		// Builds the fixed setup first, then loads the given service pair.
		setAuth(authService);
	}
}
