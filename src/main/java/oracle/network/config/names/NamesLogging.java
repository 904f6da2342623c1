/*
 * Panel that shows and edits the name server's log and trace settings through a logTrace object
 * created with it. The constructor builds two grouped grids of labels and fields. LoadFirstTime
 * fills them through LoadIntoScreen and the get methods once a server is set. StoreFromScreen
 * validates the file fields, then sends the log file, trace level and trace file through the set
 * methods before saving. Each get and set method treats a zero status from logTrace as success and
 * returns its response text; otherwise it throws an Exception carrying the error text, which the
 * screen methods catch by blanking the panel.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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

public class NamesLogging extends EwtPanel
{
	NetStrings	ns = new NetStrings();

	private String logItems[] =
	{
		ns.getString("nnaLogDir"),
		ns.getString("nnaLogFile"),
	};

	private String traceItems[] =
	{
		ns.getString("nnaTracelevel"),
		ns.getString("nnaTraceDir"),
		ns.getString("nnaTracefile"),
	};

	private String traceLevel[] =
	{
		ns.getString("nnaOFF"),
		ns.getString("nnaUSER"),
		ns.getString("nnaADMIN"),
		ns.getString("nnaDEV"),
	};

	/**
	 * Numeric trace level thresholds. getTraceLevel maps a level onto an index into traceLevel, so
	 * OFF also serves as index 0.
	 */
	private static final int OFF = 0;
	private static final int USER = 4;
	private static final int ADMIN = 6;
	private static final int DEV = 15;
	
	private TextField logText[], traceText[];
	private MarginBorder sharedBorderPixel;
	private int i;
	private GridBagConstraints gbc;
	private GridBagLayout gb;
	private Label l;
	private EwtPanel mainPanel, logPanel, tracePanel, choicePanel;
	private Choice levelChoice;
	private Insets panelInsets;
	/**
	 * Set once a load has run with a server set, so LoadFirstTime fills the screen only once.
	 */
	private boolean initialized;

	private logTrace m_logTrace;

	public NamesLogging()
	{
		NamesGeneric.debugTracing("Entering class:NamesLogging");

		// Backend for the log and trace settings
		m_logTrace = new logTrace();
		
		// Set a 5 pixel inset in each direction
		panelInsets    = new Insets(5, 5, 5, 5);

		// One GridBagLayout and one mutable GridBagConstraints serve all three grids. Each
		// component must get its constraints right after gbc is adjusted and before the next
		// change.
		gb = new GridBagLayout();
		((Container) this).setLayout(new BorderLayout());
		gbc = new GridBagConstraints();

		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.insets = panelInsets;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.NORTH;

		sharedBorderPixel = new MarginBorder(5, 5, 5, 5);
		((EwtPanel) this).setBorder(sharedBorderPixel);

		mainPanel = new EwtPanel();
		((Container) mainPanel).setLayout(gb);
		gb.setConstraints(mainPanel, gbc);

		// Weights set after mainPanel's constraints apply to every component placed below.
		gbc.weightx=100.0;
		gbc.weighty=100.0;
		
		// log panel
		logPanel = new EwtPanel();
		((Container) logPanel).setLayout(gb);
		logPanel.setBorder(new GroupBoxBorder(ns.getString("nnaLogging"),
				InsetFramePainter.getFramePainter(),
				2));
		gbc.gridx = 0;
		gbc.gridy = 0;
		gb.setConstraints(logPanel, gbc);
		((Container) mainPanel).add(logPanel);

		// trace panel
		tracePanel = new EwtPanel();
		((Container) tracePanel).setLayout(gb);
		tracePanel.setBorder(new GroupBoxBorder(ns.getString("nnaTracing"),
				InsetFramePainter.getFramePainter(),
				2));
		gbc.gridy++;
		gb.setConstraints(tracePanel, gbc);
		((Container) mainPanel).add(tracePanel);

		// logText[0] holds the log directory and logText[1] the log file, following the order of
		// logItems.
		logText = new TextField[logItems.length];
	
		for (i = 0; i < logItems.length; i++)
		{
			gbc.gridx = 0;
			gbc.gridy = i;

			l = new Label(new String(logItems[i]), Label.LEFT);
			gb.setConstraints(l, gbc);
			((Container) logPanel).add(l);

			// RELATIVE places the text field just after the label in the same row.
			gbc.gridx = GridBagConstraints.RELATIVE;
			logText[i] = new TextField(20);
			gb.setConstraints(logText[i], gbc);
			((Container) logPanel).add(logText[i]);

		}

		// the trace level row uses a choice instead of a text field
		traceText = new TextField[traceItems.length - 1];
	
		// gbc.gridy keeps counting from the log rows, so the trace rows use rows 2 to 4 of their
		// own panel; only their order matters.
		for (i = 0; i < traceItems.length; i++)
		{
			gbc.gridx = 0;
			gbc.gridy++;

			l = new Label(new String(traceItems[i]), Label.LEFT);
			gb.setConstraints(l, gbc);
			((Container) tracePanel).add(l);

			// gridx goes from 0 to 1, putting the choice or field in the second column.
			gbc.gridx++;
			if (i == 0)
			{
				int j;
				// trace level
				levelChoice = new Choice();
	
				for (j = 0; j < traceLevel.length; j++)
				{
					levelChoice.addItem(traceLevel[j]);
				}

				// Move up a little bit to line up with text fields
				gbc.insets = new Insets(5, 5, 0, 5);
				gb.setConstraints(levelChoice, gbc);
				((Container) tracePanel).add(levelChoice);
				// Set the insets back
				gbc.insets = panelInsets;
			}
			else
			{
				// Row i of traceItems maps to traceText[i - 1], so traceText[0] is the trace
				// directory and traceText[1] the trace file.
				int j = i - 1;
		
				traceText[j] = new TextField(20);
				gb.setConstraints(traceText[j], gbc);
				((Container) tracePanel).add(traceText[j]);
			}

		}

		((Container) this).add(mainPanel, BorderLayout.NORTH);
		// The directory fields are read-only; only the file names and the level can be changed
		// here.
		logText[0].setEditable(false);
		traceText[0].setEditable(false);

		NamesGeneric.debugTracing("Exiting class:NamesLogging");
	}

	public String getLogDir() throws Exception
	{
		NamesGeneric.debugTracing("Entering getLogDir:NamesLogging");
		int logdir=m_logTrace.getLogDir();
		if (logdir == 0)
		{
			return (m_logTrace.returnResp());
		}
		else
		{
			throw new Exception(m_logTrace.returnError());
		}
	}

	public String getLogFile() throws Exception
	{
		NamesGeneric.debugTracing("Entering getLogFile:NamesLogging");
		int logFile=m_logTrace.getLogFile();
		if (logFile == 0)
			{
			return (m_logTrace.returnResp());
			}
		else
			{
			throw new Exception(m_logTrace.returnError());
			}	

	}

