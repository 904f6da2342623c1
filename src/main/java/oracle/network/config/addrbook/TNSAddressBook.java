package oracle.network.config.addrbook;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.network.config.addr.CreateAddressException;

/**
 * The entries of a tnsnames.ora-style file, in file order. An entry that TNSAddress rejects
 * is kept as its text and written back after the others.
 */
public class TNSAddressBook {

    private String  _fileName;
    /** TNSAddress objects, in order. */
    private Vector  _list     = new Vector();
    /** The text of the entries TNSAddress rejected, as read. */
    private Vector  _rejected = new Vector();
    private boolean _comments;

    /**
     * Only stores the file name; readFile reads it.
     */
    public TNSAddressBook(String fileName) {
        _fileName = fileName;
    }

    /**
     * Reads the entries of the file. An entry starts in column 0 and goes on over the indented
     * lines that follow, and over lines starting with a parenthesis while its own are open;
     * # lines are comments.
     */
    public void readFile() throws FileNotFoundException, IOException {

        BufferedReader in = new BufferedReader(new FileReader(_fileName));
        _list.removeAllElements();
        _rejected.removeAllElements();
        _comments = false;

        try {
            StringBuffer entry = null;
            int depth = 0;
            String line;
            while ((line = in.readLine()) != null) {
                String t = line.trim();
                if (t.startsWith("#")) {
                    _comments = true;
                    continue;
                }
                if (t.length() == 0) {
                    continue;
                }
                if (entry != null &&
                    (Character.isWhitespace(line.charAt(0)) ||
                     (depth > 0 && "()".indexOf(line.charAt(0)) >= 0))) {
                    entry.append(System.getProperty("line.separator")).append(line);
                } else {
                    if (entry != null) {
                        _addEntry(entry.toString());
                    }
                    entry = new StringBuffer(line);
                    depth = 0;
                }
                for (int i = 0; i < line.length(); i++) {
                    if (line.charAt(i) == '(') {
                        depth++;
                    } else if (line.charAt(i) == ')') {
                        depth--;
                    }
                }
            }
            if (entry != null) {
                _addEntry(entry.toString());
            }
        } finally {
            in.close();
        }
    }

    private void _addEntry(String text) {
        try {
            _list.addElement(new TNSAddress(text));
        } catch (CreateAddressException e) {
            _rejected.addElement(text);
        }
    }

    /**
     * Writes the entries to the file given to the constructor.
     */
    public void writeFile() throws IOException {
        writeFile(_fileName);
    }

    /**
     * Writes the entries, then the rejected entries as they were read, to fileName.
     */
    public void writeFile(String fileName) throws IOException {

        PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(fileName)));
        for (int i = 0; i < getListSize(); i++) {
            TNSAddress taddr = getListElement(i);
            // println needs at least one address
            if (taddr.getListSize() > 0) {
                taddr.println(out);
            } else {
                out.println(taddr.toNVString());
            }
            out.println();
        }
        for (int i = 0; i < _rejected.size(); i++) {
            out.println((String) _rejected.elementAt(i));
            out.println();
        }
        out.close();
        if (out.checkError()) {
            throw new IOException("TNSAddressBook: could not write " + fileName);
        }
    }

    public int getListSize() {
        return _list.size();
    }

    public TNSAddress getListElement(int pos) {
        if (pos >= getListSize() || pos < 0) {
            throw new IllegalArgumentException(
                          "TNSAddressBook.getListElement(): pos (" + pos +
                          ") is out of range.");
        }
        return (TNSAddress) _list.elementAt(pos);
    }

    public void addListElement(TNSAddress taddr) {
        if (taddr == null) {
            throw new IllegalArgumentException("TNSAddressBook.addListElement()" +
                                               ": taddr to be added is null.");
        }
        _list.addElement(taddr);
    }

    public void removeListElement(int pos) {
        getListElement(pos);
        _list.removeElementAt(pos);
    }

    /**
     * Takes the entries of book, in its order; the rejected entries read here are kept.
     */
    public void UpdateAddressBook(TNSAddressBook book) {
        _list = new Vector(book._list);
    }

    /**
     * True when the file read had # comment lines.
     */
    public boolean Comp_file_has_Comments() {
        return _comments;
    }
}
