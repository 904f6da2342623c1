/*
 * Builds and runs a modal dialog for four tuning settings: the first two are numbers typed into
 * text fields, and the last two are durations entered through time panels. The constructor fills
 * each control from the caller's values, or from the defaults in miscNames where a value is null.
 * The OK and Cancel buttons report to the caller's listener. checkMiscValues validates the
 * controls and copies them into newValues, which getMiscValues and isDialogChanged then read, so
 * it must have returned true before either of those is called.
 */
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

public class NamesAdvMisc extends Dialog
{
    // string table
    NetStrings ns = new NetStrings();

    /**
     * Each row holds a display label, a default value as text, and the parameter name that
     * isDialogChanged looks up.
     */
    private String[][] miscNames = {
    {ns.getString("nnaMaxOpenConn"), "10", "names.max_open_connections"},
    {ns.getString("nnaMsgPoolSize"), "10", "names.message_pool_start_size"},
    {ns.getString("nnaAutoRefreshExp"), "259200", "names.auto_refresh_expire"},
    {ns.getString("nnaAutoRefreshRetry"), "180", "names.auto_refresh_retry"}
    };

    /**
     * Rows before this index use text fields; this row and the ones after it use time panels.
     */
    private final static short timeItemsBegin = 2;

    private String[] newValues = new String[miscNames.length];
    private MarginBorder sharedBorderPixel;
    private int i;
    private GridBagConstraints gbc;
    private GridBagLayout gb;
    private Label l;

    private EwtPanel timePanel;
    private EwtPanel miscPanel, buttonPanel, namePanel;
    private EwtPanel[] tpPanel;
    private TimePanel[] tp;
    private TextField itemText[];
    private Button ok, cancel;

    public
    NamesAdvMisc(Frame parent, String title, ActionListener lsnr,
	String miscValues[])
    {
        // The dialog is modal, so the show() call in dlgShow blocks until the dialog is hidden.
        super(parent, title, true);
	NamesGeneric.debugTracing("Entering NamesAdvMisc");
	// When the lengths differ, the constructor returns before it builds any controls.
	if (miscValues.length != miscNames.length)
       	{
	    NamesGeneric.debugTracing("wrong misc data");
            return;
       	}

	// This single GridBagLayout serves miscPanel, namePanel and every tpPanel. It stores
	// constraints per component, so each setConstraints call snapshots the shared gbc as it stands
	// at that moment.
	gb = new GridBagLayout();
	setLayout(new BorderLayout());

	// setup gridbag constraints
	gbc = new GridBagConstraints();
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.insets = new Insets(5, 5, 5, 5);
	gbc.fill = GridBagConstraints.NONE;

	// margin border of 5 pixels on each side
	sharedBorderPixel = new MarginBorder(5, 5, 5, 5);

	miscPanel = new EwtPanel();
	miscPanel.setLayout(gb);
        miscPanel.setBorder(new GroupBoxBorder(
			    ns.getString("nnaAdvTuning"),
			    InsetFramePainter.getFramePainter(),
			    2));

	// Only the numeric rows get text fields, so this array has two slots.
	itemText = new TextField[miscNames.length-timeItemsBegin];

	namePanel = new EwtPanel();
	namePanel.setLayout(gb);
	gb.setConstraints(namePanel, gbc);
	miscPanel.add(namePanel);

	// misc items - max open names conn, msg Pool...
	for (i = 0; i < timeItemsBegin; i++)
	{
	    gbc.gridx = 0;
	    gbc.gridy = i;
	    l = new Label(new String(miscNames[i][0]), Label.LEFT);
	    gb.setConstraints(l, gbc);
	    namePanel.add(l);

	    // This moves to column 1, so the text field sits to the right of its label.
	    gbc.gridx += 1;
	    itemText[i] = new TextField(20);
	    gb.setConstraints(itemText[i], gbc);
	    namePanel.add(itemText[i]);
	    if (miscValues[i] != null)
		itemText[i].setText(miscValues[i]);
	    else
		itemText[i].setText(miscNames[i][1]);
	}

	tp = new TimePanel[timeItemsBegin];
	tpPanel = new EwtPanel[timeItemsBegin];
        // time panel setup
	for (i = timeItemsBegin; i < miscNames.length; i++)
	{
	    // Maps rows 2 and 3 onto slots 0 and 1 of tp and tpPanel.
	    int j = i - timeItemsBegin;

	    gbc.gridx = 0;
	    // The +1 offset places these rows at y = 3 and 4, below namePanel.
	    gbc.gridy = i + 1;
	    tpPanel[j] = new EwtPanel();
	    tpPanel[j].setLayout(gb);
	    gb.setConstraints(tpPanel[j], gbc);
	    tpPanel[j].setBorder(new GroupBoxBorder(
			    miscNames[i][0],
			    InsetFramePainter.getFramePainter(),
			    2));
	    miscPanel.add(tpPanel[j]);

	    gbc.gridx += 1;
	    tp[j] = new TimePanel(true, true, true);
	    gb.setConstraints(tp[j], gbc);
	    tpPanel[j].add(tp[j]);
	    if (miscValues[i] != null)
		tp[j].setTime(Integer.parseInt(miscValues[i], 10));
	    else
		tp[j].setTime(Integer.parseInt(miscNames[i][1], 10));
	}

	buttonPanel = new EwtPanel();
	buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
	gbc.gridx = 0;
	// gridy is still 4 from the last time row, so the buttons go on row 5.
	gbc.gridy++;
	gb.setConstraints(buttonPanel, gbc);
	miscPanel.add(buttonPanel);

	// setup buttons
        ok = new Button(ns.getString("nnaOk"));
        // Both buttons share this one listener, and the class adds no handler of its own, so the
        // listener must tell them apart and close the dialog itself.
        ok.addActionListener(lsnr);
        buttonPanel.add(ok);

        cancel = new Button(ns.getString("nnaCancel"));
        cancel.addActionListener(lsnr);
        buttonPanel.add(cancel);


	add(miscPanel, BorderLayout.CENTER);
	pack();
	NamesGeneric.debugTracing("Exitting NamesAdvMisc");
    }

