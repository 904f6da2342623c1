/*
 * Edits one TNSAddress through a panel with a tab per supported-protocol address (each a
 * NetClientAddressPage), a SID field and buttons for new, delete, advanced settings and help.
 * Construction builds the layout and then loads the addresses, or adds one blank page for a new
 * service. saveAddressInfo writes back by removing the TCP, SPX, NMP, IPC and BEQ addresses and
 * letting each page add its own, followed by the SID and the advanced values. SDU, TDU, GDB,
 * source route and dedicated server are held in fields between load and save and are edited
 * through AdvancedDialog. Tab switches and the new and advanced actions are refused while the
 * current page fails checkFields.
 */
package oracle.network.config.servicename;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.network.config.addr.Address;
import oracle.network.config.addrbook.TNSAddress;
import oracle.network.config.container.NetApplication;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NullFieldDialog;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class NetClientPropertyPage extends EwtPanel
	   implements ActionListener, KeyListener, TabPanelListener, FocusListener {

        /**
         * actionPerformed tells the buttons apart by comparing the action command, which an AWT
         * Button takes from its label by default, against these same strings.
         */
        String newaddressString, deleteaddressString, helpString, advancedString, okString, addressString;
	String sidString, sidfieldString, tcpString;

	/**
	 * Advanced settings held between load and save; null means unset and is written back to
	 * tnsaddr as null.
	 */
	String m_sdu, m_tdu, m_gdb;
	boolean m_bSroute = false;
	boolean m_bDedicated = false;

	Locale loc;
	/**
	 * Number used for the next "Address N" tab label; it starts at 1 and rises after each page is
	 * added.
	 */
	int addrCounter = 1;
	/**
	 * Set when this panel itself changes; getChanged also asks each address page.
	 */
	boolean addrChanged = false;
	/**
	 * Becomes true only if an existing service has at least one address with one of the five
	 * handled protocols.
	 */
	boolean supported = false;
	TNSAddress tnsaddr;

	Button newButton, deleteButton, advButton, helpButton;
	TabPanel tabPanel;
	EwtPanel dbPanel, newdeletePanel, protPanel;
	NetClientAddressPage newPage, currPage;
	Label sidLabel;
	TextField sidField;
	Label blankLabel3, blankLabel4;

	/**
	 * A single constraints object is shared by both grid panels and mutated between add calls, so
	 * fill, anchor and weights carry over to later components unless they are reset.
	 */
	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();

	GroupBoxBorder tsGroup;

	VTAWebApplication app;
	NetStrings netStrings = new NetStrings();

	public NetClientPropertyPage(TNSAddress addr,VTAWebApplication w)
	{
		app = w;
		tnsaddr = addr;

		// The labels must be loaded before onCreatePage, which builds the buttons from them.
		newaddressString	= netStrings.getString("SNCNew");
		deleteaddressString 	= netStrings.getString("SNCDelete");
		helpString			= netStrings.getString("SNCHelp");
		okString			= netStrings.getString("SNCOK");
		advancedString		= netStrings.getString("SNCAdvanced");
		addressString		= netStrings.getString("SNCAddress");
		sidString			= netStrings.getString("SNCSID"); 
		sidfieldString		= netStrings.getString("SNCSIDField");		
		tcpString			= netStrings.getString("SNCTCP");		
		
		// Cleared before onCreatePage because the setters used by loadAddressInfo ignore null and
		// would otherwise leave nothing assigned.
		m_sdu = null;
		m_tdu = null;
		m_gdb = null;

		currPage = null;
		
		// We set the NetClientPropertyPage up.
		onCreatePage();
	}

	/*
	 * Adds a Component with the specified constraints.
	 */
	private void add(EwtPanel panel, Component c, GridBagLayout gbl, 
		GridBagConstraints gbc, int x, int y, int w, int h)
	{
        	// Only the cell and span are set here; fill, anchor and weights are whatever the
        	// caller last left in gbc.
        	gbc.gridx = x;
        	gbc.gridy = y;
        	gbc.gridwidth = w;
        	gbc.gridheight = h;
        	gbl.setConstraints(c,gbc);
		panel.add(c);
	}
	

	protected void onCreatePage()
	{
		MarginBorder         tenPixelMargin =
			     new MarginBorder(10, 10, 10, 10);

		newdeletePanel = new EwtPanel();
		newdeletePanel.setBackground(Color.lightGray);
		newdeletePanel.setLayout(gbl);
		
		newButton = new Button(newaddressString);
		newButton.addActionListener(this);
		deleteButton = new Button(deleteaddressString);
		deleteButton.addActionListener(this);

		blankLabel4 = new Label("",Label.LEFT);

		// blank spacer row above the new and delete buttons
		add(newdeletePanel, blankLabel4, gbl, gbc, 0, 0, 1, 1);
		gbc.fill = GridBagConstraints.VERTICAL;
        	gbc.anchor = GridBagConstraints.CENTER;
		gbc.weightx = 100;
		add(newdeletePanel, newButton, gbl, gbc, 0, 1, 1, 1);

		gbc.fill = GridBagConstraints.VERTICAL;
        	gbc.anchor = GridBagConstraints.CENTER;
		gbc.weightx = 100;
		add(newdeletePanel, deleteButton, gbl, gbc, 1, 1, 1, 1);
	
		dbPanel = new EwtPanel();
		dbPanel.setBorder(tenPixelMargin);
		dbPanel.setBackground(Color.lightGray);
		dbPanel.setLayout(gbl);
		
		tabPanel = new TabPanel();
		tabPanel.setBackground(Color.lightGray);
		tabPanel.addTabPanelListener(this);

		sidLabel = new Label(sidString, Label.LEFT);
		sidField = new TextField(15);
		sidField.addKeyListener(this);
		sidField.addFocusListener(this);

		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.WEST;
		// weightx is still 100 from the delete button, so the SID label gets it too.
		gbc.weighty = 0;
		add(dbPanel, sidLabel, gbl, gbc, 0, 0, 1, 1);
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.weightx = 100;
		add(dbPanel, sidField, gbl, gbc, 1, 0, 1, 1);

		blankLabel3 = new Label("", Label.LEFT);
		// This spacer inherits the EAST anchor and weightx of sidField.
		add(dbPanel, blankLabel3, gbl, gbc, 0, 1, 1, 1);

		advButton = new Button(advancedString);
		gbc.fill = GridBagConstraints.VERTICAL;
        	gbc.anchor = GridBagConstraints.CENTER;
		add(dbPanel, advButton, gbl, gbc, 0, 2, 1, 1);
		advButton.addActionListener(this);
		
		helpButton = new Button(helpString);
		gbc.fill = GridBagConstraints.VERTICAL;
        	gbc.anchor = GridBagConstraints.CENTER;
		gbc.weightx = 100;
		add(dbPanel, helpButton, gbl, gbc, 1, 2, 1, 1);
		helpButton.addActionListener(this);

		protPanel = new EwtPanel();
		protPanel.setBorder(tenPixelMargin);
		protPanel.setBackground(Color.lightGray);
		protPanel.setLayout(new BorderLayout());
		protPanel.add("North", tabPanel);
		protPanel.add("Center", newdeletePanel);
		
		// This group box border replaces the margin border set on protPanel a few lines above.
		tsGroup = new GroupBoxBorder("",
				         InsetFramePainter.getFramePainter(),
			                 2,
					 tenPixelMargin);
		protPanel.setBorder(tsGroup);

		this.setBorder(tenPixelMargin);
		this.setBackground(Color.lightGray);
		this.setLayout(new BorderLayout());
		this.add("North", protPanel);
		this.add("Center", dbPanel);

		// Runs last because it fills tabPanel and sets the delete button state, both created
		// above.
		loadAddressInfo();
	}

	public void loadAddressInfo()                          
	{                                                                       
		String prot;
		NetClientAddressPage addrPage;
		Address addr;

		// if loading a previously configured service
		int nSize = tnsaddr.getListSize();
		if (nSize != 0)
		{
			for(int i = 0; i < tnsaddr.getListSize(); i++ )
			{
				addr = tnsaddr.getListElement(i);
				prot = addr.getProtocol();
				// Only these five protocols get a page; other addresses stay in tnsaddr, and
				// saveAddressInfo removes only the same five.
				if((prot.equalsIgnoreCase("TCP")) ||
				   (prot.equalsIgnoreCase("SPX")) ||
				   (prot.equalsIgnoreCase("NMP")) ||
				   (prot.equalsIgnoreCase("IPC")) ||
			     	   (prot.equalsIgnoreCase("BEQ")))
				{
					Integer addrNum = new Integer(addrCounter);
					String addrStr = addrNum.toString();

					addrPage = new NetClientAddressPage(app);
					addrPage.setAddressInfo(addr);
					tabPanel.addPage(
						(addressString+addrStr),addrPage);
					if (!supported)
						supported = true;
				} 
				// Advances for skipped addresses too, so labels can have gaps: addresses TCP,
				// other, IPC give tabs Address1 and Address3, and the counter ends at 4.
				addrCounter++;
			}
			setSid(tnsaddr.getSID());
			setSdu(tnsaddr.getSDU());
			setTdu(tnsaddr.getTDU());
			setGdb(tnsaddr.getGDB());
			setSroute(tnsaddr.getsourceroute());
			setSRVR(tnsaddr.getSRVR());
			// With exactly one tab, delete is disabled so that a page remains.
			if(tabPanel.getPageCount() == 1)
				deleteButton.setEnabled(false);
		}
		else  // creating a new service
		{
			Integer addrNum = new Integer(addrCounter);
			String addrStr = addrNum.toString();
			newPage = new NetClientAddressPage(app);
			// A new service counts as changed even if the user edits nothing.
			addrChanged = true;
			tabPanel.addPage((addressString+addrStr), newPage);
			addrCounter++;
			deleteButton.setEnabled(false);
		}
	}

	public void saveAddressInfo()
	{
		NetClientAddressPage addrPage; 

		// An empty SID stops the save before tnsaddr is modified.
		if(!checkSID()) return;

		//erase all old addresses
		int count = tnsaddr.getListSize();
		String prot;
		// i advances only past kept elements, since removal shifts the next one into index i.
		// Example: [TCP, other, IPC] loses TCP to give [other, IPC], keeps other (i=1), then loses
		// IPC, leaving [other].
		for (int i = 0; i < count;)
		{
			Address addr = tnsaddr.getListElement(i);
			prot = addr.getProtocol();
			if((prot.equalsIgnoreCase("TCP")) ||
			   (prot.equalsIgnoreCase("SPX")) ||
			   (prot.equalsIgnoreCase("NMP")) ||
			   (prot.equalsIgnoreCase("IPC")) ||
			   (prot.equalsIgnoreCase("BEQ")))
			{
				tnsaddr.removeListElement(i);
				count--;
			}
			else
				i++;
		}

		count = tabPanel.getPageCount();
		for(int i = count-1; i>= 0; i--)
		{
			addrPage = (NetClientAddressPage)tabPanel.getPage(i).getPanel();
			addrPage.saveAddressInfo(tnsaddr, getSid());
		}
	
		String sid = getSid();
		// checkSID above has already rejected an empty SID, so this write takes place on every
		// save that gets this far.
		if( !sid.equals("") ) tnsaddr.setSID(getSid());
		tnsaddr.setSDU(m_sdu);
		tnsaddr.setTDU(m_tdu);
		tnsaddr.setGDB(m_gdb);
		
		// Stored as "YES" or "DEDICATED", or removed with null, matching what setSroute and
		// setSRVR accept on load.
		if(m_bSroute)
			tnsaddr.setsourceroute("YES");
		else	
			tnsaddr.setsourceroute(null);

		if(m_bDedicated)
			tnsaddr.setSRVR("DEDICATED");
		else
			tnsaddr.setSRVR(null);
	}

	public void keyPressed(KeyEvent evt) {
		// Any key press in the SID field marks the panel changed, including keys that keyTyped
		// then discards.
		addrChanged = true;
	}

	public void keyReleased(KeyEvent evt) {
	}
	
	/**
	 * Limits SID input: backspace always passes, and other characters pass only if they are
	 * letters or digits and the text before the key is shorter than 8; e.g. "ORCL1234" rejects a
	 * further 'a'. Rejected keys are replaced by '\0'.
	 */
	public void keyTyped(KeyEvent evt) {
        	Component comp = evt.getComponent();

    	 	if (comp instanceof TextField)
    		{
        		TextField f = (TextField) comp;
        		String s = f.getText();
        		char ch = evt.getKeyChar();

       			if (ch == KeyEvent.VK_BACK_SPACE)
		    	{
                    		// always want to allow backspace
				return;
			}

			if (s.length() < 8 && 
			    Character.isLetterOrDigit(ch)) 
			        return;
       			else
        		{
           			evt.setKeyChar('\0');
				return;
        		}
		}
	}

	public void actionPerformed(ActionEvent evt)
	{
		String cmd = evt.getActionCommand();
		NetClientAddressPage addrPage;

		if( cmd.equals(newaddressString))
		{
			// Cleared so the selection change caused by adding or removing a tab is not vetoed by
			// tabPanelSelectionChanging.
			currPage = null;
			addrPage = (NetClientAddressPage)tabPanel.getSelectedPage().getPanel();
			if(!addrPage.checkFields())
				return;
			if(!checkSID())
				return;
			Integer addrNum = new Integer(addrCounter);
			String addrStr = addrNum.toString();
			newPage = new NetClientAddressPage(app);
			// If the fresh page defaults to TCP, it copies the host of the first TCP page found.
			if(newPage.getProtocolChoice().equals(tcpString))
			{
				for(int i=0;i < tabPanel.getPageCount(); i++)
				{
					addrPage = (NetClientAddressPage)tabPanel.getPage(i).getPanel();
					if(addrPage.getProtocolChoice().equals(tcpString))
					{
						newPage.setHost(addrPage.getHost());
						break;
					}
				}
			}
			addrChanged = true;
			TabPanelPage tabPanelPage = tabPanel.addPage(
				(addressString+addrStr), newPage);
			addrCounter++;
			// Going from one page to two re-enables delete.
			if(tabPanel.getPageCount()==2)
				deleteButton.setEnabled(true);
			tabPanelPage.setSelected(true);
		}
		else if( cmd.equals(deleteaddressString))
		{
			currPage = null;
			addrChanged = true;
			TabPanelPage tabPanelPage = tabPanel.getSelectedPage();
			// Checked before removal: two pages become one, so delete is disabled.
			if(tabPanel.getPageCount()==2)
				deleteButton.setEnabled(false);
			tabPanel.removePage(tabPanelPage);
			tabPanelPage = tabPanel.getSelectedPage();
			// Relabels every tab from the newly selected one to the end as "Address" plus its
			// 1-based position; the counter then drops by one.
			for(int i = tabPanel.getIndexOf(tabPanelPage);
				i < tabPanel.getPageCount(); i++)
			{
				Integer addrNum = new Integer(i+1);
				tabPanel.getPage(i).setLabel(
					(addressString+addrNum.toString()));
			}
			addrCounter--;
		} 
		else if(cmd.equals(advancedString))
		{
			// The current page must be valid before the modal AdvancedDialog opens, centred on the
			// screen with the current values.
			addrPage = (NetClientAddressPage)tabPanel.getSelectedPage().getPanel();
			if(!addrPage.checkFields())
				return;
			Frame fr = app.getFrame();	
			AdvancedDialog advDialog = 
				new AdvancedDialog(app, fr,
					Locale.getDefault(),
					m_sdu, m_tdu, m_gdb, m_bSroute, m_bDedicated);
			Toolkit toolkit = fr.getToolkit();
			Dimension dim = toolkit.getScreenSize();
			Dimension dim1 = advDialog.getSize();
			advDialog.setLocation((dim.width - dim1.width) / 2,
				(dim.height - dim1.height) / 2);

			advDialog.setModal(true);
			advDialog.show();
			fr.toFront();

			try 
			{
				// The five values are read back whichever way the dialog closed, and only OK marks
				// the panel changed; a NullPointerException here is swallowed, keeping any fields
				// already assigned.
				if(advDialog.getSelection().equals(okString))
					addrChanged = true;
				m_sdu = advDialog.getSDU();
				m_tdu = advDialog.getTDU();
				m_gdb = advDialog.getGDB();
				m_bSroute = advDialog.getSroute();
				m_bDedicated = advDialog.getDedicatedServer();
			}
			catch(NullPointerException e) { }
		} 
		else if( cmd.equals(helpString))
		{
			// Assumes app is a NetApplication; the cast fails otherwise.
			NetHelp help = ((NetApplication)app).getHelpContext();
			help.show("servname.htm");
		}
	}

    public void focusGained(FocusEvent e)
    {
	Component f = e.getComponent();
    	// Only the SID field shows a status hint; focusLost clears the status line for any
    	// component.
    	if (f.equals(sidField))
	{
        	app.showStatus(netStrings.getString("SNCSIDHelp"));
		return;
	}
    }

    public void focusLost(FocusEvent e)
    {
        app.showStatus("");
    }

    public String getSid() {
	    return sidField.getText();
    }

    public void setSid(String sid) {
	    if (sid != null) 
            sidField.setText(sid);
    }

    public void setSdu(String newsdu) {
	    if (newsdu != null) 
            m_sdu = newsdu;
    }

    public void setTdu(String newtdu) {
	    if (newtdu != null) 
            m_tdu = newtdu;
    }

    public void setGdb(String newgdb) {
	    if (newgdb != null) 
            m_gdb = newgdb;
    }

    /**
     * Case-insensitive "YES" sets the flag; any other value or null leaves it unchanged, so it is
     * never cleared here.
     */
    public void setSroute(String newsroute) {
	    if (newsroute != null) 
	    {
		    if (newsroute.toUpperCase().equals("YES"))
			    m_bSroute = true;
	    }
    }

    /**
     * Same rule as setSroute, for the value "DEDICATED".
     */
    public void setSRVR(String newSRVR) {
	    if (newSRVR != null) 
	      if (newSRVR.toUpperCase().equals("DEDICATED"))
		    m_bDedicated = true;
    }

    public TNSAddress getTNSAddress() {
	    return tnsaddr;
    }

    public void setChanged(boolean state)
    {
	// Propagates the flag to every address page so getChanged agrees afterwards.
	addrChanged = state;
	for(int i=0; i < tabPanel.getPageCount(); i++)
	{
		NetClientAddressPage addrPage = (NetClientAddressPage)tabPanel.getPage(i).getPanel();
		addrPage.setChanged(state);
	}
    }

    public boolean getChanged()
    {
	// True if this panel or any page reports a change.
	if(addrChanged)
		return true;
	for(int i=0; i < tabPanel.getPageCount(); i++)
	{
		NetClientAddressPage addrPage = (NetClientAddressPage)tabPanel.getPage(i).getPanel();
		if(addrPage.getChanged())
			return true;
	}
	return false;
    }

    public boolean getSupported() {
	    return supported;
    }

    public String toString()
    {
       return tnsaddr.toString();
    }

    public void tabPanelSelectionChanged(TabPanelEvent e)
    {
	// Remembers the page just selected so the next switch can validate it first.
	currPage = (NetClientAddressPage)e.getPage().getPanel();
    }

    public void tabPanelSelectionChanging(TabPanelEvent e)
    {
	// currPage is null at start and after new or delete, and then no check is made.
	if(currPage != null)
	{
		if(!currPage.checkFields())
		{
			// keep the current page while its fields are invalid
			((Cancelable)e).cancel();
		}
	}
    }

    public boolean IsValid()
    {
	NetClientAddressPage addrPage; 
		
	// Validates only the selected page, then the SID.
	addrPage = (NetClientAddressPage)tabPanel.getSelectedPage().getPanel();

	if(!addrPage.checkFields())
			return false;
	if(checkSID())
		return true;
	return false;
    }
	
    private boolean checkSID() 
	{
    	// An empty SID shows a modal dialog naming the field and returns focus to it.
    	if (getSid().equals("")) 
	{
    	    // bring up Dialog
	    showNullDialog(sidfieldString);
    	    sidField.requestFocus();
	    return false;
    	}
	return true;
    }


    private void showNullDialog(String field)
    {
    	// create the dialog
    	Frame fr = app.getFrame();
    	NullFieldDialog nullDialog = new NullFieldDialog(fr, field);
    	Toolkit toolkit = fr.getToolkit();
    	Dimension dim = toolkit.getScreenSize();
    	Dimension dim1 = nullDialog.getSize();
    	// Centres on the screen: a 1024x768 screen and a 300x120 dialog give (362, 324). The modal
    	// show blocks until the dialog closes.
    	nullDialog.setLocation((dim.width - dim1.width) / 2,
			   (dim.height - dim1.height) / 2);
    	nullDialog.setModal(true);
    	nullDialog.show();
    }
}
