package oracle.network.nl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * An editable copy of one parameter file (sqlnet.ora, listener.ora, names.ora): NAME = VALUE
 * parameters in file order. A parameter starts in column 0 and goes on over the indented lines
 * that follow, and over lines starting with a parenthesis while its own are open. Lines
 * starting with # are comments. Names match ignoring case.
 */
public class NLParamParser
{
    private static final String EOL = System.getProperty("line.separator");

    /** One parameter with the comment lines read before it. */
    private static final class Param
    {
        String comments = "";
        NVPair nvp;
        /** The text as read, for a parameter that does not parse; written back unchanged. */
        String text;
    }

    private Vector _params = new Vector();
    private String _trailer = "";
    private boolean _hasComments;
    private NVFactory _factory = new NVFactory();

    /** An empty parser. */
    public NLParamParser()
    {
    }

    /**
     * Reads fileName; a file that does not exist gives an empty parser.
     */
    public NLParamParser(String fileName)
        throws FileNotFoundException, IOException, NLException
    {
        if (!new File(fileName).exists())
            return;

        Vector texts = new Vector();
        Vector comments = new Vector();
        _hasComments = readParams(fileName, texts, comments);
        for (int i = 0; i < texts.size(); i++)
            _load((String) comments.elementAt(i), (String) texts.elementAt(i));
        _trailer = (String) comments.lastElement();
    }

    /**
     * Adds to texts the text of each parameter of fileName, in file order, and to comments, for
     * each of them and once more for the end of the file, the # lines read before it. True when
     * the file has # lines.
     */
    public static boolean readParams(String fileName, Vector texts, Vector comments)
        throws FileNotFoundException, IOException
    {
        BufferedReader in = new BufferedReader(new FileReader(fileName));
        boolean hasComments = false;
        try
        {
            StringBuffer comment = new StringBuffer();
            StringBuffer text = null;
            int depth = 0;
            String line;
            while ((line = in.readLine()) != null)
            {
                String t = line.trim();
                if (t.startsWith("#"))
                {
                    hasComments = true;
                    comment.append(line).append(EOL);
                    continue;
                }
                if (t.length() == 0)
                    continue;
                if (text != null && (Character.isWhitespace(line.charAt(0)) ||
                                     (depth > 0 && "()".indexOf(line.charAt(0)) >= 0)))
                {
                    text.append(EOL).append(line);
                }
                else
                {
                    if (text != null)
                        texts.addElement(text.toString());
                    comments.addElement(comment.toString());
                    comment.setLength(0);
                    text = new StringBuffer(line);
                    depth = 0;
                }
                for (int i = 0; i < line.length(); i++)
                {
                    if (line.charAt(i) == '(')
                        depth++;
                    else if (line.charAt(i) == ')')
                        depth--;
                }
            }
            if (text != null)
                texts.addElement(text.toString());
            comments.addElement(comment.toString());
        }
        finally
        {
            in.close();
        }
        return hasComments;
    }

    private void _load(String comments, String text)
    {
        Param p = new Param();
        p.comments = comments;
        p.nvp = _factory.createNVPair(text);
        if (p.nvp == null || p.nvp.getName() == null)
        {
            p.nvp = null;
            p.text = text;
        }
        _params.addElement(p);
    }

    /**
     * The parameter named name, ignoring case, or null.
     */
    public NVPair getNLPListElement(String name)
    {
        int i = _indexOf(name);
        return i < 0 ? null : ((Param) _params.elementAt(i)).nvp;
    }

    /**
     * The position of the first parameter named name, ignoring case, or -1.
     */
    private int _indexOf(String name)
    {
        for (int i = 0; i < _params.size(); i++)
        {
            NVPair nvp = ((Param) _params.elementAt(i)).nvp;
            if (nvp != null && nvp.getName().equalsIgnoreCase(name))
                return i;
        }
        return -1;
    }

    /**
     * Parses "NAME=VALUE" or "(NAME=VALUE)"; replaces the parameter of that name in place, or
     * appends it.
     */
    public void addNLPListElement(String nvString) throws NLException
    {
        NVPair nvp = _factory.createNVPair(nvString);
        if (nvp == null || nvp.getName() == null)
            throw new NLException(NLException.NL0100);

        int i = _indexOf(nvp.getName());
        if (i >= 0)
        {
            ((Param) _params.elementAt(i)).nvp = nvp;
            return;
        }
        Param p = new Param();
        p.nvp = nvp;
        _params.addElement(p);
    }

    /**
     * Removes every parameter that getNLPListElement would find under name.
     */
    public void removeNLPListElement(String name)
    {
        for (int i; (i = _indexOf(name)) >= 0; )
            _params.removeElementAt(i);
    }

    public void removeNLPAllElements()
    {
        _params.removeAllElements();
    }

    /**
     * The parameter names in file order.
     */
    public String[] getNLPAllNames()
    {
        Vector names = new Vector();
        for (int i = 0; i < _params.size(); i++)
        {
            NVPair nvp = ((Param) _params.elementAt(i)).nvp;
            if (nvp != null)
                names.addElement(nvp.getName());
        }
        String[] out = new String[names.size()];
        names.copyInto(out);
        return out;
    }

    /**
     * True when the file read had # comment lines.
     */
    public boolean fileHasComments()
    {
        return _hasComments;
    }

    /**
     * Writes every parameter, in order, with the comments read before it, to fileName.
     */
    public void saveNLParams(String fileName) throws IOException
    {
        PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(fileName)));
        for (int i = 0; i < _params.size(); i++)
        {
            Param p = (Param) _params.elementAt(i);
            out.print(p.comments);
            if (p.nvp == null)
            {
                out.println(p.text);
            }
            else if (p.nvp.getRHSType() != NVPair.RHS_LIST || p.nvp.isCommaList())
            {
                out.println(p.nvp.getName() + " = " + p.nvp.valueString());
            }
            else
            {
                out.println(p.nvp.getName() + " =");
                for (int j = 0; j < p.nvp.getListSize(); j++)
                    _print(out, p.nvp.getListElement(j), "  ");
                out.println();
            }
        }
        out.print(_trailer);
        out.close();
        if (out.checkError())
            throw new IOException("NLParamParser: could not write " + fileName);
    }

    /**
     * Writes (NAME = value) on one line, or a list of pairs one child a line, indented.
     */
    private void _print(PrintWriter out, NVPair p, String indent)
    {
        if (p.getRHSType() != NVPair.RHS_LIST || p.isCommaList())
        {
            out.println(indent + "(" + p.getName() + " = " + p.valueString() + ")");
            return;
        }
        out.println(indent + "(" + p.getName() + " =");
        for (int i = 0; i < p.getListSize(); i++)
            _print(out, p.getListElement(i), indent + "  ");
        out.println(indent + ")");
    }
}
