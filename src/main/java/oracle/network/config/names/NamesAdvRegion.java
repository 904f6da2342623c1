package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVPair;

//**************************************
//           NamesAdvRegion
//**************************************
/**
 * The <code>NamesAdvRegion</code> class is used to display the regional
 * information necessary for dealing with various network regions.
 *
 */

public class NamesAdvRegion extends Dialog
{
    NetStrings ns = new NetStrings();

    // The names dialog needs to be able to be used with other languages
    private String[][] optNames =
                     {{ ns.getString("nnaRegionName"), "LOCAL_REGION", "NAME" },
                      { ns.getString("nnaRefresh"), "86400", "REFRESH" },
                      { ns.getString("nnaRetry"), "60", "RETRY" },
                      { ns.getString("nnaExpire"), "600", "EXPIRE" }};

    private String[] newValues = new String[optNames.length];
    private MarginBorder sharedBorderPixel;
    private int i, j;
    private GridBagConstraints gbc;
    private GridBagLayout gb;

    private Label l;
    private EwtPanel timePanel, advPanel, buttonPanel, namePanel;
    private EwtPanel[] tpPanel;
    private TimePanel[] tp;
    private Button ok, cancel;
    private TextField itemText;

    //***********************************************
    //           NamesAdvRegion constructor
    //***********************************************
    /**
     *  The constructor for the <code>NamesAdvRegion</code>
     *
     * @param  parent  	the parent frame of this dialog
     * @param  title  	the name of this dialog
     * @param  lsnr  	the action listener for this dialog
     * @param  optValues	the initial values of the region parameters
     */
    public NamesAdvRegion(Frame parent, String title, ActionListener lsnr,
                          String[] optValues)
    {
	super(parent, title, true);
	NamesGeneric.debugTracing("Entering NamesAdvRegion");
	
	// When the value count does not match the option table, the constructor returns early. The
	// dialog then has no controls and is not packed.
	if (optValues.length != optNames.length)
	{
	    NamesGeneric.debugTracing("wrong time data");
	    return;
	}

	gb = new GridBagLayout();
	this.setLayout(new BorderLayout());
	gbc = new GridBagConstraints();
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbc.insets = new Insets (5, 5, 5, 5);
	gbc.fill = GridBagConstraints.HORIZONTAL;

	sharedBorderPixel = new MarginBorder(5, 5, 5, 5);

	// create a group box to hold the controls
	advPanel = new EwtPanel();
	advPanel.setLayout(gb);
	gb.setConstraints(advPanel, gbc);
	advPanel.setBorder(new GroupBoxBorder(ns.getString("nnaOptionalParam"),
                      InsetFramePainter.getFramePainter(), 2));

	namePanel = new EwtPanel();
	namePanel.setLayout(gb);
	gbc.gridx=0;
	gbc.gridy=0;
	gb.setConstraints(namePanel, gbc);
	advPanel.add(namePanel);

	// create a panel to hold the time controls
	timePanel = new EwtPanel();
	timePanel.setLayout(gb);
	gbc.gridx = 0;
	gbc.gridy++;
	gb.setConstraints(timePanel, gbc);
	advPanel.add(timePanel);

	// create a panel to hold the ok and cancel buttons
	buttonPanel = new EwtPanel();
	buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	gbc.gridx = 0;
	gbc.gridy++;
	
	gb.setConstraints(buttonPanel, gbc);
	advPanel.add(buttonPanel);
	
	tp = new TimePanel[optNames.length];
	tpPanel = new EwtPanel[optNames.length];

	// Row 0 is the region name, shown in a text field. Rows 1 to 3 are times stored in tp[i-1], so
	// tp and tpPanel have one unused last slot.
	for ( i = 1; i < optNames.length; i++)
	{
		j = i-1;
		gbc.gridx = 0;
		gbc.gridy++;

		// create sets of time panels
		tpPanel[j] = new EwtPanel();
		tpPanel[j].setLayout(gb);
		gb.setConstraints(tpPanel[j], gbc);
		tpPanel[j].setBorder(new GroupBoxBorder(optNames[i][0],
                        InsetFramePainter.getFramePainter(), 2));
		timePanel.add(tpPanel[j]);

		tp[j] = new TimePanel(true, true, true);
		gb.setConstraints(tp[j], gbc);
		tpPanel[j].add(tp[j]);

		// initialize the panel with data
		if (optValues[i] != null)
			tp[j].setTime(Integer.parseInt(optValues[i], 10));
		else
			tp[j].setTime(Integer.parseInt(optNames[i][1], 10));
	}


	// now set up for the text entry portion of the region name
	gbc.gridx = 0;
	l = new Label(new String(optNames[0][0]), Label.LEFT);
	gb.setConstraints(l,gbc);
	namePanel.add(l);
		
	gbc.gridx++;
	itemText = new TextField(15);
	gb.setConstraints(itemText,gbc);
	namePanel.add(itemText);

	if (optValues[0] != null)
		itemText.setText(optValues[0]);
	else
		itemText.setText(optNames[0][1]);

	// create buttons at bottom of panel with action handler
	ok = new Button(ns.getString("nnaOk"));
	ok.addActionListener(lsnr);
	buttonPanel.add(ok);

	cancel = new Button(ns.getString("nnaCancel"));
	cancel.addActionListener(lsnr);
	buttonPanel.add(cancel);

	add(advPanel, "Center");

	itemText.requestFocus();

	pack();
	NamesGeneric.debugTracing("Exitting NamesAdvRegion");
    } 