/* Screen handling for creating panels */
	public void LoadIntoScreen()
	{
		NamesGeneric.debugTracing("Entering LoadIntoScreen:NamesLogging");
		/* log panel */
		try
			{
			logText[0].setText(getLogDir());
			logText[1].setText(getLogFile());
			// The index from getTraceLevel picks the label to select, e.g. a level of 5 gives
			// index 1 and the second label.
			levelChoice.select(new String(traceLevel[getTraceLevel()]));

			/* trace panel */
			traceText[0].setText(getTraceDir());
			traceText[1].setText(getTraceFile());
			}
		catch (Exception e)
			{
			// Any failing read, including a trace level that isn't a number, stops the fill at
			// that point and blanks every field.
			clearPanel();
			return;
			}
		NamesGeneric.debugTracing("Exiting LoadIntoScreen:NamesLogging");
		return;
	}

public int getTraceLevel() throws Exception
	{
	NamesGeneric.debugTracing("Entering getTraceLevel:NamesLogging");
	int result = m_logTrace.getTraceLevel();

	if (result == 0)
		{
		// parseInt throws NumberFormatException on non-numeric text, which reaches the caller like
		// the other exceptions.
		int trace_level =
			Integer.parseInt(m_logTrace.returnResp());

		// map the numeric level to an index into traceLevel
		if (trace_level < USER)
			return(OFF);
		else if (trace_level < ADMIN)
			return(1);
		else if (trace_level < DEV)
			return(2);
		else
			return(3);
		}
	else
		{
		throw new Exception(m_logTrace.returnError());
		}
	}

