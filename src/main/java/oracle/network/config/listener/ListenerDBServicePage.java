/*
 * Edits one listener SID entry (global database name, Oracle home, SID and optional prespawned
 * servers) and writes it back as a parenthesized SID_DESC string. The constructor builds the main
 * panel and a separate prespawn dialog, then fills the fields either from a parsed NVPair tree or
 * from defaults when that tree is null. Accepted keystrokes, radio changes and spin-box changes
 * all set the shared changed flag, and spin-box changes also adjust the maximum prespawn field.
 * Opening the dialog snapshots every protocol's pool size and timeout plus the maximum, and Cancel
 * restores that snapshot.
 */
package oracle.network.config.listener;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.network.config.container.NetOKDialog;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetValidate;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

public class ListenerDBServicePage
  extends EwtPanel
  implements ItemListener, ActionListener, SpinBoxListener, KeyListener 

{
  private String name;
  
  /**
   * Set to true by accepted keys, radio changes and spin changes; callers read it through
   * isChanged and can clear it with setChanged.
   */
  private boolean changed = false;
 
  // prespawns
  private String  usePrespawnsString;
  private String  dontUsePrespawnsString;
  private String  configPrespawnsString;

  private Checkbox      usePrespawnsBox;
  private Checkbox      dontUsePrespawnsBox;
  private CheckboxGroup usePrespawnsGroup;
 
  private Button  configPrespawnsButton;

  /**
   * Sum of pool sizes as last recorded; spinBoxValueChanged compares the new sum against it to
   * tell whether the pools grew or shrank.
   */
  private int totalPrespawns;

  // backups of fields (for Cancel)
  private int     totalPrespawnsBak;
  /**
   * Per-protocol pool size (Ps) and timeout (To) snapshots written by backupPrespawnConfig and
   * copied back by restorePrespawnConfig; a protocol that is not allowed keeps zeros here.
   */
  private int     tcpPs, tcpTo;
  private int     spxPs, spxTo;
  private int     nmpPs, nmpTo;
  private int     ipcPs, ipcTo;
  private String  prespawnMaxBak;

  private int     initialMax;

  private EwtPanel      configPrespawnPanel;
  private EwtPanel      prespawnPanel;
  private Dialog        configPrespawnDialog;
  private EwtPanel      psButtonPanel;
  private Button        psOkButton;
  private Button        psCancelButton;
  private Button        psHelpButton;

  private String        psOkString;
  private String        psCancelString;
  private String        psHelpString;

  private Label         prespawnHintA;
  private Label         prespawnHintB;
  private Label         prespawnHintC;

  private NetStrings    ns = ListenerGeneric.getNS();

  private TextField     globalNameField;
  private TextField     oraHomeField;
  private TextField     sidField;
  private TextField     prespawnMaxField;

  private Label globalDBNameLabel;
  private Label oraHomeLabel;
  private Label sidLabel;
  private Label noPrespawnsLabel;
  private Label maxPrespawnLabel;

  /**
   * Each descriptor stays null when its protocol is not allowed, so every use below checks for
   * null first.
   */
  private ListenerPrespawnDesc tcpDesc;
  private ListenerPrespawnDesc spxDesc;
  private ListenerPrespawnDesc nmpDesc;
  private ListenerPrespawnDesc ipcDesc;

  private NetValidate netValidate;
  /**
   * Set just before setFocus so it knows which field to highlight and which label text to report.
   */
  private TextField   invalidField;
  private String      invalidString;

  private String prespawnHelpFile = "listpds.htm";

  public ListenerDBServicePage(NVPair nvp) {
    super();
    buildUI();
    buildPrespawnDialog();
    netValidate = 
      new NetValidate(ListenerGeneric.getApp().getFrame());

    NVNavigator nav = new NVNavigator();
    NVPair tmpnvp = nav.findNVPair(nvp, "GLOBAL_DBNAME");

    // A null nvp means a new entry, so defaults are used; for an existing entry a missing key
    // yields an empty field.
    if (nvp == null) // new prof, make a name
      globalNameField.setText("Oracle8" + ListenerGeneric.getDomain());
      else
        globalNameField.setText((tmpnvp == null)? "":tmpnvp.getAtom());

    tmpnvp = nav.findNVPair(nvp, "SID_NAME");
    if (nvp == null) 
      sidField.setText("ORCL");
      else
        sidField.setText((tmpnvp == null)? "":tmpnvp.getAtom());

    tmpnvp = nav.findNVPair(nvp, "ORACLE_HOME");
    // New entries on Windows NT or Windows 95 start with an empty Oracle home; on other systems
    // they take ListenerGeneric.getOraHome().
    if (nvp == null) {
      String os = System.getProperty("os.name");
      if (os.equals("Windows NT") || os.equals("Windows 95")) {
        oraHomeField.setText("");
      } else {
          oraHomeField.setText(ListenerGeneric.getOraHome());
        }
    } else {
        oraHomeField.setText((tmpnvp == null)? "":tmpnvp.getAtom());
      }

    tmpnvp = nav.findNVPair(nvp, "PRESPAWN_MAX");
    // Prespawns start enabled only for an existing entry that has PRESPAWN_MAX. Pool settings then
    // come either from each element of PRESPAWN_LIST or, without a list, from a single
    // PRESPAWN_DESC.
    if (tmpnvp != null && nvp != null) {
      prespawnMaxField.setText(tmpnvp.getAtom());

      tmpnvp = nav.findNVPair(nvp, "PRESPAWN_LIST");
      if (tmpnvp != null) {
        for (int i=0; i<tmpnvp.getListSize(); i++) {
          NVPair descnvp = tmpnvp.getListElement(i);
          NVPair protnvp = nav.findNVPair(descnvp, "PROTOCOL");
          NVPair psnvp   = nav.findNVPair(descnvp, "POOL_SIZE");
          NVPair tonvp   = nav.findNVPair(descnvp, "TIMEOUT");
          setPrespawnFields(protnvp.getAtom(), psnvp.getAtom(), tonvp.getAtom());
        }
      } else {
          NVPair descnvp  = nav.findNVPair(nvp, "PRESPAWN_DESC");
          NVPair protnvp = nav.findNVPair(descnvp, "PROTOCOL");
          NVPair psnvp   = nav.findNVPair(descnvp, "POOL_SIZE");
          NVPair tonvp   = nav.findNVPair(descnvp, "TIMEOUT");
          setPrespawnFields(protnvp.getAtom(), psnvp.getAtom(), tonvp.getAtom());
        }
      usePrespawnsBox.setState(true);
      configPrespawnPanel.setEnabled(true);

    } else {
        usePrespawnsBox.setState(false);
        configPrespawnPanel.setEnabled(false);
      }

    // Runs after the descriptors are loaded so the total and the Cancel snapshot reflect the
    // loaded values rather than the zero defaults.
    totalPrespawns = getPrespawnTotal();
    backupPrespawnConfig();
  }

  private void buildUI() {
    setLayout(new GridBagLayout());

    globalDBNameLabel     = new Label(ns.getString("LCCGlobalDBName"));
    globalNameField       = new TextField(25);
    oraHomeField          = new TextField(25);
    sidField              = new TextField(25);

    globalNameField.addKeyListener(this);
    oraHomeField.addKeyListener(this);
    sidField.addKeyListener(this);

    oraHomeLabel          = new Label(ns.getString("LCCOracleHomeDir"));
    sidLabel              = new Label(ns.getString("LCCSID"));

    usePrespawnsString    =
      new String(ns.getString("LCCUsePrespawns"));
    dontUsePrespawnsString = 
      new String(ns.getString("LCCDontUsePrespawns"));
    configPrespawnsString =
      new String(ns.getString("LCCConfigurePrespawns"));
    noPrespawnsLabel      = 
      new Label(ns.getString("LCCPrespawnsNotAvailable"));

    // Both radio boxes share this group, so selecting one clears the other; "don't use" starts
    // selected.
    usePrespawnsGroup     = new CheckboxGroup();

    usePrespawnsBox       = 
      new Checkbox(usePrespawnsString, usePrespawnsGroup, false);
    usePrespawnsBox.addItemListener(this);
    dontUsePrespawnsBox   =
      new Checkbox(dontUsePrespawnsString, usePrespawnsGroup, true);
    dontUsePrespawnsBox.addItemListener(this);

    // Holds only the configure button, so enabling or disabling this panel is what gates access to
    // the dialog.
    configPrespawnPanel = new EwtPanel();
    configPrespawnPanel.setBorder(
      new GroupBoxBorder("", InsetFramePainter.getFramePainter(), 2)
    );
    configPrespawnPanel.setLayout(new GridBagLayout());
    configPrespawnsButton = new Button(configPrespawnsString);
    configPrespawnsButton.addActionListener(this);

    ListenerGeneric.constrain(
      configPrespawnPanel, configPrespawnsButton, 
      0, 0, 1, 1, 
      15,10,15,10, 
      1);

    ListenerGeneric.constrain(
      this, globalDBNameLabel,
      0, 0, 1, 1,
      10,10,0,0);
    ListenerGeneric.constrain(
      this, globalNameField,
      1, 0, 1, 1,
      10,0,0,10);
    ListenerGeneric.constrain(
      this, oraHomeLabel,
      0, 1, 1, 1,
      0,10,0,0);
    ListenerGeneric.constrain(
      this, oraHomeField,
      1, 1, 1, 1,
      0,0,0,10);
    ListenerGeneric.constrain(
      this, sidLabel,
      0, 2, 1, 1,
      0,10,0,0);
    ListenerGeneric.constrain(
      this, sidField,
      1, 2, 1, 1,
      0,0,0,10);
    ListenerGeneric.constrain(
      this, dontUsePrespawnsBox,
      0, 3, 0, 1, 
      10,15,0,10);
    ListenerGeneric.constrain(
      this, usePrespawnsBox,
      0, 4, 0, 1,
      0,15,0,10);
    ListenerGeneric.constrain(
      this, configPrespawnPanel,
      0, 4, 2, 1,
      0,10,0,10,
      1);
    ListenerGeneric.constrain(
      this, new Label(" "),
      0,5,1,1,1,18,
      100.0,100.0,0,0,0,0);
  }

  /**
   * The dialog is built once and reused: actionPerformed shows it and disposes it each time it is
   * opened and closed.
   */
  private void buildPrespawnDialog() {
    configPrespawnDialog =
      new Dialog(
        ListenerGeneric.getApp().getFrame(), configPrespawnsString, false);

    maxPrespawnLabel = new Label(ns.getString("LCCMaxPrespawns"));
    prespawnMaxField = new TextField(4);
    prespawnMaxField.addKeyListener(this);

    prespawnPanel = new EwtPanel();
    prespawnPanel.setLayout(new GridBagLayout());

    prespawnHintA = new Label(ns.getString("LCCPrespawnHintA"));
    prespawnHintB = new Label(ns.getString("LCCPrespawnHintB"));
    prespawnHintC = new Label(ns.getString("LCCPrespawnHintC"));

    ListenerGeneric.constrain(
      prespawnPanel, prespawnHintA,
      0, 0, 2, 1, 
      10,10,0,0,
      1);
    ListenerGeneric.constrain(
      prespawnPanel, prespawnHintB,
      0, 1, 2, 1, 
      0,10,0,0,
      1);
    ListenerGeneric.constrain(
      prespawnPanel, prespawnHintC,
      0, 2, 2, 1, 
      0,10,10,0,
      1);

    // only protocols that are allowed get a prespawn row
    if (ListenerGeneric.isTCPAllowed()) {
      tcpDesc = new ListenerPrespawnDesc("TCP", 0, 0);
      tcpDesc.setListener(this);

      ListenerGeneric.constrain(
        prespawnPanel, new Label(ns.getString("SNCTCP")),
        0, 3, 1, 1, 
        0,10,5,0);
      ListenerGeneric.constrain(
        prespawnPanel, tcpDesc,
        1, 3, 1, 1,       
        0,10,5,0);
    }
    if (ListenerGeneric.isSPXAllowed()) {
      spxDesc = new ListenerPrespawnDesc("SPX", 0, 0);
      spxDesc.setListener(this);

      ListenerGeneric.constrain(
        prespawnPanel, new Label(ns.getString("SNCSPX")),
        0, 4, 1, 1,
        0,10,5,0);
      ListenerGeneric.constrain(
        prespawnPanel, spxDesc,
        1, 4, 1, 1,       
        0,10,5,0);
    }
    if (ListenerGeneric.isNMPAllowed()) {
      nmpDesc = new ListenerPrespawnDesc("NMP", 0, 0);
      nmpDesc.setListener(this);
      ListenerGeneric.constrain(
        prespawnPanel, new Label(ns.getString("SNCNMP")),
        0, 5, 1, 1,
        0,10,5,0);
      ListenerGeneric.constrain(
        prespawnPanel, nmpDesc,
        1, 5, 1, 1,       
        0,10,5,0);
    }
    if (ListenerGeneric.isIPCAllowed()) {
      ipcDesc = new ListenerPrespawnDesc("IPC", 0, 0);
      ipcDesc.setListener(this);
      ListenerGeneric.constrain(
        prespawnPanel, new Label(ns.getString("SNCIPC")),
        0, 6, 1, 1,
        0,10,10,0);
      ListenerGeneric.constrain(
        prespawnPanel, ipcDesc,
        1, 6, 1, 1,
        0,10,10,0);
    }

    EwtPanel maxPanel = new EwtPanel();
    maxPanel.setLayout(new GridBagLayout());
    ListenerGeneric.constrain(maxPanel, maxPrespawnLabel,
      0, 0, 1, 1);
    ListenerGeneric.constrain(maxPanel, prespawnMaxField,
      1, 0, 1, 1);

    ListenerGeneric.constrain(
      prespawnPanel, maxPanel,
      0, 7, 2, 1,
      0, 18,
      1.0, 1.0,
      0,10,10,0);

    // AWT uses a button's label as its default action command, so these exact strings, including
    // the spaces padding OK, are what actionPerformed compares against.
    psOkString =
      new String(" " + ns.getString("LCCOK") + " ");
    psCancelString = new String(ns.getString("LCCCancel"));
    psHelpString   = new String(ns.getString("LCCHelp"));

    psOkButton     = new Button(psOkString);
    psCancelButton = new Button(psCancelString);
    psHelpButton   = new Button(psHelpString);

    psOkButton.addActionListener(this);
    psCancelButton.addActionListener(this);
    psHelpButton.addActionListener(this);

    psButtonPanel = new EwtPanel();

    psButtonPanel.add(psOkButton);
    psButtonPanel.add(psCancelButton);
    psButtonPanel.add(psHelpButton);

    ListenerGeneric.constrain(
      prespawnPanel, psButtonPanel,
      0, 8, 2, 1, 
      0,0,0,0,
      1);
    configPrespawnDialog.add(prespawnPanel);
    configPrespawnDialog.setSize(420,360);

    // move to middle of screen
    Dimension dim = 
      ListenerGeneric.getApp().getFrame().getToolkit().getScreenSize();
    Dimension dim1 = configPrespawnDialog.getSize();
    configPrespawnDialog.setLocation(
      (dim.width - dim1.width)/2, (dim.height - dim1.height)/2);
  }

  public void keyPressed(KeyEvent ke) {
    Object o = ke.getSource();
    char ch = ke.getKeyChar();

    // The maximum field accepts only digits and backspace, the SID field only letters, digits,
    // underscore and backspace, and other fields are not filtered. Rejected keys are consumed and
    // return early, so they do not mark the page changed.
    if (o == prespawnMaxField) {
      if (!Character.isDigit(ch)) {
        if (ch != '\b') { // not numeric or del, ignore
            ke.consume();
            return;
        }
      }
    } else if (o == sidField) {
        if (!Character.isLetterOrDigit(ch)) { // not alphanumeric
            if (ch != '_') { // not underscore
                if (ch != '\b') { // not del, ignore
                    ke.consume();
                    return;
                }
            }
        }
      }
    changed = true;
  }

  public void keyReleased(KeyEvent ke) {}

  public void keyTyped(KeyEvent ke) {}

  public void actionPerformed(ActionEvent e) {
    String cmd = e.getActionCommand();

    // The checks are independent ifs matched on label text. Configure snapshots the current values
    // before showing the dialog, so Cancel returns to exactly what was there when it opened.
    if (cmd.equals(configPrespawnsString)) {
      backupPrespawnConfig();
      configPrespawnDialog.show();
      configPrespawnDialog.toBack();
      configPrespawnDialog.toFront();
      configPrespawnDialog.setModal(true);
    }
    // OK closes the dialog only when the maximum passes validation; otherwise the dialog stays
    // open after the range message.
    if (cmd.equals(psOkString) && validatePrespawnDialog())
      configPrespawnDialog.dispose();
    if (cmd.equals(psCancelString)) {
      // Cancel discards any edits by restoring the snapshot that was taken when the dialog opened.
      configPrespawnDialog.dispose();
      restorePrespawnConfig();
    }
    if (cmd.equals(psHelpString)) {
      ListenerGeneric.getHelp().show(prespawnHelpFile);
    }
  }

  private boolean validatePrespawnDialog()
  {
    // Uses the current pool total and 999 as the bounds passed to validateNumber. Setting
    // invalidField to the max field makes setFocus show the fixed range message instead of the
    // generic dialog.
    if (!netValidate.validateNumber(prespawnMaxField, getPrespawnTotal(), 999)) {
      invalidField = prespawnMaxField;
      invalidString = maxPrespawnLabel.getText();
      setFocus();
      return false;
    } 
    return true;
  }

  /**
   * Records only the protocols that have a descriptor, together with the max text and the running
   * total, so a later restore can put all of them back together.
   */
  private void backupPrespawnConfig() {
    if (tcpDesc != null) {
      tcpPs = tcpDesc.getPoolSize();
      tcpTo = tcpDesc.getTimeout();
    }
    if (spxDesc != null) {
      spxPs = spxDesc.getPoolSize();
      spxTo = spxDesc.getTimeout();
    }
    if (nmpDesc != null) {
      nmpPs = nmpDesc.getPoolSize();
      nmpTo = nmpDesc.getTimeout();
    }
    if (ipcDesc != null) {
      ipcPs = ipcDesc.getPoolSize();
      ipcTo = ipcDesc.getTimeout();
    }

    prespawnMaxBak = prespawnMaxField.getText();
    totalPrespawnsBak = totalPrespawns;
  }

  /**
   * Puts the snapshot back into each descriptor and the max field, and resets the running total so
   * the next spin change compares against the restored sum.
   */
  private void restorePrespawnConfig() {
    if (tcpDesc != null) {
      tcpDesc.setFields(tcpPs, tcpTo);
    }
    if (spxDesc != null) {
      spxDesc.setFields(spxPs, spxTo);
    }
    if (nmpDesc != null) {
      nmpDesc.setFields(nmpPs, nmpTo);
    }
    if (ipcDesc != null) {
      ipcDesc.setFields(ipcPs, ipcTo);
    }

    prespawnMaxField.setText(prespawnMaxBak);
    totalPrespawns = totalPrespawnsBak;
  }

  public void itemStateChanged(ItemEvent e) 
  {
    // Fires for either radio box; the configure panel follows the "use" box, so choosing "don't
    // use" disables it.
    configPrespawnPanel.setEnabled(usePrespawnsBox.getState());
  
    changed = true;
  } 

  /**
   * Keeps the maximum at or above the new pool total. A blank or non-numeric max becomes twice the
   * total. Growing from at or below the max adds 2 (total 4 to 5 with max 6 gives 8), and growing
   * from above the max sets it to the new total. Shrinking from below the max subtracts 2 (total 5
   * to 4 with max 8 gives 6), and shrinking from at or above the max sets it to the total. An
   * unchanged total counts as shrinking.
   */
  public void spinBoxValueChanged(SpinBoxEvent e) {
    int oldMax = 0, newMax = 0;
    boolean bogus = false;
    int oldTotal = totalPrespawns;

    changed = true;

    // Recomputed before the comparison; oldTotal keeps the previous value so the direction of
    // change can be found.
    totalPrespawns = getPrespawnTotal();

    boolean incr = (totalPrespawns > oldTotal);

    try {
      oldMax = Integer.parseInt(prespawnMaxField.getText());
    } catch (NumberFormatException e1) {
        bogus = true;
      }

    if (bogus) // illegal value in Max (blank)
      newMax = totalPrespawns * 2;
    else {
        if (oldTotal <= oldMax && incr)
          newMax = oldMax + 2;
        if (oldTotal > oldMax && incr)
          newMax = totalPrespawns;
        if (oldTotal >= oldMax && !incr)
          newMax = totalPrespawns;
        if (oldTotal < oldMax && !incr)
          newMax = oldMax - 2;
      }

    prespawnMaxField.setText(String.valueOf(newMax));
  }

  private void setPrespawnFields(String prot, String ps, String to) {
    // Protocol names match case-insensitively. Values for a protocol that has no descriptor are
    // silently dropped, and an unrecognized name only writes a trace message.
    if (prot.equalsIgnoreCase("TCP")) {
      if (tcpDesc != null)
        tcpDesc.setFields(ps, to);
    } else if (prot.equalsIgnoreCase("SPX")) {
        if (spxDesc != null)
          spxDesc.setFields(ps, to);
      } else if (prot.equalsIgnoreCase("NMP")) {
          if (nmpDesc != null)
            nmpDesc.setFields(ps, to);
        } else if (prot.equalsIgnoreCase("IPC")) {
            if (ipcDesc != null)
              ipcDesc.setFields(ps, to);
          } else {
              ListenerGeneric.devTrc("unknown protocol");
          }
  }

  /**
   * Sums pool sizes over the descriptors that exist; with no allowed protocols the result is 0.
   */
  private int getPrespawnTotal() {
    int i = 0;
    if (tcpDesc != null)
      i += tcpDesc.getPoolSize();
    if (spxDesc != null)
      i += spxDesc.getPoolSize();
    if (nmpDesc != null)
      i += nmpDesc.getPoolSize();
    if (ipcDesc != null)
      i += ipcDesc.getPoolSize();
    return i;
  }

  public String toString() {
    String tmpOH = oraHomeField.getText();
    // Drops one trailing separator; with '/' as the separator, "/u01/app/" becomes "/u01/app".
    if ( tmpOH.length() > 0 && 
         tmpOH.charAt( tmpOH.length()-1 )== ListenerGeneric.getSeparator() )
    {
      tmpOH = tmpOH.substring( 0, tmpOH.length() - 1 );
    }
    // Field text is inserted as typed, giving for example
    // (SID_DESC=(GLOBAL_DBNAME=g)(ORACLE_HOME=h)(SID_NAME=ORCL)) with no prespawn parts when
    // prespawns are off.
    String s = new String();
    s = s + "(SID_DESC="+"(GLOBAL_DBNAME="+globalNameField.getText()+")";
    s = s + "(ORACLE_HOME="+tmpOH+")";
    s = s + "(SID_NAME="+sidField.getText()+")";
    // Only protocols with a pool size above zero are listed, so PRESPAWN_LIST can come out empty
    // as "(PRESPAWN_LIST=)".
    if (usePrespawnsBox.getState()) {
      s = s + "(PRESPAWN_MAX=" + prespawnMaxField.getText() + ")";
      s = s + "(PRESPAWN_LIST=";
      if (tcpDesc != null && tcpDesc.getPoolSize() > 0)
        s = s + tcpDesc.toString();
      if (spxDesc != null && spxDesc.getPoolSize() > 0)
        s = s + spxDesc.toString();
      if (nmpDesc != null && nmpDesc.getPoolSize() > 0)
        s = s + nmpDesc.toString();
      if (ipcDesc != null && ipcDesc.getPoolSize() > 0)
        s = s + ipcDesc.toString();

      s = s + ")";
    }
    s = s + ")";
    return s;
  }

  public boolean isChanged() {
    return changed;
  }

  public void setChanged(boolean b) {
    changed = b;
  }

  /**
   * The max field gets a fixed modal range message and returns without moving focus. Any other
   * field gets the generic dialog with its label text and is then focused and fully selected.
   */
  public void setFocus() {
    // inval field might technically be maxPrespawnField from dialog
    if (invalidField == prespawnMaxField) {
      NetOKDialog dialog = new NetOKDialog(
        ListenerGeneric.getApp().getFrame(),
        null,
        "CNTRangeErrorTitle",
        "LCCMaxPrespawnsHint",
        null);

      dialog.setModal(true);
      dialog.show();
      return;
    }

    netValidate.showDialog(invalidString);
    invalidField.requestFocus();
    invalidField.selectAll();
  }

  /**
   * Checks the global name, then the SID, then the max, stopping at the first failure and leaving
   * invalidField pointing at it. An empty global name passes, but the SID must be non-empty and
   * pass validateName. The max is checked only while prespawns are in use, against the same bounds
   * the dialog uses.
   */
  public boolean areDataValid() {
    if (globalNameField.getText().length() == 0 ||
        netValidate.validateHostName(globalNameField))
      ; // ok
    else {
      invalidField = globalNameField;
      invalidString = globalDBNameLabel.getText();
      setFocus();
      return false;
    }
    if (netValidate.validateName(sidField) &&
        sidField.getText().length() != 0)
      ; // ok
    else {
      invalidField = sidField;
      invalidString = sidLabel.getText();
      setFocus();
      return false;
    }
    if (usePrespawnsBox.getState()) {
      if (netValidate.validateNumber(prespawnMaxField, 
          getPrespawnTotal(), 999))
        ; // ok
      else {
        invalidField = prespawnMaxField;
        invalidString = maxPrespawnLabel.getText();
        setFocus();
        return false;
      }
    }
    return true;
  }

  public void setName(String s) {
    name = s;
  }
}
