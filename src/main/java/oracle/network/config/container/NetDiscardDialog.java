package oracle.network.config.container;

import java.awt.Frame;
import java.util.Locale;

/**
  * NetDiscardDialog is a simple button selector dialog box that
  * asks the user to confirm reverting to the saved configuration:
  * the Yes/No confirmation of NetDeleteDialog with the discard texts.
  */


public class NetDiscardDialog extends NetDeleteDialog 
{

    /**
     * The Locale argument is not used.
     */
    public NetDiscardDialog (Frame   fr, Locale  loc) 
    {
       // There is no object to name, so null is passed as the argument of the discard title and
       // message.
       super(fr, "CNTDiscardPromptTitle", "CNTDiscardPromptMsg", null);
    } 
}
