/*
 * A group box that lays out username and password labels and text fields in a two-column grid and
 * returns the typed values through getUsername and getPassword.
 */
package oracle.network.config.servicewizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetStrings;

public class LogonInfoPanel extends EwtPanel
{
  public LogonInfoPanel( NetStrings netStrings)
  {
    super();
    // The fields declared at the bottom of the class are initialised before this body runs, so
    // m_passwordText already exists here; the echo character hides the typed password.
    m_passwordText.setEchoChar('*');
    
    Label usernameLabel = new Label(
        netStrings.getString("SNWLogonUserLbl"));
    Label passwordLabel = new Label(
        netStrings.getString("SNWLogonPwordLbl"));
    
    setBorder( new GroupBoxBorder( netStrings.getString("SNWLogonInfoTle"),
                             InsetFramePainter.getFramePainter(),
                             2));
    
    GridBagLayout connectGBL = new GridBagLayout();
    GridBagConstraints connectGBC = new GridBagConstraints();
    setLayout(connectGBL);
    
    // One constraints object is reused throughout. Labels go in column 0 anchored right, and
    // fields go in column 1 spanning two cells, filled horizontally and anchored left;
    // GridBagLayout stores a copy on each setConstraints call.
    connectGBC.insets.left = 10;
    connectGBC.insets.right = 10;
    connectGBC.insets.top = 5;
    connectGBC.insets.bottom = 5;
    connectGBC.ipadx  = 4;
    connectGBC.ipady = 4;
    
    connectGBC.gridwidth = 1;
    connectGBC.fill = GridBagConstraints.NONE;
    connectGBC.gridx = 0;
    connectGBC.gridy = 0;
    connectGBC.anchor = GridBagConstraints.EAST;
    connectGBL.setConstraints(usernameLabel, connectGBC);
    add(usernameLabel);
    
    
    connectGBC.gridy = 1;
    connectGBC.anchor = GridBagConstraints.EAST;
    connectGBL.setConstraints(passwordLabel, connectGBC);
    add(passwordLabel);
      
    connectGBC.insets.left = 5;
    connectGBC.insets.right = 5;
    connectGBC.gridwidth = 2;
    connectGBC.fill =GridBagConstraints.HORIZONTAL;
    connectGBC.gridx = 1;
    connectGBC.gridy = 0;
    connectGBC.anchor = GridBagConstraints.WEST;
    connectGBL.setConstraints(m_usernameText, connectGBC);
    add(m_usernameText);
    
    
    connectGBC.gridy = 1;
    connectGBC.anchor = GridBagConstraints.WEST;
    connectGBL.setConstraints(m_passwordText, connectGBC);
    add(m_passwordText);
  }
  
    private EditField m_usernameText = new EditField(10);
    private EditField m_passwordText = new EditField(10);
  
    /**
     * Returns the text exactly as it stands when called, which may be empty; nothing is trimmed or
     * checked here.
     */
    public String getUsername()
    {
      return m_usernameText.getText();
    }
    
    public String getPassword()
    {
      return m_passwordText.getText();
    }
}
