package oracle.network.nl;

/**
 * Finds pairs in an NVPair tree by name, ignoring case.
 */
public class NVNavigator
{
    public NVNavigator()
    {
    }

    /**
     * The first direct child of p named name, or null (also when p is null).
     */
    public NVPair findNVPair(NVPair p, String name)
    {
        if (p == null || name == null)
            return null;
        // Only direct children are searched; an atom or empty pair has no children and gives null.
        for (int i = 0; i < p.getListSize(); i++)
        {
            NVPair child = p.getListElement(i);
            // Nameless comma-list elements never match, since equalsIgnoreCase(null) is false.
            if (name.equalsIgnoreCase(child.getName()))
                return child;
        }
        return null;
    }

    /**
     * Follows path one level per element below p; null as soon as a step fails.
     */
    public NVPair findNVPair(NVPair p, String[] path)
    {
        // An empty path gives p itself. A null path throws NullPointerException unless p is null.
        for (int i = 0; p != null && i < path.length; i++)
            p = findNVPair(p, path[i]);
        return p;
    }

    /**
     * The first pair named name in p or below it, depth first, or null.
     */
    public NVPair findNVPairRecurse(NVPair p, String name)
    {
        if (p == null || name == null)
            return null;
        // p itself is tested first, so a match at the top wins over any child.
        if (name.equalsIgnoreCase(p.getName()))
            return p;
        for (int i = 0; i < p.getListSize(); i++)
        {
            NVPair found = findNVPairRecurse(p.getListElement(i), name);
            if (found != null)
                return found;
        }
        return null;
    }
}
