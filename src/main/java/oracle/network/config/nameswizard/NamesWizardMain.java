package oracle.network.config.nameswizard;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

import oracle.ewt.event.Cancelable;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.network.config.container.NetStrings;
import oracle.network.config.names.NamesGeneric;
import oracle.network.config.names.nnccj;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

/**
 * The NamesWizardMain handles the generation and running
 * of the Names Wizard.  It also provides the
 * interface for other classes to get information about
 * the wizard.  The getWizardFinishState method returns
 * true if the wizard was finished.  If this returns true,
 * it is possible to getServerName and getServerAddress.
 * 
 * This class also handles the action events such as button
 * clicks.  Additionally, this class stores static
 * information between panels, and initializes the page states
 * according to the values of the objects in each page.
 * 
 */

public class NamesWizardMain implements
  ActionListener, WizardListener, WizardValidateListener {

  /**
   * The default size of the wizard.
   */
  private final static int WIZARD_WIDTH = 520;
  private final static int WIZARD_HEIGHT = 364;

  /*
   * Strings for externalization.
   */
  private NetStrings ns = new NetStrings();
  
  /**
   * The currently active Frame.  Used to center the wizard.
   */
  private Frame namesWizardFrame;
  
  /**
   * Vector containing name/value pairs of domains.  This
   * vector is used to pass the information between pages
   * that need access.
   */
  private static Vector domainVector = new Vector();

  /**
   * regionDBUsed specifies whether the Region DB pages will be
   * used in the flow of the wizard.
   */
  private boolean regionDBUsed = false;
  
  /**
   * serverInRootRegion indicates whether the server
   * will be operating the root domain.
   */
  private boolean serverInRootRegion = false;
  
  /**
   * discoveredNS indicates whether a Names server was
   * discovered by the discover or address page.
   */
  private boolean discoveredNS = false;
  
  private nnccj m_nnccj = new nnccj(0);

  /**
   * m_namesWizard is the actual Wizard object
   */
  private Wizard m_namesWizard;

  /**
   * m_namesDialog is the dialog that takes the m_namesWizard
   * and allows it to be shown.
   */
  private WizardDialog m_namesDialog;

  /**
   * wizardFinishState indicates if the Wizard was
   * exited normally.
   */
  public boolean wizardFinishState = false;

  public String serverName;
  public String serverAddress;

  /*
   * These are the actual pages that will be created and added
   * to the wizard.
   */
  private FirstPanel m_firstPanel;
  private ServerName m_serverNamePanel;
  private WizardInfo m_wizardInfoPanel;
  private ServerAddress m_serverAddress;
  private RegionInfo m_regionInfoPanel;
  private RegionDBDecision m_regionDBDecision;
  private RegionDBInfo m_regionDBInfo;
  private DBAddress m_dbAddressPanel;
  private SIDPanel m_SIDPanel;
  private UserPanel m_userPanel;
  private DBPasswordPanel m_dbPassword;
  private RootRegionDecision m_rootDecision;
  private FirstNSDecision m_firstNSDecision;
  private DomainName m_domainName;
  private MinTTL m_minttlPanel;
  private FinalPanel m_finalPanel;
  private DomainList m_domainList;
  private DomainHint m_domainHint;
  private WKNSAddress m_wknsAddress;
  private DiscoverNS m_discoverNS;

  /**
   * The wrappers that allow the map to move back
   * and forth between pages.
   */
  private WizardPage m_serverNamePage;
  private WizardPage m_regionDBDecisionPage;
  private WizardPage m_SIDPage;
  private WizardPage m_userPage;
  private WizardPage m_dbPasswordPage;
  private WizardPage m_regionInfoPage;
  private WizardPage m_rootDecisionPage;
  private WizardPage m_firstNSDecisionPage;
  private WizardPage m_firstPage;
  private WizardPage m_finalPanelPage;
  private WizardPage m_domainListPage;
  private WizardPage m_domainNamePage;
  private WizardPage m_minttlPage;
  private WizardPage m_serverAddressPage;
  private WizardPage m_domainHintPage;
  private WizardPage m_dbAddressPage;
  private WizardPage m_wknsAddressPage;
  private WizardPage m_discoverNSPage;
  private WizardPage m_regionDBInfoPage;
  private WizardPage m_wizardInfoPage;

  /**
   * NamesWizardMain is the public constructor for the class, and
   * does the work of actually creating the objects before the
   * wizard is created.  This method uses createWizardPanels
   * to create the panels to add; it then sets the initial
   * layout and panel states.
   * 
   * @param The currently active Frame
   */
  public NamesWizardMain(Frame frame) {

    NamesGeneric.debugTracing("Entering init:NamesWizardMain");
    namesWizardFrame = frame;
    m_namesWizard = new Wizard();
    NamesGeneric.setAppFrame(namesWizardFrame);

    // Create and add the info panels
    createWizardPanels();
    // The initial page states depend on every page field existing, so this must follow
    // createWizardPanels.
    initialPanelSetup();
    m_namesWizard.addWizardListener(this);
    // setMustFinish and the listener must be in place before go() creates the dialog, because the
    // dialog is built from this wizard object.
    m_namesWizard.setMustFinish(true);
    
    m_namesWizard.setHelpAvailable(false);
    m_namesWizard.setCanApply(false);

    NamesGeneric.debugTracing("Exiting init:NamesWizardMain");

  } // NamesWizardMain

  /**
   * The go method shows the wizard panel.
   */
  public void go() {
    // Bring up the panels

    // You get the dialog object, which displays all of the information
    // in the Wizard

    m_namesDialog = new WizardDialog(m_namesWizard, namesWizardFrame, true);
    ((Dialog) m_namesDialog).setTitle(ns.getString("nnaNamesWizard"));
    ((Component) m_namesDialog).setSize(WIZARD_WIDTH, WIZARD_HEIGHT);
    ((Dialog) m_namesDialog).setResizable(false);

    /*
     * This gets a screen object, and centers the window.
     */
    Toolkit toolKit = namesWizardFrame.getToolkit();
    Dimension scrDim = toolKit.getScreenSize();
    Dimension dlgDim = ((Component) m_namesDialog).getSize();
    ((Component) m_namesDialog).setLocation((scrDim.width - dlgDim.width) / 2,
      (scrDim.height - dlgDim.height) / 2);
    
    try {
      
      /*
       * Runs the wizard
       */
      NamesGeneric.debugTracing("Running the wizard");
      // runDialog is modal here, so control returns only after wizardFinished or wizardCanceled
      // has disposed the dialog.
      m_namesDialog.runDialog();
    }
    catch (IllegalStateException e) {
      // An IllegalStateException from the dialog ends go quietly, leaving wizardFinishState false,
      // the same as a cancel.
      return;
    }

  } // go

  /**
   * wizardValidatepage handles the validatePage callback.  It invokes
   * isPageValid before the user can leave a page.  If the page is not
   * valid, then cancel is invoked, and the page will not continue.
   * This mechanism allows information to be handled with more control
   * than just allowing the user to type whatever he wants and moving
   * on.
   * 
   * wizardValidatePage also handles the enabling/disabling of pages
   * based on what options were selected.
   * 
   *  @param WizardEvent received
   */
  public void wizardValidatePage(WizardEvent wzEvent) {
    /*
     * Get the page from the wzEvent
     */
    WizardPage wPage = wzEvent.getPage();

    /*
     * Because of the way the pages must be passed
     * and tests performed on them, it's not as
     * accurate to use WizardPage objects; it's better
     * to typecast as necessary.  The map class (NamesWizardInterface)
     * is used to call the isPageValid function.
     */
    NamesWizardInterface panel = getWizardPage(wPage);
    // getWizardPage returns null for a page it does not map, so every page added in
    // createWizardPanels must also be listed there or isPageValid below throws a
    // NullPointerException.
    NamesGeneric.debugTracing("Current page: " + wPage.toString());

    /*
     * If the page is not valid, then cancel the event,
     * and the page won't be left.
     */
    if (!panel.isPageValid()) {
      NamesGeneric.debugTracing("Cancelling page " + wPage.toString());
      ((Cancelable) wzEvent).cancel();
    }

    /*
     * The following if statements handle the enabling and
     * disabling of pages as necessary.
     */
    if (wPage == m_regionDBDecisionPage) {
      regionDBUsed = getBooleanValue(m_regionDBDecision.getPageData());
      useRegionDBPages(regionDBUsed);
    }

    else if (wPage == m_rootDecisionPage) {
      serverInRootRegion = getBooleanValue(m_rootDecision.getPageData());
      nsInRootRegion(serverInRootRegion);
    }

    else if (wPage == m_firstNSDecisionPage) {
      firstNSInRegion(getBooleanValue(m_firstNSDecision.getPageData()));
    }
    
    else if (wPage == m_discoverNSPage) {
      // Once a discovery has succeeded it is never reset by this page, so going back and changing
      // the answer on the discover page does not bring the address page back.
      if (!discoveredNS)
        discoveredNS = getBooleanValue(m_discoverNS.getPageData());
      
      // Enabled and visible are always set together so a page hidden from the flow can also not be
      // reached by Next or Back.
      m_wknsAddressPage.setEnabled(!discoveredNS);
      m_wknsAddressPage.setVisible(!discoveredNS);
    }

    else if (wPage == m_wknsAddressPage) {
      NamesGeneric.debugTracing("Discovery on the address page.");
      // The address page can overwrite the flag in either direction, so a later address entry
      // replaces an earlier discovery result.
      discoveredNS = m_wknsAddress.discoveredNS;
      if (discoveredNS) {
        m_discoverNSPage.setEnabled(false);
        m_discoverNSPage.setVisible(false);
      }
    }

  } // wizardValidatePage

  public void wizardApplyState(WizardEvent wzEvent) {
  } // wizardApplyState

  /**
   * wizardCanceled handles the callback from the Cancel button.
   */
  public void wizardCanceled(WizardEvent wzEvent) {
    ((Component) m_namesDialog).setVisible(false);
    ((Window) m_namesDialog).dispose();
  } // wizardCanceled

  /**
   * wizardFinished handles the callback from the Finish button.
   * 
   * It takes the collected information and saves it the names.ora file.
   */
  public void wizardFinished(WizardEvent wzEvent) {
    NLParamParser nlpa = null;
    NVFactory nvf = new NVFactory();

    // getOraHome must end with a separator, because "admin" is appended directly to it.
    String fileName = NamesGeneric.getOraHome() + "admin"
      + NamesGeneric.FileSeparator + "names.ora";

    NamesGeneric.debugTracing("Will start saving now.");

    // Every failure is only traced and not rethrown, so wizardFinishState still ends up true even
    // when names.ora was not written; callers cannot tell a failed save from a good one.
    try {
      // The parser reads the existing names.ora first, so the entries added below go into its
      // current contents.
      nlpa = new NLParamParser(fileName);

      serverName = m_serverNamePanel.getPageData();
      nlpa.addNLPListElement("names.server_name=" + serverName);
      serverAddress = m_serverAddress.getPageData();
      nlpa.addNLPListElement("names.addresses=" + serverAddress);

      // The admin region entry is written only when the region DB branch was chosen; otherwise the
      // DB pages' data is ignored even if they were filled in earlier.
      if (regionDBUsed) {
        NamesGeneric.debugTracing("Region DB used.");

        NVPair region = nvf.createNVPair("(REGION=)");
        NVPair description = nvf.createNVPair("(DESCRIPTION=)");
        NVPair connectData = nvf.createNVPair("(CONNECT_DATA=)");
        // The DB address page must return a complete NV string in parentheses, because it is
        // parsed as a pair on its own and not wrapped like SID or USERID.
        NVPair address = nvf.createNVPair(m_dbAddressPanel.getPageData());
        NVPair sid = nvf.createNVPair("(SID=" + m_SIDPanel.getPageData() + ")");
        NVPair server = nvf.createNVPair("(Server=Dedicated)");

        // connectData is built before it is added to description, and description before region,
        // so every child is complete when its parent is converted to a string below.
        connectData.addListElement(sid);
        connectData.addListElement(server);
        description.addListElement(address);
        description.addListElement(connectData);

        NVPair user = nvf.createNVPair("(USERID=" + m_userPanel.getPageData()
          + ")");
        // The password is placed into the region description and saved to names.ora as plain text.
        NVPair password = nvf.createNVPair("(PASSWORD="
          + m_dbPassword.getPageData() + ")");
        region.addListElement(description);
        region.addListElement(user);
        region.addListElement(password);
        region.addListElement(nvf.createNVPair("(NAME=LOCAL_REGION)"));
        // REFRESH, RETRY and EXPIRE are fixed values and no page lets the user change them.
        region.addListElement(nvf.createNVPair("(REFRESH=86400)"));
        region.addListElement(nvf.createNVPair("(RETRY=60)"));
        region.addListElement(nvf.createNVPair("(EXPIRE=600)"));
        region.addListElement(nvf.createNVPair("(VERSION=134230016)"));

        nlpa.addNLPListElement("names.admin_region=" + region.toString());
      }

      // The domain and hint lines are written only when the server is not in the root region,
      // matching nsInRootRegion, which shows those pages only then.
      if (serverInRootRegion == false) {
        NamesGeneric.debugTracing("Server in root region.");
        nlpa.addNLPListElement("names.domains=" + m_domainList.getPageData());
        nlpa
          .addNLPListElement("names.domain_hints=" + m_domainHint.getPageData());
      }

      // Nothing is written to disk until this call, so an exception in any earlier step leaves the
      // file unchanged.
      nlpa.saveNLParams(fileName);
    }
    catch (FileNotFoundException e) {
    }
    catch (IOException e) {
      NamesGeneric.debugTracing("IO exception: " + e.toString());
    }
    catch (NLException e) {
      NamesGeneric.debugTracing("NL exception:" + e.toString());
    }
    catch (Exception e) {
      NamesGeneric.debugTracing("general exception:" + e.toString());
    }

    NamesGeneric.debugTracing("Wizard save end");
    // This is set after the try block on every path through wizardFinished, so it marks that
    // Finish was pressed, not that the save succeeded.
    wizardFinishState = true;
    ((Component) m_namesDialog).setVisible(false);
    ((Window) m_namesDialog).dispose();

  } // wizardFinished

  /**
   * wizardSelectionChanged handles the callback issued when a different
   * page is selected.  The wzEvent mechanism lets this page access
   * these pages; it also handles the instance when the user clicked
   * Discover, but then went back to the WKNS page and gave an
   * address.
   */
  public void wizardSelectionChanged(WizardEvent wzEvent) {
    WizardPage wPage = wzEvent.getPage();

    /*
     * The long mess that follows is because there a value
     * for the first domain only is not passed until
     * runtime.  We could hard-code this, but then we
     * would have to have multiple copies of identical
     * data in different locations in the code.  In
     * the case of the first domain, we don't add it
     * to the vector until the user gets to the domain list
     * page -- this is to avoid the instance when the
     * user clicks Next and back a few pages.
     */
    if (wPage == m_domainNamePage)
      m_domainName.setDomainName(getFirstDomainName());

    else if (wPage == m_minttlPage)
      m_minttlPanel.setMinTTL(getFirstDomainTTL());

    else if (wPage == m_domainListPage) {

      NVFactory nvf = new NVFactory();
      NVPair firstDomain;

      firstDomain = nvf.createNVPair("(DOMAIN=)");
      NVPair name = nvf.createNVPair("(Name=" + m_domainName.getPageData()
        + ")");
      NVPair ttl = nvf.createNVPair("(MIN_TTL=" + m_minttlPanel.getPageData()
        + ")");
      firstDomain.addListElement(name);
      firstDomain.addListElement(ttl);

      // Slot 0 of domainVector always holds the domain built from the name and TTL pages; it is
      // replaced rather than appended so that moving back and forth past this page does not add
      // duplicates.
      if ((domainVector != null) && (domainVector.size() > 0))
        domainVector.removeElementAt(0);
      // The vector is shared through a static field, so this change is seen by every
      // NamesWizardMain instance and by whatever last called setDomains.
      domainVector.insertElementAt(firstDomain, 0);
      m_domainList.setDomains(domainVector);
    }

    /*
     * The following statement disables the pages if the user
     * decided to perform a discovery after having given
     * an address.
     */

    else if (wPage == m_rootDecisionPage) {
      // Entering the root region page after a discovery hides both the discover and address pages,
      // so Back cannot return to an address entry that the discovery has replaced.
      if (discoveredNS == true) {
        m_discoverNSPage.setEnabled(false);
        m_discoverNSPage.setVisible(false);
        m_wknsAddressPage.setEnabled(false);
        m_wknsAddressPage.setVisible(false);
      }
    }
    
  }

  public void actionPerformed(ActionEvent event) {
    Object source = event.getSource();
    String command = event.getActionCommand();
  } // actionPerformed

  /**
   * createWizardPanels creates the individual pages used in the wizard and
   * attaches them to it.
   */
  private void createWizardPanels() {

    NamesGeneric.debugTracing("Creating wizard pages");

    m_firstPanel = new FirstPanel();
    // Pages are added in the order they appear in the flow; the order of addPage calls is the
    // order Next walks through, with hidden pages skipped.
    m_firstPage = new WizardPage(m_firstPanel, ns.getString("nnaFirstPanel"));
    m_namesWizard.addPage(m_firstPage);
    // Every page registers this object as its validator, so wizardValidatePage runs on every page
    // change, including the pages that are always shown.
    m_firstPage.addWizardValidateListener(this);

    m_wizardInfoPanel = new WizardInfo();
    m_wizardInfoPage = new WizardPage(m_wizardInfoPanel, ns.getString("nnaWizardInfo"));
    m_namesWizard.addPage(m_wizardInfoPage);
    m_wizardInfoPage.addWizardValidateListener(this);

    m_serverNamePanel = new ServerName();
    m_serverNamePage = new WizardPage(m_serverNamePanel, ns.getString("nnaServerNamePage"));
    m_namesWizard.addPage(m_serverNamePage);
    m_serverNamePage.addWizardValidateListener(this);

    m_serverAddress = new ServerAddress();
    m_serverAddressPage = new WizardPage(m_serverAddress, ns.getString("nnaServerAddr"));
    m_namesWizard.addPage(m_serverAddressPage);
    m_serverAddressPage.addWizardValidateListener(this);

    m_regionInfoPanel = new RegionInfo();
    m_regionInfoPage = new WizardPage(m_regionInfoPanel,ns.getString("nnaRegionInfo"));
    m_namesWizard.addPage(m_regionInfoPage);
    m_regionInfoPage.addWizardValidateListener(this);

    m_regionDBDecision = new RegionDBDecision();
    m_regionDBDecisionPage = new WizardPage(m_regionDBDecision,ns.getString("nnaUseRDB"));
    m_namesWizard.addPage(m_regionDBDecisionPage);
    m_regionDBDecisionPage.addWizardValidateListener(this);

    m_regionDBInfo = new RegionDBInfo();
    m_regionDBInfoPage = new WizardPage(m_regionDBInfo,ns.getString("nnaRegionDBInfo"));
    m_namesWizard.addPage(m_regionDBInfoPage);
    m_regionDBInfoPage.addWizardValidateListener(this);

    m_dbAddressPanel = new DBAddress();
    m_dbAddressPage = new WizardPage(m_dbAddressPanel,ns.getString("nnaDBAddress"));
    m_namesWizard.addPage(m_dbAddressPage);
    m_dbAddressPage.addWizardValidateListener(this);

    m_SIDPanel = new SIDPanel();
    m_SIDPage = new WizardPage(m_SIDPanel, ns.getString("nnaDBSID"));
    m_namesWizard.addPage(m_SIDPage);
    m_SIDPage.addWizardValidateListener(this);

    m_userPanel = new UserPanel();
    m_userPage = new WizardPage(m_userPanel,ns.getString("nnaDBUser"));
    m_namesWizard.addPage(m_userPage);
    m_userPage.addWizardValidateListener(this);

    m_dbPassword = new DBPasswordPanel();
    m_dbPasswordPage = new WizardPage(m_dbPassword,ns.getString("nnaDBPassword"));
    m_namesWizard.addPage(m_dbPasswordPage);
    m_dbPasswordPage.addWizardValidateListener(this);

    m_firstNSDecision = new FirstNSDecision();
    m_firstNSDecisionPage = new WizardPage(m_firstNSDecision,ns.getString("nnaFirstNS"));
    m_namesWizard.addPage(m_firstNSDecisionPage);
    m_firstNSDecisionPage.addWizardValidateListener(this);

    m_discoverNS = new DiscoverNS();
    m_discoverNSPage = new WizardPage(m_discoverNS,ns.getString("nnaDiscoverNS"));
    m_namesWizard.addPage(m_discoverNSPage);
    m_discoverNSPage.addWizardValidateListener(this);

    m_wknsAddress = new WKNSAddress();
    m_wknsAddressPage = new WizardPage(m_wknsAddress,ns.getString("nnaWKNSAddress"));
    m_namesWizard.addPage(m_wknsAddressPage);
    m_wknsAddressPage.addWizardValidateListener(this);

    m_rootDecision = new RootRegionDecision();
    m_rootDecisionPage = new WizardPage(m_rootDecision,ns.getString("nnaRootRegion"));
    m_namesWizard.addPage(m_rootDecisionPage);
    m_rootDecisionPage.addWizardValidateListener(this);

    m_domainName = new DomainName();
    m_domainNamePage = new WizardPage(m_domainName,ns.getString("nnaDomName"));
    m_namesWizard.addPage(m_domainNamePage);
    m_domainNamePage.addWizardValidateListener(this);

    m_minttlPanel = new MinTTL();
    m_minttlPage = new WizardPage(m_minttlPanel,ns.getString("nnaMinTTl"));
    m_namesWizard.addPage(m_minttlPage);
    m_minttlPage.addWizardValidateListener(this);

    m_domainList = new DomainList();
    m_domainListPage = new WizardPage(m_domainList,ns.getString("nnaDomainList"));
    m_namesWizard.addPage(m_domainListPage);
    m_domainListPage.addWizardValidateListener(this);

    m_domainHint = new DomainHint();
    m_domainHintPage = new WizardPage(m_domainHint,ns.getString("nnaDomainHint"));
    m_namesWizard.addPage(m_domainHintPage);
    m_domainHintPage.addWizardValidateListener(this);

    m_finalPanel = new FinalPanel();
    m_finalPanelPage = new WizardPage(m_finalPanel, ns.getString("nnaFinalPanel"));
    m_namesWizard.addPage(m_finalPanelPage);
    m_finalPanelPage.addWizardValidateListener(this);

    NamesGeneric.debugTracing("Wizard page creation complete");

  } // createWizardPanels

  /**
   * initialPanelSetup sets the initial settings for pages.
   */
  private void initialPanelSetup() {
    NamesGeneric.debugTracing("Initial setup");

    m_firstPage.setEnabled(true);
    m_firstPage.setVisible(true);

    m_wizardInfoPage.setEnabled(true);
    m_wizardInfoPage.setVisible(true);

    m_serverNamePage.setEnabled(true);
    m_serverNamePage.setVisible(true);

    m_serverAddressPage.setEnabled(true);
    m_serverAddressPage.setVisible(true);

    m_regionInfoPage.setEnabled(true);
    m_regionInfoPage.setVisible(true);

    m_regionDBDecisionPage.setEnabled(true);
    m_regionDBDecisionPage.setVisible(true);

    // Only the opening pages, the region DB decision and the final page start enabled; the rest
    // are shown later by the decision handlers as answers come in.
    m_regionDBInfoPage.setEnabled(false);
    m_regionDBInfoPage.setVisible(false);

    m_dbAddressPage.setEnabled(false);
    m_dbAddressPage.setVisible(false);

    m_SIDPage.setEnabled(false);
    m_SIDPage.setVisible(false);

    m_userPage.setEnabled(false);
    m_userPage.setVisible(false);

    m_dbPasswordPage.setEnabled(false);
    m_dbPasswordPage.setVisible(false);

    m_rootDecisionPage.setEnabled(false);
    m_rootDecisionPage.setVisible(false);

    m_firstNSDecisionPage.setEnabled(false);
    m_firstNSDecisionPage.setVisible(false);

    m_discoverNSPage.setEnabled(false);
    m_discoverNSPage.setVisible(false);

    m_wknsAddressPage.setEnabled(false);
    m_wknsAddressPage.setVisible(false);

    m_domainNamePage.setEnabled(false);
    m_domainNamePage.setVisible(false);

    m_minttlPage.setEnabled(false);
    m_minttlPage.setVisible(false);

    m_domainListPage.setEnabled(false);
    m_domainListPage.setVisible(false);

    m_domainHintPage.setEnabled(false);
    m_domainHintPage.setVisible(false);

    m_finalPanelPage.setEnabled(true);
    m_finalPanelPage.setVisible(true);

    NamesGeneric.debugTracing("Initial setup end");

    return;

  } // initialPanelSetup

  /**
   * The getWizardPage method returns a NamesWizardInterface as
   * determined by the corresponding WizardPage.
   * 
   * wizardValidatePage() uses this many-to-one mapping to access
   * the class and invoke the isValidPage method.  See
   * wizardValidatePage() and the wzEvent callback mechanism for
   * more details.
   * 
   * If the page is not found, null is returned.
   * 
   * @param WizardPage to match
   * @return matched NamesWizardInterface instance
   */
  private NamesWizardInterface getWizardPage(WizardPage page) {
    NamesWizardInterface returnValue = null;

    if (page == m_firstPage)
      returnValue = m_firstPanel;

    else if (page == m_wizardInfoPage)
      returnValue = m_wizardInfoPanel;
    
    else if (page == m_serverNamePage)
      returnValue = m_serverNamePanel;

    else if (page == m_serverAddressPage)
      returnValue = m_serverAddress;

    else if (page == m_regionInfoPage)
      returnValue = m_regionInfoPanel;

    else if (page == m_regionDBDecisionPage)
      returnValue = m_regionDBDecision;

    else if (page == m_SIDPage)
      returnValue = m_SIDPanel;

    else if (page == m_userPage)
      returnValue = m_userPanel;

    else if (page == m_dbPasswordPage)
      returnValue = m_dbPassword;

    else if (page == m_rootDecisionPage)
      returnValue = m_rootDecision;

    else if (page == m_firstNSDecisionPage)
      returnValue = m_firstNSDecision;

    else if (page == m_domainListPage)
      returnValue = m_domainList;

    else if (page == m_domainNamePage)
      returnValue = m_domainName;

    else if (page == m_minttlPage)
      returnValue = m_minttlPanel;

    else if (page == m_domainHintPage)
      returnValue = m_domainHint;

    else if (page == m_regionDBInfoPage)
      returnValue = m_regionDBInfo;

    else if (page == m_dbAddressPage)
      returnValue = m_dbAddressPanel;

    else if (page == m_wknsAddressPage)
      returnValue = m_wknsAddress;

    else if (page == m_discoverNSPage)
      returnValue = m_discoverNS;

    else if (page == m_finalPanelPage)
      returnValue = m_finalPanel;

    return returnValue;
  }

  /**
   * useRegionDBPages is called when the values of this page are changed.
   * 
   * @param Boolean indicating whether the Region DB pages should be used
   * @return void
   */

  private void useRegionDBPages(boolean use) {
    NamesGeneric.debugTracing("Setting for regionDBPages: " + use);
    m_regionDBInfoPage.setEnabled(use);
    m_regionDBInfoPage.setVisible(use);

    m_dbAddressPage.setEnabled(use);
    m_dbAddressPage.setVisible(use);

    m_SIDPage.setEnabled(use);
    m_SIDPage.setVisible(use);

    m_userPage.setEnabled(use);
    m_userPage.setVisible(use);

    m_dbPasswordPage.setEnabled(use);
    m_dbPasswordPage.setVisible(use);

    // The root region decision page follows the region DB pages only when a region DB is used;
    // otherwise the first NS decision page comes next and shows it later through firstNSInRegion.
    m_rootDecisionPage.setEnabled(use);
    m_rootDecisionPage.setVisible(use);

    m_firstNSDecisionPage.setEnabled(!use);
    m_firstNSDecisionPage.setVisible(!use);

    // All pages after the decision are reset to hidden so that a changed answer does not leave
    // pages from the earlier choice in the flow.
    m_domainNamePage.setEnabled(false);
    m_domainNamePage.setVisible(false);

    m_minttlPage.setEnabled(false);
    m_minttlPage.setVisible(false);

    m_domainListPage.setEnabled(false);
    m_domainListPage.setVisible(false);

    m_domainHintPage.setEnabled(false);
    m_domainHintPage.setVisible(false);

    m_discoverNSPage.setEnabled(false);
    m_discoverNSPage.setVisible(false);

    m_wknsAddressPage.setEnabled(false);
    m_wknsAddressPage.setVisible(false);
  }

  /**
   * nsInRootRegion is called when the value on this page is changed.
   * 
   * @param Boolean true if the server is in the root region
   * @return void
   */

  private void nsInRootRegion(boolean state) {

    NamesGeneric.debugTracing("Setting for nsInRootRegion: " + state);
    // The discover and address pages are hidden here in both cases, so they stay out of the flow
    // once the root region question has been answered.
    m_discoverNSPage.setEnabled(false);
    m_discoverNSPage.setVisible(false);

    m_wknsAddressPage.setEnabled(false);
    m_wknsAddressPage.setVisible(false);

    // The four domain pages are shown only for a server outside the root region, which is also the
    // case where wizardFinished saves the domains and hints.
    m_domainNamePage.setEnabled(!state);
    m_domainNamePage.setVisible(!state);

    m_minttlPage.setEnabled(!state);
    m_minttlPage.setVisible(!state);

    m_domainListPage.setEnabled(!state);
    m_domainListPage.setVisible(!state);

    m_domainHintPage.setEnabled(!state);
    m_domainHintPage.setVisible(!state);
  }

  /**
   * firstNSInRegion is called when the value on this page is changed.
   * 
   * @param Boolean true if the server is the first NS for a domain
   * @return void
   */

  private void firstNSInRegion(boolean state) {
    NamesGeneric.debugTracing("Setting for firstNSInRegion: " + state);
    m_rootDecisionPage.setEnabled(true);
    m_rootDecisionPage.setVisible(true);

    // Discovery is offered only when this server is not the first name server in its region.
    m_discoverNSPage.setEnabled(!state);
    m_discoverNSPage.setVisible(!state);

    m_wknsAddressPage.setEnabled(false);
    m_wknsAddressPage.setVisible(false);

    m_domainNamePage.setEnabled(false);
    m_domainNamePage.setVisible(false);

    m_minttlPage.setEnabled(false);
    m_minttlPage.setVisible(false);

    m_domainListPage.setEnabled(false);
    m_domainListPage.setVisible(false);

    m_domainHintPage.setEnabled(false);
    m_domainHintPage.setVisible(false);
  }

  /**
   * serverIsWK is called when the value on this page is changed.
   * 
   * It needs to disable the pages when discoverNS was used on
   * a real NS.
   * 
   * @param Boolean true if the server is a WK NS
   * @return void
   */

  private void serverIsWK(boolean state) {
    NamesGeneric.debugTracing("Setting for serverIsWK: " + state);

    // A name server already discovered keeps the discover page hidden whatever state is passed in.
    if (discoveredNS == true) {
      m_discoverNSPage.setEnabled(false);
      m_discoverNSPage.setVisible(false);
    }
    else {
      m_discoverNSPage.setEnabled(!state);
      m_discoverNSPage.setVisible(!state);
    }

    m_rootDecisionPage.setEnabled(!state);
    m_rootDecisionPage.setVisible(!state);

    m_wknsAddressPage.setEnabled(false);
    m_wknsAddressPage.setVisible(false);

    m_domainNamePage.setEnabled(false);
    m_domainNamePage.setVisible(false);

    m_minttlPage.setEnabled(false);
    m_minttlPage.setVisible(false);

    m_domainListPage.setEnabled(false);
    m_domainListPage.setVisible(false);

    m_domainHintPage.setEnabled(false);
    m_domainHintPage.setVisible(false);
  }

  /**
   * The following methods are used for to store static
   * information used between pages of the wizard.
   */

  // Sets the domain vector
  public static void setDomains(Vector vector) {
    // The vector is stored as given, not copied, so later edits by the caller, and by
    // wizardSelectionChanged, affect both sides.
    domainVector = vector;
  }

  // Gets & returns the first domain from the vector
  // as a string based on the value.
  private String getFirstDomainName() {
    String name = null;
    // A null or empty vector gives a null name, so the domain name page then gets null and not an
    // empty string.
    if ((domainVector == null) || (domainVector.size() == 0))
      return name;
    NVNavigator navigator = new NVNavigator();
    NVPair Domainpair = navigator.findNVPairRecurse((NVPair) domainVector
      .elementAt(0), "Name");
    // This assumes slot 0 contains a Name entry; if findNVPairRecurse finds none, getAtom is
    // called on null and throws.
    name = Domainpair.getAtom();

    return name;
  }

  // Similar to getFirstDomainName
  private String getFirstDomainTTL() {
    // This is the fallback TTL used when no domain has been entered yet; it is the same value as
    // the REFRESH in the admin region written by wizardFinished.
    String name = "86400";
    if ((domainVector == null) || (domainVector.size() == 0))
      return name;
    NVNavigator navigator = new NVNavigator();
    NVPair Domainpair = navigator.findNVPairRecurse((NVPair) domainVector
      .elementAt(0), "MIN_TTL");
    // As in getFirstDomainName, a slot 0 entry without MIN_TTL leads to a call on null.
    name = Domainpair.getAtom();

    return name;

  }

  /**
   * Converts the TRUE or FALSE value of a decision page
   * to a boolean, used to set the state of the
   * following pages.
   * 
   * @param String to convert to bool
   * @return boolean value as specified by the String
   */

  private boolean getBooleanValue(String value) {
    // Only the text "true", ignoring case, gives true; null or any other string, including "yes",
    // gives false.
    return Boolean.valueOf(value).booleanValue();
  }

  /*
   * The following methods are used to get values from
   * the wizard.
   */
  public boolean getWizardFinishState() {
    return wizardFinishState;
  }

  public String getServerName() {
    return serverName;
  }

  public String getServerAddress() {
    return serverAddress;
  }

} // NamesWizardMain
