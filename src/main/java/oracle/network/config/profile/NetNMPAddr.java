/*
 * Describes an NMP protocol address with SERVER and PIPE parameters and adds validation on top of
 * NetProtocolAddr's fields. areDataValid records the index of the failing field in inValidField.
 * setFocus, which must follow a failed areDataValid, shows a dialog for that parameter and puts
 * the cursor in its field.
 */
package oracle.network.config.profile;

import oracle.network.nl.NVPair;

public class NetNMPAddr extends NetProtocolAddr
{
    static final String NMP_PROTOCOL_PREFIX = "NMP";
    static final String NMP_ADDR_FORMAT = "(ADDRESS=(PROTOCOL=NMP))";
    private static final String[] NMP_ADDR_PARAM = {"SERVER", "PIPE"};
    private static final String[] NMP_ADDR_PARAM_LABEL = 
           {"SNCMachine", "SNCPipe"};
                                                
    private int             inValidField;

    public NetNMPAddr()
    {
        super(NMP_PROTOCOL_PREFIX, NMP_ADDR_FORMAT, NMP_ADDR_PARAM, 
              NMP_ADDR_PARAM_LABEL);
    }

    public NetNMPAddr(NVPair protoAddr)
    {
        this();
        setAddr(protoAddr);
    }

    public boolean          areDataValid()
    {
        devTrc("NetNMPAddr: areDataValid():");

        if(!netValidate.validateHostName(addrParamText[0]))
        {
            inValidField = 0;
            return false;
        }
        // The pipe name is checked only when a server is given; after that, the two fields must be
        // both empty or both filled.
        if(addrParamText[0].getText().length() > 0)  // server can be null
        {
            if(!netValidate.validateName(addrParamText[1]))
            {
                inValidField = 1;
                return false;
            }
        }
        // Example: an empty SERVER with PIPE set marks field 0, and a SERVER with an empty PIPE
        // marks field 1.
        if(addrParamText[0].getText().length() == 0 && 
           addrParamText[1].getText().length() >  0)
        {
            inValidField = 0;
            return false;
        }
        else if(addrParamText[0].getText().length()  > 0 &&
                addrParamText[1].getText().length() == 0)
        {
            inValidField = 1;
            return false;
        }
        devTrc("NetNMPAddr: areDataValid(): true ");
        return true;
    }


    public void             setFocus()
    {
        devTrc("NetNMPAddr: setFocus():");
        switch(inValidField)
        {
            case 0:
               netValidate.showDialog(NMP_ADDR_PARAM[inValidField]);
               break;

            case 1:
               netValidate.showDialog(NMP_ADDR_PARAM[inValidField]);
               break;

            default:
               break;
        }
        // inValidField defaults to 0, so calling this without a failed validation focuses the
        // SERVER field.
        addrParamText[inValidField].selectAll();
        addrParamText[inValidField].requestFocus();
    }

    public String   getProtocol()
    {
        return NMP_PROTOCOL_PREFIX;
    }
}
