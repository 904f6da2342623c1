package oracle.network.config.container;

import java.awt.Frame;

/**
  * NullFieldDialog tells the user that a field needs a valid
  * value; it is the InvalidErrorDialog of that field.
  */

public class NullFieldDialog extends InvalidErrorDialog {

    public NullFieldDialog (Frame parent, String field)
    {
       // Adds no behaviour of its own to InvalidErrorDialog.
       super(parent, field);
    }
}
