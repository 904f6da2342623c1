/*
 * Stand-in for oracle.ewt.iterator.NumericIterator of the UI toolkit (which can't be had): an
 * integer value stepped up and down within a Range; it starts at the lowest value.
 */
package oracle.ewt.iterator;

public class NumericIterator
{
    private final Range range;
    private int value;

    public NumericIterator(Range range)
    {
        this.range = range;
        this.value = range.getMin();
    }

    public Range getRange()
    {
        return range;
    }

    public int getIntValue()
    {
        return value;
    }

    public void setValue(int v)
    {
        value = range.clamp(v);
    }
}
