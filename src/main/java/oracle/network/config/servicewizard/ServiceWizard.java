package oracle.network.config.servicewizard;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.network.config.addr.Address;
import oracle.network.config.addr.BEQAddress;
import oracle.network.config.addr.CreateAddressException;
import oracle.network.config.addr.IPCAddress;
import oracle.network.config.addr.NMPAddress;
import oracle.network.config.addr.SPXAddress;
import oracle.network.config.addr.TCPAddress;
import oracle.network.config.addrbook.TNSAddress;
import oracle.network.config.addrbook.TNSAddressBook;
import oracle.network.config.container.NetProperties;
import oracle.network.config.container.NetSaveError;
import oracle.network.config.container.NetStrings;

/**
 * The class that provides the wizard for creating, modifying and deleting
 * service names.  It utilizes the ServiceWizardPanel for its first page of
 * the wizard.  For creating service names, after the first page, the
 * actual wizard panels used to create the addresses are added to the wizard.
 * This class also provides the tester for setting up addresses. This class
 * implements the wizard page validation interface in order to validate input
 * fields, and also implements the wizard listener to catch the cancel, finish
 * and apply button presses from the wizard.
 */
public class ServiceWizard implements ActionListener, WindowListener,
                                      WizardListener, WizardValidateListener
{
    // Global Variables

    // Network property file contents
    private NetProperties       m_property;
    private Frame               m_callerFrame;

    // Tnsnames.ora definition
    private TNSAddressBook      m_tnsAddressBook;
    private TNSAddress          m_tnsAddress;

    // Network Strings through the MessageResoure loader
    private NetStrings          m_netStrings;

    // Alert Dialog used to display error messages
    private Alert               m_alert;

    // A frame is needed to use the Alert dialog
    private Frame               m_theFrame;

    // Vector of the current addresses contained in tnsnames.ora, used to to find
    // address name duplications
    private Vector              m_addrVect;

    // Vector of the currently available protocols, this is currently created by
    // loading a properties file
    private Vector              m_availProtVect;

    // The wizard and its panels used to create the addresses if the create
    // new address option is selected.
    private Wizard              m_theWizard;
    private WizardDisplay       m_theDialog;
    private ServiceWizardPanel  m_serviceWizPan;
    private ServiceNameWizardPanel  m_serviceNameWizPan;
    private ProtocolWizardPanel m_protocolWizPan;
    private TCPWizardPanel      m_TCPWizPan;
    private SPXWizardPanel      m_SPXWizPan;
    private NMPWizardPanel      m_NMPWizPan;
    private BEQWizardPanel      m_BEQWizPan;
    private IPCWizardPanel      m_IPCWizPan;
    private SIDWizardPanel      m_SIDWizPan;
    private ConnectWizardPanel  m_connectWizPan;
    private NextTimePanel       m_nextTimePan;

    private WizardPage          m_protocolWizPg;
    private WizardPage          m_SIDWizPg;
    private WizardPage          m_TCPWizPg;
    private WizardPage          m_SPXWizPg;
    private WizardPage          m_NMPWizPg;
    private WizardPage          m_BEQWizPg;
    private WizardPage          m_IPCWizPg;
    private WizardPage          m_connectWizPg;
    private WizardPage          m_serviceWizPg;
    private WizardPage          m_serviceNameWizPg;
    private WizardPage          m_nextTimeWizPg;

    // Protocol selected on the protocol page
    private String      m_protocol;

    // True if always activated, otherwise gathers information based
    // on user selection
    private boolean     m_createonly;
    private boolean     m_addrPanExists = false;

    // Information type flags, a modify indicates a previously
    // existing service name but not necessarily address
    private boolean     m_modify = false;
    // set once updateBook has put this run's entry at the end of the book
    private boolean     m_entryAdded = false;


    // Dialog positions
    private static final int ALERTX = 150;
    private static final int ALERTY = 150;

    private static final int TSTDLGX = 150;
    private static final int TSTDLGY = 150;

    /** Set when tnsnames.ora could not be read completely; doSave then leaves it as it is. */
    boolean m_readFailed = false;


    /**
     * Constructor that will initialize the wizard at the beginning of
     * the page.
     *
     * @param callerFrame    Frame from which the service wizard was created
     * @param tnspath        Directory where the address book is located
     * @param theTNSAddressBook Current tnsnames.ora definition object
     * @param createonly    Is only for create, all of the information is gathered
     *                      if this is not true, but if true, the modify and delete
     *                      options are not available initially.
     * @param defDomain     Screen's default domain name
     */
    public ServiceWizard( Frame callerFrame, String tnspath,
                          TNSAddressBook theTNSAddressBook, boolean createonly,
                          String defDomain)
    {
        m_callerFrame = callerFrame;    // Frame from which this was created
        m_createonly = createonly;      // Mode displays in Addition mode only

        // Access the Network Strings
        try {   m_netStrings = new NetStrings();    }
        catch (Exception e)
        {
            System.out.println("Message Resource exception.\n");
        }

        //
        // Open up the tnsnames.ora information
        //
        if (theTNSAddressBook == null)
        {
            try            {
                // The path is joined by plain concatenation, so tnspath must end with a separator.
                // The File on the not-found path only builds a path object and creates no file on
                // disk.
                m_tnsAddressBook = new TNSAddressBook(tnspath  + "tnsnames.ora");
                m_tnsAddressBook.readFile();
            }
            catch ( FileNotFoundException e)
            {
                new File( tnspath , "tnsnames.ora" );
            }
            catch ( IOException e )
            {
                System.out.println("IOException.\n");
                m_readFailed = true;
            }
        }
        else
        {
            m_tnsAddressBook = theTNSAddressBook;
        }

        //
        // Setup the current address information so that duplications can
        // be easily caught without opening the file again
        //
        setupAddresses();

        //
        // Setup the protocol names currently available in this product
        //
        try {   m_property = new NetProperties();    }
        catch (Exception e)
        {
            System.out.println("Network Properties loading exception.\n");
        }
        setupAvailProtocols();

        m_theFrame = new Frame();   // Owner frame for the alert and test dialogs

        //
        // Create the wizard and add all of the panels.
        //
        m_theWizard = new Wizard();
        setupInitPanels(defDomain);
        setupAddressPanels();
        m_theWizard.addWizardListener( this );
        // With MustFinish set, the wizard has to end through finish or cancel.
        m_theWizard.setMustFinish( true );
        m_theWizard.setFreelyNavigable( false );
        m_theWizard.setHelpAvailable (false);
        // Apply is switched on and then off, so the net result is that apply stays disabled.
        m_theWizard.setCanApply (true);
        m_theWizard.setCanApply (false);
        String titleString;

        //
        // Create the modal Dialog that the wizard runs in and center it
        // on the screen
        //
        if ( createonly )
        {
            titleString = new String(m_netStrings.getString("SNWWizardTitle"));

        }
        else
        {
            titleString = new String(m_netStrings.getString("SNWEZTitle"));
        }
        // The dialog is modal, so go blocks until the wizard is finished, cancelled or closed.
        m_theDialog = new WizardDisplay( callerFrame, titleString, true);
        m_theDialog.add( m_theWizard );
        m_theDialog.addWindowListener (this);
        // Centering uses the dialog's current size, so it has to come after the wizard is added.
        centerOnScreen( callerFrame, (Component) m_theDialog );
    }


    /**
     * Initiate the display of the wizard, setting the initial focus on
     * the service name.
     */
    public void go()
    {
        if ( !m_createonly )
        {
            m_serviceWizPan.initFocus();
        }
        else
        {
            m_serviceNameWizPan.initFocus();
        }
        m_theDialog.show();
    }


    /**
     * Returns the newly created or modified TNSAddress in the wizard.
     * This is mainly used on createonly = true or to find out whether
     * the data changed. It is null if the wizard was canceled.
     * @return      newly created or modified TNSAddress
     */
     public TNSAddress getTheAddress()
     {
         return m_tnsAddress;
     }


    /**
     * Validate the wizard page only after it has been completed, and
     * also do some manipulations with the wizard because it must update
     * the earlier contents of tnsaddress. Ensures non-blank fields and
     * shows an alert dialog box when the input is not acceptable.
     *
     */
    public void wizardValidatePage (WizardEvent evt)
    {
        WizardPage wp = evt.getPage();

        //
        // The Initial Wizard page, determine what is to be done and do it
        //
        if ( wp == m_serviceWizPg )
        {
            // Selection: 0 = test, 1 = create, 2 = modify, 3 = delete
            if ( m_serviceWizPan.getSelection() == 1)
            {
                // The order matters: a blank name is rejected before the duplicate check, and
                // doCreate runs only when the name passes both.
                if ( m_serviceWizPan.getNewName().equals("") )
                {
                    blankAlert();
                    ((Cancelable) evt).cancel();
                }
                else if ( isDuplicate(m_serviceWizPan.getNewName() ) ) {
                     dupAlert( m_serviceWizPan.getNewName());
                     m_serviceWizPan.initFocus();
                     ((Cancelable) evt).cancel();
                } else {
                    doCreate();
                }
            }

             if ( m_serviceWizPan.getSelection() == 2)
             {
                 doModify();
             }

             if ( m_serviceWizPan.getSelection() == 0)
             {
                 // Testing never cancels the page, so the wizard goes on to the next page after
                 // the test dialog closes.
                 doTest();
             }

             if ( m_serviceWizPan.getSelection() == 3 )
             {
                 // Cancelling the page when the delete is declined keeps the wizard on the first
                 // page.
                 if (!doDelete())
                 {
                    ((Cancelable) evt).cancel();
                 }
             }
        }

        //
        // The ServiceName only wizard panel, just ensure that the name is
        // non-blank and not a duplicate.
        //
        else if ( wp == m_serviceNameWizPg )
        {
            if ( m_serviceNameWizPan.getService().equals("") )
            {
                blankAlert();
                ((Cancelable) evt).cancel();
            }
            else if ( isDuplicate(m_serviceNameWizPan.getService() ) )
            {
                dupAlert( m_serviceNameWizPan.getService());
                m_serviceNameWizPan.initFocus();
                ((Cancelable) evt).cancel();
            }
        }

        //
        // Enable the panel for the selected protocol.
        //
        else if ( wp == m_protocolWizPg )
        {
            m_protocol = m_protocolWizPan.getProtocol();
            // Exactly one protocol page is enabled, and each enableX call hides the other four. If
            // the protocol string matches none of them, every protocol page stays hidden and
            // getGeneratedAddress later throws.
            if (m_protocol.equals(TCPAddress.TCP_PROTOCOL))     enableTCP();
            if (m_protocol.equals(SPXAddress.SPX_PROTOCOL))     enableSPX();
            if (m_protocol.equals(NMPAddress.NMP_PROTOCOL))     enableNMP();
            if (m_protocol.equals(BEQAddress.BEQ_PROTOCOL))     enableBEQ();
            if (m_protocol.equals(IPCAddress.IPC_PROTOCOL))     enableIPC();
         }


        //
        // All of the following entries enforce valid data on the panels,
        // except for the BEQ panel, which is not checked
        //
        else if ( wp == m_TCPWizPg )
        {
            // Each protocol page decides its own validity. Any failure reports through the same
            // blank-field alert.
            if ( !m_TCPWizPan.isValid() )
            {
                blankAlert();
                ((Cancelable) evt).cancel();
            }
        }
        else if ( wp == m_SPXWizPg )
        {
            if ( !m_SPXWizPan.isValid() )
            {
                blankAlert();
                ((Cancelable) evt).cancel();
            }
        }
        else if ( wp == m_NMPWizPg )
        {
            if ( !m_NMPWizPan.isValid() )
            {
                blankAlert();
                ((Cancelable) evt).cancel();
            }
        }

        else if ( wp == m_IPCWizPg )
        {
            if ( !m_IPCWizPan.isValid() )
            {
                blankAlert();
                ((Cancelable) evt).cancel();
            }
        }
        else if ( wp == m_SIDWizPg )
        {
            // Only an empty SID is rejected. Whitespace-only input passes through.
            if ( m_SIDWizPan.getSID().equals("") )
            {
                blankAlert();
                ((Cancelable) evt).cancel();
            }
            else
            {
                // The address is built only after the SID page passes, because BEQ needs the SID
                // and every protocol reads m_protocol, which was set when the protocol page was
                // validated.
                buildAddress ();
                // In create-only mode the book is left untouched and the caller collects the
                // result through getTheAddress.
                if (m_tnsAddress == null)
                {
                    blankAlert();
                    ((Cancelable) evt).cancel();
                }
                else if (!m_createonly) updateBook();
            }
        }

    }


    /**
     * User selected a different item
     */
    public void wizardSelectionChanged(WizardEvent evt)
    {
        // Nothing happens here because there is nothing active
        // on the wizard pages that require it.
    }


    /**
     * The apply button was pressed on the wizard, all modifications
     * to the address book are flushed.
     */
    public void wizardApplyState(WizardEvent evt)
    {
        doSave();
    }


    /**
     * A wizard was canceled, all information should be discarded, just
     * close up shop here.
     */
    public void wizardCanceled(WizardEvent evt)
    {
        // Clearing the address on cancel is what tells the caller, through getTheAddress, that
        // nothing was produced.
        m_tnsAddress = null;
        m_theDialog.setVisible(false);
        m_theDialog.dispose();
    }


    /**
     * A wizard was finished, unless in create only mode all modifications
     * to the address book are flushed to the disk.
     */
    public void wizardFinished(WizardEvent evt)
    {
        if (!m_createonly)
            doSave();
        m_theDialog.dispose();
    }


    /**
     * Handles the pressing of the tester button in the panel.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();
        if (src instanceof Button)
        {
            // Only the connect page's test button is handled. m_tnsAddress is passed as it stands,
            // and before the SID page is validated on a create it is null.
            if ( (e.getActionCommand()).compareTo(ConnectWizardPanel.ACTION_TEST) == 0 )
            {
                TestConnDialog testConnDialog;

                testConnDialog = new TestConnDialog( m_theFrame, m_netStrings, m_tnsAddress);
                centerOnScreen(m_theFrame, (Component) testConnDialog);
                testConnDialog.show();
                String os = System.getProperty("os.name");
                // On these Windows versions the wizard dialog is raised again after the test
                // dialog closes, so it does not stay behind other windows.
                if( os.equals("Windows NT") || os.equals("Windows 95") )
                    m_theDialog.toFront();
            }
        }
    }


    /**
     * The dialog window is being closed, discard the address and close up.
     */
    public void windowClosing( WindowEvent event )
    {
        // Closing the window is treated the same as cancelling.
        m_tnsAddress = null;
        m_theDialog.setVisible(false);
        m_theDialog.dispose();
    }

    /**
     * All of the following do nothing, they are required by WindowListener
     */
    public void windowOpened( WindowEvent event )
    {
    }
    public void windowClosed( WindowEvent event )
    {
    }
    public void windowIconified( WindowEvent event )
    {
    }
    public void windowDeiconified( WindowEvent event )
    {
    }
    public void windowActivated( WindowEvent event )
    {
    }
    public void windowDeactivated( WindowEvent event )
    {
    }

    /**
     *  Save function, write out any Address Book changes
     */
     void doSave()
     {
        // A book that was not read completely would overwrite the entries it missed.
        if (m_readFailed)
        {
            System.out.println("tnsnames.ora was not read completely; it is not written.");
            return;
        }
        try
        {
            m_tnsAddressBook.writeFile();
            return;
        }
        catch (FileNotFoundException exc)
        {
            System.out.println(exc);
            exc.printStackTrace();
        }
        catch (IOException exc)
        {
            System.out.println(exc);
            exc.printStackTrace();
        }
        // A failed write shows the save error, as File > Save does: OK writes again, Cancel
        // leaves tnsnames.ora as it was.
        NetSaveError errDialog = new NetSaveError(m_theFrame, Locale.getDefault());
        centerOnScreen(m_theFrame, errDialog);
        errDialog.setModal(true);
        errDialog.show();
        if (m_netStrings.getString("CNTOK").equals(errDialog.getSelection()))
            doSave();
    }

    /**
     *  Test function, spawns a test connection run dialog with the
     *  currently selected connect data
     */
    void doTest()
    {
        // The selected list index is assumed to match the book index. Both lists are changed
        // together in doDelete to keep them in step.
        m_tnsAddress = m_tnsAddressBook.getListElement(
                                    m_serviceWizPan.getServiceIndex());
        //
        // If there is currently a address panel set up initialize it to
        // the disabled state.
        //
        if (m_addrPanExists)
        {
            // Hiding the address pages keeps the test path from walking through the create and
            // modify pages.
            disableAddressPanels();
        }
        TestConnDialog testConnDialog;

        testConnDialog = new TestConnDialog( m_theFrame, m_netStrings, m_tnsAddress);
        centerOnScreen(m_theFrame, (Component) testConnDialog);
        testConnDialog.show();
        String os = System.getProperty("os.name");
        if( os.equals("Windows NT") || os.equals("Windows 95") )
            m_theDialog.toFront();
    }


    /**
     *  Delete function, asks for confirmation and removes the currently
     *  selected service name.
     *  @return     True if the delete was effectuated, false otherwise
     */
    boolean doDelete()
    {
        boolean doDel = false;

        int service = m_serviceWizPan.getServiceIndex();
        m_tnsAddress = m_tnsAddressBook.getListElement( service );

        Object [] msgParams = new Object [1];
        msgParams[0] = m_tnsAddress.getName();

        // The alert's answer is read from runAlert: a return of 1 confirms the delete, and every
        // other value declines it.
        m_alert = new Alert(m_theFrame, MessageFormat.format(
                        m_netStrings.getString("SNWDelConfirm"), msgParams),
                        1, 5);
        centerOnScreen(m_theFrame, m_alert);
        switch (m_alert.runAlert())
        {
            case 1:
                doDel = true;
                break;

            case 4:
                doDel = false;
                break;

            default:
                break;
        }
        ((Window) m_alert).dispose();
        m_theDialog.toFront();
        if (doDel)
        {
            //
            // If there is currently a address panel set up initialize it to
            // the disabled state.
            //
            if (m_addrPanExists)
            {
                disableAddressPanels();
            }
            // Entries are removed from the book and from the panel list at the same index, which
            // keeps later index lookups aligned.
            m_tnsAddressBook.removeListElement( service );
            m_serviceWizPan.removeListElement( service );
        }
        return doDel;
    }


    /**
     *  Modify function, must initialize all of the panels
     */
    void doModify()
    {
        m_modify = true;
        m_tnsAddress = m_tnsAddressBook.getListElement(
                                    m_serviceWizPan.getServiceIndex());

        // The panels are already built in the constructor, so the else path only runs if that flag
        // was never set.
        if (m_addrPanExists)
        {
            enableAddressPanels();
        }
        else
        {
            setupAddressPanels();
            enableAddressPanels();
        }
    }


    /**
     *  Create function, must initialize all of the panels
     */
     void doCreate()
     {
        m_modify = false;
        // m_modify being false together with a null address is what makes enableAddressPanels
        // clear the panels and buildAddress create a new entry.
        m_tnsAddress = (TNSAddress) null;

        if (m_addrPanExists)
        {
            enableAddressPanels();
        }
        else
        {
            setupAddressPanels();
            enableAddressPanels();
        }

     }


    /**
     * Is the name a duplicate in the current list.
     *
     * @param name  Name to be checked for duplication.
     * @return      True if the vector contains name, False otherwise
     */
    boolean isDuplicate( String name )
    {
        for ( int count = 0; count < m_addrVect.size(); count++)
        {
            // Names are compared without regard to case
            if ( name.equalsIgnoreCase( (String) m_addrVect.elementAt(count) ) )
                return true;
        }
        return false;
    }


    /**
     * Display the Alert dialog that notifies the user they have a conflict
     * between the proposed service name and one that is in tnsnames.ora
     * Happens only on the creation of a service name.
     *
     * @param name      Service name displayed in the alert
     */
    void dupAlert( String name )
    {
        Toolkit.getDefaultToolkit().beep();

        Object [] msgParams = new Object [1];
        msgParams[0] = (Object) name;

        m_alert = new Alert(m_theFrame, MessageFormat.format(
                m_netStrings.getString("SNWDuplicate"), msgParams),
                                    3, 1);

        centerOnScreen(m_theFrame, m_alert);
        m_alert.runAlert();
        ((Window) m_alert).dispose();
        String os = System.getProperty("os.name");
        if( os.equals("Windows NT") || os.equals("Windows 95") )
            m_theDialog.toFront();
    }


    /**
     *  Displays an alert dialog that tells the user they have supplied a blank
     *  field or have chosen a 'bad' option.
     */
    void blankAlert()
    {
        Toolkit.getDefaultToolkit().beep();
        m_alert = new Alert(m_theFrame, m_netStrings.getString("SNWSupplyAll"),
                                 3, 1);
        centerOnScreen(m_theFrame, m_alert);
        m_alert.runAlert();
        ((Window) m_alert).dispose();
        // This check matches only Windows NT, unlike the other alerts, which also match Windows
        // 95.
        if( System.getProperty("os.name").equals("Windows NT") )
            m_theDialog.toFront();
    }


    /**
     * Initializes the address panels from the currently selected address.
     * If no current address exists, the panels are cleared.
     */
    void enableAddressPanels()
    {
        if (m_tnsAddress != null)
        {
            m_SIDWizPan.setParams(m_tnsAddress);

            // Only the first address of the entry is shown in the panels. An entry with an empty
            // address list would fail here.
            Address theAddress = (Address)m_tnsAddress.getListElement(0);
            m_protocolWizPan.setProtocol(theAddress);
            String protocol = theAddress.getProtocol();
            // There is no branch for BEQ, so for a BEQ address the other protocol panels keep
            // whatever values they held before.
            if (protocol.equals(TCPAddress.TCP_PROTOCOL))
            {
                m_TCPWizPan.setParams(theAddress);
                m_SPXWizPan.setParams(null);
                m_NMPWizPan.setParams(null);
                m_IPCWizPan.setParams(null);
            }
            if (protocol.equals(SPXAddress.SPX_PROTOCOL))
            {
                m_SPXWizPan.setParams(theAddress);
                m_TCPWizPan.setParams(null);
                m_NMPWizPan.setParams(null);
                m_IPCWizPan.setParams(null);
            }
            if (protocol.equals(NMPAddress.NMP_PROTOCOL))
            {
                m_NMPWizPan.setParams(theAddress);
                m_TCPWizPan.setParams(null);
                m_SPXWizPan.setParams(null);
                m_IPCWizPan.setParams(null);
            }
            if (protocol.equals(IPCAddress.IPC_PROTOCOL))
            {
                m_IPCWizPan.setParams(theAddress);
                m_TCPWizPan.setParams(null);
                m_NMPWizPan.setParams(null);
                m_SPXWizPan.setParams(null);
            }
        }
        else
        {
            // A null address puts the protocol and SID panels back to empty for a fresh create.
            m_protocolWizPan.setProtocol(null);
            m_SIDWizPan.setParams(null);
        }
        // Only the shared pages are enabled here. The protocol-specific page is chosen later, when
        // the protocol page is validated.
        m_protocolWizPg.setEnabled(true);
        m_protocolWizPg.setVisible(true);
        m_SIDWizPg.setEnabled(true);
        m_SIDWizPg.setVisible(true);
        m_connectWizPg.setEnabled(true);
        m_connectWizPg.setVisible(true);
    }


    /**
     * Disables all of the address pages.
     */
    void disableAddressPanels()
    {
        m_protocolWizPg.setEnabled(false);
        m_protocolWizPg.setVisible(false);
        m_TCPWizPg.setEnabled(false);
        m_TCPWizPg.setVisible(false);
        m_SPXWizPg.setEnabled(false);
        m_SPXWizPg.setVisible(false);
        m_NMPWizPg.setEnabled(false);
        m_NMPWizPg.setVisible(false);
        m_BEQWizPg.setEnabled(false);
        m_BEQWizPg.setVisible(false);
        m_IPCWizPg.setEnabled(false);
        m_IPCWizPg.setVisible(false);
        m_SIDWizPg.setEnabled(false);
        m_SIDWizPg.setVisible(false);
        m_connectWizPg.setEnabled(false);
        m_connectWizPg.setVisible(false);
    }


    /**
     * Enables the TCP panel before the next page, invoked when
     * the protocol page is validated.
     */
    void enableTCP()
    {
        m_TCPWizPg.setEnabled(true);
        m_TCPWizPg.setVisible(true);
        m_SPXWizPg.setEnabled(false);
        m_SPXWizPg.setVisible(false);
        m_NMPWizPg.setEnabled(false);
        m_NMPWizPg.setVisible(false);
        m_BEQWizPg.setEnabled(false);
        m_BEQWizPg.setVisible(false);
        m_IPCWizPg.setEnabled(false);
        m_IPCWizPg.setVisible(false);
    }


    /**
     * Enables the SPX panel before the next page, invoked when
     * the protocol page is validated.
     */
    void enableSPX()
    {
        m_SPXWizPg.setEnabled(true);
        m_SPXWizPg.setVisible(true);
        m_TCPWizPg.setEnabled(false);
        m_TCPWizPg.setVisible(false);
        m_NMPWizPg.setEnabled(false);
        m_NMPWizPg.setVisible(false);
        m_BEQWizPg.setEnabled(false);
        m_BEQWizPg.setVisible(false);
        m_IPCWizPg.setEnabled(false);
        m_IPCWizPg.setVisible(false);
    }


    /**
     * Enables the NMP panel before the next page, invoked when
     * the protocol page is validated.
     */
    void enableNMP()
    {
        m_NMPWizPg.setEnabled(true);
        m_NMPWizPg.setVisible(true);
        m_TCPWizPg.setEnabled(false);
        m_TCPWizPg.setVisible(false);
        m_SPXWizPg.setEnabled(false);
        m_SPXWizPg.setVisible(false);
        m_BEQWizPg.setEnabled(false);
        m_BEQWizPg.setVisible(false);
        m_IPCWizPg.setEnabled(false);
        m_IPCWizPg.setVisible(false);
    }


    /**
     * Enables the BEQ panel before the next page, invoked when
     * the protocol page is validated.
     */
    void enableBEQ()
    {
        m_BEQWizPg.setEnabled(true);
        m_BEQWizPg.setVisible(true);
        m_TCPWizPg.setEnabled(false);
        m_TCPWizPg.setVisible(false);
        m_SPXWizPg.setEnabled(false);
        m_SPXWizPg.setVisible(false);
        m_NMPWizPg.setEnabled(false);
        m_NMPWizPg.setVisible(false);
        m_IPCWizPg.setEnabled(false);
        m_IPCWizPg.setVisible(false);
    }


    /**
     * Enables the IPC panel before the next page, invoked when
     * the protocol page is validated.
     */
    void enableIPC()
    {
        m_IPCWizPg.setEnabled(true);
        m_IPCWizPg.setVisible(true);
        m_TCPWizPg.setEnabled(false);
        m_TCPWizPg.setVisible(false);
        m_SPXWizPg.setEnabled(false);
        m_SPXWizPg.setVisible(false);
        m_NMPWizPg.setEnabled(false);
        m_NMPWizPg.setVisible(false);
        m_BEQWizPg.setEnabled(false);
        m_BEQWizPg.setVisible(false);
    }
                  
    
    /**
     * Update the tnsaddressbook with the current address, replacing
     * the selected entry when performing a modify.
     */
    void updateBook()
    {
        if (m_entryAdded)
        {
            // A second pass through the SID page replaces the entry the first one added.
            m_tnsAddressBook.removeListElement(m_tnsAddressBook.getListSize() - 1);
        }
        else if (m_modify)
        {
            // On modify the selected entry is removed before the new one is added, so the entry
            // moves to the end of the list rather than keeping its position.
            m_tnsAddressBook.removeListElement(m_serviceWizPan.getServiceIndex());
        }
        m_tnsAddressBook.addListElement(m_tnsAddress);
        m_entryAdded = true;
    }

    /**
     * Utility to center a component on the screen.
     */
    private void centerOnScreen (Frame fr, Component cmp)
    {
        Toolkit toolkit = fr.getToolkit();
        Dimension screenDim = toolkit.getScreenSize();
        Dimension compDim = cmp.getSize();
        // For a 1024x768 screen and a 400x300 component, the location is (312, 234). If the
        // component is larger than the screen, the coordinates go negative.
        cmp.setLocation((screenDim.width - compDim.width)/2,
                        (screenDim.height - compDim.height)/2);
    }


    /**
     * Create the address data for the service name
     */
    void buildAddress()
    {
        try
        {
            // Always get the new sid
            String newSID = m_SIDWizPan.getSID();

            if (m_modify)
            {
                // Back to this page and Next again finds the entry where updateBook moved it,
                // at the end of the book, with the address the last pass made at its end.
                (m_tnsAddress = m_tnsAddressBook.getListElement(m_entryAdded ?
                                    m_tnsAddressBook.getListSize() - 1 :
                                    m_serviceWizPan.getServiceIndex())).setSID(newSID);
                Address theAddress = getGeneratedAddress ( newSID );
                m_tnsAddress.removeListElement(m_entryAdded ? m_tnsAddress.getListSize() - 1 : 0);
                m_tnsAddress.addListElement(theAddress);
            }
            else
            {
                String name;
                if (m_createonly)
                    name = m_serviceNameWizPan.getService();
                else
                    name = m_serviceWizPan.getNewName();
                // The new entry takes its name from whichever first page was used: the name page
                // in create-only mode, otherwise the selection page.
                Address address = getGeneratedAddress ( newSID );
                m_tnsAddress = new TNSAddress ( name, newSID, address);
            }
        }
        catch (CreateAddressException exc)
        {
            System.out.println(exc);
            exc.printStackTrace();
            // No address was made: the SID page reports it, on a modify as on a create.
            m_tnsAddress = null;
        }
    }


    /**
     * Create the new address data for the address component.
     *
     * @param theSID SID of the address definition
     * @return  New Address definition data
     */
    protected Address getGeneratedAddress ( String theSID )
        throws CreateAddressException
    {
        // m_protocol must already be set by the protocol page. If it is null, the first comparison
        // throws a NullPointerException.
        if (m_protocol.equals(TCPAddress.TCP_PROTOCOL))
            return (Address) m_TCPWizPan.getAddress();
        else if (m_protocol.equals(SPXAddress.SPX_PROTOCOL))
            return (Address) m_SPXWizPan.getAddress();
        else if (m_protocol.equals(NMPAddress.NMP_PROTOCOL))
            return (Address) m_NMPWizPan.getAddress();
        else if (m_protocol.equals(BEQAddress.BEQ_PROTOCOL))
            return (Address) m_BEQWizPan.getAddress(theSID);
        else if (m_protocol.equals(IPCAddress.IPC_PROTOCOL))
            return (Address) m_IPCWizPan.getAddress();
        else
            throw new IllegalArgumentException(
                  new StringBuffer("ServiceWizard: Illegal protocol \"")
                  .append(m_protocol).append("\" on FINISH.").toString());
    }


    /**
     * Initialize the address WizardPanels for the remainder of this
     * wizard, they are inserted before the connect page and enabled
     * only in create only mode.
     */
    void setupAddressPanels()
    {
        m_addrPanExists = true;

        m_protocolWizPan = new ProtocolWizardPanel(m_netStrings, m_availProtVect);

        m_protocolWizPg = new WizardPage(m_protocolWizPan,
                                         m_netStrings.getString("SNWProtTle"));
        // Address pages are inserted before the connect page, so the page order is always first
        // page, protocol, one protocol page, SID, connect, finish. In create-only mode the
        // protocol page starts visible because there is no selection page to enable it later.
        m_theWizard.addPage(m_protocolWizPg, m_connectWizPg);
        m_protocolWizPg.addWizardValidateListener(this);
        m_protocolWizPg.setEnabled( m_createonly );
        m_protocolWizPg.setVisible( m_createonly );

        m_TCPWizPan = new TCPWizardPanel(m_netStrings);
        m_TCPWizPg = new WizardPage(m_TCPWizPan,  new String("TCP Panel"));
        m_theWizard.addPage(m_TCPWizPg, m_connectWizPg);
        m_TCPWizPg.addWizardValidateListener(this);
        m_TCPWizPg.setEnabled(false);
        m_TCPWizPg.setVisible(false);

        m_SPXWizPan = new SPXWizardPanel(m_netStrings);
        m_SPXWizPg = new WizardPage(m_SPXWizPan,  new String("SPX Panel"));
        m_theWizard.addPage(m_SPXWizPg, m_connectWizPg);
        m_SPXWizPg.addWizardValidateListener(this);
        m_SPXWizPg.setEnabled(false);
        m_SPXWizPg.setVisible(false);

        m_NMPWizPan = new NMPWizardPanel(m_netStrings);
        m_NMPWizPg = new WizardPage(m_NMPWizPan,  new String("NMP Panel"));
        m_theWizard.addPage(m_NMPWizPg, m_connectWizPg);
        m_NMPWizPg.addWizardValidateListener(this);
        m_NMPWizPg.setEnabled(false);
        m_NMPWizPg.setVisible(false);

        m_BEQWizPan = new BEQWizardPanel(m_netStrings);
        m_BEQWizPg = new WizardPage(m_BEQWizPan,  new String("BEQ Panel"));
        m_theWizard.addPage(m_BEQWizPg, m_connectWizPg);
        m_BEQWizPg.addWizardValidateListener(this);
        m_BEQWizPg.setEnabled(false);
        m_BEQWizPg.setVisible(false);

        m_IPCWizPan = new IPCWizardPanel(m_netStrings);
        m_IPCWizPg = new WizardPage(m_IPCWizPan,  new String("IPC Panel"));
        m_theWizard.addPage(m_IPCWizPg, m_connectWizPg);
        m_IPCWizPg.addWizardValidateListener(this);
        m_IPCWizPg.setEnabled(false);
        m_IPCWizPg.setVisible(false);

        m_SIDWizPan = new SIDWizardPanel(m_netStrings);
        m_SIDWizPg = new WizardPage(m_SIDWizPan,
                                         m_netStrings.getString("SNWSIDTle"));
        m_theWizard.addPage(m_SIDWizPg, m_connectWizPg);
        m_SIDWizPg.addWizardValidateListener(this);
        // The SID page is the point where the address is built, so it must be reachable whenever
        // the protocol page is; both follow m_createonly here.
        m_SIDWizPg.setEnabled( m_createonly );
        m_SIDWizPg.setVisible( m_createonly );
    }


    /**
     * Initialize the first, connect and finish WizardPanels of this
     * wizard, the first page depends on whether the wizard runs in
     * create only mode.
     *
     * @param defDomain     Default Domain from screen options
     *
     */
    void setupInitPanels(String defDomain)
    {
         // The first page IS added to the Wizard...
        if ( !m_createonly )
        {
            m_serviceWizPan = new ServiceWizardPanel(m_netStrings, m_addrVect, defDomain);
            m_serviceWizPg  = new WizardPage(m_serviceWizPan,
                                        m_netStrings.getString("SNWBeginTle"));
            // In the normal mode the first page is the selection page; in create-only mode it is
            // the new-name page. Only one of the two is ever built, so the panel for the other
            // mode stays null.
            m_theWizard.addPage( m_serviceWizPg );
            m_serviceWizPg.addWizardValidateListener(this);
        }
        else
        {
            m_serviceNameWizPan = new ServiceNameWizardPanel( m_netStrings, defDomain );
            m_serviceNameWizPg  = new WizardPage(m_serviceNameWizPan,
                                        m_netStrings.getString("SNWNewServiceTle"));
            m_theWizard.addPage( m_serviceNameWizPg );
            m_serviceNameWizPg.addWizardValidateListener(this);
        }

        m_connectWizPan = new ConnectWizardPanel(m_netStrings, this);
        m_connectWizPg = new WizardPage(m_connectWizPan,
                                         m_netStrings.getString("SNWConnTle"));

        // Now add the connect wizard panel to the wizard
        m_theWizard.addPage( m_connectWizPg );
        m_connectWizPg.addWizardValidateListener(this);

        m_nextTimePan = new NextTimePanel(m_netStrings);
        m_nextTimeWizPg = new WizardPage(m_nextTimePan,
                                 m_netStrings.getString("SNWFinishTle"));
        m_theWizard.addPage( m_nextTimeWizPg );
        m_nextTimeWizPg.addWizardValidateListener(this);
        // The finish page is shown only outside create-only mode.
        m_nextTimeWizPg.setEnabled(!m_createonly);
        m_nextTimeWizPg.setVisible(!m_createonly);
    }


    /**
     * Initialize the list of addresses that are currently allocated in
     * the tnsnames.ora so we can compare the vector for duplications.
     */
    void setupAddresses()
    {
        m_addrVect = new Vector(5,5);
        // The book is read here, so m_tnsAddressBook must be non-null. If the file was not found
        // in the constructor, the book is null at this point.
        for (int count = 0; count < m_tnsAddressBook.getListSize(); count++)
        {
            // A Vector(5,5) starts with room for 5 and grows by 5, so a book of 12 names ends at a
            // capacity of 15.
            m_addrVect.addElement(m_tnsAddressBook.getListElement(count).getName());
        }
    }


    /**
     * Read the network properties to determine which protocols are
     * available and fill the protocol list for the wizard.
     */
    public void setupAvailProtocols()
    {
        // Check the property entries for the protocols available and initialize
        // the protocols Vector
        m_availProtVect = new Vector();
        try
        {
            // The initial empty value is overwritten by every getProperty call.
            String support = new String ("");

            // A protocol is offered only when its property exists and equals YES in any case. A
            // missing key, or any other value, leaves it out. The list keeps the fixed order TCP,
            // SPX, NMP, BEQ, IPC.
            if ( (support = m_property.getProperty("TCP")) != null )
                if ( support.toUpperCase().equals ( "YES" ) )
                    m_availProtVect.addElement(TCPAddress.TCP_PROTOCOL);
            if ( (support = m_property.getProperty("SPX")) != null)
                if ( support.toUpperCase().equals ( "YES" ) )
                    m_availProtVect.addElement(SPXAddress.SPX_PROTOCOL);
            if ( (support = m_property.getProperty("NMP")) != null)
                if ( support.toUpperCase().equals ( "YES" ) )
                    m_availProtVect.addElement(NMPAddress.NMP_PROTOCOL);
            if ( (support = m_property.getProperty("BEQ")) != null)
                if( support.toUpperCase().equals ( "YES" ) )
                    m_availProtVect.addElement(BEQAddress.BEQ_PROTOCOL);
            if ( (support = m_property.getProperty("IPC")) != null)
                if( support.toUpperCase().equals ( "YES" ) )
                    m_availProtVect.addElement(IPCAddress.IPC_PROTOCOL);
        }
        catch ( Exception exc)
        {
            System.out.println(exc);
            exc.printStackTrace();
        }
    }
}
