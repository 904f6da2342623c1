/*
 * Sets up the CYBERSAFE authentication panel by passing its service name, one label key and the
 * single key sqlnet.authentication_gssapi_service to NetBAuthParam; the second constructor also
 * loads a pair through setAuth.
 */
package oracle.network.config.security;

import oracle.network.nl.NVPair;

public class NetCYBAuth extends NetBAuthParam
{
    static final String authService = "CYBERSAFE";

    private static final String[] CYBPARAM_LABEL = {"PFCsrvCYBParam"};
    private static final String[] authParam = {"sqlnet.authentication_gssapi_service"};

   public NetCYBAuth()
   {

       super(authService, CYBPARAM_LABEL, authParam, null, null, null, null);

   }

   public NetCYBAuth(NVPair authService)
   {
       this();
       setAuth(authService);
   }


}
