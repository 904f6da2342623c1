package oracle.network.config.addrbook;

import java.io.PrintWriter;
import java.util.Vector;

import oracle.network.config.addr.Address;
import oracle.network.config.addr.AddressFactory;
import oracle.network.config.addr.BEQAddress;
import oracle.network.config.addr.CreateAddressException;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

/**
 * Represents a TNSAddress from tnsnames.ora
 */

    public class TNSAddress {

    private String    _name;
    private String    _sid;
    private String _sourceroute;
    private String _srvr;
    /**
     * Optional values are null when absent. The serializers test for null to decide whether to
     * write them.
     */
    private String _sdu;
    private String _tdu;

    private String    _gdb;
    /**
     * Holds Address objects in order. Both constructors create it before setSID runs.
     */
    private Vector    _addrlist;
    /**
     * Serialized CONNECT_DATA pairs other than SID and GLOBAL_DBNAME. It is empty, never null,
     * after either constructor.
     */
    private String  _cdata;

    /**
     * Constructor for setting fields from NV string input
     */
    public TNSAddress(String nvString) throws CreateAddressException {

        NVNavigator nvnavigator = new NVNavigator();
        NVFactory   nvfactory   = new NVFactory();
        AddressFactory addrfactory = AddressFactory.getFactory();

        String tmp_cdan = nvString;

        NVPair nvp = nvfactory.createNVPair(tmp_cdan);

        // sanity check
        if (nvp == null) {
            // The text does not parse, for example an unbalanced parenthesis.
            throw new CreateAddressException("TNSAddress.TNSAddress(): " +
                                             "the NV string could not be parsed.");
        }

        // check if it is a list type (match parentheses)...DESCRIPTION section
        if (nvp.getRHSType() != NVPair.RHS_LIST) {
            // The top-level value must be a parenthesised list; a flat NAME=value entry is
            // rejected here.
            throw new CreateAddressException("The TNSAddress is missing the " +
                                             "DESCRIPTION section.");
        }

        // set the name
        setName(nvp.getName());

        // check for optional parameters in the DESCRIPTION section

        // source route
        String[] sroute_path  = { "Description", "SOURCE_ROUTE" };
        // SOURCE_ROUTE, SRVR, SDU and TDU are optional and looked up only as direct children of
        // DESCRIPTION. The same keys inside CONNECT_DATA are not seen here and end up in _cdata
        // instead. When present, each must be a single atom value, otherwise construction fails.
        NVPair   sroute_pair  = nvnavigator.findNVPair(nvp, sroute_path);

        if (sroute_pair != null) {

            // make sure that it is indeed "PARAM=VALUE" format
            if (sroute_pair.getRHSType() != NVPair.RHS_ATOM) {
                throw new CreateAddressException("The value for the " +
                                                 "SOURCE_ROUTE in the " +
                                                 "TNSAddress is invalid.");
            }
            String sroute = sroute_pair.getAtom();
            setsourceroute(sroute);

        }

        // SRVR
        String[] srvr_path  = { "Description", "SRVR" };
        NVPair   srvr_pair  = nvnavigator.findNVPair(nvp, srvr_path);

        if (srvr_pair != null) {

            // make sure that it is indeed "PARAM=VALUE" format
            if (srvr_pair.getRHSType() != NVPair.RHS_ATOM) {
                throw new CreateAddressException("The value for the " +
                                                 "SRVR in the " +
                                                 "TNSAddress is invalid.");
            }
            String srvr = srvr_pair.getAtom();
            setSRVR(srvr);

        }

        // SDU
        String[] sdu_path  = { "Description", "SDU" };
        NVPair   sdu_pair  = nvnavigator.findNVPair(nvp, sdu_path);

        if (sdu_pair != null) {

            // make sure that it is indeed "PARAM=VALUE" format
            if (sdu_pair.getRHSType() != NVPair.RHS_ATOM) {
                throw new CreateAddressException("The value for the " +
                                                 "SDU in the " +
                                                 "TNSAddress is invalid.");
            }
            String sdu = sdu_pair.getAtom();
            setSDU(sdu);

        }

        // TDU
        String[] tdu_path  = { "Description", "TDU" };
        NVPair   tdu_pair  = nvnavigator.findNVPair(nvp, tdu_path);

        if (tdu_pair != null) {

            // make sure that it is indeed "PARAM=VALUE" format
            if (tdu_pair.getRHSType() != NVPair.RHS_ATOM) {
                throw new CreateAddressException("The value for the " +
                                                 "TDU in the " +
                                                 "TNSAddress is invalid.");
            }
            String tdu = tdu_pair.getAtom();
            setTDU(tdu);

        }


        // create the address list
        _addrlist  = new Vector(2,2);

        // check if SID is specified - required

        // SID
        String[] sid_path  = { "Description", "Connect_Data", "SID" };
        NVPair   sid_pair  = nvnavigator.findNVPair(nvp, sid_path);
        // SID is the only required CONNECT_DATA entry. It must exist, must be an atom and must not
        // be empty.
        if (sid_pair == null) {
            throw new CreateAddressException(
                          "An SID could not be found for this TNSAddress.");
        } else {
            if (sid_pair.getRHSType() != NVPair.RHS_ATOM) {
                throw new CreateAddressException("The value for the " +
                                                 "SID in the TNSAddress " +
                                                 "is invalid.");
            } else {
                // value exists
                // check to make sure that it is not empty
                String sid = sid_pair.getAtom();
                if (sid.length() == 0) {
                    throw new CreateAddressException("No value was provided " +
                                                     "for the SID in this " +
                                                     "TNSAddress.");
                }
                // setSID walks the address list to update BEQ addresses, so _addrlist must already
                // exist before this call or getListSize() would fail on a null Vector. The list is
                // still empty here, so nothing is updated yet.
                setSID(sid);
            }
        }

        // GDB
        String[] gdb_path  = { "Description", "Connect_Data", "GLOBAL_DBNAME" };
        NVPair   gdb_pair  = nvnavigator.findNVPair(nvp, gdb_path);
        // GLOBAL_DBNAME is optional. When it is absent, _gdb stays null and no GLOBAL_DBNAME is
        // written on output.
        if (gdb_pair != null) {

            // make sure that it is indeed "PARAM=VALUE" format
            if (gdb_pair.getRHSType() != NVPair.RHS_ATOM) {
                throw new CreateAddressException("The value for the " +
                                                 "GDB in the " +
                                                 "TNSAddress is invalid.");
            }
            String gdb = gdb_pair.getAtom();
            setGDB(gdb);
        }

        // check for any other optional connect data...
        String[] cdata_path  = { "Description", "Connect_Data" };
        NVPair   cdata_pair  = nvnavigator.findNVPair(nvp, cdata_path);
        // Reset to an empty string rather than null, so the serializers can append it without a
        // check.
        _cdata = "";

        // make sure that it is a list type (match parentheses)...
        if (cdata_pair != null && cdata_pair.getRHSType() == NVPair.RHS_LIST) {

            // go through the parameter list and add them to _cdata
            for (int i = 0; i < cdata_pair.getListSize(); i++) {

                // retrieve the name-value pair in the parameter list
                NVPair cdata_param = cdata_pair.getListElement(i);

                // if the parameter equals to SID or GLOBAL_DBNAME, DO NOT ADD
                // otherwise... add
                if (!cdata_param.getName().equalsIgnoreCase("SID") &&
                    !cdata_param.getName().equalsIgnoreCase("GLOBAL_DBNAME")) {
                    // SID and GLOBAL_DBNAME are skipped, case-insensitively, because the
                    // serializers write them separately; keeping them here would repeat them in
                    // the output. Every other CONNECT_DATA entry is kept as its toString() text,
                    // concatenated with no separator. Example:
                    // (CONNECT_DATA=(SOURCE_ROUTE=YES)(SID=ORCL)) gives _sid "ORCL" and _cdata
                    // holding only the SOURCE_ROUTE pair. _sourceroute stays null, because that
                    // lookup is made directly under DESCRIPTION.
                    _cdata = _cdata + cdata_param.toString();
                }
            }
        }

        // check if ADDRESS section is there
        // ADDRESS section
        String[] saddr_path  = { "Description", "Address" };
        // A single ADDRESS wins. When both ADDRESS and ADDRESS_LIST sit under DESCRIPTION,
        // ADDRESS_LIST is never read.
        NVPair   saddr_pair  = nvnavigator.findNVPair(nvp, saddr_path);

        // parse and store all the addresses
        if (saddr_pair == null) {

            // single address does not exist
            // check for multiple addresses
            String[] maddr_path  = { "Description", "Address_List" };
            NVPair   maddr_pair  = nvnavigator.findNVPair(nvp, maddr_path);

            if (maddr_pair == null) {
                throw new CreateAddressException("Could not find ADDRESS or " +
                                                 "ADDRESS_LIST in " +
                                                 "DESCRIPTION section.");
            }

            // make sure that it is indeed a list type (match parentheses).
            if (maddr_pair.getRHSType() != NVPair.RHS_LIST) {
                throw new CreateAddressException("The ADDRESS_LIST does not " +
                                                 "contain a list of addresses.");
            }

            // go through the address list and add them to the addrlist
            for (int i = 0; i < maddr_pair.getListSize(); i++) {

                // retrieve the name-value pair and create an address
                NVPair addr_pair = maddr_pair.getListElement(i);
                // This loop does not check the element's name; the factory decides whether it is a
                // valid address. A factory failure propagates as CreateAddressException and no
                // object is built. An ADDRESS_LIST with no elements passes and leaves the list
                // empty.
                Address addr     = addrfactory.createAddress(addr_pair);
                addListElement(addr);
            }
            // do nothing else after this.

        } else {

            // single address exists
            Address addr = addrfactory.createAddress(saddr_pair);
            // The SID is already set at this point, so addListElement copies it into the address
            // if it is a BEQAddress.
            addListElement(addr);
        }

    }

    /**
     * Constructor for setting fields from name, sid
     * and an address input.
     */
    public TNSAddress(String name, String sid, Address addr)
        throws CreateAddressException {

        // The checks run in order name, SID, address, and only the first problem is reported. An
        // empty string counts as missing, as it does for the SID in the string-parsing
        // constructor.
        if (name == null || name.length() == 0) {
            throw new CreateAddressException("The Name for the TNSAddress " +
                                             "is missing or is invalid.");
        } else if (sid == null || sid.length() == 0) {
            throw new CreateAddressException("The SID for the TNSAddress " +
                                             "is missing or is invalid.");
        } else if (addr == null) {
            throw new CreateAddressException(
                          "The Protocol Address for TNSAddress is missing.");
        }

        // set the name
        setName(name);

        // create the address list
        _addrlist   = new Vector(2,2);

        // set the cdata str empty
        _cdata = "";

        // set the SID
        setSID(sid);

        // add the Address
        addListElement(addr);
    }

    /**
     * Returns the name of this TNSAddress
     */
    public String getName() {
        return _name;
    }

    /**
     * Set the name
     */
    public void setName(String name) {
        _validateName(name);
        this._name = name;
    }

    /**
     * Returns the SID of this TNSAddress
     */
    public String getSID() {
        return _sid;
    }

    /**
     * Returns the SOURCE_ROUTE
     */
    public String getsourceroute() {
        return _sourceroute;
    }

    /**
     * Returns the SRVR
     */
    public String getSRVR() {
        return _srvr;
    }

    /**
     * Returns the SDU
     */
    public String getSDU() {
        return _sdu;
    }

    /**
     * Returns the TDU
     */
    public String getTDU() {
        return _tdu;
    }

    /**
     * Returns the GDB of this TNSAddress
     */
    public String getGDB() {
        return _gdb;
    }

    /**
     * Set the SID
     */
    public void setSID(String sid) {
        _validateSID(sid);
        this._sid = sid;

        // if any BEQ Addresses exist, they must also be updated
        Address addr;

        // Keeps every BEQAddress in the list holding this object's SID. Other address types are
        // left alone.
        for (int i = 0; i < getListSize(); i++) {
            addr = getListElement(i);
            if (addr instanceof BEQAddress) {
                ((BEQAddress)addr).setSID(this._sid);
            }
        }
    }

    /**
     * Set the SRVR
     */
    public void setSRVR(String srvr) {
        // Stored as given; null drops SRVR from all output.
        this._srvr = srvr;
    }

    /**
     * Set the SOURCE_ROUTE
     */
    public void setsourceroute(String sroute) {
        this._sourceroute = sroute;
    }

    /**
     * Set the SDU
     */
    public void setSDU(String sdu) {
        this._sdu = sdu;
    }

    /**
     * Set the TDU
     */
    public void setTDU(String tdu) {
        this._tdu = tdu;
    }

    /**
     * Set the GDB
     */
    public void setGDB(String gdb) {
        this._gdb = gdb;
    }

    /**
     * Returns the address list size
     */
    public int getListSize() {
        return _addrlist.size();
    }

    /**
     * Get the address for an element
     */
    public Address getListElement(int pos) {

        // The valid range is 0 to size-1. A bad index raises IllegalArgumentException naming the
        // position, not the Vector's own exception.
        if (pos >= getListSize() || pos < 0) {
            throw new IllegalArgumentException(
                          "TNSAddress.getListElement(): pos (" + pos +
                          ") is out of range.");
        }

        return (Address) _addrlist.elementAt(pos);
    }

    /**
     * Inserts an address at the given position
     */
    public void insertListElement(Address addr, int index) {

        if (addr == null) {
            throw new IllegalArgumentException("TNSAddress.addListElement()" +
                                               ": addr to be added is null.");
        }

        // The index is not checked here. Vector accepts 0 to size inclusive and throws
        // ArrayIndexOutOfBoundsException otherwise, before any SID is copied.
        _addrlist.insertElementAt(addr, index);

        // if it is a BEQ address, SID must also be set
        if (addr instanceof BEQAddress) {
            ((BEQAddress) addr).setSID(this._sid);
        }
    }

    /**
     * Adds an address at the end
     */
    public void addListElement(Address addr) {

        if (addr == null) {
            throw new IllegalArgumentException("TNSAddress.addListElement()" +
                                               ": addr to be added is null.");
        }

        // As in insertListElement, a BEQAddress is given this object's current SID once it is in
        // the list.
        _addrlist.addElement(addr);

        // if it is a BEQ address, SID must also be set
        if (addr instanceof BEQAddress) {
            ((BEQAddress) addr).setSID(this._sid);
        }
    }


    /**
     * Removes the address at the given position
     */
    public void removeListElement(int pos) {

        // Same range rule as getListElement. Removing the last address is allowed, but println
        // then fails on the empty list.
        if (pos >= getListSize() || pos < 0) {
            throw new IllegalArgumentException(
                          "TNSAddress.removeListElement(): pos (" + pos +
                          ") is out of range.");
        }

        _addrlist.removeElementAt(pos);
    }

    /**
     * Removes all elements in the list
     */
    public void removeAllElements() {
        // Leaves zero addresses. toNVString then writes no ADDRESS at all, and println throws.
        _addrlist.removeAllElements();
    }

    private void _validateName(String name) {

        /** TBD: logic for validation of TNSADD names */
        return;
    }

    private void _validateSID(String sid) {

        /** TBD: logic for validation of SIDs */
        return;
    }

    /**
     * Get an NV string - format should be such that it can
     * be used directly in a description - NO Name!!
     */
    public String toDescriptorString() {

        // ADDRESS_LIST section
        String addr_out = "";
        // Addresses are written in list order, which is the order they were read or inserted.
        for (int i = 0; i < getListSize(); i++) {
            Address addr = getListElement(i);
            addr_out = addr_out + addr.toNVString();
        }
        // The ADDRESS_LIST wrapper is added only for two or more addresses. A one-element
        // ADDRESS_LIST read in, as in main Case 2, comes back as a bare ADDRESS.
        if (getListSize() > 1) {
            addr_out = "(ADDRESS_LIST=" + addr_out + ")";
        }

        // TNSAddress section
        String out = "(DESCRIPTION=";

        // SDU
        if (_sdu != null) {
            out      = out + "(SDU=" + _sdu + ")";
        }
        // TDU
        if (_tdu != null) {
            out      = out + "(TDU=" + _tdu + ")";
        }

        // Output order is SDU, TDU, addresses, CONNECT_DATA (SID, GLOBAL_DBNAME, remaining connect
        // data), SOURCE_ROUTE, SRVR, then the closing parenthesis of DESCRIPTION. Example: the
        // WINTER_TCP input gives "(DESCRIPTION=" + the address's NV string +
        // "(CONNECT_DATA=(SID=ORCL)))".
        out  = out + addr_out +
               "(CONNECT_DATA=" +
               "(SID=" + _sid + ")";

        // GDB
        if (_gdb != null) {
            out  = out + "(GLOBAL_DBNAME=" + _gdb + ")";
        }

        // any other CDATA
        out  = out + _cdata + ")";


        // SOURCE_ROUTE
        if (_sourceroute != null) {
            // SOURCE_ROUTE and SRVR go after CONNECT_DATA closes, as children of DESCRIPTION. That
            // is where the parsing constructor looks for them, so the output reads back the same
            // way.
            out = out + "(SOURCE_ROUTE=" + _sourceroute + ")";
        }
        // SRVR
        if (_srvr != null) {
            out = out + "(SRVR=" + _srvr + ")";
        }


        // Closes DESCRIPTION; every branch above opens and closes its own parentheses.
        out  = out + ")";

        return out;
    }

    /**
     * Get an NV string
     */
    public String toNVString() {

        // ADDRESS_LIST section
        String addr_out = "";
        // Same layout as toDescriptorString, with the name and "=" in front. A change to one must
        // be made to the other.
        for (int i = 0; i < getListSize(); i++) {
            Address addr = getListElement(i);
            addr_out = addr_out + addr.toNVString();
        }
        if (getListSize() > 1) {
            addr_out = "(ADDRESS_LIST=" + addr_out + ")";
        }

        // TNSAddress section
        String out = _name + "=(DESCRIPTION=";

        // SDU
        if (_sdu != null) {
            out      = out + "(SDU=" + _sdu + ")";
        }
        // TDU
        if (_tdu != null) {
            out      = out + "(TDU=" + _tdu + ")";
        }

        out  = out + addr_out +
               "(CONNECT_DATA=" +
               "(SID=" + _sid + ")";

        // GDB
        if (_gdb != null) {
            out  = out + "(GLOBAL_DBNAME=" + _gdb + ")";
        }

        // any other CDATA
        out  = out + _cdata + ")";


        // SOURCE_ROUTE
        if (_sourceroute != null) {
            out = out + "(SOURCE_ROUTE=" + _sourceroute + ")";
        }
        // SRVR
        if (_srvr != null) {
            out = out + "(SRVR=" + _srvr + ")";
        }


        out  = out + ")";

        return out;
    }

    /**
     * Returns num blanks; zero or a negative count gives an empty string.
     */
    private String space(int num) {

        String blank = "";
        for (int i = 0; i < num; i++) {
            blank = blank + " ";
        }
        return blank;
    }

    /**
     * Pretty-print the database address
     */
    public void println(PrintWriter pout) {

        // Layout: the name on its own line, DESCRIPTION indented 2 spaces, its children 4, and
        // addresses inside ADDRESS_LIST 8.
        pout.println(_name + " =");                // line 1

        pout.println(space(2) + "(DESCRIPTION =");

        // line 3
        // SDU
        if (_sdu != null) {
            pout.println(space(4) + "(SDU = " + _sdu + ")");
        }
        // TDU
        if (_tdu != null) {
            pout.println(space(4) + "(TDU = " + _tdu + ")");
        }


        // Needs at least one address. With an empty list the else branch calls getListElement(0),
        // which throws IllegalArgumentException.
        if (getListSize() > 1) {
            // begin ADDRESS_LIST section
            pout.println(space(4) + "(ADDRESS_LIST =");

            for (int i = 0; i < getListSize(); i++) {
                Address addr = getListElement(i);
                pout.println(space(8) + "(ADDRESS =");
                addr.println(pout);
                pout.println(space(8) + ")");
            }

            // end ADDRESS_LIST section
            pout.println(space(4) + ")");

        } else {

            // print the single address
            Address addr = getListElement(0);
            pout.println(space(4) + "(ADDRESS =");
            addr.println(pout);
            pout.println(space(4) + ")");

        }


        // CONNECT_DATA section
        String out = "";

        // CONNECT_DATA goes on one line. _cdata is appended in its stored compact form, not
        // reformatted with the " = " spacing used on the other lines.
        out = out + space(4) + "(CONNECT_DATA = " +
                   "(SID = " + _sid + ")";

        // GDB
        if (_gdb != null) {
            out = out + "(GLOBAL_DBNAME = " + _gdb + ")";
        }

        // any other CDATA
        out = out + _cdata;

        pout.println(out);

        // TBD: print other CDAN parameters in acceptable format
        pout.println(space(4) + ")");

        // SOURCE_ROUTE
        if (_sourceroute != null) {
            pout.println(space(4) + "(SOURCE_ROUTE = " + _sourceroute + ")");
        }
        // SRVR
        if (_srvr != null) {
            pout.println(space(4) + "(SRVR = " + _srvr + ")");
        }


        // Closes DESCRIPTION at the same 2-space indent it was opened with.
        pout.println(space(2) + ")");          // end DESCRIPTION

    }


    /**
     * Pretty-print:  just print the name
     */
    public String toString() {
        // Only the name; toNVString gives the full entry.
        return _name;
    }


    /**
     * Pretty-print to output
     */
    public void println() {
        _print(this.toString());
    }


    //----------------------------------------------------------------------
    // UTILITY METHODS
    //----------------------------------------------------------------------

    private static void _print(String s) {
        System.out.println(s);
    }


    //----------------------------------------------------------------------
    // TEST
    //----------------------------------------------------------------------

    public static void main(String[] args) {

        AddressFactory addrfactory = AddressFactory.getFactory();

        String         addr;
        TNSAddress   taddr;

        _print("Verifying constructor TNSAddress(nvString)");

        _print("  With VALID input:");

        // The valid cases share one try, so the first unexpected exception skips every later valid
        // case. Each invalid case has its own try, so all of them run.
        try {

            // SINGLE ADDRESS:

            // (1) TCP address: no optional parameters
            addr  = "WINTER_TCP=(Description=(Address=(Protocol=TCP)" +
                    "(Host=WINTER)(Port=1521))(Connect_Data=(SID=ORCL)))";
            _print("    Case 1: Single TCP: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());

            // (1.1) TCP address (ADDRESS_LIST): no optional parameters
            addr  = "WINTER_TCP=(Description=(Address_LIST=(Address=" +
                    "(Protocol=TCP)(Host=WINTER)(Port=1521)))" +
                    "(Connect_Data=(SID=ORCL)))";
            _print("\n    Case 2: Single TCP in ADDR_LIST: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());


            // (2) SPX address: no optional parameters
            addr  = "WINTER_SPX=(Description=(Address=(Protocol=SPX)" +
                    "(Service=WINTER_LSNR))(Connect_Data=(SID=ORCL)))";
            _print("\n    Case 3: Single SPX: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());

            // (2.1) SPX address (ADDRESS_LIST): no optional parameters
            addr  = "WINTER_SPX=(Description=(Address_LIST=(Address=" +
                    "(Protocol=SPX)(Service=WINTER_LSNR)))" +
                    "(Connect_Data=(SID=ORCL)))";
            _print("\n    Case 4: Single SPX in ADDR_LIST: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());

            // (3) NMP address: no optional parameters
            addr  = "WINTER_NMP=(Description=(Address=(Protocol=NMP)" +
                    "(Server=WINTER)(Pipe=ORAPIPE))" +
                    "(Connect_Data=(SID=ORCL)))";
            _print("\n    Case 5: Single NMP: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());

            // (3.1) NMP address (ADDRESS_LIST): no optional parameters
            addr  = "WINTER_NMP=(Description=(Address_LIST=(Address=" +
                    "(Protocol=NMP)(Server=WINTER)(Pipe=ORAPIPE)))" +
                    "(Connect_Data=(SID=ORCL)))";
            _print("\n    Case 6: Single NMP in ADDR_LIST: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());

            // (4.1) IPC address (ADDRESS_LIST): no optional parameters
            addr  = "WINTER_IPC=(Description=(Address_LIST=(Address=" +
                    "(Protocol=IPC)(Key=WINTER_LSNR)))" +
                    "(Connect_Data=(SID=ORCL)))";
            _print("\n    Case 7: Single IPC in ADDR_LIST: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());

            // MULTIPLE ADDRESSES

            // (8) TCP + SPX
            addr  = "WINTER=(Description=(Address_LIST=" +
                    "(Address=(Protocol=TCP)(Host=WINTER)(Port=1521))" +
                    "(Address=(Protocol=SPX)(Service=WINTER_LSNR)))"  +
                    "(Connect_Data=(SID=ORCL)))";
            _print("\n    Case 8: TCP+SPX in ADDR_LIST: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());

            // (9) NMP + SPX
            addr  = "WINTER=(Description=(Address_LIST=" +
                    "(Address=(Protocol=NMP)(Server=WINTER)" +
                    "(Pipe=ORAPIPE))" +
                    "(Address=(Protocol=SPX)(Service=WINTER_LSNR)))" +
                    "(Connect_Data=(SID=ORCL)))";
            _print("\n    Case 9: NMP+SPX in ADDR_LIST: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());

            // (10) TCP+NMP+SPX
            addr  = "WINTER=(Description=(Address_LIST=" +
                    "(Address=(Protocol=TCP)(Host=WINTER)(Port=1521))" +
                    "(Address=(Protocol=NMP)(Server=WINTER)(Pipe=ORAPIPE))" +
                    "(Address=(Protocol=SPX)(Service=WINTER_LSNR)))" +
                    "(Connect_Data=(SID=ORCL)))";
            _print("\n    Case 10: TCP+NMP+SPX in ADDR_LIST: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());

        }
        catch (CreateAddressException e) {
            _print("      ERROR: Unexpected exception: " + e.getMessage());
        }

        _print("\n  With INVALID input:");

        try {

            // (1) V1 Address passed in
            addr  = "WINTER = t:dbhost.example:1525";
            _print("\n    Case 1: V1 Address: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // Fall through if no exception: ERROR!!!
            _print("    ERROR: expected CreateAddressException");


        } catch (CreateAddressException e) {
            _print("      Exception Received: " + e.getMessage());
        }

        try {

            // (2) Invalid protocol
            addr  = "WINTER = (DESCRIPTION=(ADDRESS=(PROTOCOL=IPC)" +
                    "(KEY=ORCL))(CONNECT_DATA=(SID=ORCL)))";
            _print("\n    Case 2: Invalid protocol: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // Fall through if no exception: ERROR!!!
            _print("    ERROR: expected CreateAddressException");


        } catch (CreateAddressException e) {
            _print("      Exception Received: " + e.getMessage());
        }


        try {

            // (3) CONNECT_DATA inside the ADDRESS section
            addr  = "WINTER = (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)" +
                    "(PORT=1521)(HOST=winter)(CONNECT_DATA=(SID=ORCL))))";
            // CONNECT_DATA nested inside ADDRESS is not found under DESCRIPTION, so the required
            // SID lookup fails.
            _print("\n    Case 3: CONNECT_DATA in wrong place: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // Fall through if no exception: ERROR!!!
            _print("    ERROR: expected CreateAddressException");


        } catch (CreateAddressException e) {
            _print("      Exception Received: " + e.getMessage());
        }


        try {

            // (4) Parse error
            addr  = "WINTER = (DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)" +
                    "(PORT=1521)(HOST=winter))(CONNECT_DATA=(SID=ORCL))";
            _print("\n    Case 4: Parse error: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // Fall through if no exception: ERROR!!!
            _print("    ERROR: expected CreateAddressException");


        } catch (CreateAddressException e) {
            _print("      Exception Received: " + e.getMessage());
        }

        try {

            // (5) HOST is missing
            addr  = "WINTER = (DESCRIPTION = (ADDRESS=(PROTOCOL=TCP)" +
                    "(PORT=1521))(CONNECT_DATA=(SID=ORCL)))";
            _print("\n    Case 5: Missing HOST: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // Fall through if no exception: ERROR!!!
            _print("    ERROR: expected CreateAddressException");


        } catch (CreateAddressException e) {
            _print("      Exception Received: " + e.getMessage());
        }

        // verify constructor that creates TNSAddress from protocol addr

        _print("\nVerifying constructor TNSAddress(name, sid, addr)");
        _print("  With VALID input:");

        try {

            // (1) TCP address
            addr  = "(Address = " +
                    "(Host = Winter) (Port = 1521) (Protocol = TCP))";
            String name = "FOOBAR.world";
            String sid  = "BAR";
            _print("    Case 1: Single TCP: " + name + "/" + sid + ": " + addr);

            // create the address
            Address address = addrfactory.createAddress(addr);

            // create the TNSAddress
            taddr = new TNSAddress(name, sid, address);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());

            // (2) SPX address
            addr  = "(Address = " +
                    "(Service = Winter_LSNR) (Protocol = SPX))";
            _print("    Case 2: Single SPX: " + name + "/" + sid + ": " + addr);

            // create the address
            address = addrfactory.createAddress(addr);

            // create the TNSAddress
            taddr = new TNSAddress(name, sid, address);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());

            // (3) NMP address
            addr  = "(Address = " +
                    "(Server = Summer) (Pipe = ORAPIPE) (Protocol = NMP))";
            _print("    Case 3: Single NMP: " + name + "/" + sid + ": " + addr);

            // create the address
            address = addrfactory.createAddress(addr);

            // create the TNSAddress
            taddr = new TNSAddress(name, sid, address);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());

        } catch (CreateAddressException e) {
            _print("      ERROR: Unexpected exception: " + e.getMessage());
        }

        _print("\n  With INVALID input:");

        // (1) Missing ADDRESS info (Address is null)
        try {

            // A null address is rejected by the constructor's own check, not by the factory.
            String name = "FOOBAR";
            String sid  = "BAR";
            String addr2 = null;
            Address address2 = null;
            _print("    Case 1: Missing address: " + name + "/" + sid + ": " +
                   addr2);

            // create the TNSAddress
            taddr = new TNSAddress(name, sid, address2);

            // fall through -> exception
            _print("    ERROR: expected CreateAddressException");

        } catch (CreateAddressException e) {
            _print("      Exception Received: " + e.getMessage());
        }

        // (2) Missing name info (name is null)
        try {

            // The name check runs first, so this fails even though SID and address are valid.
            String name = null;
            String sid  = "BAR";
            String addr2 = "(Address = " +
                           "(Host = Winter) (Port = 1521) (Protocol = TCP))";
            _print("    Case 2: Missing name: " + name + "/" + sid + ": " +
                   addr2);

            // create the address
            Address address2 = addrfactory.createAddress(addr2);

            // create the TNSAddress
            taddr = new TNSAddress(name, sid, address2);

            // fall through -> exception
            _print("    ERROR: expected CreateAddressException");

        } catch (CreateAddressException e) {
            _print("      Exception Received: " + e.getMessage());
        }

        // (3) Missing SID info (sid is null)
        try {

            String name = "FOOBAR";
            String sid  = null;
            String addr2 = "(Address = " +
                           "(Host = Winter) (Port = 1521) (Protocol = TCP))";
            _print("    Case 3: Missing SID: " + name + "/" + sid + ": " +
                   addr2);

            // create the address
            Address address2 = addrfactory.createAddress(addr2);

            // create the TNSAddress
            taddr = new TNSAddress(name, sid, address2);

            // fall through -> exception
            _print("    ERROR: expected CreateAddressException");

        } catch (CreateAddressException e) {
            _print("      Exception Received: " + e.getMessage());
        }


        _print("\nVerify preservation of CONNECT_DATA parameters:");

        // verify other CDAN parameters

        try {

            // (1) SOURCE_ROUTE parameter
            addr  = "WINTER = (DESCRIPTION=(ADDRESS=(PROTOCOL=SPX)" +
                    "(SERVICE=WINTER))(CONNECT_DATA=" +
                    "(SOURCE_ROUTE=YES)(SID=ORCL)))";
            // SOURCE_ROUTE here sits inside CONNECT_DATA. It is kept in _cdata and written back
            // inside CONNECT_DATA, not as the DESCRIPTION-level SOURCE_ROUTE.
            _print("    Case 1: Source Route: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());

        } catch (CreateAddressException e) {
            _print("      ERROR: Unexpected exception: " + e.getMessage());
        }

        try {

            // (2) SRVR = DEDICATED
            addr  = "SUMMER = " +
                    "(DESCRIPTION=(ADDRESS=(PROTOCOL=SPX)" +
                    "(SERVICE=SUMMER))(CONNECT_DATA=(SID=ORCL)(SRVR=DEDICATED)))";
            // SRVR inside CONNECT_DATA likewise stays in _cdata, and _srvr stays null.
            _print("    Case 2: Dedicated Server: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());


        } catch (CreateAddressException e) {
            _print("      ERROR: Unexpected exception: " + e.getMessage());
        }

        try {

            // (3) SRVR = DEDICATED AND SOURCE_ROUTE
            addr  = "SUMMER = " +
                    "(DESCRIPTION=(ADDRESS=(PROTOCOL=SPX)" +
                    "(SERVICE=SUMMER))(CONNECT_DATA=(SOURCE_ROUTE=YES)(SID=ORCL)(SRVR=DEDICATED)))";
            _print("    Case 3: SR + DS: " + addr);

            // create the TNSAddress
            taddr = new TNSAddress(addr);

            // print the created taddr
            _print("      Result: " + taddr.toNVString());


        } catch (CreateAddressException e) {
            _print("      ERROR: Unexpected exception: " + e.getMessage());
        }
    }
}
