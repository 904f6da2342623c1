package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.sysman.vtaFramework.VTAWebApplication;

/**
 * This is the class that implements the Topology subtab in the Manage Domains
 * panel (the right hand part of the "list bar"). The subtab shows panels
 * with labels for info to be displayed, fields for input of this info and
 * a pair of choice boxes for selection of the config/edit operation that
 * is to be performed.
 */

public class NamesTopo extends EwtPanel
				     implements ItemListener, ActionListener
{
    /**
     * ns must be declared before itemNames and cbNames because field initializers run in textual
     * order and both arrays call ns.getString().
     */
    NetStrings ns = new NetStrings();

    /**
     * The order fixes the itemText indexes that PerformOp relies on: 0 is the domain name, 1 the
     * name server name and 2 the name server address.
     */
    private String itemNames[] =
    {
        ns.getString("nnaDomName"),
        ns.getString("nnaNsName"),
        ns.getString("nnaNsAddr")
    };
    /**
     * PerformOp and showProperStatus compare the selected label against these same strings to
     * choose the operation. The first entry starts out selected.
     */
    private String cbNames[] =
    {
        ns.getString("nnaDelegDom"),
        ns.getString("nnaDomHint")
    };
    private TextField[] itemText;
    private MarginBorder sharedBorderPixel;
    /**
     * Shared loop index, reused by the constructor loops and by PerformOp.
     */
    private int i;

    private GridBagConstraints gbc;
    private GridBagLayout gb;
    private Label l;
    private Checkbox cb[];
    private CheckboxGroup cbg = new CheckboxGroup();

    // SECTIONS of the panel
    private EwtPanel topoPanel;
    private EwtPanel cbPanel;
    private EwtPanel labelPanel;
    private EwtPanel outPanel;
    private EwtPanel opsPanel;
    private EwtPanel execButtonPanel;

    private operate m_oper;

    private Button execButton;
    private String execStr = ns.getString("nnaExec");

    public NamesTopo()
    {
	NamesGeneric.debugTracing ("Entering NamesTopo:NamesTopo");
        m_oper = new operate();
	// INIT - attach layout to panel
	gb = new GridBagLayout();
	// Use border layout - the whole content panel is added at the top
        setLayout (new BorderLayout());
        // This one constraints object is reused for every component. setConstraints stores a copy,
        // so later changes do not affect components already placed.
        gbc = new GridBagConstraints();
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
	gbc.insets = new Insets( 5,5,5,5 );
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.anchor = GridBagConstraints.NORTH;

        sharedBorderPixel  = new MarginBorder(5,5,5,5);
        setBorder(sharedBorderPixel);

	// OUTPANEL - holds topo panel and operations panel
	// PANEL SETUP
	outPanel = new EwtPanel();   // MAIN GB panel
	// One GridBagLayout serves outPanel, opsPanel and topoPanel. It keeps constraints per
	// component, so sharing it is allowed.
	outPanel.setLayout (gb);
	// LABEL setup
	labelPanel = new EwtPanel();
	labelPanel.setLayout (new GridLayout(2,1));
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.weightx = 100;
	gbc.weighty = 100;
	gb.setConstraints (labelPanel, gbc);
	outPanel.add (labelPanel);
	
	
	// OPSPANEL - operations panel
	opsPanel = new EwtPanel();
	opsPanel.setLayout (gb);
	gbc.gridx = 0;
	// Row 1 of outPanel. The label panel is row 0 and the topology panel becomes row 2.
	gbc.gridy++;
	gb.setConstraints (opsPanel, gbc);
	opsPanel.setBorder (new GroupBoxBorder(ns.getString("nnaOps"),
						 InsetFramePainter.getFramePainter(),
						 2 ));
	outPanel.add (opsPanel);

	// TOPOPANEL - topology config panel
	topoPanel = new EwtPanel();   // topo panel
	topoPanel.setLayout (gb);
	gbc.gridx = 0;
	gbc.gridy++;
	gb.setConstraints (topoPanel, gbc);
	// add a group border and a title
	topoPanel.setBorder (new GroupBoxBorder(ns.getString("nnaTopology"),
						 InsetFramePainter.getFramePainter(),
						 2 ));
        outPanel.add (topoPanel);

        // Add text label
        l = new Label (ns.getString("nnaTopolabel1"), Label.LEFT );
        gb.setConstraints (l, gbc);
        labelPanel.add (l);

        l = new Label (ns.getString("nnaTopolabel2"), Label.LEFT );
        gb.setConstraints (l, gbc);
        labelPanel.add (l);

        // place the stuff in the user pane.
        itemText = new TextField[itemNames.length];

        // Row i of topoPanel holds the label in column 0 and its text field in column 1.
        for (i=0;i<itemNames.length;i++)
        {
            // from left edge
            gbc.gridx = 0;
            // from top edge
            gbc.gridy = i;
	    l = new Label ( new String(itemNames[i]), Label.LEFT );
            gb.setConstraints (l, gbc);
            topoPanel.add (l);

            // moving to right
            gbc.gridx++;

            itemText[i] = new TextField (20);
            gb.setConstraints (itemText[i], gbc);
            topoPanel.add (itemText[i]);
        }

// CHECKBOX SEGMENT

        cb = new Checkbox [cbNames.length];

	// Checkbox panel
	cbPanel = new EwtPanel();
	cbPanel.setLayout (new FlowLayout(FlowLayout.LEFT));
	// gridy is still 2 from the last field row. The checkbox panel sits at (0,2) in opsPanel.
	gbc.gridx = 0;
	gb.setConstraints (cbPanel, gbc);
	opsPanel.add (cbPanel);

	// put the iterator back at the top
        for (i=0;i<cbNames.length;i++)
        {
	    // horizontal increase
            gbc.gridx = i;
            // The CheckboxGroup makes these radio buttons. Selecting the first one means
            // getSelectedCheckbox() is never null in PerformOp or showProperStatus.
            if (i>0)
                cb[i] = new Checkbox (new String(cbNames[i]),cbg,false);
            else
                cb[i] = new Checkbox (new String(cbNames[i]),cbg,true);
            // register with listener
            cb[i].addItemListener (this);
            // place in container
            gb.setConstraints (cb[i], gbc);
            cbPanel.add (cb[i]);
        }

	// Button panel
	execButtonPanel = new EwtPanel();
	execButtonPanel.setLayout (new FlowLayout(FlowLayout.RIGHT));
	// gridx is cbNames.length-1 = 1 after the checkbox loop, so the button panel lands in column
	// 2.
	gbc.gridx++;
	gb.setConstraints (execButtonPanel, gbc);
	opsPanel.add (execButtonPanel);

	// EXEC button
	execButton = new Button (ns.getString("nnaExec"));
	gb.setConstraints (execButton, gbc);
	execButton.addActionListener (this);
        execButtonPanel.add (execButton);

	add (outPanel, "North");
	NamesGeneric.debugTracing ("Exiting NamesTopo:NamesTopo");
   } // init

    //
    // object state controller
    //
    public void itemStateChanged( ItemEvent e )
    {
	NamesGeneric.debugTracing("Entering NamesTopo:itemStateChanged");
        // don't care which box was clicked, just re-init the screen
        Object source = e.getSource();
        // Any change of operation clears all three fields and the status line. This assumes
        // itemText has exactly three entries.
        if (source instanceof Checkbox)
        {
            itemText[0].setText ("");
            itemText[1].setText ("");
            itemText[2].setText ("");

	    ((VTAWebApplication)NetUtils.getApplication()).showStatus("");
        }
	NamesGeneric.debugTracing("Exiting NamesTopo:itemStateChanged");
    }

    //
    // main operation
    //
    public void PerformOp()
    {
	NamesGeneric.debugTracing("Entering NamesTopo:PerformOp");
	
        // Sized to match itemText. A longer itemNames would overflow argv in the loop below.
        String argv[] = new String [3];
        String msg;
        // Stays 4 if the selected label matches neither operation, so the failure branch is taken.
        int res = 4;
        boolean query = false, dataChange=false;

        Checkbox curr = cbg.getSelectedCheckbox();
        String label = curr.getLabel();

        // Every field is required. An empty or blank one shows an error dialog and returns before
        // any server call.
        for (i=0;i<itemText.length;i++)
        {
            argv[i] = itemText[i].getText().trim();
            if (argv[i].length () == 0)
            {
                msg = ns.getString("nnaValidText");
                NamesDialog.popUp(ns.getString("nnaError"), msg);
                return;
            }
        }   // for i<3

        // interpret the CHECKBOX result
        // do delegate;
        if (label.compareTo (ns.getString("nnaDelegDom")) == 0)
        {
            ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatDelegNm"));
            res = m_oper.delegateDomain (argv, 3);
        }
        else if (label.compareTo (ns.getString("nnaDomHint")) == 0)
        {
            ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatDomHint"));
            res = m_oper.domainHint (argv, 3);
        }

        //
        // DETERMINE WHAT TO DO NEXT
        //
        if (res == 0)
        {
            ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatOpCompl"));
            dataChange = true;
        }
        else if (res == 2)
        {
            ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatOpWarn"));
            dataChange = true;
        }
        else
        {
            ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatOpFail"));
            return;
        }

        // Only codes 0 (complete) and 2 (warning) get this far. Every other code has already
        // returned with a failure status.
        if (res > 3)
            return;

        switch (res)
        {
        // RE-QUERY
        case 0:
        case 2:
            dataChange = false;
	    // part of operation is a "what was added" query (another one)
	    // to get the info (if available)
	    argv[1] = "ns.smd";
            int argc = 2;
	    ((VTAWebApplication)NetUtils.getApplication()).showStatus(new String(ns.getString("nnaStatQueryNm")+argv[0]));
            // As with the main operation, 0 and 2 both count as success.
            int qres = m_oper.query (argv,argc,(short) 2);
            if ((qres != 0) && (qres != 2))
            {
                ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatQueryFail"));
                // A failed first query also skips the address query below.
                break;
            }
            else
            {
                // got the response ! (parse it)
                String answer = m_oper.returnResp();
                // find the first occurence of "Syntax is"
                int start = answer.indexOf ("Syntax is"), end;
                // With no match, the name server field keeps what the user typed.
                if (start > 0)
                {
                    // skip past the prefix
                    start += 18;
                    // The matched line must end in a newline. Otherwise end is -1 and substring
                    // throws.
                    end = answer.indexOf ("\n", start);
                    // put into panel
                    itemText[1].setText (answer.substring (start, end));
                }

	        ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatOpCompl"));
            }   // qres = NN_OK

	    // part of operation is a "what was added" query (another one)
	    // to get the info (if available)
	   argv[0] = itemText[1].getText().trim();
	   argv[1] = "a.smd";

           argc = 2;
	   ((VTAWebApplication)NetUtils.getApplication()).showStatus(new String(ns.getString("nnaStatQueryNm")+argv[0]));
           qres = m_oper.query (argv,argc,(short) 2);
           if ((qres != 0) && (qres != 2))
           {
               ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatQueryFail"));
               break;
           }
           else
           {
               // got the response ! (parse it)
               String answer = m_oper.returnResp();
	       // indexOf is case-sensitive, so both spellings are tried.
	       int start = answer.indexOf ("...(ADDRESS");
	       int end;
	       if (start < 0)
                   // try again in lowercase
                   start = answer.indexOf ("...(address");
               if (start > 0)
               {
                   end = answer.indexOf("\n",start);
                   // put into panel
                   itemText[2].setText(answer.substring(start+3,end));
               }
	       ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatOpCompl"));
           }
           break;
            default:
	        ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaStatOpCompl"));
		((VTAWebApplication)NetUtils.getApplication()).showStatus("Operation complete");
		break;
	}
	NamesGeneric.debugTracing("Exiting NamesTopo:PerformOp");

    }

    //////////////////////////
    // Button management
    //////////////////////////
    public void actionPerformed (ActionEvent e)
    {
	NamesGeneric.debugTracing("Entering NamesTopo:actionPerformed");
	Object source = e.getSource();

	ns.getString("nnaOk");
        if (source instanceof Button)
        {
            // A Button's action command defaults to its label, which is the same nnaExec string
            // held in execStr.
            if ((e.getActionCommand()).compareTo(execStr) == 0)
                PerformOp();
        }   
	NamesGeneric.debugTracing("Exiting NamesTopo:actionPerformed");
    } 

    public void showProperStatus()
    {
        Checkbox curr = cbg.getSelectedCheckbox();
        String label = curr.getLabel();

        // Both operations clear the status line. Any other label leaves it unchanged.
        if (label.compareTo (ns.getString("nnaDelegDom")) == 0)
	    ((VTAWebApplication)NetUtils.getApplication()).showStatus("");
        else if (label.compareTo (ns.getString("nnaDomHint")) == 0)
	    ((VTAWebApplication)NetUtils.getApplication()).showStatus("");
    }
}   // class
