/*
 * Sets up an authentication-service selection panel by giving NetBAuth a help page name, service
 * names to remove, an empty default selection and five default available services.
 */
package oracle.network.config.security;

import oracle.network.nl.NLParamParser;

public class NetAuth extends NetBAuth
{

    private static final String NET_AUTH_ANO = "auth.htm";
    private static final String[] selectDefault = {""};
    private static final String[] availDefault = {"KERBEROS5", "IDENTIX",
                                                  "CYBERSAFE", "SECURID",
                                                  "NTS"};
    private static final String[] removeList = {"OSS", "NONE", "BEQ"};

    public NetAuth()
    {
        // The arguments go to the superclass in the order help file, remove list, default
        // selection, default available list.
        super(NET_AUTH_ANO, removeList, selectDefault, availDefault);
    }

    public NetAuth(NLParamParser nlpaParam)
    {
        // Builds the lists first, then gives the parser to the superclass.
        this();
        super.setNLP(nlpaParam);
    }
}
