/*
 * Lets the user choose and order the naming methods written to the names.directory_path profile
 * parameter, using two AWT lists: methods in use on the left and methods not in use on the right.
 * refresh() reads the parameter from the shared NLParamParser into the lists, the four middle
 * buttons move and reorder entries through actionPerformed(), and cacheIt() writes the left list
 * back, leaving the parameter out when the order matches the built-in default. setNLP() or the
 * parser constructor must run before refresh() or cacheIt(), because both dereference the parser.
 * discard() restores the built-in lists without touching the parser.
 */
package oracle.network.config.profile;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVPair;

public class NetNmService extends NetLayout implements ProfileCache, 
                            ActionListener, NetButtonListener
{
    /**
     * Key looked up in and written to the parser; cacheSelectList() appends "=(...)" to it to form
     * the entry text.
     */
    private static final String NM_DIR_PATH_PARAM  = "names.directory_path"; 
    // default values for the selected naming service
    private static final String[] selectDefault = { "TNSNAMES", "ONAMES", "HOSTNAME" };

    // default values for the available naming service
    private static final String[] availDefault  = { "CDS", "NOVELL", "NIS" };


    // names of the buttons
    private static final String[] buttonName = { "PFCaddButtonLabel",  
                                                 "PFCremoveButtonLabel",
                                                 "PFCpromoteButtonLabel",
                                                 "PFCdemoteButtonLabel" };

    // buttons on the bottom.
    private static final String[] NET_NM_DIR_BUTTONS = {
                    "PFChelp" };

    // root name of help file
    private static final String NET_NM_SERVICE_HELP_FILE = "cpnmsvcs.htm";

    /**
     * Naming methods in use, top to bottom, in the order they are written to the parameter;
     * cacheIt() reads its items by index.
     */
    private List         selectList;
    /**
     * Known methods not in use; refresh() can also put names from the file into selectList that
     * are in neither default array.
     */
    private List         availList;

    /**
     * Indexed like buttonName: 0 add, 1 remove, 2 promote, 3 demote, matching the cases in
     * actionPerformed().
     */
    private java.awt.Button[] button;

    private EwtPanel   cpanel;
    private EwtPanel   lpanel;
    private EwtPanel   rpanel;
    /**
     * Profile parameters being edited; null until setNLP() runs.
     */
    private NLParamParser nlpa;

    /**
     * Localized bottom-button labels; index 0 is the help label matched in buttonPushed().
     */
    private String[]     netNmDirButton;

    /**
     * Set by any middle-button press and cleared by discard() and by a successful write in
     * cacheSelectList(); hasChanged() reports it.
     */
    private boolean      changed;

    private MarginBorder sharedBorderPixel;

    public NetNmService() {

        NetStrings ns = new NetStrings();

        GridBagLayout gridbag;

        // Get bottom buttons.
        netNmDirButton = new String[NET_NM_DIR_BUTTONS.length];
        for (int i = 0; i < NET_NM_DIR_BUTTONS.length; i++) {
           netNmDirButton[i] = ns.getString(NET_NM_DIR_BUTTONS[i]);
        }

        // left half
        lpanel = new EwtPanel();
        gridbag = new GridBagLayout();
        lpanel.setLayout(gridbag);

        // selected listbox
        this.selectList = new List(10, false);
        // Starts with the default order so the panel shows the defaults before refresh() runs.
        for (int i = 0; i < this.selectDefault.length; i++) {
            this.selectList.addItem(this.selectDefault[i]);
        }
        constrain(lpanel, new java.awt.Label(
                ns.getString("PFCselectedLabel")), 
                0, 0, 1, 1,     
                5, 5, 0, 5);
        constrain(lpanel, selectList, 0, 1, 1, 1); /* start 0, 1, W 1, H 1 */

        // middle button
        this.cpanel = new EwtPanel();
        gridbag = new GridBagLayout();
        this.cpanel.setLayout(gridbag);
        this.button = new java.awt.Button[buttonName.length];
        // Each button takes its own row of the centre column, and this panel listens so
        // actionPerformed() can tell the buttons apart by label.
        for (int i = 0; i < this.buttonName.length; i++) {
            this.button[i] = new java.awt.Button(ns.getString(buttonName[i]));
            constrain(cpanel, button[i], 0, i, 1, 1,  
                    25, 5, 0, 5, GridBagConstraints.HORIZONTAL);
            button[i].addActionListener(this);
        }

        // right half
        this.rpanel = new EwtPanel();
        gridbag = new GridBagLayout();
        this.rpanel.setLayout(gridbag);

        // available listbox 
        this.availList = new List(10, false);
        for (int i = 0; i < this.availDefault.length; i++) {
            this.availList.addItem(this.availDefault[i]);
        }
        constrain(rpanel, new java.awt.Label(
                   ns.getString("PFCavailableLabel")),
                   0, 0, 1, 1);
        constrain(rpanel, availList, 0, 1, 1, 1, 5, 5, 0, 5);

        // Three columns side by side: selected list, buttons, available list.
        constrain(this, lpanel, 0,  0, 1, 1);
        constrain(this, cpanel, 1,  0, 1, 1);
        constrain(this, rpanel, 2,  0, 1, 1);
    }

    /**
     * Builds the panel with the default lists, then attaches the parser; the lists are not loaded
     * from it until refresh().
     */
    public NetNmService(NLParamParser nlpa) {

        this();

        setNLP(nlpa);

    }

    public void setNLP(NLParamParser nlpa) {

        devTrc("NetNmService: setNLP():");

        this.nlpa  = nlpa;
    }

    /**
     * Decides whether to write, remove or leave the parameter. If the profile already has it, an
     * empty selection deletes it and anything else goes through cacheSelectList(), which also
     * deletes it when the order equals the default. If the profile lacks it, nothing is written
     * when the selection is empty or equals TNSNAMES, ONAMES, HOSTNAME in that order (ignoring
     * case); any other selection is written.
     */
    public void cacheIt() {

        devTrc("NetNmService: cacheIt():");

        NVPair  nlpav;

        nlpav = this.nlpa.getNLPListElement(this.NM_DIR_PATH_PARAM);

        int numberNamesSelected = this.selectList.getItemCount();

        if (nlpav != null) {
            if (numberNamesSelected == 0)    { /* delete the parameter */
                this.nlpa.removeNLPListElement(this.NM_DIR_PATH_PARAM);
            } else {
                cacheSelectList();
            }
        } else {
            if (numberNamesSelected == this.selectDefault.length) {

                /* compare the default to the selected list */
                int i;
                // Stops at the first position that differs; i reaching the count means all three
                // matched, so nothing is stored. Example: HOSTNAME, ONAMES, TNSNAMES breaks at i =
                // 0 and is written.
                for (i = 0; i < numberNamesSelected; i++) {
                    if (!selectList.getItem(i).equalsIgnoreCase(this.selectDefault[i])) {
                        break;
                    } 
                }
                if (i < numberNamesSelected) {
                    cacheSelectList();
                }
            } else if (numberNamesSelected > 0) { /* something changed, value selected */
                cacheSelectList();
            }
        }
    }

    /**
     * Throws away edits by restoring the constructor's lists; the parser is not read, so a later
     * refresh() is needed to show the profile again.
     */
    public void discard() {

        devTrc("NetNmService: discard():");

        changed = false;

        // blank
        availList.removeAll();
        selectList.removeAll();

        // load default     
        for (int i = 0; i < selectDefault.length; i++) {
            selectList.addItem(selectDefault[i]);
        }
        for (int i = 0; i < availDefault.length; i++) {
            availList.addItem(availDefault[i]);
        }
    }

    /**
     * Rebuilds both lists from the parser: every known method starts as available, then each
     * listed entry moves to the selected list in file order. Example: names.directory_path=(ldap,
     * nds) gives selected LDAP, NOVELL and available TNSNAMES, ONAMES, HOSTNAME, CDS, NIS.
     */
    public void refresh() {

        devTrc("NetNmService: refresh():");

        NVPair nlpav = nlpa.getNLPListElement(NM_DIR_PATH_PARAM);

        //first put all in available list 
        makeAllNamingAvailable();

        if (nlpav != null) {
            for(int i=0; i < nlpav.getListSize(); i++) {
                NVPair nlpavl = nlpav.getListElement(i);

                String nlpavlStr = nlpavl.getAtom();

                // Upper-casing makes file entries match the list names; NDS is shown under the
                // name NOVELL.
                nlpavlStr = nlpavlStr.toUpperCase();

                if (nlpavlStr.equals("NDS"))
                    nlpavlStr = "NOVELL";
                try {
                    // java.awt.List.remove(String) throws IllegalArgumentException for a name not
                    // in the list, so a method outside the six known ones is still added to the
                    // selected list.
                    availList.remove(nlpavlStr);
                } catch (IllegalArgumentException e) {
                    // not in the available list
                }
                selectList.addItem(nlpavlStr);
            }
        }
        else { //take default values
            // With no parameter the defaults are selected; these removes cannot miss because
            // makeAllNamingAvailable() has just added every default.
            for (int i = 0; i < this.selectDefault.length; i++) {
                availList.remove(selectDefault[i]);
                selectList.addItem(selectDefault[i]);
            }
        }
    }

    public boolean hasChanged() {

        return changed;

    }

    /**
     * Any order, including an empty list, is accepted.
     */
    public boolean areDataValid() {

        return true;

    }

    /**
     * Nothing to focus, since areDataValid() always returns true.
     */
    public void setFocus() {
    }

    /**
     * Identifies the middle button by comparing the event's action command with each localized
     * label; a java.awt.Button's action command defaults to its label. No match leaves i equal to
     * buttonName.length and falls through to the default case. changed is set even when the press
     * moves nothing.
     */
    public void actionPerformed(ActionEvent ae) {

        Object source = ae.getSource();
        NetStrings ns = new NetStrings();

        if (source instanceof java.awt.Button) {
            int i = 0;
            changed = true;

            for (i = 0; i < buttonName.length; i++) {
                if (ae.getActionCommand().compareTo(ns.getString(buttonName[i])) == 0) {
                    break;
                }
            }

            int selectedIndex = 0;
            String name = null;
            switch (i) {
                // Add: the highlighted available method goes to the end of the selected list, so
                // it is tried last.
                case 0:
                    selectedIndex = availList.getSelectedIndex();
                    if (selectedIndex >= 0) {
                        name = availList.getSelectedItem();
                        availList.remove(selectedIndex);
                        selectList.addItem(name);
                    }
                    break;
                // Remove: moves the highlighted method to the end of the available list.
                case 1:
                    selectedIndex = selectList.getSelectedIndex();
                    if (selectedIndex >= 0) {
                        name = selectList.getSelectedItem();
                        selectList.remove(selectedIndex);
                        availList.addItem(name);
                    }
                    break;
                // Promote: swaps the item with the one above it; index 0 cannot move up. Example:
                // with TNSNAMES, ONAMES, HOSTNAME and index 2 selected, the order becomes
                // TNSNAMES, HOSTNAME, ONAMES and the selection moves to index 1.
                case 2:
                    selectedIndex = selectList.getSelectedIndex();
                    if (selectedIndex > 0) {
                        String currentName, previousName;
        
                        currentName = selectList.getSelectedItem();
                        previousName = selectList.getItem(selectedIndex - 1);
        
                        selectList.replaceItem(previousName, selectedIndex);
                        selectList.replaceItem(currentName, selectedIndex - 1);
                        // Moving the highlight keeps the same method selected, so repeated presses
                        // keep moving it.
                        selectList.deselect(selectedIndex); 
                        selectList.select(selectedIndex - 1);
                    }
                    break;
                // Demote mirrors promote; the last item, or no selection (-1), is left alone.
                case 3:
                    selectedIndex = selectList.getSelectedIndex();
                    if ((selectedIndex >= 0) && 
                        (selectedIndex < (selectList.getItemCount() - 1))) {
                        String currentName, nextName;
        
                        currentName = selectList.getSelectedItem();
                        nextName = selectList.getItem(selectedIndex + 1);
        
                        selectList.replaceItem(nextName, selectedIndex);
                        selectList.replaceItem(currentName, selectedIndex + 1);
                        selectList.deselect(selectedIndex); 
                        selectList.select(selectedIndex + 1);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // bottom button
    public NetButton createNetButton() {
        devTrc("NetNmService: createNetButton()");
        NetButton button = new NetButton(netNmDirButton);
        button.addNetButtonListener(this);

        return button;
    }

    /**
     * Only the help label, compared ignoring case, is handled; it opens the page named by
     * NET_NM_SERVICE_HELP_FILE.
     */
    public void buttonPushed(String buttonLabel) {
        NetHelp nh;

        devTrc("NetNmService: buttonPushed()");

        if (buttonLabel.equalsIgnoreCase(netNmDirButton[0])) {
            devTrc("NetNmService: buttonPushed(): do help.");
            nh = NetUtils.getHelpContext(); 
            nh.show(this.NET_NM_SERVICE_HELP_FILE);
        }
    }

    // empty the selected list and put every naming method in the available list
    private void makeAllNamingAvailable() {
        this.devTrc("NetNmService: makeAllNamingAvailable():");
        this.availList.removeAll();
        this.selectList.removeAll();

        // Sets the available list's order: the three defaults first, then CDS, NOVELL, NIS.
        for (int i = 0; i < this.selectDefault.length; i++) {
            this.availList.addItem(this.selectDefault[i]);
        }

        for (int i = 0; i < this.availDefault.length; i++) {
            this.availList.addItem(this.availDefault[i]);
        }
    }

    /**
     * Writes the selected list as names.directory_path=(A, B, ...) unless it equals the default
     * order exactly (compared case-sensitively here), in which case the parameter is removed.
     * Example: HOSTNAME, NOVELL writes names.directory_path=(HOSTNAME, NDS).
     */
    private void cacheSelectList() {
        String namesPath;
        boolean namesDiff = false;

        this.devTrc("NetNmService: cacheSelectList():");

        int numberNamesSelected = this.selectList.getItemCount();

        if (numberNamesSelected != this.selectDefault.length) {
            namesDiff = true;
        } 

        if (!namesDiff) {
            for (int i = 0; i < numberNamesSelected; i++) {
                if (selectList.getItem(i).compareTo(this.selectDefault[i]) != 0) {
                    namesDiff = true;
                    break;
                } 
            }
        }

        this.devTrc("NetNmService: cacheSelectList():" + namesDiff);

        if (namesDiff) {
            namesPath = new String("=(");
            // The index advances inside the body so that a separator goes only between items,
            // never after the last one.
            for (int i = 0; i < numberNamesSelected; ) {
                this.devTrc(this.selectList.getItem(i));
                // NOVELL, as the lists show it, is written as the file spells it: NDS.
                String method = this.selectList.getItem(i++);
                namesPath = namesPath.concat(method.equals("NOVELL") ? "NDS" : method);
                if (i < numberNamesSelected) {
                    namesPath = namesPath.concat(", ");
                }
            }
            namesPath = namesPath.concat(")");

            this.devTrc("NetNmService: cacheSelectList(): " + namesPath);

            try {
                this.nlpa.addNLPListElement(NM_DIR_PATH_PARAM + namesPath);
                // Cleared only when the add succeeds; on NLException the flag stays set and the
                // failure is only traced.
                this.changed = false;
            } catch (NLException e) {
                this.devTrc("    exception");
            }

        } else { // delete parameter.
            this.nlpa.removeNLPListElement(NM_DIR_PATH_PARAM);
        }
    }
}
