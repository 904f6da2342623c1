/*
 * Builds the first wizard page. The user picks an action (create, modify, delete or test) from a
 * radio group and names the service, either by typing a new name or by choosing from a list filled
 * from the constructor's vector. Choosing create makes the name field editable and disables the
 * list. The other three actions lock the field and re-enable the list, and setCreate and setAlter
 * share a remembered list index so the earlier choice comes back. Keystrokes in the name field are
 * filtered, getNewName adds the default domain, and callers read the results through getSelection,
 * getServiceIndex and getNewName.
 */
package oracle.network.config.servicewizard;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.uniword.UniWordWrapper;

public class ServiceWizardPanel extends GenericWizardPanel
    implements ItemListener, KeyListener {

  /**
   * Codes returned by getSelection for the selected radio button; their values do not follow the
   * order the buttons are shown in (create, modify, delete, test).
   */
  public static final int RB_TEST = 0;
  public static final int RB_CREATE = 1;
  public static final int RB_MODIFY = 2;
  public static final int RB_DELETE = 3;


  /**
   * Number of visible rows in the service list; the false passed with it makes the list
   * single-selection.
   */
  private static final int VISIBLE_LIST_ITEMS = 4;

  private EwtPanel m_actionPan;
  private EwtPanel m_targetPan;

  private EditField m_serviceField;
  private java.awt.List m_serviceList;
  private java.awt.CheckboxGroup m_radioGroup;
  private java.awt.Checkbox m_modifyChkBox;
  private java.awt.Checkbox m_deleteChkBox;
  private java.awt.Checkbox m_testChkBox;
  private java.awt.Checkbox m_createChkBox;
  /**
   * Default domain that getNewName appends to names lacking it; an empty string turns the
   * appending off.
   */
  private String m_domain;
  /**
   * List index saved by setCreate when it clears and disables the list, and put back by setAlter
   * when an alter action finds nothing selected.
   */
  private int m_rememberServiceIndex;

  public ServiceWizardPanel(NetStrings netStrings,
                            java.util.Vector addrlist,
			    String defDomain) {
    super(netStrings);
    setImage("images/Begin.gif");

    m_contentPanel.setBorder(new MarginBorder(10,10,10,10));

    // Set local attributes
    m_domain = defDomain;

    // Create labels and fields
    TextWrapper Textwrap = UniWordWrapper.getTextWrapper();

    // main instructions
    MultiLineLabel mainmsg = new MultiLineLabel(Textwrap,
						m_netStrings.getString("SNWSrvPanMsg"));
    mainmsg.setAlignment(java.awt.Label.LEFT);

    // label for the new field, the top part of the service frame
    Label newLabel = new Label(m_netStrings.getString("SNWSrvPanNewLabel"));

    // label for the select area, the bottom part of the service frame
    Label pickLabel = new Label(m_netStrings.getString("SNWSrvPanPickLabel"));

    // new field within the service frame
    m_serviceField = new EditField(10);
    m_serviceField.addKeyListener(this);

    // select list within the service frame
    m_serviceList = new java.awt.List(VISIBLE_LIST_ITEMS,false);
    for (int count=0;count<addrlist.size();count++)
      m_serviceList.add((String)addrlist.elementAt(count));
    // Starts with the first entry selected, so the setCreate call at the end of the constructor
    // remembers index 0.
    m_serviceList.select(0);

    // Putting all four checkboxes in one CheckboxGroup makes them radio buttons; create is the
    // only one built selected, which matches the setCreate call at the end of the constructor.
    m_radioGroup = new java.awt.CheckboxGroup();
    m_modifyChkBox = new Checkbox(m_netStrings.getString("SNWSrvPanModifyCB"), m_radioGroup, false);
    m_modifyChkBox.addItemListener(this);

    m_deleteChkBox = new Checkbox(m_netStrings.getString("SNWSrvPanDeleteCB"), m_radioGroup, false);
    m_deleteChkBox.addItemListener(this);

    m_testChkBox = new Checkbox(m_netStrings.getString("SNWSrvPanTestCB"), m_radioGroup, false);
    m_testChkBox.addItemListener(this);

    m_createChkBox = new Checkbox(m_netStrings.getString("SNWSrvPanCreateCB"), m_radioGroup, true);
    m_createChkBox.addItemListener(this);

//  add top area main instructions
    GridBagLayout gridBag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    m_contentPanel.setLayout(gridBag);

    // Row 0 of the content grid holds the instructions across all three columns; the two group
    // boxes share row 1 below them.
    constraints.fill       = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth  = 3;
    constraints.weightx    = 1.0;
    constraints.gridx      = 0;
    constraints.gridy      = 0;
    gridBag.setConstraints(mainmsg, constraints);
    m_contentPanel.add(mainmsg);

//  target service panel on the right: new name field and service list
    EwtPanel m_targetPan = new EwtPanel();
    m_targetPan.setBorder(new GroupBoxBorder(m_netStrings.getString("SNWSrvPanServiceTle"),
        (InsetFramePainter.getFramePainter()),
      2));

    GridBagLayout targetGBL = new GridBagLayout();
    GridBagConstraints targetGBC = new GridBagConstraints();
    m_targetPan.setLayout(targetGBL);

    targetGBC.gridwidth = 1;
    targetGBC.weightx   = 1.0;
    targetGBC.anchor    = GridBagConstraints.WEST;
    targetGBC.fill      = GridBagConstraints.NONE;
    targetGBC.insets.left    = 5;
    targetGBC.insets.right   = 5;
    targetGBC.insets.top     = 5;
    targetGBC.insets.bottom  = 0;

    // The service box is a single column holding, top to bottom, the new-name label, the name
    // field, the pick label and the list; the top and bottom insets alternate so each label sits
    // close above its control.
    targetGBC.gridx  = 0;
    targetGBC.gridy  = 0;
    targetGBL.setConstraints(newLabel, targetGBC);
    m_targetPan.add(newLabel);

    targetGBC.insets.top     = 0;
    targetGBC.insets.bottom  = 5;

    targetGBC.fill   = GridBagConstraints.HORIZONTAL;

    targetGBC.gridy  = 1;
    targetGBL.setConstraints(m_serviceField, targetGBC);
    m_targetPan.add(m_serviceField);

    targetGBC.fill        = GridBagConstraints.NONE;
    targetGBC.insets.top     = 5;
    targetGBC.insets.bottom  = 0;
    targetGBC.gridy       = 2;
    targetGBL.setConstraints(pickLabel, targetGBC);
    m_targetPan.add(pickLabel);

    targetGBC.fill        = GridBagConstraints.HORIZONTAL;
    targetGBC.insets.top     = 0;
    targetGBC.insets.bottom  = 5;
    targetGBC.gridy       = 3;
    targetGBL.setConstraints(m_serviceList, targetGBC);
    m_targetPan.add(m_serviceList);

    // The service box takes columns 1 and 2 of row 1 and fills both ways, with a larger horizontal
    // weight than the action box in column 0.
    constraints.fill        = GridBagConstraints.BOTH;
    constraints.weightx     = 0.75;
    constraints.gridwidth   = 2;
    constraints.insets.left     = 5;
    constraints.insets.right    = 0;
    constraints.ipadx       = 5;
    constraints.gridx       = 1;
    constraints.gridy       = 1;
    gridBag.setConstraints(m_targetPan, constraints);
    m_contentPanel.add(m_targetPan);

//  action panel on the left, holding the radio buttons
    m_actionPan = new EwtPanel();
    m_actionPan.setBorder(new GroupBoxBorder(m_netStrings.getString("SNWSrvPanActionTle"),
        (InsetFramePainter.getFramePainter()),
      2));

    GridBagLayout actionGBL = new GridBagLayout();
    GridBagConstraints actionGBC = new GridBagConstraints();
    m_actionPan.setLayout(actionGBL);
//  ================== radio panel
    EwtPanel chkPanel = new EwtPanel();
    // Four rows and one column with a 2-pixel vertical gap, one row per radio button, in create,
    // modify, delete, test order.
    chkPanel.setLayout( new GridLayout(4,1,0,2) );

    chkPanel.add(m_createChkBox);
    chkPanel.add(m_modifyChkBox);
    chkPanel.add(m_deleteChkBox);
    chkPanel.add(m_testChkBox);

//  ================ spec it like the target panel
    actionGBC.gridwidth = 1;
    actionGBC.weightx   = 1.0;
    actionGBC.anchor    = GridBagConstraints.WEST;
    actionGBC.fill      = GridBagConstraints.NONE;
    actionGBC.insets.left    = 5;
    actionGBC.insets.right   = 5;
    actionGBC.insets.top     = 5;
    actionGBC.insets.bottom  = 5;

    actionGBC.gridx  = 0;
    actionGBC.gridy  = 0;
    actionGBL.setConstraints(chkPanel, actionGBC);
    m_actionPan.add(chkPanel);

    // The action box takes column 0 of row 1 and stretches only vertically, so its height follows
    // the service box.
    constraints.fill        = GridBagConstraints.VERTICAL;
    constraints.weightx     = 0.5;
    constraints.gridwidth   = 1;
    constraints.insets.left     = 0;
    constraints.insets.right    = 5;
    constraints.ipadx       = 5;
    constraints.gridx       = 0;
    constraints.gridy       = 1;
    gridBag.setConstraints(m_actionPan, constraints);
    m_contentPanel.add(m_actionPan);
// end radio panel

    // set everything for create
    setCreate();
  }

  // KeyListener Methods

  public void keyPressed(KeyEvent evt) {
  }

  public void keyReleased(KeyEvent evt) {
  }

  public void keyTyped(KeyEvent evt) {
    Component cmp = evt.getComponent();
    char ch = evt.getKeyChar();

    // Only the service name field is filtered. Letters, digits, hyphen, underscore, dot and
    // backspace pass through; any other character is replaced by char 0 so it is not inserted, so
    // typing a space or a slash changes nothing.
    if (cmp.equals(m_serviceField)) {
      if (Character.isLetterOrDigit(ch) || ch == '-' || ch == '_')
	return;
      if (ch == '.')
	return;
      if (ch == KeyEvent.VK_BACK_SPACE)
	return;

      // Otherwise, discard the character
      evt.setKeyChar((char)0);
    }
  }

  public void itemStateChanged(ItemEvent evt)
  {
    Checkbox cur; 
    
    // Set corresponding alter or create state
    if (evt.getStateChange() == ItemEvent.SELECTED)
    {
      // Acts only on SELECTED events and reads the group's current choice rather than the event's
      // item; modify, delete and test all lead to setAlter, and create leads to setCreate.
      cur = m_radioGroup.getSelectedCheckbox();

      if (cur == m_modifyChkBox) setAlter();
      if (cur == m_deleteChkBox) setAlter();
      if (cur == m_testChkBox) setAlter();
      if (cur == m_createChkBox) setCreate();
    }
  }

  public void initFocus() {
    m_serviceField.requestFocus();
  }

  /**
   * Returns -1 when nothing is selected, which is the state setCreate leaves the list in.
   */
  public int getServiceIndex() {
    return m_serviceList.getSelectedIndex();
  }  

  /**
   * Removes by position, so later entries shift down by one index.
   */
  public void removeListElement(int index) {
    m_serviceList.remove(index);
  }

  /**
   * Qualifies the typed name with the default domain. With domain "world", "" returns "",
   * "sales.world" is unchanged, "sales." becomes "sales" (a trailing dot keeps the name
   * unqualified) and "sales" becomes "sales.world". With an empty domain the second test already
   * matches any name ending in a dot, so "sales." comes back as typed and "sales" stays "sales".
   */
  public String getNewName() {

    String sname = m_serviceField.getText();
    if (sname.equals(""))
      return (sname);

    if (sname.endsWith("."+m_domain))
      return (sname);

    if (sname.endsWith("."))
      return (sname.substring(0, sname.length()-1));

    if (!m_domain.equals(""))
      return (sname+"."+m_domain);

    return (sname);
  }

  /**
   * Maps the selected radio button to its RB_ code; if the group reports no selection, no
   * comparison matches and IllegalArgumentException is thrown.
   */
  public int getSelection() {
    Checkbox cur = m_radioGroup.getSelectedCheckbox();

    if (cur == m_modifyChkBox)
      return RB_MODIFY;
    if (cur == m_deleteChkBox)
      return RB_DELETE;
    if (cur == m_testChkBox)
      return RB_TEST;
    if (cur == m_createChkBox)
      return RB_CREATE;

    throw new IllegalArgumentException("ServiceWizardPanel: Unexpected error - Choice("+cur+").");
  }

  /**
   * Locks the name field and enables the list; if nothing is selected, as after setCreate, it
   * reselects the index that setCreate saved.
   */
  void setAlter() {
    m_serviceField.setEditable(false);
    if (m_serviceList.getSelectedIndex() == -1)
      m_serviceList.select(m_rememberServiceIndex);
    m_serviceList.setEnabled(true);
  }

  /**
   * Saves the current list selection (0 when there is none) for setAlter and clears it, so
   * getServiceIndex returns -1. It then disables the list and moves focus to the name field, which
   * is now editable.
   */
  void setCreate() {
    m_serviceField.setEditable(true);
    m_rememberServiceIndex = m_serviceList.getSelectedIndex();

    if (m_rememberServiceIndex == -1) {
      m_rememberServiceIndex = 0;
    }

    m_serviceList.deselect(m_rememberServiceIndex);

    m_serviceList.setEnabled(false);
    m_serviceField.requestFocus();
  }
}
