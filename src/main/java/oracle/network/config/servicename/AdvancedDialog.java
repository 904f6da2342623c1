package oracle.network.config.servicename;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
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
import java.text.MessageFormat;
import java.util.Locale;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.config.container.NetValidate;
import oracle.network.config.container.RangeErrorDialog;
import oracle.sysman.vtaFramework.VTAWebApplication;

//
// AdvancedDialog  -- dialog for Advanced Options
//
public class AdvancedDialog
    extends Dialog implements ActionListener, KeyListener, FocusListener
{

		public static final String DEFAULT_SDU = "2048";

        // labels
        Label           sduLabel;
        Label           tduLabel;
        Label           gdbLabel;

        // fields
        TextField       sduField;
        TextField       tduField;
        TextField       gdbField;

        // checkboxes
        Checkbox	srouteCheck;
		Checkbox	dedicatedCheck;

        // buttons
        Button          okButton;
        Button          cancelButton;
		Button          helpButton;

        String		sduString;
        String		tduString;
        String		gdbString;
        String		srouteString;
        String		dedicatedString;
        String		okString;
        String		cancelString;
		String		helpString;
		String		dataString;
		String		sduDefaultString;
	
        EwtPanel	panel, dataPanel;
	String		sdu;
	String		tdu;
	String		gdb;
	boolean		sroute = false;
	boolean		dedicated = false;

	String		selectString;

        GridBagLayout   gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
	Frame		myOwner;
	VTAWebApplication app;
	NetStrings	netStrings = new NetStrings();

	private static final int HEIGHT = 300;
	private static final int WIDTH  = 400;


	/**
     * Constructor to create dialog
     */
	
	public AdvancedDialog(VTAWebApplication w, Frame fr, Locale loc, String sduparam, String tduparam, String gdbparam,
   		boolean srouteparam, boolean dedicatedparam) {
	
		super(fr, true);
		app = w;
		myOwner = fr;

		panel = new EwtPanel ();
		dataPanel = new EwtPanel ();

		NetStrings netStrings = new NetStrings ();
		String titleString = netStrings.getString ("SNCAdvancedOptions");
	    sduString = netStrings.getString ("SNCSDU");
	    tduString = netStrings.getString ("SNCTDU");
	    gdbString = netStrings.getString ("SNCGDB");
	    srouteString = netStrings.getString ("SNCSourceRoute");
        dedicatedString = netStrings.getString ("SNCDedicatedServer");
	    okString = netStrings.getString ("SNCOK");
	    dataString = netStrings.getString ("SNCDataUnit");
		Object []msgParams = new Object[1];
		msgParams[0] = DEFAULT_SDU;
		sduDefaultString = MessageFormat.format (netStrings.getString ("SNCSDUDefault") , msgParams);

	    cancelString = netStrings.getString ("SNCCancel");
	    helpString = netStrings.getString ("SNCHelp");
	    sdu = sduparam;
	    tdu = tduparam;
	    gdb = gdbparam;
	    sroute = srouteparam;
		dedicated = dedicatedparam;

	    setTitle (titleString);

        // create labels
        sduLabel = new Label (sduString, Label.LEFT);
        tduLabel = new Label (tduString, Label.LEFT);
        gdbLabel = new Label (gdbString, Label.LEFT);

        // create Fields
        sduField = new TextField (10);
	sduField.addKeyListener(this);
	sduField.addFocusListener(this);
	if (sduparam != null)
        	sduField.setText (sduparam);

        tduField = new TextField (10);
	tduField.addKeyListener(this);
	tduField.addFocusListener(this);
	if (tduparam != null)
        	tduField.setText (tduparam);

        gdbField = new TextField (10);
	gdbField.addKeyListener(this);
	gdbField.addFocusListener(this);
	if (gdbparam != null)
        gdbField.setText (gdbparam);

        // checkboxes
	srouteCheck = new Checkbox (srouteString);
	srouteCheck.addFocusListener(this);
        srouteCheck.setState(srouteparam);

        dedicatedCheck = new Checkbox (dedicatedString);
	dedicatedCheck.addFocusListener(this);
        dedicatedCheck.setState(dedicatedparam);




        // buttons
        okButton = new Button (okString);
        cancelButton = new Button (cancelString);
        helpButton = new Button (helpString);
	setSize (WIDTH, HEIGHT);
	MarginBorder tenPixelMargin = new MarginBorder (10, 10, 10, 10);
	panel.setBorder(tenPixelMargin);
	panel.setLayout (gbl);

        panel.setBackground (Color.lightGray);

	add (panel);

	GroupBoxBorder tsGroup = new GroupBoxBorder (dataString, InsetFramePainter.getFramePainter (), 2, tenPixelMargin);
	dataPanel.setBorder(tsGroup);
	dialogLayout ();

        // register as listener for buttons
        okButton.addActionListener (this);
        cancelButton.addActionListener (this);
        helpButton.addActionListener (this);

	setResizable (false);
    setBackground (Color.lightGray);
    }

	private void add(Component c, EwtPanel p, GridBagLayout gbl,
                                 GridBagConstraints gbc,
                                 int x, int y, int w, int h) {
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		gbl.setConstraints(c, gbc);
		p.add (c);
	}
   
	/**
	 * Event listener for actions performed
	 */
	public void actionPerformed (ActionEvent evt) {
		String cmd = evt.getActionCommand ();
		
		if (cmd.equals(okString))
		{
			String sduStr;
			String tduStr;
			String gdbStr;

                                sduStr =  sduField.getText ();
                                tduStr =  tduField.getText ();
				gdbStr =  gdbField.getText ();

				if (!sduStr.equals (""))
				{
	                                int sduValue = Integer.parseInt (sduStr, 10);
					if ((sduValue < 1) || (sduValue > 32767))
					{
						RangeErrorDialog rangeDialog = new RangeErrorDialog(myOwner, sduString, 1, 32767);
                        Toolkit toolkit = myOwner.getToolkit();
                        Dimension dim = toolkit.getScreenSize();
                        Dimension dim1 = rangeDialog.getSize();
                        rangeDialog.setLocation ((dim.width - dim1.width) / 2,
                                     (dim.height - dim1.height) / 2);
						rangeDialog.setModal (true);
						rangeDialog.show ();
						sduField.requestFocus ();
					    myOwner.toFront();
						return;
					}
				}

                                sdu =  ((sduStr.equals(""))?null:sduStr);
                                tdu =  ((tduStr.equals(""))?null:tduStr);
                                gdb =  ((gdbStr.equals(""))?null:gdbStr);
				sroute = srouteCheck.getState ();
				dedicated = dedicatedCheck.getState ();
				selectString = okString;
		}
		else if (cmd.equals(helpString))
		{
			NetHelp help = NetUtils.getHelpContext();
			help.show("snadv.htm");
			return;
		}
		else
		{
			selectString = cancelString;
		}
		this.dispose ();
		myOwner.requestFocus ();
    }

	// layout form with components
    private void dialogLayout () {

        // GDB
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weighty = 0;
        add (gdbLabel, panel, gbl, gbc, 0, 0, 1, 1);

		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.weightx = 2;
        add (gdbField, panel, gbl, gbc, 1, 0, 1, 1);

        Label blankLabel3 = new Label ("", Label.LEFT);
        add (blankLabel3, panel, gbl, gbc, 0, 1, 1, 1);

	gbc.fill = GridBagConstraints.BOTH;
	gbc.anchor = GridBagConstraints.CENTER;
	gbc.weightx = 2;
	gbc.weighty = 1;
	add (dataPanel, panel, gbl, gbc, 0, 2, 0, 4);
			
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 2;
		gbc.weighty = 0;
        add (sduLabel, dataPanel, gbl, gbc, 0, 0, 1, 1);

		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.weightx = 2;
        add (sduField, dataPanel, gbl, gbc, 1, 0, 1, 1);

		gbc.anchor = GridBagConstraints.WEST;
        add (tduLabel, dataPanel, gbl, gbc, 0, 1, 1, 1);

		gbc.anchor = GridBagConstraints.CENTER;
        add (tduField, dataPanel, gbl, gbc, 1, 1, 1, 1);

		Label sduDefaultLabel = new Label (sduDefaultString, Label.LEFT);
        add (sduDefaultLabel, dataPanel, gbl, gbc, 2, 0, 1, 1);

	// SRoute
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.WEST;
        gbc.weighty = 0;
        add (srouteCheck, panel, gbl, gbc, 0, 7, 1, 1);

	// Dedicated Server
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.WEST;
        gbc.weighty = 0;
        add (dedicatedCheck, panel, gbl, gbc, 0, 8, 1, 1);

	// OK - CANCEL - HELP line
		gbc.anchor = GridBagConstraints.CENTER;
        Label blankLabel4 = new Label ("", Label.LEFT);
		add (blankLabel4, panel, gbl, gbc, 0, 9, 1, 1);

        gbc.fill = GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.CENTER;
        gbc.weightx = 1;
        gbc.weighty = 0;
		add (okButton, panel, gbl, gbc, 0, 10, 1, 1);

        gbc.fill = GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.WEST;
        gbc.weightx = 1;
        gbc.weighty = 0;
        add (cancelButton, panel, gbl, gbc, 1, 10, 1, 1);

		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.anchor = GridBagConstraints.CENTER;
        gbc.weightx = 1;
        gbc.weighty = 0;
		add (helpButton, panel, gbl, gbc, 2, 10, 1, 1);

    }

    public String getSelection()
    {
	return selectString;
    }

    public String getSDU()
    {
	return sdu;
    }

    public String getTDU()
    {
	return tdu;
    }

    public String getGDB()
    {
	return gdb;
    }

    public boolean getSroute()
    {
	return sroute;
    }

	public boolean getDedicatedServer ()
	{
		return dedicated;
	}

    /*
     * implementation of KeyListener
     */

    public void keyPressed(KeyEvent evt) {
    }

    public void keyReleased(KeyEvent evt) {
    }


    public void keyTyped(KeyEvent evt)
    {
        Component cmp = evt.getComponent();
        char ch = evt.getKeyChar();
        TextField f = (TextField)cmp;
        String fString = f.getText();

	if ((cmp.equals (sduField)) || (cmp.equals (tduField)))
	{
		NetValidate val = new NetValidate (myOwner);
		val.validateNumber (evt, cmp.equals (sduField) ? sduString : tduString, 1, 32767);
	}
	else if (cmp.equals (gdbField))
	{
        if (Character.isLetterOrDigit (ch) ||
			ch == '.' ||
			ch == '-' ||
			ch == '_')
			return;

		// Allow backspace
		
    	if (ch == '\b')
			return;

        evt.setKeyChar ('\u0000');
	}
    }


	//
    // Implementation of FocusListener interface
    //
    public void focusGained(FocusEvent e)
    {
        Component f = e.getComponent();
        if (f.equals (sduField))
        {app.showStatus (netStrings.getString ("SNCSDUHelp"));}
        else if (f.equals (tduField))
        {app.showStatus (netStrings.getString ("SNCTDUHelp"));}
        else if (f.equals (gdbField))
        {app.showStatus (netStrings.getString ("SNCGDBHelp"));}
        else if (f.equals (srouteCheck))
        {app.showStatus (netStrings.getString ("SNCSrouteHelp"));}
		else if (f.equals (dedicatedCheck))
        {app.showStatus (netStrings.getString ("SNCSRVRHelp"));}
    }

    public void focusLost(FocusEvent e)
	{
        app.showStatus("");
	}


}
