/*
 * Stand-in for oracle.ewt.hTree.HTreeEvent of the UI toolkit (which can't be had): a selection
 * of an HTree changing (id 2005; cancel() keeps the old one) or changed (id 2006).
 */
package oracle.ewt.hTree;

import java.awt.AWTEvent;

import oracle.ewt.event.Cancelable;

public class HTreeEvent extends AWTEvent implements Cancelable
{
    static final int SELECTION_CHANGING = 2005;
    static final int SELECTION_CHANGED = 2006;

    private boolean canceled;

    HTreeEvent(HTree source, int id)
    {
        super(source, id);
    }

    public void cancel()
    {
        canceled = true;
    }

    boolean isCanceled()
    {
        return canceled;
    }
}
