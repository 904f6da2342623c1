/*
 * Shows a modal dialog that tests a connection to a service. The user enters logon details in a
 * LogonInfoPanel and presses the test button; doConnect then runs TestConnection against the
 * descriptor of the given TNSAddress and writes the outcome to a read-only text area. The result
 * of the latest attempt is kept in m_success so the caller can ask testOK after the dialog closes,
 * and the OK button hides and disposes the dialog.
 */
package oracle.network.config.servicewizard;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.addrbook.TNSAddress;
import oracle.network.config.container.NetStrings;
import oracle.network.config.uniword.UniWordWrapper;

public class TestConnDialog extends Dialog
    implements ActionListener, WindowListener {

  /**
   * Action commands set on the two buttons; actionPerformed dispatches on these strings rather
   * than on which button fired.
   */
  public static final String ACTION_CONN     = new String("DO_CONN");
  public static final String ACTION_OK       = new String("OK_DONE");

  private static final int WIDTH = 600;
  private static final int HEIGHT = 450;

  private LogonInfoPanel m_logInfoPan;
  private TNSAddress     m_tnsAddress;
  private Button    m_testButton;
  private Button    m_okButton;
  private NetStrings m_netStrings;
  /**
   * Outcome of the latest doConnect; false until a test has run.
   */
  private boolean m_success = false;
  private TextArea m_resultArea;

  public TestConnDialog(Frame parent, NetStrings netStrings, TNSAddress tnsAddress) {
    super(parent, "", true);

    setSize(WIDTH, HEIGHT);
    this.addWindowListener(this);

    m_netStrings = netStrings;
    setTitle(m_netStrings.getString("SNWConnDlgTle"));

    m_tnsAddress = tnsAddress;

    TextWrapper Textwrap = UniWordWrapper.getTextWrapper();

    MultiLineLabel testMsg = new MultiLineLabel(Textwrap,
						m_netStrings.getString("SNWConnDlgMsg"));

    testMsg.setAlignment(java.awt.Label.LEFT);

    m_logInfoPan = new LogonInfoPanel(m_netStrings);

    m_testButton = new Button(m_netStrings.getString("SNWConnDlgTstBtnLbl"));
    m_testButton.addActionListener(this);
    m_testButton.setActionCommand(ACTION_CONN);

    m_okButton = new Button(m_netStrings.getString("SNWConnDlgOKBtnLbl"));
    m_okButton.addActionListener(this);
    m_okButton.setActionCommand(ACTION_OK);

    m_resultArea = new TextArea();
    m_resultArea.setEditable(false);

    // Create the layout
    GridBagLayout gridBag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    setLayout(gridBag);

    // One column of five rows: message, logon panel, test button, result area and OK button; only
    // the result area fills both ways.
    constraints.insets.bottom = 2;
    constraints.insets.top = 2;
    constraints.insets.left = 5;
    constraints.insets.right = 5;

    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridx      = 0;
    constraints.gridy      = 0;
    gridBag.setConstraints(testMsg, constraints);
    add(testMsg);

    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridy = 1;
    gridBag.setConstraints(m_logInfoPan, constraints);
    add(m_logInfoPan);

    constraints.fill = GridBagConstraints.NONE;
    constraints.gridy      = 2;
    gridBag.setConstraints(m_testButton, constraints);
    add(m_testButton);

    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridy = 3;
    gridBag.setConstraints(m_resultArea, constraints);
    add(m_resultArea);

    constraints.fill = GridBagConstraints.NONE;
    constraints.gridy = 4;
    gridBag.setConstraints(m_okButton, constraints);
    add(m_okButton);

  }

  // connects to the server through the native test probe
  boolean doConnect() { 

    // Clears output from any earlier test before writing the connecting notice, so each press
    // shows only the latest attempt.
    m_resultArea.setText( "" );
    m_resultArea.append( m_netStrings.getString("SNWConnPanConnecting") );

    m_success = true;
    String user = m_logInfoPan.getUsername();
    String pword = m_logInfoPan.getPassword();
    String password;
    String username;

    // a "user/password" entry in the user field overrides the password field
    int slashIndex = user.indexOf('/');
    // Splits at the first slash: "app/secret" gives user "app" and password "secret", and "a/b/c"
    // gives user "a" and password "b/c"; the password field is then ignored.
    if( slashIndex != -1 ) {
      password = user.substring( slashIndex + 1 );
      username = user.substring( 0, slashIndex );
    } else {
      password = pword;
      username = user;
    }

    String desc = m_tnsAddress.toDescriptorString();

    TestConnection probe = new TestConnection();
    // callTestConnect returns CONNECT_OK on success and otherwise a message from the native call,
    // which is placed between the two failure strings.
    String result = probe.callTestConnect( username, password, desc );

    String message;

    if ( result.equals( TestConnection.CONNECT_OK ) ) {
      message = new String(m_netStrings.getString("SNWConnDlgSuccess"));
    } else {
      message = new String(m_netStrings.getString("SNWConnDlgFail1") +
			   result +
			   m_netStrings.getString("SNWConnDlgFail2"));
      m_success = false;
    }

    m_resultArea.append( message );

    return m_success;
  }

  // returns true if a connect operation was performed and succeeded
  public boolean testOK() {

    // Reflects only the latest doConnect, and is false if the test button was never pressed.
    return m_success;
  }

  // ActionListener method
  public void actionPerformed(ActionEvent evt) {
    Object source = evt.getSource();

    if (source instanceof Button) {
      // compareTo returning 0 means the command string exactly equals the constant.
      if (evt.getActionCommand().compareTo(ACTION_CONN) == 0) doConnect();
      else if (evt.getActionCommand().compareTo(ACTION_OK) == 0) {
	// Pop down the dialog
	setVisible(false);
	dispose();
      }
    }
  }

  /**
   * Closing the window only hides the dialog; unlike the OK button, it does not dispose it.
   */
  public void windowClosing(WindowEvent evt) {
    setVisible(false);
  }

  public void windowOpened(WindowEvent evt) {
  }

  public void windowClosed(WindowEvent evt) {
  }

  public void windowIconified(WindowEvent evt) {
  }

  public void windowDeiconified(WindowEvent evt) {
  }

  public void windowActivated(WindowEvent evt) {
  }

  public void windowDeactivated(WindowEvent evt) {
  }
}
