package oracle.network.config.servicename;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.addr.Address;
import oracle.network.config.addr.CreateAddressException;
import oracle.network.config.addrbook.TNSAddress;
import oracle.network.config.container.NetProperties;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NullFieldDialog;
import oracle.network.config.container.RangeErrorDialog;
import oracle.network.nl.NVPair;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class NetClientAddressPage 
extends EwtPanel
implements ItemListener, KeyListener, FocusListener
{
	/**
	 * Display strings loaded from NetStrings in the constructor; the protocol names double as the
	 * items of protocolChoice and as the values held in currentChoice.
	 */
	String protocolString;
	String tcpString;
	String spxString;
	String nmpString;
	String ipcString;
	String beqString;
	String hostString;
	String portString;
	String serviceString;
	String machineString;
	String pipeString;
	String keyString;

	/**
	 * Field names passed to the empty-field and range dialogs raised by checkFields.
	 */
	String hostfieldString;
	String portfieldString;
	String servicefieldString;
	String machinefieldString;
	String pipefieldString;
	String keyfieldString;

	/**
	 * Display name of the protocol whose rows are now in the panel, not the keyword written to the
	 * address; every add/remove decision compares against it, so it must change only together with
	 * the layout.
	 */
	String currentChoice;

	/**
	 * Set by any key press or typed key in a watched field; it is cleared only through setChanged.
	 */
	boolean addrChanged = false;

	Label  protocolLabel;
	Choice protocolChoice;

	Label  hostLabel;
	TextField hostField;
	Label  blankLabel;

	Label  blankLabel1;
	Label  portLabel;
	TextField portField;
	Label  blankLabel2;

	Label  serviceLabel;
	TextField serviceField;

	Label  machineLabel;
	TextField machineField;

	Label  pipeLabel;
	TextField pipeField;
	Label  blankLabel4;

	Label  keyLabel;
	TextField keyField;


	/**
	 * One constraints object is shared by every add call, so fill, anchor and weights set for one
	 * component stay in force for the next unless reset.
	 */
	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();

	GroupBoxBorder tsGroup;

	NetStrings netStrings = new NetStrings();
	
	VTAWebApplication app;

	public NetClientAddressPage(VTAWebApplication webApp)
	{
		protocolString = netStrings.getString("SNCProtocol");
		tcpString = netStrings.getString("SNCTCP");
		spxString = netStrings.getString("SNCSPX");
		nmpString = netStrings.getString("SNCNMP");
		ipcString = netStrings.getString("SNCIPC");
		beqString = new String("BEQ");
		hostString = netStrings.getString("SNCHost");
		portString = netStrings.getString("SNCPort");
		serviceString = netStrings.getString("SNCService");
		machineString = netStrings.getString("SNCMachine");
		pipeString = netStrings.getString("SNCPipe");
		keyString = netStrings.getString("SNCKey");

		hostfieldString = netStrings.getString("SNCHostField");
		portfieldString = netStrings.getString("SNCPortField");
		servicefieldString = netStrings.getString("SNCServiceField");
		machinefieldString = netStrings.getString("SNCMachineField");
		pipefieldString = netStrings.getString("SNCPipeField");
		keyfieldString = netStrings.getString("SNCKeyField");

		// Must match what onCreatePage lays out, because onCreatePage always places the TCP rows
		// first.
		currentChoice = tcpString;

		app = webApp;

		// Routine to create the GUI components
		this.onCreatePage();

		// Code to initialize fields from the net properties.
		this.initializePage();
	}

	// Fills the protocol choice with the protocols enabled in the net properties
	protected void initializePage()
	{
		try
		{
			// Each protocol is offered only if its property is present and equals "YES" in any
			// case, e.g. "yes" or "Yes"; a missing property yields null and is skipped.
			NetProperties property = new NetProperties();
			String supportTCP = property.getProperty("TCP");
			String supportSPX = property.getProperty("SPX");
			String supportNMP = property.getProperty("NMP");
			String supportIPC = property.getProperty("IPC");
			String supportBEQ = property.getProperty("BEQ");

			if ((supportTCP != null) &&
				(supportTCP.toUpperCase().equals("YES")))
			{
				protocolChoice.addItem(tcpString);
			}
	
			if ((supportSPX != null) &&
				(supportSPX.toUpperCase().equals("YES")))
			{
				protocolChoice.addItem(spxString);
			}
	
			if ((supportNMP != null) &&
				(supportNMP.toUpperCase().equals("YES")))
			{
				protocolChoice.addItem(nmpString);
			}
	
			if ((supportIPC != null) &&
				(supportIPC.toUpperCase().equals("YES")))
			{
				protocolChoice.addItem(ipcString);
			}
	
			if ((supportBEQ != null) &&
				(supportBEQ.toUpperCase().equals("YES")))
				protocolChoice.addItem(beqString);

			// Items are added in the order TCP, SPX, NMP, IPC, BEQ, so index 0 is the first
			// enabled one; with none enabled the choice is empty, select(0) throws, and the catch
			// below leaves the TCP rows showing.
			protocolChoice.select(0);
			// Selecting from code does not fire item listeners in AWT, so the event is built and
			// passed by hand to swap in the rows of the selected protocol.
			this.itemStateChanged(new ItemEvent(protocolChoice, ItemEvent.ITEM_STATE_CHANGED,
				protocolChoice.getSelectedItem(), ItemEvent.SELECTED));
		}
		catch (Exception e)
		{
			System.out.println(e);
			e.printStackTrace();
		}
	}

	
	/**
	 * Row 0 holds the protocol label and drop-down, row 1 a blank label; the components for every
	 * protocol are created here once and reused, with only TCP's added now.
	 */
	protected void onCreatePage()
	{

		MarginBorder tenPixelMargin = new MarginBorder(10, 10, 10, 10);

		this.setBorder(tenPixelMargin);
		this.setLayout(this.gbl);
		
		// Page Layout consists of 3 rows
		// Row 0 is for the the protocol choice
		// row 1 is for a blank space
		// row 2 is for the parameters.  This is removed/replaced with protocol changes.
	
	
	
		// ++++++++++++++++++++++++++++++++++++++++++
		// Add line for Protocol (row 0)
		// ++++++++++++++++++++++++++++++++++++++++++
		this.protocolLabel = new Label(this.protocolString,Label.LEFT);
		// Later adds inherit these settings through the shared constraints until a layout method
		// changes them.
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.WEST;
		this.gbc.weighty = 0;
		this.add(this.protocolLabel,this.gbl,this.gbc,0,0,1,1);
	
		this.protocolChoice = new Choice();
		this.protocolChoice.addItemListener(this);
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.CENTER;
		this.gbc.weighty = 0.0;

		this.add(this.protocolChoice,this.gbl,this.gbc,1,0,1,1);

		// ++++++++++++++++++++++++++++++++++++++++++
		// Add line for blank line (row 1)
		// ++++++++++++++++++++++++++++++++++++++++++
		this.blankLabel = new Label("",Label.LEFT);
		this.add(this.blankLabel,this.gbl,this.gbc,0,1,1,1);

		// ++++++++++++++++++++++++++++++++++++++++++
		// Prepare Objects for TCP (row 2)
		// ++++++++++++++++++++++++++++++++++++++++++

		this.hostLabel = new Label(this.hostString,Label.LEFT);
		// Each entry field is watched by this panel for keys (filtering and change tracking) and
		// focus (status help).
		this.hostField = new TextField(15);
		this.hostField.addKeyListener(this);
		this.hostField.addFocusListener(this);

		this.blankLabel1 = new Label("",Label.LEFT);

		this.portLabel = new Label(this.portString,Label.LEFT);
		this.portField = new TextField(15);
		this.portField.addKeyListener(this);
		this.portField.addFocusListener(this);

		this.blankLabel2 = new Label("",Label.LEFT);

		// Places the TCP rows now so the panel agrees with the initial currentChoice.
		this.addTCPLayout();

		// ++++++++++++++++++++++++++++++++++++++++++
		// Prepare Objects for SPX (row 2)
		// ++++++++++++++++++++++++++++++++++++++++++

		this.serviceLabel = new Label(this.serviceString,Label.LEFT);
		this.serviceField = new TextField(15);
		this.serviceField.addKeyListener(this);
		this.serviceField.addFocusListener(this);

		// ++++++++++++++++++++++++++++++++++++++++++
		// Prepare Objects for NMP  (row 2)
		// ++++++++++++++++++++++++++++++++++++++++++
		this.machineLabel = new Label(this.machineString,Label.LEFT);
		this.machineField = new TextField(15);
		this.machineField.addKeyListener(this);
		this.machineField.addFocusListener(this);

		this.pipeLabel = new Label(this.pipeString,Label.LEFT);
		this.pipeField = new TextField(15);
		this.pipeField.addKeyListener(this);
		this.pipeField.addFocusListener(this);

		// ++++++++++++++++++++++++++++++++++++++++++
		// Prepare Objects for IPC  (row 2)
		// ++++++++++++++++++++++++++++++++++++++++++
		this.keyLabel = new Label(this.keyString,Label.LEFT);
		this.keyField = new TextField(15);
		this.keyField.addKeyListener(this);
		this.keyField.addFocusListener(this);
	}

	/**
	 * Any key, arrows and tabs included, counts as a change.
	 */
	public void keyPressed(KeyEvent evt) 
	{ 
		this.addrChanged = true;
	}

	public void keyReleased(KeyEvent evt) { }

	// suppress disallowed chars....
	public void keyTyped(KeyEvent evt) 
	{ 
		// Only TextFields register this listener, so the cast below holds.
		Component cmp = evt.getComponent();
		this.addrChanged = true;

		char ch = evt.getKeyChar();
		TextField f = (TextField)cmp;
		String s = f.getText();

		// Port accepts backspace or a digit while the text has under 5 characters; e.g. with
		// "8080" a '1' is kept, giving "80801", but a further digit is blanked, so the field never
		// holds more than 99999.
		if (cmp.equals(this.portField))
		{
			// its a backspace, so just go
			if (ch == '\b')
			{
				return;
			}
			// if there are less than 5 chars, and its a digit, then go
			else if (s.length() < 5 && Character.isDigit(ch))
			{
				return;
			}
			else
			{
				// Replacing the character with '\0' stops it from being inserted.
				evt.setKeyChar('\0');
			}
		}

		// The other fields accept letters, digits, '-' and '_'; the host field alone also accepts
		// '.', e.g. "db-1.example".
		if (cmp.equals(this.hostField) || cmp.equals(this.serviceField) ||
			cmp.equals(this.machineField) || cmp.equals(this.pipeField) ||
			cmp.equals(this.keyField))
		{
			// if its a number or a letter (or - or _), then go
			if (Character.isLetterOrDigit(ch) || ch == '-' || ch == '_')
			{
				return;
			}
			else  // bad chars
			{
				// if its a host field, then a '.' is allowed
				if (cmp.equals(this.hostField) && ch == '.')
				{
					return;
				}

				// Backspace is let through here too, so deletion still works in every filtered
				// field.
				if (ch == '\b')
				{
					return;
				}

				evt.setKeyChar('\0');
			}
		}
	}

	/**
	 * Shows a help line on the application's status bar for the focused field; any other
	 * component, the key field included, leaves the status as it is.
	 */
	public void focusGained(FocusEvent e) 
	{
		Component f = e.getComponent();

		if (f.equals(this.hostField))
			app.showStatus(netStrings.getString("SNCHostHelp"));
		else if (f.equals(this.portField))
			app.showStatus(netStrings.getString("SNCPortHelp"));
		else if (f.equals(this.serviceField))
			app.showStatus(netStrings.getString("SNCServiceHelp"));
		else if (f.equals(this.machineField))
			app.showStatus(netStrings.getString("SNCMachineHelp"));
		else if (f.equals(this.pipeField))
			app.showStatus(netStrings.getString("SNCPipeHelp"));
	}
	/**
	 * Clears whatever help the last focus gain showed.
	 */
	public void focusLost(FocusEvent e) 
	{
		app.showStatus("");
	}
	
	// ======================================================
	// Listener for Protocol Drop Down
	// ======================================================
	public void itemStateChanged(ItemEvent e)
	{
		// Each branch removes the rows of currentChoice, adds the rows of the chosen protocol and
		// records it; choosing the protocol already shown returns early, so rows are never added
		// twice.
		String arg = e.getItem().toString();

		if (arg.equals(tcpString))
		{
			if (currentChoice.equals(tcpString))
			{
				// do nothing.  already on TCP
				return;
			}
			else if (currentChoice.equals(spxString))
			{
				// remove SPX layout
				this.removeSPXLayout();
			}
			else if (currentChoice.equals(nmpString))
			{
				this.removeNMPLayout();
			}
			else if (currentChoice.equals(ipcString))
			{
				// remove IPC layout
				this.removeIPCLayout();
			}
			else
			{
				// remove BEQ layout
				this.removeBEQLayout();
			}

			// add TCP layout
			this.addTCPLayout();
			this.currentChoice = tcpString;
		}
		else if (arg.equals(spxString))
		{
			if (currentChoice.equals(spxString))
			{
				return;
			}
			else if (currentChoice.equals(tcpString))
			{
				this.removeTCPLayout();
			}
			else if (currentChoice.equals(nmpString))
			{
				this.removeNMPLayout();
			}
			else if (currentChoice.equals(ipcString))
			{
				// remove IPC layout
				this.removeIPCLayout();
			}
			else
			{
				// remove BEQ layout
				this.removeBEQLayout();
			}

			this.addSPXLayout();
			this.currentChoice = spxString;
		}
		else if (arg.equals(nmpString))
		{
			if (currentChoice.equals(nmpString))
			{
				return;
			}
			else if (currentChoice.equals(tcpString))
			{
				this.removeTCPLayout();
			}
			else if (currentChoice.equals(spxString))
			{
				this.removeSPXLayout();
			}
			else if (currentChoice.equals(ipcString))
			{
				// remove IPC layout
				this.removeIPCLayout();
			}
			else
			{
				// remove BEQ layout
				this.removeBEQLayout();
			}

			this.addNMPLayout();
			this.currentChoice = nmpString;
		}
		else if (arg.equals(ipcString))
		{
			if (currentChoice.equals(ipcString))
			{
				return;
			}
			else if (currentChoice.equals(tcpString))
			{
				this.removeTCPLayout();
			}
			else if (currentChoice.equals(spxString))
			{
				this.removeSPXLayout();
			}
			else if (currentChoice.equals(nmpString))
			{
				this.removeNMPLayout();
			}
			else
			{
				// remove BEQ layout
				this.removeBEQLayout();
			}

			this.addIPCLayout();
			this.currentChoice = ipcString;
		}
		else
		{
			// Anything not matched above is treated as BEQ, and any current choice not matched
			// below is treated as IPC.
			if (currentChoice.equals(beqString))
			{
				return;
			}
			else if (currentChoice.equals(tcpString))
			{
				this.removeTCPLayout();
			}
			else if (currentChoice.equals(spxString))
			{
				this.removeSPXLayout();
			}
			else if (currentChoice.equals(nmpString))
			{
				this.removeNMPLayout();
			}
			else
			{
				this.removeIPCLayout();
			}

			this.addBEQLayout();
			this.currentChoice = beqString;
		}

		// Now relayout this panel to reflect changes.
		this.setBorder(tsGroup);
	}

	/**
	 * Builds an ADDRESS entry from the displayed protocol and its fields and puts it at position 0
	 * of tnsaddr; BEQ, and any protocol not matched, gets a fixed program with ARGV0 made from
	 * "oracle80" plus sid, e.g. sid "ORCL" gives "oracle80ORCL". Fields are written as they are,
	 * so run checkFields first. If the Address cannot be created, nothing is inserted.
	 */
	public void saveAddressInfo(TNSAddress tnsaddr, String sid)
	{
		String protocol = this.getProtocolChoice();

		NVPair nvp = new NVPair("ADDRESS");
		try
		{
			Address addr = new Address(nvp);
			if (protocol.equals(this.tcpString))
			{
				addr._setParameter("PROTOCOL", "TCP");
		    	addr._setParameter("HOST", this.getHost());
		    	addr._setParameter("PORT", this.getPort());
			}
			else if (protocol.equals(this.spxString))
			{
				addr._setParameter("PROTOCOL", "SPX");
		    	addr._setParameter("Service", this.getService());
			}
			else if (protocol.equals(this.nmpString))
			{
				addr._setParameter("PROTOCOL", "NMP");
		    	addr._setParameter("Server", this.getMachine());
		    	addr._setParameter("Pipe", this.getPipe());
			}
			else if (protocol.equals(this.ipcString))
			{
				addr._setParameter("PROTOCOL", "IPC");
		    	addr._setParameter("Key", this.getKey());
			}
			else
			{
				addr._setParameter("PROTOCOL", "BEQ");
		    	addr._setParameter("PROGRAM", "oracle80");
		    	addr._setParameter("ARGV0", new StringBuffer("oracle80").append(sid).toString());
				addr._setParameter("ARGS", "'(DESCRIPTION=(LOCAL=YES)(ADDRESS=(PROTOCOL=BEQ)))'");
			}

			tnsaddr.insertListElement(addr, 0);
		}
		catch (CreateAddressException e)
		{
		}
	}

	// This is called from the outer panel to set up the address
	// information for existing addresses
	public void setAddressInfo(Address addr)
	{
		// The protocol keyword is compared without regard to case, and a keyword matching none of
		// the five changes nothing.
		String protocol = addr._getParameter("PROTOCOL");

		if (protocol.equalsIgnoreCase("TCP"))
		{
			// Selecting from code does not fire itemStateChanged, so each branch swaps the rows
			// itself; if the protocol is already shown no swap is made.
			this.setProtocolChoice(this.tcpString);
			if (this.currentChoice.equals(this.spxString))
			{
				this.removeSPXLayout();
				this.addTCPLayout();
			}
			else if (this.currentChoice.equals(this.nmpString))
			{
				this.removeNMPLayout();
				this.addTCPLayout();
			}
			else if (this.currentChoice.equals(this.ipcString))
			{
				this.removeIPCLayout();
				this.addTCPLayout();
			}
			else if (this.currentChoice.equals(this.beqString))
			{
				this.removeBEQLayout();
				this.addTCPLayout();
			}

			// Updated after the swap so later switches remove the rows actually present.
			this.currentChoice = tcpString;

			this.setHost(addr._getParameter("HOST"));
			this.setPort(addr._getParameter("PORT"));
		}
		else if (protocol.equalsIgnoreCase("NMP"))
		{
			this.setProtocolChoice(this.nmpString);
			if (this.currentChoice.equals(this.spxString))
			{
				this.removeSPXLayout();
				this.addNMPLayout();
			}
			else if (this.currentChoice.equals(this.tcpString))
			{
				this.removeTCPLayout();
				this.addNMPLayout();
			}
			else if (this.currentChoice.equals(this.ipcString))
			{
				this.removeIPCLayout();
				this.addNMPLayout();
			}
			else if (this.currentChoice.equals(this.beqString))
			{
				this.removeBEQLayout();
				this.addNMPLayout();
			}

			this.currentChoice = nmpString;

			this.setMachine(addr._getParameter("Server"));
			this.setPipe(addr._getParameter("Pipe"));
		}
		else if (protocol.equalsIgnoreCase("SPX"))
		{
			this.setProtocolChoice(this.spxString);
			if (this.currentChoice.equals(this.tcpString))
			{
				this.removeTCPLayout();
				this.addSPXLayout();
			}
			else if (this.currentChoice.equals(this.nmpString))
			{
				this.removeNMPLayout();
				this.addSPXLayout();
			}
			else if (this.currentChoice.equals(this.ipcString))
			{
				this.removeIPCLayout();
				this.addSPXLayout();
			}
			else if (this.currentChoice.equals(this.beqString))
			{
				this.removeBEQLayout();
				this.addSPXLayout();
			}

			this.setService(addr._getParameter("Service"));

			this.currentChoice = spxString;
		}
		else if (protocol.equalsIgnoreCase("IPC"))
		{
			this.setProtocolChoice(this.ipcString);
			if (this.currentChoice.equals(this.tcpString))
			{
				this.removeTCPLayout();
				this.addIPCLayout();
			}
			else if (this.currentChoice.equals(this.nmpString))
			{
				this.removeNMPLayout();
				this.addIPCLayout();
			}
			else if (this.currentChoice.equals(this.spxString))
			{
				this.removeSPXLayout();
				this.addIPCLayout();
			}
			else if (this.currentChoice.equals(this.beqString))
			{
				this.removeBEQLayout();
				this.addIPCLayout();
			}

			this.setKey(addr._getParameter("Key"));

			this.currentChoice = ipcString;
		}
		else if (protocol.equalsIgnoreCase("BEQ"))
		{
			this.setProtocolChoice(this.beqString);
			if (this.currentChoice.equals(this.tcpString))
			{
				this.removeTCPLayout();
				this.addBEQLayout();
			}
			else if (this.currentChoice.equals(this.nmpString))
			{
				this.removeNMPLayout();
				this.addBEQLayout();
			}
			else if (this.currentChoice.equals(this.spxString))
			{
				this.removeSPXLayout();
				this.addBEQLayout();
			}
			else if (this.currentChoice.equals(this.ipcString))
			{
				this.removeIPCLayout();
				this.addBEQLayout();
			}

			this.currentChoice = beqString;
		}
	}

	/**
	 * Returns the shown protocol's display name, which saveAddressInfo matches against the display
	 * strings.
	 */
	public String getProtocolChoice()
	{
		return this.currentChoice;
	}

	public void setProtocolChoice(String prot)
	{
		this.protocolChoice.select(prot);
	}

	public String getHost() { return this.hostField.getText(); }
	public void setHost(String host)
	{
		this.hostField.setText(host);
	}

	public String getPort() { return this.portField.getText(); }
	public void setPort(String port)
	{
		this.portField.setText(port);
	}

	public String getService() { return this.serviceField.getText(); }
	public void setService(String service)
	{
		this.serviceField.setText(service);
	}

	public String getMachine() { return this.machineField.getText(); }
	public void setMachine(String machine)
	{
		this.machineField.setText(machine);
	}

	public String getPipe() { return this.pipeField.getText(); }
	public void setPipe(String pipe)
	{
		this.pipeField.setText(pipe);
	}

	public String getKey() { return this.keyField.getText(); }
	public void setKey(String key)
	{
		this.keyField.setText(key);
	}

	/**
	 * Lets the owning panel read and reset the edited flag, e.g. clear it after loading an
	 * address.
	 */
	public boolean getChanged() { return this.addrChanged; }
	public void setChanged(boolean state) { this.addrChanged = state; }

	/**
	 * The gbl and gbc parameters are not read; the grid position is written into the shared
	 * this.gbc, so the fill, anchor and weights last set by the caller apply to this component
	 * too.
	 */
	private void add(Component c, GridBagLayout gbl, GridBagConstraints gbc, int x, int y, int w, int h)
	{
		this.gbc.gridx = x;        
		this.gbc.gridy = y;        
		this.gbc.gridwidth = w;    
		this.gbc.gridheight = h;   
		this.gbl.setConstraints(c, this.gbc); 
		this.add(c);
	}

	/**
	 * TCP fills rows 2 to 5: host, blank, port, blank; removeTCPLayout must take out the same six
	 * components.
	 */
	private void addTCPLayout()
	{
		// Add Host line
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.WEST;
		this.gbc.weightx = 100.0;
		this.gbc.weighty = 0;
		this.add(this.hostLabel,this.gbl,this.gbc,0,2,1,1);
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.EAST;
		this.gbc.weightx = 100.0;
		this.add(this.hostField,this.gbl,this.gbc,1,2,1,1);
	
		// Add blank line
		this.add(this.blankLabel1,this.gbl,this.gbc,0,3,1,1);
	
		// Add Port line
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.WEST;
		this.gbc.weighty = 0;
		this.add(this.portLabel,this.gbl,this.gbc,0,4,1,1);
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.EAST;
		this.gbc.weightx = 100.0;
		this.add(this.portField,this.gbl,this.gbc,1,4,1,1);
	
		// Add Second blank line
		this.add(this.blankLabel2,this.gbl,this.gbc,0,5,1,1);
	}

	/**
	 * SPX fills rows 2 to 4: blank, service, blank; the blank labels are shared by every layout,
	 * which is why each remove* also removes them.
	 */
	private void addSPXLayout()
	{
		// Add blank line
		this.add(this.blankLabel1,this.gbl,this.gbc,0,2,1,1);
	
		// Add Service line
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.WEST;
		this.gbc.weightx = 100.0;
		this.gbc.weighty = 0;
		this.add(this.serviceLabel,this.gbl,this.gbc,0,3,1,1);
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.EAST;
		this.gbc.weightx = 100.0;
		this.add(this.serviceField,this.gbl,this.gbc,1,3,1,1);
	
		// Add Second blank line
		this.add(this.blankLabel2,this.gbl,this.gbc,0,4,1,1);
	}

	private void addNMPLayout()
	{

		// Add Server line
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.WEST;
		this.gbc.weightx = 100.0;
		this.gbc.weighty = 0;
		this.add(this.machineLabel,this.gbl,this.gbc,0,2,1,1);
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.EAST;
		this.gbc.weightx = 100.0;
		this.add(this.machineField,this.gbl,this.gbc,1,2,1,1);
	
		// Add blank line
		this.add(this.blankLabel1,this.gbl,this.gbc,0,3,1,1);
	
		// Add Pipe line
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.WEST;
		this.gbc.weighty = 0;
		this.add(this.pipeLabel,this.gbl,this.gbc,0,4,1,1);
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.EAST;
		this.gbc.weightx = 100.0;
		this.add(this.pipeField,this.gbl,this.gbc,1,4,1,1);
	
		// Add Second blank line
		this.add(this.blankLabel2,this.gbl,this.gbc,0,5,1,1);
	}

	private void addIPCLayout()
	{
		// Add blank line
		this.add(this.blankLabel1,this.gbl,this.gbc,0,2,1,1);
	
		// Add Key line
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.WEST;
		this.gbc.weightx = 100.0;
		this.gbc.weighty = 0;
		this.add(this.keyLabel,this.gbl,this.gbc,0,3,1,1);
		this.gbc.fill   = GridBagConstraints.VERTICAL;
		this.gbc.anchor = GridBagConstraints.EAST;
		this.gbc.weightx = 100.0;
		this.add(this.keyField,this.gbl,this.gbc,1,3,1,1);
	
		// Add Second blank line
		this.add(this.blankLabel2,this.gbl,this.gbc,0,4,1,1);
	}

	/**
	 * BEQ needs no fields, so only the two shared blank labels are placed, at rows 2 and 4.
	 */
	private void addBEQLayout()
	{
		// Add blank lines
		this.add(this.blankLabel1,this.gbl,this.gbc,0,2,1,1);
		this.add(this.blankLabel2,this.gbl,this.gbc,0,4,1,1);
	}

	/**
	 * Each remove* takes out exactly what its add* placed, so the next add* starts from rows 0 and
	 * 1 alone.
	 */
	private void removeSPXLayout()
	{
		this.remove(this.blankLabel1);
		this.remove(this.serviceLabel);
		this.remove(this.serviceField);
		this.remove(this.blankLabel2);
	}

	private void removeNMPLayout()
	{
		this.remove(this.machineLabel);
		this.remove(this.machineField);
		this.remove(this.blankLabel1);
		this.remove(this.pipeLabel);
		this.remove(this.pipeField);
		this.remove(this.blankLabel2);
	}

	private void removeTCPLayout()
	{
		this.remove(this.hostLabel);
		this.remove(this.hostField);
		this.remove(this.blankLabel1);
		this.remove(this.portLabel);
		this.remove(this.portField);
		this.remove(this.blankLabel2);
	}

	private void removeIPCLayout()
	{
		this.remove(this.blankLabel1);
		this.remove(this.keyLabel);
		this.remove(this.keyField);
		this.remove(this.blankLabel2);
	}

	private void removeBEQLayout()
	{
		this.remove(this.blankLabel1);
		this.remove(this.blankLabel2);
	}

	/**
	 * Checks only the fields of the shown protocol, shows a dialog for the first problem, moves
	 * focus to that field and returns false; BEQ has nothing to check and passes.
	 */
	public boolean checkFields()
	{
		int port;

        if (this.currentChoice.equals(this.tcpString))
		{
			if (this.hostField.getText().equals(""))
			{
				this.showNullDialog(this.hostfieldString);
				this.hostField.requestFocus();
				return false;
			}

			String s = this.portField.getText();
			if (s.equals(""))
			{
				this.showNullDialog(this.portfieldString);
				this.portField.requestFocus();
				return false;
			}
			// keyTyped limits typed input to digits, but text that is set or pasted is not
			// filtered, and a NumberFormatException from non-digit text is not caught here.
			port = Integer.parseInt(s, 10);
			// Accepted range is 1 to 32767; e.g. "0" and "40000" both fail and raise the range
			// dialog.
			if ((port < 1) || (port > 32767))
			{
				this.showRangeDialog(this.portfieldString, 1, 32767);
				this.portField.requestFocus();
				return false;
			}
		}
		else if (this.currentChoice.equals(this.spxString))
		{
			if (this.serviceField.getText().equals(""))
			{
				this.showNullDialog(this.servicefieldString);
				this.serviceField.requestFocus();
				return false;
			}
		}
		else if (this.currentChoice.equals(this.nmpString))
		{
			if (this.machineField.getText().equals(""))
			{
				this.showNullDialog(this.machinefieldString);
				this.machineField.requestFocus();
				return false;
			}

			if (this.pipeField.getText().equals(""))
			{
				this.showNullDialog(this.pipefieldString);
				this.pipeField.requestFocus();
				return false;
			}
		}
		else if (this.currentChoice.equals(this.ipcString))
		{
			if (this.keyField.getText().equals(""))
			{
				this.showNullDialog(this.keyfieldString);
				this.keyField.requestFocus();
				return false;
			}
		}

		// Reached only when every required field of the shown protocol is filled and, for TCP, the
		// port is in range.
		return true;

	}

	/**
	 * Centers the modal dialog on the screen; e.g. a 1024x768 screen and a 300x100 dialog give
	 * (362, 334). show blocks until the dialog closes.
	 */
	private void showNullDialog(String field)
	{
		Frame fr = app.getFrame();
		NullFieldDialog nullDialog = new NullFieldDialog(fr, field);
		Toolkit toolkit = fr.getToolkit();
		Dimension dim = toolkit.getScreenSize();
		Dimension dialogSize = nullDialog.getSize();
		// Uses screen size rather than the frame's bounds, so the dialog is centered on the screen
		// even if the frame is elsewhere.
		nullDialog.setLocation((dim.width-dialogSize.width)/2,(dim.height-dialogSize.height)/2);
		nullDialog.setModal(true);
		nullDialog.show();

	}

	private void showRangeDialog(String field, int low, int high)
	{
		Frame fr = app.getFrame();
		RangeErrorDialog rangeDialog = new RangeErrorDialog(fr, field, low, high);
		Toolkit toolkit = fr.getToolkit();
		Dimension dim = toolkit.getScreenSize();
		Dimension dialogSize = rangeDialog.getSize();
		rangeDialog.setLocation((dim.width-dialogSize.width)/2,(dim.height-dialogSize.height)/2);
		rangeDialog.setModal(true);
		rangeDialog.show();
	}
}
