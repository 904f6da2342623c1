/*
 * Stand-in for oracle.ewt.event.Cancelable of the UI toolkit (which can't be had): an event
 * whose listener can veto the change it tells of.
 */
package oracle.ewt.event;

public interface Cancelable
{
    void cancel();
}
