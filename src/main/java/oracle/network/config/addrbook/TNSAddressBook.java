package oracle.network.config.addrbook;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.network.config.addr.CreateAddressException;
import oracle.network.nl.NLParamParser;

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
    /**
     * readFile sets this from the result of NLParamParser.readParams.
     */
    private boolean _comments;

    /**
     * Only stores the file name; readFile reads it.
     */
    public TNSAddressBook(String fileName) {
        _fileName = fileName;
    }

    /**
     * Reads the entries of the file, split as NLParamParser splits its parameters.
     */
    public void readFile() throws FileNotFoundException, IOException {

        Vector texts = new Vector();
        // Only the entry texts are used, and the third vector is not kept.
        _comments = NLParamParser.readParams(_fileName, texts, new Vector());
        // A second readFile replaces the entries of the first; it does not add to them.
        _list.removeAllElements();
        _rejected.removeAllElements();
        for (int i = 0; i < texts.size(); i++) {
            _addEntry((String) texts.elementAt(i));
        }
    }

    private void _addEntry(String text) {
        try {
            // The text is kept exactly as read, so a rejected entry is written back unchanged.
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

        // FileWriter replaces the file. On write, the rejected entries end up after the accepted
        // ones, whatever their order in the file.
        PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(fileName)));
        for (int i = 0; i < getListSize(); i++) {
            TNSAddress taddr = getListElement(i);
            // println needs at least one address
            if (taddr.getListSize() > 0) {
                taddr.println(out);
            } else {
                // An entry with no address falls back to its compact NV form.
                out.println(taddr.toNVString());
            }
            out.println();
        }
        for (int i = 0; i < _rejected.size(); i++) {
            out.println((String) _rejected.elementAt(i));
            out.println();
        }
        // PrintWriter never throws. close flushes the output and records any failure, so
        // checkError afterwards is the only report of a failed write.
        out.close();
        if (out.checkError()) {
            throw new IOException("TNSAddressBook: could not write " + fileName);
        }
    }

    public int getListSize() {
        return _list.size();
    }

    public TNSAddress getListElement(int pos) {
        // The range is checked here so callers get IllegalArgumentException rather than the
        // Vector's own index exception.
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
        // This call is made for its range check only.
        getListElement(pos);
        _list.removeElementAt(pos);
    }

    /**
     * Takes the entries of book, in its order; the rejected entries read here are kept.
     */
    public void UpdateAddressBook(TNSAddressBook book) {
        // The vector is copied, so later adds or removals on book leave this list alone. The
        // TNSAddress objects themselves are shared.
        _list = new Vector(book._list);
    }

    /**
     * True when the file read had # comment lines.
     */
    public boolean Comp_file_has_Comments() {
        return _comments;
    }
}
