/*
 * Sets up the base authentication panel with its help page, a list of service names to remove, a
 * selected default holding one empty string, and OSS as the only available default.
 */
package oracle.network.config.security;

import oracle.network.nl.NLParamParser;

public class NetOSSAuth extends NetBAuth
{
	private static final String NET_AUTH_OSS = "cposs.htm";

	private static final String[] selectDefault = {""};
	private static final String[] availDefault = {
	       	"OSS"};

  private static final String[] removeList = { "KERBEROS5", "IDENTIX", "CYBERSAFE", "SECURID", "NONE", "BEQ", "NTS" };

  public
	NetOSSAuth()
	{
          super(NET_AUTH_OSS, removeList, 
					selectDefault, availDefault);
		
	} // constructor

	public
	NetOSSAuth(NLParamParser nlpaParam)
	{
		this();
		setNLP(nlpaParam);
	}
}
