package oracle.network.config.profile;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.tabBar.SquareTabStyle;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVPair;

// The instance variable changed is set as soon as the user pushes a button,
// so that hasChanged() only has to ask the address panels while it is still false.

public class NetONmServer extends NetLayout implements ProfileCache,
                                                       NetButtonListener

{
  private         static final String[]    NET_ADDR_BUTTONS   = {
                                                              "PFCnew"    ,
                                                              "PFCdelete" ,
                                                              "PFChelp"
                                                              };

  private         static final String      NAMES_PARAM        =
                                                "names.preferred_servers";

  private         static final String      _desc_list        = "DESCRIPTION_LIST";
  private         static final String      _desc             = "DESCRIPTION";
  private         static final String      _addr_list        = "ADDRESS_LIST";
  private         static final String      _addr             = "ADDRESS";

  private         static final String      PANEL_LABEL_PREFIX = "PFCpreferServer";
  private         static final String      paramFormat        = "(ADDRESS_LIST=)"
                                             ;
  private         static final String      defaultAddr        =
                                                "(Address=(protocol=tcp))";

  // Help file location
  private static final String        NET_ONAME_SERVER_HELP_FILE = "cponmsvr.htm";

  // for the notebook, address panels,  panels
  private         NetButton                buttonPanel;

  private         TabPanel                 ONStabPanel;

  /**
   * Set by setNLP. cacheIt and refresh use it without a null check, so it must be set before
   * either is called.
   */
  private         NLParamParser            nlpa;

  private         String []                buttonLabels;

  private         String                   panelNamePrefix;

  /**
   * Once true, it stays true until cacheIt() or refresh() clears it; hasChanged() then stops asking
   * the address panels.
   */
  private         boolean                  changed;

  private         NVFactory                nvfactory = new NVFactory();

  // index of the address panel that is not valid.
  private         int                      invalidAddr;

  /**
   * NetONmServer: constructor
   */
  public NetONmServer() {

    NetStrings ns = new NetStrings();

    buttonLabels = new String[NET_ADDR_BUTTONS.length];

    for (int i = 0; i < NET_ADDR_BUTTONS.length; i++) {
      buttonLabels[i] = ns.getString(NET_ADDR_BUTTONS[i]);
    }

    panelNamePrefix = ns.getString(PANEL_LABEL_PREFIX);

    this.setLayout(new BorderLayout());

    // create a notebook
    ONStabPanel = new TabPanel(SquareTabStyle.getTabStyle(), true);
    // A hidden page 0 holding the default TCP address is always kept. User-visible addresses start
    // at index 1, so every loop that reads user data starts at 1.
    ONStabPanel.setOrientation(0);

    //add the first panel.
    // this panel is always here, but is invisible to start with
    // if the user adds a panel then this one becomes the index 1 panel.
    TabPanelPage tpp = ONStabPanel.addPage(panelNamePrefix + "0", new NetAddr(nvfactory.createNVPair(defaultAddr)));

    // make this page invisible.
    tpp.setVisible(false);

    this.add("Center", ONStabPanel);

    // create a button panel
    buttonPanel = new NetButton(buttonLabels);

    // register for button events from panel.
    buttonPanel.addNetButtonListener(this);

    this.add("South", buttonPanel);

  }


  /**
   * NetONmServer: constructor:given nlp
   */
  public NetONmServer(NLParamParser nlpaParam) {

    this();

    setNLP(nlpaParam);
  }


  public void setNLP(NLParamParser nlpaParam) {

    devTrc("NetONmServer: setNLP():");

    nlpa = nlpaParam;
  }


  public void cacheIt() {

    // get the param's value under this attribute
    NVPair newParam = nvfactory.createNVPair(paramFormat);

    devTrc("NetONmServer: cacheIt():");

    for (int i = 1; i < ONStabPanel.getPageCount(); i++) {

      TabPanelPage tpp = ONStabPanel.getPage(i);

      NVPair addr = ((NetAddr)tpp.getPanel()).getAddr();

      if (addr != null) {
        devTrc("NetONmServer: cacheIt():" + addr.toString());
        newParam.addListElement(addr);
      }
    }

    // if we got the ones parameter's value, then insert it in the parser.
    if (newParam.getListSize() > 0) {
      // parser's remove and add works based on names
      devTrc("NetONmServer: cacheIt(): adding address list.");

      try {
        nlpa.addNLPListElement(NAMES_PARAM + "=" + newParam.toString());
      } catch (NLException ne) {
        // the parser only throws this for invalid syntax,
        // and the value was just built here.
      }
    } else if (hasChanged()) {
      // no address specified. Remove this parameter from the parser.
      devTrc("NetONmServer: cacheIt(): removing " + NAMES_PARAM);
      nlpa.removeNLPListElement(NAMES_PARAM);
    }
    changed = false;
  }


  public void discard() {

    devTrc("NetONmServer: discard():");

    // remove all pages frm the notebook.
    removeAllPages();
  }


  /**
   * Reloads the pages from the parser and clears the changed flag, so a freshly loaded profile
   * does not count as edited.
   */
  public void refresh() {

    // get the param's value under this attribute
    NVPair nvAddr = nlpa.getNLPListElement(NAMES_PARAM);

    devTrc("NetONmServer: refresh():");

    // remove all pages frm the notebook.
    removeAllPages();

    devTrc("NetONmServer: refresh():removed all previous pages.");

    changed = false;

    // When the parameter is missing, one page with the default TCP address is shown so the user
    // has something to edit.
    if (nvAddr == null) {

      nvAddr = nvfactory.createNVPair(defaultAddr);

      // show a panel with the default address
      addAddrPanel(nvAddr);
    } else {

      // use the first element of this list.
      nvAddr = nvAddr.getListElement(0);

      String addrType = nvAddr.getName();

      // DESCRIPTION_LIST and DESCRIPTION values get no pages here; cacheIt leaves such a value as
      // stored unless the user changes the servers.
      if (addrType.equalsIgnoreCase(_desc_list)) {

        // description lists are not shown
      } else if (addrType.equalsIgnoreCase(_desc)) {

        // descriptions are not shown
      } else if (addrType.equalsIgnoreCase(_addr_list)) {
        doAddrList(nvAddr);
      } else {

        // a single address
        addAddrPanel(nvAddr);
      }
    }
  }


  /**
   * Stops at the first panel that reports a change.
   */
  public boolean hasChanged() {

    // only if not already changed, check this out.
    if (!changed) {
      devTrc("NetONmServer: hasChanged():");

      for (int i = 0; i < ONStabPanel.getPageCount(); i++) {

        TabPanelPage tpp = ONStabPanel.getPage(i);

        changed = ((NetAddr)tpp.getPanel()).hasChanged();

        if (changed) {
          break;
        }
      }
    }

    return changed;
  }


  /**
   * Returns false at the first invalid panel and records its index for setFocus.
   */
  public boolean areDataValid() {

    boolean rc = true;

    // skip the first page, which is always there.
    for (int i = 1; i < ONStabPanel.getPageCount(); i++) {

      devTrc("NetONmServer: areDataValid() " + i);

      TabPanelPage tpp = ONStabPanel.getPage(i);

      rc = ((NetAddr)tpp.getPanel()).areDataValid();

      if (!rc) {
        devTrc("NetONmServer: areDataValid(): " + i + " " + rc);
        invalidAddr = i;
        break;
      }
    }

    return rc;
  }


  public void setFocus() {

    if (invalidAddr < ONStabPanel.getPageCount()) {
      TabPanelPage tpp = ONStabPanel.getPage(invalidAddr);

      tpp.setSelected(true);

      ((NetAddr)tpp.getPanel()).setFocus();
    }
  }


  /**
   * A label that matches none of the buttons leaves i equal to the array length, which falls
   * through to help.
   */
  public void buttonPushed(String label) {

    devTrc("NetONmServer: buttonPushed()");
    changed = true;

    int i;

    for (i = 0; i < NET_ADDR_BUTTONS.length; i++) {
      if (label.compareTo(buttonLabels[i]) == 0) {
        break;
      }
    }

    switch (i) {

      // create the oracle names server.
    case 0:
      TabPanelPage newTpp = addAddrPanel(null);

      newTpp.setSelected(true);
      break;

      // delete whatever was specified
    case 1:
      // if more than 2 pages on the notebook, then remove whatever is seen.
      if (ONStabPanel.getPageCount() > 2) {
        deleteAddrPanel();
      } else {
        TabPanelPage tpp = ONStabPanel.getPage(1);

        NetAddr addrPanel = (NetAddr)tpp.getPanel();

        addrPanel.discard();
      }
      break;

    default:
      devTrc("NetONmServer: buttonPushed(): do help.");
      NetHelp netHelp = NetUtils.getHelpContext();
      netHelp.show(NET_ONAME_SERVER_HELP_FILE);
      break;
    }
  }


  private void doDescList(NVPair nvAddr) {

    // add each address of the list into a new page in the notebook.

    for (int i = 0; i < nvAddr.getListSize(); i++) {

      NVPair tmpNVAddr = nvAddr.getListElement(i);

      addAddrPanel(tmpNVAddr);
    }
  }


  private void doDesc(NVPair nvAddr) {

    for (int i = 0; i < nvAddr.getListSize(); i++) {

      NVPair tmpNVAddr = nvAddr.getListElement(i);

      addAddrPanel(tmpNVAddr);
    }
  }


  private void doAddrList(NVPair nvAddr) {

    for (int i = 0; i < nvAddr.getListSize(); i++) {

      NVPair tmpNVAddr = nvAddr.getListElement(i);

      addAddrPanel(tmpNVAddr);
    }
  }


  // add an address panel to the current cache.
  private TabPanelPage addAddrPanel(NVPair nvAddr) {
    // The page is added with an empty label first, so that getIndex() gives its final position to
    // use in the label. For example, with pages 0 and 1 present, the new page gets index 2 and the
    // label prefix+"2".
    NetAddr addrPanel = new NetAddr(nvAddr);

    // add this panel to the notebook
    // we create the panel first, so that
    // the page count includes this new page
    TabPanelPage tpp = ONStabPanel.addPage("", addrPanel);

    // compute the label name from the index of the page in the notebook.
    int i = tpp.getIndex();

    // Index 0 only happens when the notebook was empty, which means the new page is the hidden
    // one; it is kept unselected.
    if (i < 1) {
      ONStabPanel.getPage(0).setSelected(false);
    }

    devTrc("NetONmServer: addAddrPanel():" + i);

    tpp.setLabel(panelNamePrefix + i);
    // super.netApp is read at page creation, so pages added before setAppEnv get whatever it held
    // then.
    addrPanel.setAppEnv(super.netApp);

    return tpp;
  }


  /**
   * Labels follow page indexes. After the removal, every later page moves down one, so its label
   * is rewritten from the removed index on.
   */
  private void deleteAddrPanel() {

    TabPanelPage tpp2delete = ONStabPanel.getSelectedPage();

    int i = tpp2delete.getIndex();

    ONStabPanel.removePage(tpp2delete);

    // we removed the current tpp
    // as a result, the ones after this will be left behind
    // start re-naming the panels from the removed index on.
    for (; i < ONStabPanel.getPageCount(); i++) {

      // get each of these pages and change their labels.
      TabPanelPage tpp = ONStabPanel.getPage(i);

      tpp.setLabel(panelNamePrefix + i);
    }
  }


  // remove all pages from the notebook.
  private void removeAllPages() {

    devTrc("NetONmServer: removeAllPages():" + ONStabPanel.getPageCount());

    // the first page is always there, but is invisible.
    ONStabPanel.getPage(0).setSelected(true);

    // remove all pages but the first page
    while (ONStabPanel.getPageCount() > 1) {

      devTrc("NetONmServer: removeAllPages():removing a page.");

      TabPanelPage tpp = ONStabPanel.getPage(1);      // index 0 stays
      ONStabPanel.removePage(tpp);
    }
  }
}
