/*
 * Stand-in for oracle.ewt.iterator.Range of the UI toolkit (which can't be had): the lowest and
 * highest value a NumericIterator may take.
 */
package oracle.ewt.iterator;

public class Range
{
    private final int min;
    private final int max;

    public Range(int min, int max)
    {
        this.min = min;
        this.max = max;
    }

    int getMin()
    {
        return min;
    }

    public int clamp(int v)
    {
        return Math.max(min, Math.min(max, v));
    }
}
