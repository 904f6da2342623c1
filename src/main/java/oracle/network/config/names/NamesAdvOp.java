package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.sysman.vtaFramework.VTAWebApplication;

//******************************************************************
//          NamesAdvOp
//
// This class manages the display of the configurable data portion
// of the names related data. It shows two areas, one with a label,
// and one with text fields to enter the names data to be operated on.
// Use of the operation checkboxes and the exec button represents
// operations upon the names data that will be performed. These
// operations include querying for data, adding data items, and
// removing data items
//******************************************************************
/**
 * The <code>NamesAdvOp</code> class handles the display of
 * the names information that the user will work with and manipulate
 * when working with the Oracle Names addresses.
 *
 */
public class NamesAdvOp extends EwtPanel implements ItemListener,ActionListener
{

NetStrings ns = new NetStrings();

static final int TypeSize = 16;

// these resources must be numbered consecutively
private static final String[] itemNames = {"nnaNameCol","nnaType","nnaValue"};

private String[] cbNames = {ns.getString("nnaQuery"),
			    ns.getString("nnaAdd"),
			    ns.getString("nnaRemove")};

private TextField itemText[];

private MarginBorder sharedBorderPixel;

private int i;
private GridBagConstraints gbc;
private GridBagLayout gb;

private Label l;
private Checkbox[] cb;
private CheckboxGroup cbg = new CheckboxGroup();

// Panels storing various parts of the display pane
private EwtPanel advOpPanel;
private EwtPanel cbPanel;
private EwtPanel dataPanel;
// This panel contains the label, operations and data panels
private EwtPanel outPanel;
private EwtPanel namePanel;
private EwtPanel valuePanel;
// the listPanel is for the returned values from a query
private EwtPanel listPanel;
// the labelPanel contains the label for the whole group,
// and will hold the label at the top
private EwtPanel labelPanel;
private EwtPanel textPanel;
// The opsPanel holds the buttons that control what the text
// in the rest of the panel will do
private EwtPanel opsPanel;
private EwtPanel execButtonPanel;

private CardLayout cardLayout;
// These lists contain the listing of entries from the Oracle Names
// server
private List typeList;
private List valueList;
private operate m_oper;
// This dialog box will prompt the user on tasks that need verification
// of the action
private NamesDialog Dialog;
private String execStr = ns.getString("nnaExec");
// The execButton is what will initiate the operation source text
private Button execButton;
private boolean goAhead = true; // checking to see if okay proceed
private String os = System.getProperty("os.name");

private String labelType, labelValue, labelString;

//************************************************
//          NamesAdvOp constructor
//************************************************
/**
 * The constructor for the <code>NamesAdvOp</code> class.
 */
public NamesAdvOp()
{
	NamesGeneric.debugTracing("Entering NamesAdvOp:NamesAdvOp");
	m_oper = new operate();
	gb = new GridBagLayout();
	this.setLayout(new BorderLayout());
	gbc = new GridBagConstraints();
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbc.insets = new Insets (2, 2, 2, 2);
	gbc.fill = GridBagConstraints.HORIZONTAL;

	sharedBorderPixel = new MarginBorder(2, 2, 2, 2);
	this.setBorder(sharedBorderPixel);

	outPanel = new EwtPanel();
	outPanel.setLayout(gb);

// set up the label panel
	labelPanel = new EwtPanel();
	labelPanel.setLayout(new GridLayout(1,1));
	gbc.weightx = 100;
	gbc.weighty = 100;
	gbc.gridx = 0;
	gbc.gridy = 0;
	gb.setConstraints(labelPanel, gbc);
	outPanel.add(labelPanel);

// set up opsPanel
	opsPanel = new EwtPanel();
	opsPanel.setLayout(gb);
	gbc.gridx = 0;
	gbc.gridy++;
	gb.setConstraints(opsPanel, gbc);
	opsPanel.setBorder(new GroupBoxBorder(ns.getString("nnaOps"), InsetFramePainter.getFramePainter(), 2));
	outPanel.add(opsPanel);
// set up advOpPanel
	advOpPanel = new EwtPanel();
	advOpPanel.setLayout(gb);
	gbc.gridx = 0;
	gbc.gridy++;
	gb.setConstraints(advOpPanel, gbc);
	advOpPanel.setBorder(new GroupBoxBorder(ns.getString("nnaData"), InsetFramePainter.getFramePainter(), 2));
	outPanel.add(advOpPanel);

// put the label into the first pannel
	l = new Label(ns.getString("nnaAdvOplabel1"),Label.LEFT);
	gb.setConstraints(l,gbc);
	labelPanel.add(l);

	itemText = new TextField[itemNames.length];

// set up the namePanel
	namePanel = new EwtPanel();
	namePanel.setLayout(gb);
	gb.setConstraints(namePanel, gbc);
	gbc.gridx = 0;
	gbc.gridy = 0;
	l = new Label(ns.getString("nnaNameCol"),Label.LEFT);
	gb.setConstraints(l,gbc);
	namePanel.add(l);
	gbc.gridx++;
	itemText[0] = new TextField(TypeSize);
	gb.setConstraints(itemText[0],gbc);
	namePanel.add(itemText[0]);
	advOpPanel.add(namePanel);

// Set up the textPanel
	textPanel = new EwtPanel();
	textPanel.setLayout(gb);

// Set up the rest of the display with labels and text box
	for ( i = 1; i < itemNames.length; i++)
	{
		gbc.gridx = 0;
		gbc.gridy = i;
		l = new Label(ns.getString(itemNames[i]), Label.LEFT);
		gb.setConstraints(l,gbc);
		textPanel.add(l);

		gbc.gridx++;
		itemText[i] = new TextField(TypeSize);
		gb.setConstraints(itemText[i],gbc);
		textPanel.add(itemText[i]);
	}

// set up listPanel
	listPanel = new EwtPanel();
	listPanel.setLayout(gb);
	gbc.gridx = 0;
	gbc.gridy++;

// applies to labelling on the list top
	labelType = ns.getString("nnaType");
	labelValue = ns.getString("nnaValue");

	labelString = labelType;
	// Pads the header to the same 16-column layout used for list rows, so the value label lines up
	// over the values.
	for (int j = 0; j < TypeSize - labelType.length (); j++)
	{
		labelString += " ";
	}
	labelString += labelValue;

// put a label on the listbox in the last panel
	l = new Label(labelString, Label.LEFT);
	gb.setConstraints(l,gbc);
	listPanel.add(l);

	gbc.gridy++;
	typeList = new List(8,false);
	gb.setConstraints(typeList, gbc);
	listPanel.add(typeList);

	cardLayout = new CardLayout();
	dataPanel = new EwtPanel();
	dataPanel.setLayout(cardLayout);

// now add the two alternative panels to this panel
	dataPanel.add("textPanel",textPanel);
	dataPanel.add("listPanel",listPanel);
	gb.setConstraints(dataPanel,gbc);
	advOpPanel.add(dataPanel);

// put in the check boxes with labels
	cb = new Checkbox[cbNames.length];
	cbPanel = new EwtPanel();
	cbPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	gbc.gridx = 0;
	gbc.gridy = 0;
	gb.setConstraints(cbPanel, gbc);
	opsPanel.add(cbPanel);

	for (i = 0; i < cbNames.length; i++)
	{
		gbc.gridx = 0;
// Allow some space between each

		gbc.gridy = 2*i+1;
		cb[i] = new Checkbox(new String(cbNames[i]),cbg,false);
		cb[i].addItemListener(this);
		gb.setConstraints(cb[i],gbc);
		cbPanel.add(cb[i]);
	}

	execButtonPanel = new EwtPanel();
	execButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
	gbc.gridx++;
	gbc.gridy = 0;
	gb.setConstraints(execButtonPanel, gbc);
	opsPanel.add(execButtonPanel);

	execButton = new Button(ns.getString("nnaExec"));
	gb.setConstraints(execButton,gbc);
	execButton.addActionListener(this);
	execButtonPanel.add(execButton);

	this.add(outPanel, BorderLayout.NORTH);

	cardLayout.show(dataPanel,"textPanel");
	// Query is the initial mode, so the value field starts read-only. This matches the state that
	// itemStateChanged sets for query.
	itemText[2].setEditable(false);
	cb[0].setState(true);
	NamesGeneric.debugTracing("Exiting NamesAdvOp:NamesAdvOp");
}

//************************************************
//           itemStateChanged
//************************************************
/**
 * <code>ItemListener</code> has a method to implement,
 * <code>itemStateChanged()</code>.
 *
 * @param	e	the item event to be processed.
 */
public void itemStateChanged(ItemEvent e)
{
	NamesGeneric.debugTracing("Entering NamesAdvOp:itemStateChanged");
	Object source = e.getSource();
	// Focus goes to the name field on every mode change, since every mode needs a name.
	itemText[0].requestFocus();
	if (source instanceof Checkbox)
	{
		String label = e.getItem().toString();
		if (label.compareTo(ns.getString("nnaQuery")) == 0)
		{
			cardLayout.show(dataPanel,"textPanel");
			itemText[0].setEditable(true);
			itemText[1].setEditable(true);
			itemText[2].setEditable(false);
			((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaQueryMsg"));
		}
		if (label.compareTo(ns.getString("nnaAdd")) == 0)
		{
			cardLayout.show(dataPanel,"textPanel");
			itemText[0].setEditable(true);
			itemText[1].setEditable(true);
			itemText[2].setEditable(true);
			((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaAddMsg"));
		}
		if (label.compareTo(ns.getString("nnaRemove")) == 0)
		{
			cardLayout.show(dataPanel,"listPanel");
			itemText[0].setEditable(true);
			((VTAWebApplication)NetUtils.getApplication()).showStatus("");
		}
	}
	NamesGeneric.debugTracing("Exiting NamesAdvOp:itemStateChanged");
}

//************************************************
//          PerformOp
//************************************************
/**
 * PerformOp takes the necessary steps to get the information that
 * the user has entered in the various areas, takes the appropriate
 * action on what was supplied and returns the expected information.
 */
public void PerformOp()
{
	NamesGeneric.debugTracing("Entering NamesAdvOp:PerformOp");
	String[] argv = new String[3];
	int res = 4;
	boolean query = false;
	boolean dataChange = false;
	String label = cbg.getSelectedCheckbox().getLabel();
	argv[0] = itemText[0].getText(). trim();
	if (argv[0].length() == 0)
	{
		NamesDialog.popUp(ns.getString("nnaError"), ns.getString("nnaValidName"));
		return;
	}

	if (label.compareTo(ns.getString("nnaQuery")) == 0)
	{
		argv[1] = itemText[1].getText(). trim();
		// An empty type queries all types, using "*".
		if (argv[1].length() <= 0) argv[1] = "*";
		int argc = 2;
		((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatQuerySent"));
		res = m_oper.query(argv,argc,(short) 1);
		if ( res == 0 || res == 2 )
		{
			query = true;
		}
	}
	else
	if (label.compareTo(ns.getString("nnaAdd")) == 0)
	{
		int argc = 1;

		((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatCrName"));
		// The name is created before its data is added, and the result of createName is
		// overwritten by addData. Only the outcome of addData decides the status shown.
		res = m_oper.createName(argv,argc,(short)2);
		((VTAWebApplication)NetUtils.getApplication()).showStatus("");
		argv[1] = itemText[1].getText(). trim();
		argv[2] = itemText[2].getText(). trim();
		argc = 3;
		res = m_oper.addData(argv,argc,(short)1);
		if (res == 0)
		{
			((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatAddSuc"));
			dataChange = true;
		}
		else
		if (res == 2)
		{
			((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatAddWarn"));
			dataChange = true;
		}
		else
		{
			((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatAddFail"));
		}
	}   //add
	else
	if (label.compareTo(ns.getString("nnaRemove")) == 0)
	{
		goAhead = true;
		int select = typeList.getSelectedIndex();
		// When no list row is selected, the whole name is deleted. If the list is not empty, the
		// user must confirm first. goAhead is then false, so this call returns without deleting,
		// and the confirmation answer only sets the flag through actionPerformed.
		if (select < 0)
		{
			if (typeList.getItemCount() == 0)
			{
				goAhead = true;
			}
			else
			{
				goAhead = false;

				String message = ns.getString("nnaConfirmDelete");

				Dialog = new NamesDialog(NamesGeneric.appFrame, ns.getString("nnaError"), this, message, 2);
				Dialog.dlgShow();
			}
			if (goAhead == false) return;

			int argc = 1;
			res = m_oper.deleteName(argv,argc,(short)1);
		}
		else
		{
			String listItem=typeList.getItem(select).trim();
			// Splits the list line back into type and value at column TypeSize, which matches the
			// padding applied when the list was filled. A line shorter than 16 characters after
			// trimming would throw here.
			argv[1] = listItem.substring(0, TypeSize).trim();
			argv[2] = listItem.substring(TypeSize).trim();
			int argc = 3;
			((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatRemSent"));
			res = m_oper.removeData(argv,argc,(short)1);
		}
		if (res == 0)
		{
			((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaServRemSuc"));
			dataChange = true;
		}
		if (res == 2)
		{
			((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatRemWarn"));
			dataChange = true;
		}
	}// remove

	// Codes above 3, including the initial value 4 used when no operation branch ran, end here
	// with no list update. Only 0 and 2 count as success, with 2 shown as a warning.
	if (res > 3) return;
	switch (res)
	{
	case 0 :  // there are 3 different ways of getting to here
	case 2 :
		// After an add or remove succeeds, the name is queried again for all types so the list
		// shows the new contents. If that query fails, the list is left unchanged.
		if (dataChange == true)
		{
			dataChange = false;
			argv[1] = "*";
			argv[2] = "";
			int argc = 2;
			((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatQueryNm"));
			int qres = m_oper.query(argv,argc,(short)2);  //query
			if (qres == 0) query = true;
			if (qres == 0 || qres == 2)
			{
				query = true;
			}
			else
			{
				((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatQueryFail"));
				break;
			}
		}
		if (query)
		{
			query = false;
			typeList.removeAll();
			String answer = m_oper.returnResp();
			int start = 0;
			int end = 0;
			int next = 0;
			int pos = 0;
			while ((next = answer.indexOf("data type", pos)) > 0)
			{
				start = next + 14;
				end = answer.indexOf('\"', start);
				String type = answer.substring(start,end);
				String listItem = type;
				// Pads the type to TypeSize (16) columns, so "a.smd" gets 11 spaces and its value
				// starts at column 16. The remove path depends on this fixed split.
				for (int i = 0; i < TypeSize-type.length(); i++)
				{
					listItem = listItem + " ";
				}
				next = answer.indexOf("Syntax is ", next);
				// Skips the 10 characters of "Syntax is " so that start points at the syntax
				// keyword (ADDR, DOMAIN: or a quoted form).
				start = next+10;
				pos = start;
				if (answer.regionMatches(start,"ADDR",0,4))
				{
					if (type.equals("a.smd"))
					{
						// For "a.smd" the value follows the first "..." after the syntax keyword.
						// Other ADDR types may also carry SRTT and cost metric fields, and these
						// are skipped in order.
						start = answer.indexOf("...", pos) + 3;
					}
					else
					{
						start = answer.indexOf("...", pos) + 3;
						if (answer.regionMatches(start,"SRTT",0,4))
						{
							pos = start;
							start = answer.indexOf("...", pos) + 3;
						}
						if (answer.regionMatches(start,"cost metric is",0,14))
						{
							pos = start;
							start = answer.indexOf("...", pos) + 3;
						}
					}
					// ADDR and DOMAIN values run to the end of the line, while other syntaxes are
					// taken between the next pair of double quotes.
					end = answer.indexOf("\n",start);
				}
				else
				if (answer.regionMatches(start,"DOMAIN:",0,7))
				{
					start+=7;
					end = answer.indexOf("\n",start);
				}
				else
				{
					start = answer.indexOf('\"', pos) + 1;
					end = answer.indexOf('\"', start);
				}
				String value = answer.substring(start,end);
				listItem += value;
				typeList.addItem(listItem);
				// Resumes the search after this value so that the same entry is not matched again.
				pos = end;
			}
			((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatOpCompl"));
		}
		
		// Switches to the list view even when nothing was queried, so the user sees the result of
		// a remove in the list.
		cardLayout.show(dataPanel,"listPanel");

		break;
		
	default:
		// A failed add keeps the add-failure status set above.
		if (label.compareTo(ns.getString("nnaAdd")) != 0)
			((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatOpCompl"));
		break;
	}
	NamesGeneric.debugTracing("Exiting NamesAdvOp:PerformOp");
}

//************************************************
//       actionPerformed
//************************************************
/**
 * <code>ActionListener</code> has a method to implement,
 * <code>actionPerformed()</code>.
 *
 * @param	e	the action event to be processed.
 */
public void actionPerformed(ActionEvent e)
{
	NamesGeneric.debugTracing("Entering NamesAdvOp:actionPerformed");
	Object source = e.getSource();
	String okString = ns.getString("nnaOk");
	String cancelString = ns.getString("nnaCancel");
	if (source instanceof Button)
	{
		// This listener serves both the exec button and the OK and Cancel buttons of the
		// confirmation dialog, which are told apart by their label text.
		if (e.getActionCommand() .compareTo(okString) == 0)
		{
			Dialog.setVisible(false);
			Dialog.dispose();
			goAhead = true;
			NamesGeneric.appFrame.requestFocus();
		}
		if (e.getActionCommand(). compareTo(cancelString) == 0)
		{
			Dialog.setVisible(false);
			Dialog.dispose();
			goAhead = false;
			NamesGeneric.appFrame.requestFocus();
		}
		if (e.getActionCommand(). compareTo(execStr) == 0)
		{
			PerformOp();  // get the info from text boxes and put into listbox
		}
	}
	NamesGeneric.debugTracing("Exiting NamesAdvOp:actionPerformed");
}

//************************************************
//       showProperStatus
//************************************************
/**
 * Shows the status message that belongs to the currently selected
 * operation, so that status information is not lost to the user.
 */
public void showProperStatus()
{
	String label = cbg.getSelectedCheckbox().getLabel();
	if (label.compareTo(ns.getString("nnaQuery")) == 0)
	{
		((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaQueryMsg"));
	}
	else
	if (label.compareTo(ns.getString("nnaAdd")) == 0)
	{
		((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaAddMsg"));
	}
	else
	if (label.compareTo(ns.getString("nnaRemove")) == 0)
	{
		((VTAWebApplication)NetUtils.getApplication()).showStatus("");
	}
}
}
