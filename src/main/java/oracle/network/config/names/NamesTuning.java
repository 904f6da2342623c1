/*
 * Builds a tuning panel with one titled time-entry group for each of five name-server intervals,
 * loads their values once the server is known to be set, and writes them back after validation.
 * getInterval and setInterval map an index from 0 to 4 to one of five tuning calls and turn a
 * nonzero result into an Exception carrying the tuning error text. LoadIntoScreen and
 * StoreFromScreen loop those indexes over the TimePanel array, which runs parallel to itemNames. A
 * failure in either loop clears every time field.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class NamesTuning extends EwtPanel
{
    NetStrings ns = new NetStrings();

    /**
     * The order of these labels fixes each interval's index in timePanel, tp, getInterval and
     * setInterval, from index 0 for the cache check interval to index 4 for auto-refresh expiry.
     */
    private String itemNames[] =
    {
        ns.getString("nnaCacheCheckInterval"),
        ns.getString("nnaStatsResetInterval"),
        ns.getString("nnaStatsLogInterval"),
        ns.getString("nnaAutoRefreshRetry"),
        ns.getString("nnaAutoRefreshExp")
    };

    private TextField itemText[];
    private MarginBorder sharedBorderPixel;
    private int i;

    private GridBagConstraints gbc;
    private GridBagLayout gb;
    private Label l;
    private EwtPanel labelPanel, controlPanel, mainTimePanel, timePanel[];
    private Label label;

    /**
     * Set only when nnccj.serverSet is true, so a call to LoadFirstTime made while the server is
     * unset loads nothing and tries again on the next call.
     */
    private boolean	initialized;

    // one time panel per tuning interval
    private TimePanel tp[];

    // regular parameters
    private tuning m_tune;

    public NamesTuning()
    {
	NamesGeneric.debugTracing ("Entering class:NamesTuning");
        m_tune = new tuning();

	// INIT - attach layout to panel
	gb = new GridBagLayout();
        setLayout (new BorderLayout());

        // One constraints object is reused for every component; GridBagLayout.setConstraints
        // stores a copy, so later edits to gbc do not move components already placed.
        gbc = new GridBagConstraints();
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
	gbc.insets = new Insets( 1,4,1,4 );
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.NORTH;

        sharedBorderPixel  = new MarginBorder(2,4,2,4);
        setBorder(sharedBorderPixel);

	controlPanel = new EwtPanel();   // MAIN GB panel
	controlPanel.setLayout (gb);
	gbc.weightx = 100;
	gbc.weighty = 100;
        gbc.gridx = 0;
        gbc.gridy = 0;
	labelPanel = new EwtPanel();
	labelPanel.setLayout (new GridLayout(1,1));
	gb.setConstraints (labelPanel, gbc);
	controlPanel.add (labelPanel);
	
	// MAIN label
	label = new Label (ns.getString("nnaTuningLabel1"), Label.LEFT);
        gb.setConstraints (label, gbc);
        labelPanel.add (label);
        itemText = new TextField[itemNames.length];

	mainTimePanel = new EwtPanel();
	mainTimePanel.setLayout (gb);
        gbc.gridy++;
	gb.setConstraints (mainTimePanel, gbc);
	controlPanel.add (mainTimePanel);

	timePanel = new EwtPanel[itemNames.length];
	tp = new TimePanel [itemNames.length];
        for (i=0;i<itemNames.length;i++)
        {
            gbc.gridx = 0;
            // For i from 0 to 4 this gives rows 1, 3, 5, 7 and 9, so each titled group gets its
            // own row.
            gbc.gridy = 2*i+1;   // leave room for labels
	    timePanel[i] = new EwtPanel();
	    timePanel[i].setLayout (new FlowLayout (FlowLayout.CENTER));
            gb.setConstraints (timePanel[i], gbc);
            // add a border to each one
            timePanel[i].setBorder(new GroupBoxBorder(itemNames[i],
                                         InsetFramePainter.getFramePainter(),
                                         2));
	    mainTimePanel.add (timePanel[i]);
            // put fields in time panels
            tp[i] = new TimePanel (true,true,true);
            gb.setConstraints (tp[i], gbc);
            timePanel[i].add (tp[i]);
        }

	add (controlPanel, "North");
	NamesGeneric.debugTracing ("Exiting class:NamesTuning");
    }

    //
    // Loads the intervals from the name server the first time only
    //
    public void LoadFirstTime()
    {
	NamesGeneric.debugTracing ("Entering LoadFirstTime:NamesTuning");
	if (initialized)
	    return;

	if (nnccj.serverSet == false)
            ((VTAWebApplication)NetUtils.getApplication()).showStatus (ns.getString("nnaNameServerUnreachable"));
        else    
        {
            initialized = true;
            LoadIntoScreen();
	}
	NamesGeneric.debugTracing ("Exiting LoadFirstTime:NamesTuning");
    }


    /**
     * Sends tp[type]'s time in seconds as the single argument; for example, type 2 holding 90
     * seconds passes {"90"} to setLogStatsInterval. A type outside 0–4 leaves result at -1, which
     * throws.
     */
    public String setInterval (int type) throws Exception
    {
	String argv[] = new String[1];
	argv[0] = String.valueOf (tp[type].getTimeInSec());
	int result = -1;

	switch (type)
	{
	case 0:
	    result = m_tune.setCacheCkpInterval (argv, 1);
	    break;
	case 1:
	    result = m_tune.setResetStatInterval (argv, 1);
	    break;
	case 2:
	    result = m_tune.setLogStatsInterval (argv, 1);
	    break;
	case 3:
	    result = m_tune.setAutoRefreshRetry (argv, 1);
	    break;
	case 4:
	    result = m_tune.setAutoRefreshExpire (argv, 1);
	    break;
	default:
	    NamesGeneric.debugTracing ("Tuning: error" );
	}
	if (result != 0)
	    throw (new Exception (m_tune.returnError()));
	return (m_tune.returnResp());
    }

    /**
     * The tuning response text returned here is what LoadIntoScreen passes to TimePanel.setTime; a
     * type outside 0–4 keeps result at -1 and throws.
     */
    public String getInterval(int type) throws Exception
    {
	NamesGeneric.debugTracing ("Entering getinterval:NamesTuning");
        int result = -1;

        switch (type)
        {
        case 0:
            result = m_tune.getCacheCkpInterval();
            break;
        case 1:
            result = m_tune.getResetStatInterval();
            break;
        case 2:
            result = m_tune.getLogStatsInterval();
            break;
        case 3:
            result = m_tune.getAutoRefreshRetry();
            break;
        case 4:
            result = m_tune.getAutoRefreshExpire();
            break;
        default:
	    NamesGeneric.debugTracing("Tuning : Error");
	}   // switch
        if (result != 0)
            throw (new Exception (m_tune.returnError()));
        String result_str = new String (m_tune.returnResp());
        return (result_str);

    }

    public void LoadIntoScreen()
    {
	NamesGeneric.debugTracing ("Entering LoadIntoScreen:NamesTuning");

        // The loop stops at the first failed read and clears all five panels, so values already
        // loaded earlier in the same pass are discarded as well.
        for (int j=0;j<itemNames.length;j++)
        {
            try
            {
                tp[j].setTime (getInterval(j));
            }
            catch (Exception e)
            {
		// no data - clear panel and go
                clearPanel();
                break;
            }
        }
	NamesGeneric.debugTracing ("Exiting LoadIntoScreen:NamesTuning");
    }

    //
    // Validates all time fields, then stores them and saves the configuration.
    //
    public void StoreFromScreen()
    {   
	NamesGeneric.debugTracing ("Entering StoreFromScreen:NamesTuning");
	int j;

	// VALIDATE ALL !!
	for (j=0;j<itemNames.length;j++)
	{
	    if (!NamesValidate.validateTimeField (tp[j], itemNames[j]))
		return;
	}
	try
	{
	    // If a setInterval call throws partway through, the earlier calls in this loop have
	    // already run, the panel is cleared, and saveConfig is skipped; saveConfig runs only when
	    // all five calls succeed.
	    for (j=0;j<itemNames.length;j++)
		setInterval (j);
	}
	catch (Exception e)
	{
	    clearPanel();
	    return;
	}
	m_tune.saveConfig();
	NamesGeneric.debugTracing ("Exiting StoreFromScreen:NamesTuning");
    }
    
    public void clearPanel()
    {
	// This loop index is a local variable that shadows the field i.
	for (int i=0;i<itemNames.length;i++)
	    tp[i].clearTimeFields();
    }

}	// class
