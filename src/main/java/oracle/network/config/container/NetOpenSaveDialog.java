/*
 * Lets the user type or browse for a directory that holds a configuration file, in either save or
 * open mode. The constructor picks the mode from the title key and lays out a message, a path
 * field, and Browse, Open or Save, and Cancel buttons at fixed positions. actionPerformed acts on
 * the button label: Browse fills the field from a file chooser, Cancel clears the result, and the
 * remaining button checks the path before closing. The outcome is read from getDirectory once the
 * dialog is disposed.
 */
package oracle.network.config.container;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.network.config.uniword.UniWordWrapper;

/**
  * NetOpenSaveDialog is a simple textField dialog box used for opening or
  * saving an existing configuration. The user is able to enter a path name or
  * browse through directories to select and open or save a configuration
  * file.
  */

public class NetOpenSaveDialog extends Dialog 
				    implements ActionListener 
{

    Button cancelButton,browseButton,openButton;
    String cancelString,browseString,openString;
    String dirString;
    TextField dirField;
    boolean saving = false;
    Locale locale;
    Frame myOwner;
    
    public NetOpenSaveDialog (Frame fr,Locale loc,String titleId,String dir)
    {
	super(fr);
	final int NOSDwidth = 400;
	final int NOSDheight = 300;

	myOwner = fr;
	locale = loc;
	NetStrings netStrings = new NetStrings();
	setLayout(null);
	dirString = dir;
	String msgString;
	String msgdirString;
	// Only this exact title key selects save mode; any other key gives the open-mode texts and a
	// load chooser.
	if (titleId.equals("CNTSaveConfTitle"))
	{
	    saving = true;
	    msgString = netStrings.getString("CNTSaveConfMsg");
	    msgdirString = netStrings.getString("CNTSaveDirMsg");
	    openString = netStrings.getString("CNTSave");
	}
	else
	{
	    msgString = netStrings.getString("CNTOpenConfMsg");
	    msgdirString = netStrings.getString("CNTOpenDirMsg");
	    openString = netStrings.getString("CNTOpen");
	}
	final String titleString = netStrings.getString(titleId);
	cancelString = netStrings.getString("CNTCancel");
	browseString = netStrings.getString("CNTBrowse");
	setTitle(titleString);
	openButton = new Button(openString);
	cancelButton = new Button(cancelString);
	browseButton = new Button(browseString);
	dirField = new TextField(dirString);
	final TextWrapper wordwrap = UniWordWrapper.getTextWrapper();
	MultiLineLabel mainmsg = new MultiLineLabel(wordwrap,msgString);
	mainmsg.setAlignment(0);
	Label msgdirLabel = new Label(msgdirString);
	add(mainmsg);
	((Component) mainmsg).setBounds(10,50,NOSDwidth - 20 ,70);
	add(msgdirLabel);
	msgdirLabel.setBounds(10,130,NOSDwidth - 20 ,30);
	add(dirField);
	Toolkit tk=myOwner.getToolkit();
	FontMetrics fm=tk.getFontMetrics(dirField.getFont());
	// The field and button height follow the field's font: a font height of 16 gives 16 + 10 + 5 =
	// 31 pixels.
	final int height = fm.getHeight() + 10 + 5;
	dirField.setBounds(10,160,260,height);
	add(browseButton);
	browseButton.addActionListener(this);
	browseButton.setBounds(280,160,90,height);
	add(openButton);
	openButton.addActionListener(this);
	openButton.setBounds(100,200,90,height);
	add(cancelButton);
	cancelButton.addActionListener(this);
	cancelButton.setBounds(200,200,90,height);
	setSize(NOSDwidth,NOSDheight);
	setResizable(false);
	setBackground (Color.lightGray);
    }

     public void actionPerformed (ActionEvent evt)
     {
        FileDialog fileDialog = null;
	
        // A Button's action command defaults to its label, so commands are matched against the
        // localized label strings.
        String cmd = evt.getActionCommand();

	// if browse, open a file dialog to allow profile browsing
        if (cmd.equals(browseString))
	{
	    if (saving)
	    {
		fileDialog = new FileDialog(myOwner,"",FileDialog.SAVE); 
	    }
	    else
	    {
		fileDialog = new FileDialog(myOwner,"",FileDialog.LOAD); 
	    }
            fileDialog.setModal(true);
	    fileDialog.setDirectory(dirString);
	    fileDialog.setFile("sqlnet.ora");
            fileDialog.show();
	    // A null file means the chooser was dismissed, and the text field is left as it was.
	    if (fileDialog.getFile() == null)
	    {
		return;
	    }
            // Only the chosen directory is copied into the field, and this dialog stays open so
            // the user still has to confirm.
            String newDir = fileDialog.getDirectory();
	    dirField.setText(newDir);
	    return;
	}
	else
	// if cancel , set a null value
	if (cmd.equals(cancelString))
	{
	    // A null directory tells getDirectory callers that the user cancelled.
	    dirString = null;
	}
	else
	{
	    dirString = dirField.getText();
	    File dir = new File(dirString);
	    if (!dir.isDirectory())
	    {
	        Object parms[] =    { dirString };
		NetOKDialog dlg = new NetOKDialog(myOwner,locale,
			"CNTOpenFailTitle", "CNTOpenFailMsg", parms);

		Toolkit toolkit = myOwner.getToolkit();
		Dimension dim = toolkit.getScreenSize();
		Dimension dim1 = dlg.getSize();
		// Centers the error dialog on screen: on a 1024-pixel-wide screen, its 250-pixel width
		// gives x = (1024 - 250) / 2 = 387.
		dlg.setLocation((dim.width-dim1.width)/2,
			(dim.height-dim1.height)/2);

		dlg.setModal(true);
		dlg.show();
	        String os=System.getProperty("os.name");
	        if (os.equals("Windows NT") || os.equals("Windows 95")) 
		{
	            myOwner.toFront();
	        }
		// Returning before dispose keeps this dialog open so the user can correct the path.
		return;
	    }
	    String filesep = System.getProperty("file.separator");
	    // Appends the platform separator when it is missing, so /u01/net becomes /u01/net/ while
	    // /u01/net/ stays unchanged.
	    if (dirString.charAt(dirString.length() - 1) != 
	    	filesep.charAt(0))
	    {
	    	dirString = dirString.concat(filesep);
	    }
	}
	dispose();
	myOwner.requestFocus();
     }

     /**
      * <code>getDirectory</code> allows other files to
      * query this class to determine the directory containing
      * the configuration file 
      */
 
    public String getDirectory() {
        return(dirString);
    }
    
}
