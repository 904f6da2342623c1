package oracle.network.nl;

import java.util.Vector;

/**
 * One NAME=VALUE pair of an NV string. The value is an atom, a list of child pairs, a comma
 * list of atoms such as (TNSNAMES, ONAMES), or empty, as in (NAME=).
 */
public class NVPair
{
    /** The value is empty: (NAME=) */
    public static final int RHS_NONE = 0;
    /** The value is one atom: (NAME=value) */
    public static final int RHS_ATOM = 1;
    /** The value is a list: (NAME=(A=1)(B=2)) or (NAME=(A, B)) */
    public static final int RHS_LIST = 2;

    private String _name;
    private String _atom;
    /**
     * When not null, the list wins over _atom in getRHSType.
     */
    private Vector _list;

    /**
     * A pair with no value yet; addListElement turns it into a list.
     */
    public NVPair(String name)
    {
        // RHS_NONE until addListElement makes it a list.
        _name = name;
    }

    /**
     * An atom pair; a null name makes an element of a comma list.
     */
    NVPair(String name, String atom)
    {
        _name = name;
        _atom = atom;
    }

    public String getName()
    {
        return _name;
    }

    /**
     * The value text of an atom, quotes kept; null for a list or an empty value.
     */
    public String getAtom()
    {
        return _atom;
    }

    public int getRHSType()
    {
        if (_list != null)
            return RHS_LIST;
        return _atom != null ? RHS_ATOM : RHS_NONE;
    }

    public int getListSize()
    {
        return _list == null ? 0 : _list.size();
    }

    public NVPair getListElement(int pos)
    {
        // Also covers pairs with no list: their size is 0, so every pos throws.
        if (pos < 0 || pos >= getListSize())
            throw new IllegalArgumentException("NVPair.getListElement(): pos (" + pos +
                                               ") is out of range.");
        return (NVPair) _list.elementAt(pos);
    }

    /**
     * Appends a child; an atom or empty pair becomes a list.
     */
    public void addListElement(NVPair p)
    {
        if (_list == null)
        {
            _list = new Vector();
            // Adding to an atom pair drops the atom.
            _atom = null;
        }
        // p itself is stored, so later changes to it show in this pair. Duplicates are kept.
        _list.addElement(p);
    }

    public void removeListElement(int pos)
    {
        // Checks the range first, so a bad pos throws IllegalArgumentException, as getListElement
        // does.
        getListElement(pos);
        _list.removeElementAt(pos);
    }

    /**
     * True when every child is a nameless atom, as in (A, B).
     */
    boolean isCommaList()
    {
        // An empty list is not a comma list. A list emptied by removals stays RHS_LIST and prints
        // as "".
        if (getListSize() == 0)
            return false;
        for (int i = 0; i < _list.size(); i++)
            if (((NVPair) _list.elementAt(i))._name != null)
                return false;
        return true;
    }

    /**
     * The value in compact form: the atom, "(A, B)", the children's pairs, or "".
     */
    String valueString()
    {
        if (_list == null)
            return _atom == null ? "" : _atom;
        boolean commas = isCommaList();
        StringBuffer b = new StringBuffer();
        for (int i = 0; i < _list.size(); i++)
        {
            // A comma list of A and B prints as "(A, B)". Child pairs print back to back:
            // "(A=1)(B=2)".
            if (commas && i > 0)
                b.append(", ");
            // Each element prints by its own toString; a nameless element prints only its atom.
            b.append(_list.elementAt(i).toString());
        }
        return commas ? "(" + b + ")" : b.toString();
    }

    /**
     * The compact (NAME=VALUE) form, which NVFactory parses back; a nameless pair gives only
     * its value.
     */
    public String toString()
    {
        if (_name == null)
            return valueString();
        return "(" + _name + "=" + valueString() + ")";
    }
}
