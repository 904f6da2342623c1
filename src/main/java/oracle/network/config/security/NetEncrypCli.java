/*
 * Supplies the client side to the shared encryption base: its type name, display name and three
 * parameter keys. The seed key is also listed by the server side.
 */
package oracle.network.config.security;

import oracle.network.nl.NVPair;

public class NetEncrypCli extends NetBEncryp
{
	final static String encrypType = "CLIENT";
	private static final String[] encrypParamName = {
	"Encryption Client"};
	private static final String[] encrypParam = {
	"sqlnet.crypto_seed", 
	"sqlnet.encryption_client", 
	"sqlnet.encryption_types_client" };

	public
	NetEncrypCli()
	{
		super(encrypType, encrypParamName, encrypParam);	
	} // constructor
	public
	NetEncrypCli(NVPair encrypType)
	{
		this();
		// Builds the fixed setup first, then loads the given pair.
		setEncryp(encrypType);
	}

} // class NetEncrypCli