public String getTraceDir() throws Exception
	{
	NamesGeneric.debugTracing("Entering getTraceDir:NamesLogging");
	int trcdir=m_logTrace.getTraceDir();

	if (trcdir == 0)
		{
		return(m_logTrace.returnResp());
		}
	else
		{
		throw new Exception(m_logTrace.returnError());
		}
	}

public String getTraceFile() throws Exception
	{
	NamesGeneric.debugTracing("Entering getTraceFile:NamesLogging");
	int trcFile = m_logTrace.getTraceFile();

	if (trcFile == 0)
		{
		return (m_logTrace.returnResp());
		}
	else
		{
		throw new Exception(m_logTrace.returnError());
		}
	}

	public void LoadFirstTime()
	{
	NamesGeneric.debugTracing("Entering LoadFirstTime:NamesLogging");
	if(initialized)
        {
                return;
        }

	// Without a server, only a status message is shown and initialized stays false, so the load is
	// tried again on the next call.
	if(!(nnccj.serverSet))
	{
		((VTAWebApplication)
			NetUtils.getApplication())
			.showStatus(ns.getString("nnaNameServerUnreachable"));
	}
	else
	{
		initialized=true;
		LoadIntoScreen();
	}
	NamesGeneric.debugTracing("Exiting LoadFirstTime:NamesLogging");
	
	}

	public String setTraceLevel() throws Exception
	{
		NamesGeneric.debugTracing("Entering setTraceLevel:NamesLogging");
		String argv[] = new String[1];
		// The selected label text is sent as the single argument.
		argv[0]  = new String(levelChoice.getSelectedItem());

		int trcLevel = m_logTrace.setTraceLevel(argv, 1);
		if (trcLevel == 0)
			{
			return (m_logTrace.returnResp());
			}
		else
			{
			throw new Exception(m_logTrace.returnError());
			}
	}

	public String setTraceFile() throws Exception
	{
		String argv[] = new String[1];

		// Sends the trace file name typed in traceText[1]; the count 1 matches argv's length.
		argv[0] = traceText[1].getText();

		NamesGeneric.debugTracing("Entering setTraceFile:NamesLogging");
		int trcFile = m_logTrace.setTraceFile(argv, 1);
		if (trcFile != 0)
			{
			throw new Exception(m_logTrace.returnError());
			}
		else
			{
			return (m_logTrace.returnResp());
			}
	}

	public String setLogFile() throws Exception
	{
		String argv[] = new String[1];

		argv[0] = logText[1].getText();

		int logFile = m_logTrace.setLogFile(argv, 1);
		NamesGeneric.debugTracing("Entering setLogFile:NamesLogging");
		if(logFile != 0)
			{
			throw new Exception(m_logTrace.returnError());
			}
		else
			{
			return (m_logTrace.returnResp());
			}	

	}

	public void StoreFromScreen()
	{
		NamesGeneric.debugTracing("Entering StoreFromScreen:NamesLogging");
		/* log text */

		if (!(NamesValidate.validateText(logText[1], logItems[1])))
			return;

		/* trace text */
	
		if(! (NamesValidate.validateText(traceText[1], traceItems[2])))
			return;

		// Runs in the order log file, trace level, trace file. The first exception skips the
		// remaining setters and saveConfig, and blanks the panel.
		try
			{
			setLogFile();
			setTraceLevel();
			setTraceFile();
			}
		catch (Exception  e)
			{
			clearPanel();
			return;
			}
		m_logTrace.saveConfig();
		NamesGeneric.debugTracing("Exiting StoreFromScreen:NamesLogging");
		return; 
	}

/* Presentation specific clean up */
	public void clearPanel()
	{
		logText[0].setText("");
		logText[1].setText("");

		// Resets the level choice to its first label.
		levelChoice.select(traceLevel[0]);

		traceText[0].setText("");
		traceText[1].setText("");
	}
}