    public boolean
    checkMiscValues()
    {
	NamesGeneric.debugTracing("Entering NamesAdvMisc:checkMiscValues");
	int i;

	for (i = 0; i < timeItemsBegin; i++)
	{
            // only misc values are numerical - not time
            if (NamesValidate.validateNumerical(itemText[i], miscNames[i][0])
                                                                    == false)
	    {
	        // Validation stops at the first bad field and gives it focus. Slots in newValues that
	        // follow it keep their earlier contents.
	        itemText[i].requestFocus();
		return false;
	    }
	    newValues[i] = itemText[i].getText();
	}

	for (i = timeItemsBegin; i < miscNames.length; i++)
	{
	    int j = i - timeItemsBegin;
	    if (!NamesValidate.validateTimeField(tp[j], miscNames[i][0]))
		return false;
	    // The stored value is the panel's total in seconds, written as a decimal string.
	    newValues[i] = String.valueOf(tp[j].getTimeInSec());
	}

	return true;
    }

    public void
    getMiscValues(String[] miscValues)
    {
	NamesGeneric.debugTracing("Entering NamesAdvMisc:getMiscValues");

	// A mismatched array is left untouched.
	if (miscValues.length != miscNames.length)
       	{
	    NamesGeneric.debugTracing("wrong misc data");
            return;
       	}

	for (int i = 0; i < miscNames.length; i++)
	    miscValues[i] = newValues[i];

	NamesGeneric.debugTracing("Exiting NamesAdvMisc:getMiscValues");
    }

    public boolean
    isDialogChanged(NLParamParser nlpa)
    {
    	NVPair nvPair;

	NamesGeneric.debugTracing("Entering NamesAdvMisc:isDialogChanged");

	for (int i = 0; i < miscNames.length; i++)
	{
	    // find corresponding dialog item
	    nvPair = nlpa.getNLPListElement(new String(miscNames[i][2]));
	    if (nvPair != null)
	    {
	        // The comparison is textual and ignores case, so "010" against a stored "10" counts as
	        // a change.
	        if (!newValues[i].equalsIgnoreCase(nvPair.getAtom()))
	            return true;
	    }
	    // since not found compare against the default of the
	    // dialog item to check if it's changed
	    else
	    {
		// With no stored parameter, the value counts as unchanged only when it matches the
		// default. For example, "10" against the default "10" is unchanged.
		if (!newValues[i].equalsIgnoreCase(miscNames[i][1]))
	            return true;
	    }
	}

	return false;
    }

    public void
    dlgShow()
    {
        int x, y;
        Dimension frameSize = getParent().getSize();
        Dimension mySize = getSize();
        Point frameLocation = getParent().getLocation();

        // get center position for dialog
        x = frameLocation.x + (frameSize.width - mySize.width) / 2;
        y = frameLocation.y + (frameSize.height - mySize.height) / 2;
        setBounds(x, y, mySize.width, mySize.height);
        show();

        // Because the dialog is modal, this runs only after the dialog has closed. The application
        // frame is then brought to the front on these two Windows versions.
        if (NamesGeneric.OS.equals("Windows NT") ||
                NamesGeneric.OS.equals("Windows 95"))
        {
            NamesGeneric.appFrame.toFront();
        }
    }
}