    //*********************************************
    // 	checkOptValues
    //*********************************************
    /**
     * Checks the data entered into the dialog box panel.
     */
    public boolean checkOptValues()
    {
	NamesGeneric.debugTracing("Entering NamesAdvRegion:checkOptValues");
	if (NamesValidate.validateText(itemText, optNames[0][0]) == false)
	{
		itemText.requestFocus();
		return false;
	}

	newValues[0] = itemText.getText();
	
	// Stops at the first invalid time field. newValues may then be only partly updated and should
	// not be read.
	for (int i = 1; i < optNames.length; i++)
	{
		if (!NamesValidate.validateTimeField(tp[i-1], optNames[i][0]) )
		{
			return false;
		}
		// Times are stored as seconds in decimal text, the same form the constructor parses.
		newValues[i] = String.valueOf(tp[i-1].getTimeInSec());
	}

	return true;
    }		
    
    //*********************************************
    //    getOptValues
    //*********************************************
    /**
     * Returns the data entered into the Dialog box.
     *
     * @param  optValues  a string array of the advanced parameters values
     */
    public void getOptValues(String [] optValues)
    {
	NamesGeneric.debugTracing("Entering NamesAdvRegion:getOptValues");
	if (optValues.length != optNames.length)
	{
	    NamesGeneric.debugTracing("wrong opt data");
	    return;
	}

	for (int i = 0; i < optNames.length; i++)
	{
		// Copies newValues, which is filled only by a successful checkOptValues. Before that call
		// the entries are null.
		optValues[i] = newValues[i];
	}

	NamesGeneric.debugTracing("Exitting NamesAdvRegion:getOptValues");
	return;
    }

    //*********************************************
    // 	isDialogChanged
    //*********************************************
    /**
     * Determines whether any data on the dialog box has changed
     *
     * @param   nlpa    the parser for changes
     */
    public boolean isDialogChanged(NLParamParser nlpa)
    {
	NamesGeneric.debugTracing("Entering NamesAdvRegion:isDialogChanged");
	NVPair nvPair;

	// Compares each value, ignoring case, with the parameter stored under its key. Where the key
	// is absent, it compares with the built-in default, so keeping a default is not counted as a
	// change.
	for (int i = 0; i < optNames.length; i++)
	{
		nvPair = nlpa.getNLPListElement(new String(optNames[i][2]));
		if (nvPair != null)
		{
			// Throws NullPointerException if checkOptValues has not succeeded first, because
			// newValues is still null.
			if (!newValues[i].equalsIgnoreCase(nvPair.getAtom()))
			{
				return true;
			}
		}
		else
		{
			if (!newValues[i].equalsIgnoreCase(optNames[i][1]))
			{
				return true;
			}
		}
	}

	return false;
    }

	//**************************
	// dlgShow (action)
	//**************************
	/**
	 * This is called when we want to display this dialog.  The dialog
	 * is positioned in the center of its parent frame.  On Windows the
	 * application frame is brought to the front afterwards.
	 */
	
	public void dlgShow()
	{
		Dimension frameSize = getParent().getSize();
		Dimension mySize = getSize();
		Frame frame = NamesGeneric.appFrame;
		Point frameLocation = getParent().getLocation();
		// Centers the dialog over its parent. For example, a 600-wide parent at x=100 and a
		// 200-wide dialog give x = 100 + 200 = 300. If the dialog is larger than the parent, the
		// offset is negative.
		int x = frameLocation.x + ((frameSize.width - mySize.width) / 2);
		int y = frameLocation.y + ((frameSize.height - mySize.height) / 2);

		setBounds((int)x, (int)y,
									mySize.width, mySize.height);
		show();
		// bring the application frame to the front on Windows

		if (NamesGeneric.OS.equals("Windows NT") || NamesGeneric.OS.equals("Windows 95"))
		{
			frame.toFront();
		}
	}
}
