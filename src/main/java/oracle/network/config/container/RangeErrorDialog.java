package oracle.network.config.container;

import java.awt.Frame;

/**
  * RangeErrorDialog tells the user that the value of a field is
  * out of its range.
  */

public class RangeErrorDialog extends NetOKDialog {

    /**
     * The bounds are passed as text, so the message shows them
     * without grouping ("32767", not "32,767").
     */
    public RangeErrorDialog (Frame parent, String field, int low, int high)
    {
       // The message arguments are, in order, the field name, the low bound and the high bound.
       super(parent, null, "CNTRangeErrorTitle", "CNTRangeErrorMsg",
             new Object[] {field, String.valueOf(low), String.valueOf(high)});
    }
}
