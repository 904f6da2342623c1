package oracle.network.nl;

/**
 * Builds NVPair trees from NV strings such as "(ADDRESS=(PROTOCOL=TCP)(HOST=h))" or
 * "NAME = value". Blanks around names, values and pairs are ignored; a quoted value is one atom.
 */
public class NVFactory
{
    public NVFactory()
    {
    }

    /**
     * A value holding parentheses wrapped in double quotes, so that it parses as one atom; a value
     * already in single or double quotes, or without parentheses, is given back as it is.
     */
    public static String quoteValue(String v)
    {
        if (v.startsWith("\"") || v.startsWith("'") || (v.indexOf('(') < 0 && v.indexOf(')') < 0))
        {
            return v;
        }
        return "\"" + v + "\"";
    }

    /**
     * Parses "NAME=VALUE" or "(NAME=VALUE)". "" gives a nameless empty pair; text that does not
     * parse gives null.
     */
    public NVPair createNVPair(String nv)
    {
        if (nv == null)
            return null;
        Scan sc = new Scan(nv);
        if (sc.peek() == 0)
            return new NVPair(null);

        NVPair p;
        if (sc.peek() == '(')
        {
            sc.pos++;
            p = pair(sc);
            if (p == null || sc.peek() != ')')
                return null;
            sc.pos++;
        }
        else
        {
            p = pair(sc);
        }
        return (p != null && sc.peek() == 0) ? p : null;
    }

    /**
     * NAME=VALUE up to, not including, the closing parenthesis or the end; null on error.
     */
    private NVPair pair(Scan sc)
    {
        String name = sc.text("=()");
        if (name == null || name.length() == 0 || sc.peek() != '=')
            return null;
        sc.pos++;

        char c = sc.peek();
        if (c == ')' || c == 0)
            return new NVPair(name);
        if (c != '(')
        {
            String atom = sc.text("()");
            return atom == null ? null : new NVPair(name, atom);
        }

        NVPair p = new NVPair(name);
        int mark = sc.pos;
        sc.pos++;
        String word = sc.text(",=()");
        c = sc.peek();
        if (word != null && word.length() > 0 && (c == ',' || c == ')'))
        {
            // comma list: (A, B, C)
            p.addListElement(new NVPair(null, word));
            while (sc.peek() == ',')
            {
                sc.pos++;
                word = sc.text(",=()");
                if (word == null || word.length() == 0)
                    return null;
                p.addListElement(new NVPair(null, word));
            }
            if (sc.peek() != ')')
                return null;
            sc.pos++;
            return p;
        }

        // one or more child pairs: (A=1)(B=2)
        sc.pos = mark;
        while (sc.peek() == '(')
        {
            sc.pos++;
            NVPair child = pair(sc);
            if (child == null || sc.peek() != ')')
                return null;
            sc.pos++;
            p.addListElement(child);
        }
        return p;
    }

    /**
     * Position in the text being parsed.
     */
    private static final class Scan
    {
        private final String s;
        int pos;

        Scan(String s)
        {
            this.s = s;
        }

        /** The next character after blanks, or 0 at the end. */
        char peek()
        {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
                pos++;
            return pos < s.length() ? s.charAt(pos) : 0;
        }

        /**
         * The trimmed text up to the first of stops; a leading quoted part is taken whole.
         * Null for an unclosed quote.
         */
        String text(String stops)
        {
            peek();
            int start = pos;
            if (pos < s.length() && (s.charAt(pos) == '\'' || s.charAt(pos) == '"'))
            {
                int close = s.indexOf(s.charAt(pos), pos + 1);
                if (close < 0)
                    return null;
                pos = close + 1;
            }
            while (pos < s.length() && stops.indexOf(s.charAt(pos)) < 0)
                pos++;
            return s.substring(start, pos).trim();
        }
    }
}
