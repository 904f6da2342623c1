/*
 * Stand-in for oracle.ewt.hTree.HTreeSelectionListener of the UI toolkit (which can't be had):
 * told before (and may veto) and after the selection of an HTree changes.
 */
package oracle.ewt.hTree;

public interface HTreeSelectionListener
{
    void hTreeSelectionChanging(HTreeEvent e);

    void hTreeSelectionChanged(HTreeEvent e);
}
