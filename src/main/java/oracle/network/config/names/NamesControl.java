/*
 * Lets the user run operations on a name server: start, shut down or restart it, and log or reset
 * its statistics, either at once or after a wait in seconds. Four radio groups drive the screen:
 * topGroup chooses server or statistics operations, serverGroup or statsGroup chooses the
 * operation, and timeGroup chooses between immediate and wait, with textField holding the seconds.
 * itemStateChanged enables and disables controls as choices change, and setServerUp and
 * setServerDown reset the whole screen from the static serverUp flag, which is kept in step with
 * nnccj.serverSet. PerformOp reads the selections, passes them to the control object and updates
 * serverUp when an operation succeeds. LoadFirstTime applies the stored state once, and later
 * LoadIntoScreen calls ping the server first.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetStrings;

public class NamesControl extends EwtPanel implements ItemListener
{
        /**
         * Must come before the label arrays, whose initializers call it.
         */
        NetStrings ns = new NetStrings();

	/**
	 * PerformOp and itemStateChanged identify checkboxes by comparing labels with these strings,
	 * so all operation labels must differ from each other.
	 */
	private String[] topItems = {
		ns.getString("nnaServerOps"),
		ns.getString ("nnaStatsOps")
		};

	private String[] serverOps = {
		ns.getString ("nnaStart"),
		ns.getString("nnaShutdown"),
		ns.getString ("nnaRestart")
		};

	private String[] statsOps = {
		ns.getString ("nnaLogStats"),
		ns.getString ("nnaResetStats")
		};

	private	MarginBorder		sharedBorderPixel;
	private	GridBagConstraints	gbc;
	private	GridBagLayout		gb;
	private Label			secondsLabel, noteLabel;
	private TextField		textField;
	private Checkbox 		topCb[], serverCb[],statsCb[],timeCb[];
	private CheckboxGroup		topGroup, serverGroup, statsGroup,timeGroup;
	private EwtPanel		controlPanel, opsPanel, timePanel;
	private Insets			panelInsets, indentedInsets;
	private control			m_control;
	/**
	 * Static, so every NamesControl instance sees the same value; it is copied to and from
	 * nnccj.serverSet.
	 */
	public static boolean		serverUp;
	/**
	 * False until LoadFirstTime runs; while false, LoadIntoScreen does not ping the server.
	 */
	private boolean 		initialized;

  public	NamesControl	()
  {
	NamesGeneric.debugTracing("Entering class:NamesControl");

	// The starting state comes from nnccj.serverSet rather than from a ping.
	serverUp = nnccj.serverSet;
	m_control = new control ();
	panelInsets = new Insets		(2,4,2,4);
	indentedInsets = new Insets		(2,30,2,4);
   // One GridBagLayout and one GridBagConstraints serve all three panels; setConstraints copies
   // the constraints when it is called, so changing gbc afterwards does not affect components
   // already placed.
   gb = new	GridBagLayout	();
	this.setLayout (new BorderLayout ());
	gbc = new	GridBagConstraints	();
   gbc.gridwidth = 1;
   gbc.gridheight = 1;
	gbc.weightx = 100;
	gbc.weighty = 100;
   gbc.insets = panelInsets;
   gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.NORTH;
   sharedBorderPixel = new	MarginBorder	(4,4,4,4);
   setBorder	(sharedBorderPixel);

	controlPanel = new EwtPanel	();
	controlPanel.setLayout	(gb);
	noteLabel = new Label (ns.getString("nnaZeroWaitLabel"));
	gbc.gridx = 0;
	gbc.gridy = 0;
	gb.setConstraints	(noteLabel, gbc);
	controlPanel.add	(noteLabel);

	opsPanel = new EwtPanel	();
	opsPanel.setLayout	(gb);
	gbc.gridx = 0;
 	// controlPanel rows are 0 for the note, 1 for the operations box and 2 for the time box.
 	gbc.gridy = gbc.gridy+1;
	gb.setConstraints	(opsPanel, gbc);
	opsPanel.setBorder	(new GroupBoxBorder(ns.getString("nnaOperation"),
					InsetFramePainter.getFramePainter(),2));
	controlPanel.add	(opsPanel);

	timePanel = new EwtPanel ();
	timePanel.setLayout (gb);
	gbc.gridx = 0;
 	gbc.gridy = gbc.gridy+1;
	gb.setConstraints	(timePanel, gbc);
	timePanel.setBorder	(new GroupBoxBorder(ns.getString("nnaPerformOp"),
					InsetFramePainter.getFramePainter(),2));
	controlPanel.add	(timePanel);

	gbc.ipadx = 10;
	gbc.fill = 0;
	gbc.anchor = GridBagConstraints.WEST;
	topCb = new Checkbox [topItems.length];
	topGroup = new CheckboxGroup ();

	topCb[0] = new Checkbox (new String (topItems[0]), topGroup, false);
	topCb[0].addItemListener (this);
	gbc.gridx = 0;
 	// gridy keeps counting inside opsPanel: "server operations" is row 3, the three server
 	// operations rows 4 to 6, "statistics operations" row 7 and the two statistics operations rows
 	// 8 and 9.
 	gbc.gridy = gbc.gridy+1;
	gb.setConstraints (topCb[0], gbc);
	opsPanel.add (topCb[0]);

	serverGroup = new CheckboxGroup ();
	serverCb = new Checkbox [serverOps.length];
	int i;
	gbc.insets = indentedInsets;
	for (i=0; i < serverOps.length; i++)
	{
		// -1 is GridBagConstraints.RELATIVE, which places the checkbox after the last component
		// added.
		gbc.gridx = -1;
 		gbc.gridy = gbc.gridy+1;
		serverCb[i] = new Checkbox (new String (serverOps[i]),
			serverGroup, false);
		serverCb[i].addItemListener (this);
		gb.setConstraints (serverCb[i], gbc);
		opsPanel.add (serverCb[i]);
	}

	gbc.insets = panelInsets;
	topCb[1] = new Checkbox (new String (topItems[1]), topGroup, false);
	topCb[1].addItemListener (this);
	gbc.gridx = 0;
	gbc.gridy = gbc.gridy+1;
	gb.setConstraints (topCb[1], gbc);
	opsPanel.add (topCb[1]);

	statsGroup = new CheckboxGroup ();
	statsCb = new Checkbox [statsOps.length];
	gbc.insets = indentedInsets;
	for (i=0; i < statsOps.length; i++)
	{
		gbc.gridx = 0;
		gbc.insets = indentedInsets;
		gbc.gridy = gbc.gridy+1;
		statsCb[i] = new Checkbox (new String (statsOps[i]),
			statsGroup, false);
		statsCb[i].addItemListener (this);
		gb.setConstraints (statsCb[i], gbc);
		opsPanel.add (statsCb[i]);
	}

	gbc.insets = panelInsets;
	gbc.ipadx = 10;

	timeGroup = new CheckboxGroup ();
	timeCb = new Checkbox [2];

	timeCb [0] = new Checkbox (ns.getString("nnaImmediately"),
		timeGroup, false);
	timeCb [0].addItemListener (this);
	gbc.gridx = 0;
	// timePanel starts again at row 0: Immediately is on row 0, and Wait, the text field and the
	// seconds label share row 1.
	gbc.gridy = 0;
	gbc.weightx = 0;
	gb.setConstraints (timeCb [0], gbc);
	timePanel.add (timeCb [0]);
	// Time options stay disabled until an operation is chosen in itemStateChanged or by
	// setServerDown.
	timeCb[0].setEnabled(false);


	timeCb [1] = new Checkbox (ns.getString("nnaWait"),
		timeGroup, false);
	timeCb [1].addItemListener (this);
	gbc.gridy = gbc.gridy+1;
	gbc.gridx = 0;
	gb.setConstraints (timeCb [1], gbc);
	timePanel.add (timeCb [1]);
	timeCb[1].setEnabled(false);


	textField = new TextField (12);
	gbc.ipadx = 0;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.weightx = 5;
	gbc.gridx = gbc.gridx + 1;
	// RELATIVE width makes the field the next to last cell of its row; the seconds label then
	// takes the rest with width 0, which is REMAINDER.
	gbc.gridwidth = -1;
  	gb.setConstraints (textField, gbc);
	timePanel.add (textField);
	textField.setEditable(false);

	gbc.gridx = -1;
	gbc.gridwidth = 0;
	secondsLabel = new Label (ns.getString("nnaSeconds"));
	gb.setConstraints (secondsLabel, gbc);
	timePanel.add (secondsLabel);
	secondsLabel.setEnabled(false);

	// Sets the initial enabled and selected state from serverUp.
	if (serverUp)
		setServerUp ();
	else
		setServerDown ();

	this.add (controlPanel,"North");
        NamesGeneric.debugTracing("Exiting class:NamesControl");

  }

  public void LoadFirstTime ()
  {
	NamesGeneric.debugTracing ("Entering LoadFirstTime:NamesControl");
        // Later calls do nothing; LoadIntoScreen has to be called directly to ping again.
        if (initialized)
        	return;

	LoadIntoScreen ();
	// Set after the first LoadIntoScreen, so that call only applies the stored state and does not
	// ping.
	initialized = true;
	NamesGeneric.debugTracing ("Exiting LoadFirstTime:NamesControl");
  }

  public void PerformOp ()
  {
	// Stays -1 when no branch below matches the chosen label.
	int res = -1;
	Checkbox cb;
	String label;
	String waitTime;
	// Holds at most the wait time, with argc set to 0 or 1.
	String argv[] = new String [1];
	int argc = 0;

	NamesGeneric.debugTracing ("Entering PerformOp:NamesControl");

	cb  = topGroup.getSelectedCheckbox ();
	if (cb == null)
	{
		NamesDialog.popUp(ns.getString("nnaError"),
			ns.getString("nnaNullSelection"));
		return;
	}

	label = cb.getLabel ();

	// The top choice decides which group holds the actual operation.
	if (label.compareTo(topItems[0]) == 0)
		cb = serverGroup.getSelectedCheckbox ();
	else
		cb = statsGroup.getSelectedCheckbox ();
	if (cb == null)
	{
		NamesDialog.popUp(ns.getString("nnaError"),
			ns.getString("nnaNullSelection"));
		return;
	}

	label = cb.getLabel ();
	cb = timeGroup.getSelectedCheckbox ();
	if ((cb.getLabel ()).compareTo
		(ns.getString("nnaWait")) == 0)
	{

		// The text must parse as a base-10 int; "30" passes and goes into argv[0] as text, while
		// "30s" or an empty field shows an error and stops the operation.
		waitTime = textField.getText ();
		try
		{
		Integer.parseInt (waitTime, 10);
		}
		catch (NumberFormatException nfe)
		{
			waitTime = null;
			NamesDialog.popUp(ns.getString("nnaError"),
				ns.getString("nnaWaitMustBeNumber"));
			return;
		}
		argv[0] = waitTime;
		argc = 1;
	}
	else
	{
		waitTime = null;
	}

	if (label.compareTo (serverOps[0]) == 0)
	{
		// start
		res = m_control.startServer (null, 0);
		// A result of 0 means success; other results show no message here.
		if (res == 0)
		{
			serverUp = true;
			NamesDialog.popUp(ns.getString("nnaMessage"),
            			ns.getString("nnaServerStartSucc"));
			setServerUp ();
			nnccj.serverSet = true;
		}
	}
	else if (label.compareTo (serverOps[1]) == 0)
	{
		// stop
		if (waitTime == null)
		{
			// Only an immediate shutdown marks the server down; a delayed one below just reports
			// the response text from returnResp and leaves serverUp as it is.
			res = m_control.stopServer ();
			if (res == 0)
			{
				serverUp = false;
				NamesDialog.popUp(ns.getString("nnaMessage"),
            				ns.getString("nnaServerStop"));
				setServerDown ();
			   	nnccj.serverSet = false;
			}
		}
		else
		{
			res = m_control.stopServer (argv, argc);
			if (res == 0)
			{
				String s = ns.getString("nnaServerStopping");
				String responseTime = m_control.returnResp ();
				String message = s + responseTime;
				NamesDialog.popUp(ns.getString("nnaMessage"), message);
			}
		}
	}
	else if (label.compareTo (serverOps[2]) == 0)
	{
		// restart
		if (waitTime == null)
		{
			res = m_control.setRestart ();
			if (res == 0)
			{
				serverUp = true;
				NamesDialog.popUp(ns.getString("nnaMessage"),
            	ns.getString("nnaServerRestartSucc"));
			}
		}
		else
		{
			res = m_control.setRestart (argv, argc);
			if (res == 0)
			{
				String s = ns.getString("nnaServerRestarting");
				String responseTime = m_control.returnResp ();
				String message = s + responseTime;
				serverUp = true;
				NamesDialog.popUp(ns.getString("nnaMessage"), message);
			}
		}
	}
	else if (label.compareTo (statsOps[0]) == 0)
	{
		// log stats
		if (waitTime == null)
		{
			res = m_control.logStats ();
			if (res == 0)
				NamesDialog.popUp(ns.getString("nnaMessage"),
            	ns.getString("nnaServerStatsLogged"));
		}
		else
		{
			res = m_control.setLogStats (argv, argc);
			if (res == 0)
			{

				String s = ns.getString("nnaLoggingStats");
				String responseTime = m_control.returnResp ();
				String message = s + responseTime;
				NamesDialog.popUp(ns.getString("nnaMessage"),
            	message);
			}
		}
	}
	else if (label.compareTo (statsOps[1]) == 0)
	{
		// reset stats
		if (waitTime == null)
		{
			res = m_control.resetStats ();
			if (res == 0)
			{
				NamesDialog.popUp(ns.getString("nnaMessage"),
            	ns.getString("nnaStatsReset"));
			}
		}
		else
		{
			res = m_control.setResetStats (argv, argc);
			if (res == 0)
			{

				String s = ns.getString("nnaResetingStats");
				String responseTime = m_control.returnResp ();
				String message = s + responseTime;
				NamesDialog.popUp(ns.getString("nnaMessage"),
            	message);
			}
		}
	}

	NamesGeneric.debugTracing ("Exiting PerformOp:NamesControl");
  }

  public void LoadIntoScreen ()
  {
	NamesGeneric.debugTracing ("Entering LoadIntoScreen:NamesControl");

	if (initialized)
	{
		int res;
		String argv[] = new String [1];
		int argc;
		// A null address sends the ping with argc 0.
		argv[0] = nnccj.getServerAddress ();
		if (argv[0] == null)
			argc = 0;
		else
			argc = 1;

		// On success the same address is also passed to setServer, and the shared flags are
		// updated either way.
		res = m_control.pingServer (argv, argc, (short)1);
		if (res == 0)
		{
			serverUp = true;
			nnccj.serverSet = true;
			m_control.setServer (argv, argc);
		}
		else
		{
			serverUp = false;
		  	nnccj.serverSet = false;
		}
	}

	// Runs on every call, so the controls always match serverUp afterwards.
	if (serverUp)
		setServerUp ();
	else
		setServerDown ();

	NamesGeneric.debugTracing ("Exiting LoadIntoScreen:NamesControl");
  }


  public void itemStateChanged(ItemEvent e)
  {
	Object source = e.getSource ();
	String cbLabel;
	NamesGeneric.debugTracing ("Entering itemStateChanged:NamesControl");

	if (source instanceof Checkbox)
	{
		// The label text of the changed item tells which checkbox fired.
		cbLabel = e.getItem ().toString ();
		if (cbLabel.compareTo (ns.getString("nnaServerOps"))  == 0)
		{
			// Start is enabled only while the server is down, and the other server operations only
			// while it is up; statistics choices are cleared and disabled.
			serverCb[0].setEnabled (!serverUp);
			for (int i = 1; i < serverOps.length; i++)
				serverCb[i].setEnabled (serverUp);
			statsGroup.setSelectedCheckbox (null);
			for (int i = 0; i < statsOps.length; i++)
				statsCb[i].setEnabled (false);

			// With no server operation chosen, the time options are cleared and disabled again.
			if (serverGroup.getSelectedCheckbox () == null)
			{
				timeGroup.setSelectedCheckbox (null);
				timeCb[0].setEnabled(false);
				timeCb[1].setEnabled(false);
				textField.setEditable(false);
				secondsLabel.setEnabled(false);
			}
		}
		// This if starts a separate chain, so it is tested even after the server operations block
		// above has run.
		if (cbLabel.compareTo (ns.getString("nnaStatsOps")) == 0)
		{
			for (int i = 0; i < statsOps.length; i++)
				statsCb[i].setEnabled (true);
			serverGroup.setSelectedCheckbox (null);
			for (int i = 0; i < serverOps.length; i++)
				serverCb[i].setEnabled (false);

			if (statsGroup.getSelectedCheckbox () == null)
			{
				timeGroup.setSelectedCheckbox (null);
				timeCb[0].setEnabled(false);
				timeCb[1].setEnabled(false);
				textField.setEditable(false);
				secondsLabel.setEnabled(false);
			}
		}
		else if (cbLabel.compareTo (ns.getString("nnaStart")) == 0)
		{
			if (cbLabel.compareTo (ns.getString("nnaStart")) == 0)
				timeCb[1].setEnabled(false);
			else
				timeCb[1].setEnabled(true);
			textField.setEditable(false);
			secondsLabel.setEnabled(false);
		}
		else if (cbLabel.compareTo (ns.getString("nnaImmediately")) == 0)
		{
			textField.setEditable(false);
			secondsLabel.setEnabled(false);
		}
		else if (cbLabel.compareTo (ns.getString("nnaWait")) == 0)
		{
			textField.setEditable(true);
			secondsLabel.setEnabled(true);
		}
		else if ((cbLabel.compareTo (ns.getString("nnaShutdown")) == 0) ||
			(cbLabel.compareTo (ns.getString("nnaRestart")) == 0) ||
			(cbLabel.compareTo (ns.getString("nnaLogStats")) == 0) ||
			 (cbLabel.compareTo (ns.getString("nnaResetStats")) == 0))
		{
			// Both time options are enabled for these operations, with Immediately selected by
			// default.
			timeCb[0].setEnabled(true);
			timeCb[1].setEnabled(true);
			timeCb[0].setState(true);
			textField.setEditable(false);
			secondsLabel.setEnabled(false);
		}
	}
	NamesGeneric.debugTracing ("Exiting itemStateChanged:NamesControl");
    }




  public void setServerUp ()
  {
	NamesGeneric.debugTracing ("Entering setServerUp:NamesControl");
	// enable server operations
	topCb[0].setState (true);
	// The statistics operations can only be chosen while the server is up.
	topCb[1].setEnabled (true);

	// clear selections and disable stats operations
	serverGroup.setSelectedCheckbox (null);
	statsGroup.setSelectedCheckbox (null);

	// Start is disabled while the server is up, and the other server operations are enabled.
	serverCb[0].setEnabled (false);
	for (int i = 1; i < serverOps.length; i++)
		serverCb[i].setEnabled (true);
	for (int i = 0; i < statsOps.length; i++)
		statsCb[i].setEnabled (false);

	// Time options stay disabled until a specific operation is picked.
	timeGroup.setSelectedCheckbox (null);
        timeCb[0].setEnabled(false);
	timeCb[1].setEnabled(false);
	textField.setEditable(false);
	secondsLabel.setEnabled(false);
	NamesGeneric.debugTracing ("Exiting setServerUp:NamesControl");
  }

  public void setServerDown ()
  {
	NamesGeneric.debugTracing ("Entering setServerDown:NamesControl");
	// only the start operation is available
	topCb[0].setEnabled (true);
	topCb[0].setState (true);
	topCb[1].setEnabled (false);

	serverCb[0].setEnabled (true);
	// Start and Immediately are preselected, so PerformOp can start the server without further
	// choices.
	serverCb[0].setState (true);
	for (int i = 1; i < serverOps.length; i++)
		serverCb[i].setEnabled (false);

	statsGroup.setSelectedCheckbox (null);
	for (int i = 0; i < statsOps.length; i++)
		statsCb[i].setEnabled (false);

	timeCb[0].setEnabled(true);
	timeCb[0].setState(true);
	timeCb[1].setEnabled(false);
	textField.setEditable(false);
	secondsLabel.setEnabled(false);
	NamesGeneric.debugTracing ("Exiting setServerDown:NamesControl");
  }

  public void clearPanel ()
  {
	NamesGeneric.debugTracing ("Entering clearPanel:NamesControl");
	// Marks the server down in both flags without contacting it.
	serverUp = false;
	nnccj.serverSet = false;
	setServerDown ();
	NamesGeneric.debugTracing ("Exiting clearPanel:NamesControl");
  }

}
