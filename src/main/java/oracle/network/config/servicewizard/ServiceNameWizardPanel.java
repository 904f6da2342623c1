package oracle.network.config.servicewizard;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.border.MarginBorder;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.addrbook.TNSAddress;
import oracle.network.config.container.NetStrings;
import oracle.network.config.uniword.UniWordWrapper;

/**
 * Panel for entering the net service name; getService adds the default domain if the name has
 * none.
 */
public class ServiceNameWizardPanel extends GenericWizardPanel
 implements KeyListener {
 
  
  // Control to accept the service name
  private EditField m_serviceNameField; 
  /**
   * An empty domain means no domain is ever added; getService calls equals on this value, so it
   * must not be null.
   */
  private String m_domain;  // default domain appended to the service name
  // when a name lacking the domain is typed.

  public ServiceNameWizardPanel(NetStrings netStrings, String defDomain) {

    // Call superclass to init gui components etc
    super(netStrings);
    setImage("images/NewName.gif");
    
    // set margins with 10 pixel separation from outline box 
    m_contentPanel.setBorder(new MarginBorder(10,10,10,10));
    
    m_domain = defDomain;
    
    // Initialize the components for this panel
    TextWrapper Textwrap = UniWordWrapper.getTextWrapper();
    MultiLineLabel srvcname_label = new MultiLineLabel(Textwrap, 
						       m_netStrings.getString("SNWSrvPanMsg"));
						  
    srvcname_label.setAlignment(Label.LEFT);
    Label srvcname_label2 = new Label(m_netStrings.getString("SNWNewPanLbl"));
    m_serviceNameField = new EditField();
    m_serviceNameField.addKeyListener(this);

    // set up the gridbag layout for this panel
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    m_contentPanel.setLayout(gridbag);

    // add multiline label
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = 2;
    constraints.gridx = 0;
    constraints.gridy = 0;
    gridbag.setConstraints(srvcname_label, constraints);
    m_contentPanel.add(srvcname_label);
    
    // add label for service name
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = .25;
    constraints.insets.bottom = 20;
    constraints.gridwidth = 1;
    constraints.gridy = 1;
    constraints.gridy = 1;
    gridbag.setConstraints(srvcname_label2, constraints);
    m_contentPanel.add(srvcname_label2);
    
    // add a text field 
    constraints.weightx = .5;  // Larger weight given for this component
    constraints.weighty = .25;
    constraints.ipadx = 4;
    constraints.ipady = 4;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.insets.left = 10;
    constraints.insets.right = 10;
    constraints.gridx = 1;
    constraints.gridy = 1;
    m_contentPanel.add(m_serviceNameField);
    gridbag.setConstraints(m_serviceNameField, constraints);
    
  } // Constructor


  /**
   *
   * Does nothing 
   *
   */
  public void keyPressed(KeyEvent evt){}


  /**
   *
   * Does nothing 
   *
   */
  public void keyReleased(KeyEvent evt){}

  
  /**
   *
   * Deals with verifying the keys pressed that represent valid characters for the 
   * respective fields.  This is done by analyzing the char generated for each key 
   * pressed event.  Invalid characters are not allowed to be added to the fields. 
   *
   */
  public void keyTyped(KeyEvent evt) {

    Component cmp = evt.getComponent( );
    char ch = evt.getKeyChar();
    
    if (cmp.equals(m_serviceNameField)) {  // must be valid TNS domain name characters

      if ((Character.isLetterOrDigit(ch)) ||
	  (ch == '-') ||
	  (ch == '_'))
      {
        return;  // leave char in text field
      }
      // Periods are allowed so that the user can type a name that already includes a domain.
      if (ch == '.') {// allow period
        return;
      }

     if (ch == KeyEvent.VK_BACK_SPACE)  // allow backspace
	return;

      // Any other character is turned into 0 and so is not inserted.
      evt.setKeyChar((char)0);
      
    }

  }


  /**
   *
   * Init focus so that service name field has focus
   *     
   */
  public void initFocus() {

    m_serviceNameField.requestFocus();

  } // initFocus
      

  /**
   *
   * Set the text fields in the respective service name text fields using the values obtained from the 
   * address book address passed in.
   *
   */
  public void setService(TNSAddress theTNSAddress) {    
    
    if (theTNSAddress != null) {
      m_serviceNameField.setText(theTNSAddress.getName());
    }
    else {
      m_serviceNameField.setText("");
    }
    
  } // setService


  /**
   *
   * Return a String based on the value of the service name text field.
   *
   */
  public String getService() {

    String sname = m_serviceNameField.getText();
    // An empty name is returned as it is, so no empty name with only ".domain" is ever produced.
    if (sname.equals(""))
      {
	return sname;
      }
    // With domain "world", the name "sales.world" is returned unchanged.
    if (sname.endsWith(new StringBuffer(".").append(m_domain).toString())) // has qualifying domain already
    { 
      return sname;
    }
    else if (sname.endsWith(".")) // special case, leave off final '.'
    {
      // A trailing period means the name is used as typed without any domain: "sales." becomes
      // "sales".
      return (sname.substring(0, (sname.length() - 1)));
    }
    else if (!m_domain.equals("")) { // append default domain
      // With domain "world", the name "sales" becomes "sales.world". A name with a different
      // domain, such as "sales.acme", also gets the default domain added.
      return new StringBuffer(sname).append(".").append(m_domain).toString();
    }
    else { // no default domain
      return sname;
    }
    
  } // getService


} // ServiceNameWizardPanel
