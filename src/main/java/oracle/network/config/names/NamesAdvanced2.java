/*
 * Shows five yes/no Names server options as checkboxes and one numeric value, the maximum
 * reforwards, in a text field, and exchanges them with an advanced object one parameter at a time.
 * Parameter indices 0-5 map the same way in itemNames, getParam and setParam, with index 5 being
 * the text field. LoadFirstTime loads the screen once, and only when nnccj.serverSet is true;
 * StoreFromScreen validates, sends all six values and then calls saveConfig. Any failure from the
 * advanced object clears the panel.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.sysman.vtaFramework.VTAWebApplication;

public class NamesAdvanced2 extends EwtPanel
{
    NetStrings ns = new NetStrings();
    /**
     * The first five labels name the checkboxes and the last labels the text field. The position
     * in this array is the parameter index used by getParam and setParam.
     */
    private String itemNames[] = { ns.getString("nnaAuthReqf"), ns.getString("nnaDefForwf"),ns.getString("nnaForDesf"), ns.getString("nnaForAvlf"), ns.getString("nnaModifyRequests"),  ns.getString("nnaMaxReforw")};
    /**
     * Index of the single text-field parameter, equal to itemNames.length - 1.
     */
    private int textFieldPosition = 5;
    private int i;
    private GridBagConstraints gbc;
    private GridBagLayout gb;
    private Label l;
    private TextField itemText;
    private Checkbox cb[];
    private EwtPanel advPanel;
    private EwtPanel textPanel;
    private advanced m_adv;
    /**
     * Set on the first successful start of loading, so later LoadFirstTime calls do nothing.
     */
    private boolean initialized;
    private MarginBorder sharedBorderPixel;
    public NamesAdvanced2()   {

        NamesGeneric.debugTracing("Entering class:NamesAdvanced2");
        m_adv = new advanced();
        gb = new GridBagLayout();
        setLayout(new BorderLayout());

        gbc = new GridBagConstraints();
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.insets = new Insets(4, 4, 4, 4);

        gbc.fill = GridBagConstraints.HORIZONTAL;

        sharedBorderPixel = new MarginBorder(4, 4, 4, 4);
        setBorder(sharedBorderPixel);

        advPanel = new EwtPanel();
        advPanel.setLayout(gb);
        gb.setConstraints(advPanel, gbc);
        gbc.weightx = 100;
        gbc.weighty = 100;
        gbc.ipadx = 10;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        
        // One checkbox per label except the last. Because gridy is incremented before each
        // checkbox, they occupy rows 1-5 and the text row lands on row 6.
        cb = new Checkbox[itemNames.length - 1];

        for (i = 0;i < itemNames.length - 1 ;i++ )
        {
            gbc.gridx = 0;
            gbc.gridy++;
            cb[i] = new Checkbox(itemNames[i]);
            gb.setConstraints(cb[i], gbc);
            advPanel.add(cb[i]);
            
        }
        gbc.ipadx = 0;
        textPanel = new EwtPanel();
        textPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        gbc.gridy++;
        gb.setConstraints(textPanel, gbc);
        advPanel.add(textPanel);
      
        l = new Label(new String(itemNames[itemNames.length - 1]), Label.LEFT);
        gb.setConstraints(l, gbc);
        textPanel.add(l);

        gbc.gridx++;

        itemText = new TextField(10);
        gb.setConstraints(itemText, gbc);
        textPanel.add(itemText);
      
        add(advPanel, BorderLayout.NORTH);
        NamesGeneric.debugTracing("Exiting class:NamesAdvanced2");

    }

    /**
     * Calls the getter chosen by param. A non-zero status throws an Exception carrying
     * returnError(); otherwise the text of returnResp() is returned.
     */
    public String getParam(int param)
        throws Exception
    {
        int result = -1;
        NamesGeneric.debugTracing("Entering getParam:NamesAdvanced2");
        switch(param)
        {
        case 0:
            result = m_adv.getAuthRequired();
            break;
        case 1:
            result = m_adv.getDefaultForwarders();
            break;
        case 2:
            result = m_adv.getForwardingDesired();
            break;
        case 3:
            result = m_adv.getForwardingAvail();
            break;
        case 4:
            result = m_adv.getModifyOpsEnabled();
            break;
        case 5:
            result = m_adv.getMaxReforwards();
            break;
        // An index outside 0-5 leaves result at -1, so the check below throws.
        default:
            NamesGeneric.debugTracing("Advanced2: error");
        }
        if(result != 0)
        throw new Exception(m_adv.returnError());
        String result_str = new String(m_adv.returnResp());
        NamesGeneric.debugTracing("Exiting getParam:NamesAdvanced2");
        return result_str;

    }

    /**
     * Sends one screen value to the matching setter: the text for type 5, and "yes" or "no" from
     * the checkbox for types 0-4. A type outside 0-5 fails at cb[type] before the switch.
     */
    public String setParam(int type)
        throws Exception
    {
        int result = -1;
        String argv[] = new String[1];
        NamesGeneric.debugTracing("Entering setParam:NamesAdvanced2");
        if(type == textFieldPosition)
            argv[0] = itemText.getText ();
        else {
        if( cb[type].getState())
             argv[0] = "yes";
        else
             argv[0] = "no";
        }
         switch(type)
        {
        case 0:
            result = m_adv.setAuthRequired(argv,1);
            break;
        case 1:
            result = m_adv.setDefaultForwarders(argv,1);
            break;
        case 2:
            result = m_adv.setForwardingDesired(argv,1);
           break;
        case 3:
            result = m_adv.setForwardingAvail(argv,1);
            break;
        case 4:
            result = m_adv.setModifyOpsEnabled(argv,1);
            break;
        case 5:
           result = m_adv.setMaxReforwards(argv,1);
           break;
        default:
            NamesGeneric.debugTracing("Advanced2: error");
        }
        if(result != 0)
            throw new Exception(m_adv.returnError());
        String result_str = new String(m_adv.returnResp());
        NamesGeneric.debugTracing("Exiting setParam:NamesAdvanced2");
        return result_str;
    }

    /**
     * Fills the widgets from getParam for indices 0-5 in order.
     */
    public void LoadIntoScreen()
    {
        NamesGeneric.debugTracing("Entering LoadIntoScreen:NamesAdvanced2");
        int j = 0;
        try{
            for (j = 0;j < itemNames.length; j++)
            {
                String param = getParam(j);
                if (j < textFieldPosition)
                {
                    boolean bool = false;
                    // Only the exact string "yes" checks a box; "YES" or "true" leave it
                    // unchecked.
                    if (param.compareTo("yes") == 0)
                        bool = true;
                    else
                        bool = false;
                    cb[j].setState(bool);

                }
                else
                itemText.setText(param);
            }
        }catch(Exception e){
            clearPanel();
            return;
        }
        NamesGeneric.debugTracing("Exiting LoadIntoScreen:NamesAdvanced2");

    }

    /**
     * initialized stays false while the server is unreachable, so a later call will try again.
     */
    public void LoadFirstTime() {

        NamesGeneric.debugTracing("Entering LoadFirstTime:NamesAdvanced2");

        if (initialized)  {
            return;
        }
        if (!nnccj.serverSet) {
            ((VTAWebApplication)NetUtils.getApplication()).showStatus(ns.getString("nnaNameServerUnreachable"));
        }
        else   {
            // The flag is set before loading, so a failed load clears the panel and is not retried
            // by this method.
            initialized = true;
            LoadIntoScreen();
        }

        NamesGeneric.debugTracing("Exiting LoadFirstTime:NamesAdvanced2");
    }

    public void StoreFromScreen()
    {
        NamesGeneric.debugTracing("Entering StoreFromScreen:NamesAdvanced2");
        // A non-numeric reforward count stops the store before any parameter is sent.
        if(!NamesValidate.validateNumerical(itemText, itemNames[textFieldPosition]))
            return;
        try{
            // Parameters are sent in index order. If one fails, those before it have already been
            // sent, the panel is cleared and saveConfig is skipped.
            for (int j = 0;j < itemNames.length;j++)
            {
                setParam(j);
            }
        }catch(Exception e){
            clearPanel();
            return;
        }
        // Reached only after all six setParam calls succeed.
        m_adv.saveConfig();
        NamesGeneric.debugTracing("Exiting StoreFromScreen:NamesAdvanced2");
        
    }

    /**
     * Empties the text field and unchecks all five checkboxes.
     */
    public void clearPanel() {
        itemText.setText("");
        for(int i = 0;i < itemNames.length - 1;i++) {
            cb[i].setState(false);
        }
    }
}
