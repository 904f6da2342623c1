/*
 * Supplies the server side to the shared encryption base: its type name, display name and three
 * parameter keys. The seed key is also listed by the client side.
 */
package oracle.network.config.security;

import oracle.network.nl.NVPair;

public class NetEncrypSrv extends NetBEncryp
{
	final static String encrypType = "SERVER";
	private static final String[] encrypParamName = {
	"Encryption Server"};
	private static final String[] encrypParam = {
	"sqlnet.crypto_seed", 
	"sqlnet.encryption_server", 
	"sqlnet.encryption_types_server" };

	public
	NetEncrypSrv()
	{
		super(encrypType, encrypParamName, encrypParam);	
	} // constructor

	public
	NetEncrypSrv(NVPair encrypType)
	{
		this();
		// Builds the fixed setup first, then loads the given pair.
		setEncryp(encrypType);
	}
} // class NetEncrypSrv
