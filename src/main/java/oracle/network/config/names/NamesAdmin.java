/*
 * Builds an administration panel whose drop-down list picks one of three category sub-panels
 * (manage, operate, configure) and swaps both a main card area and a strip of action buttons below
 * it. The selected label is kept in curr_tabmgr; getCurrTabMgr turns that label into an index,
 * stored in curr_tabmgr_index, and into the matching sub-panel, and actionPerformed and
 * setPreviousPanel read that index afterwards. Button clicks are told apart by their label text,
 * then routed by the manage sub-panel's current tab index to that tab's store, load or perform
 * method. Save, validate, discard, change checks, activation and comment checks go to the
 * configure sub-panel, while refresh and clear go to the manage sub-panel.
 */
package oracle.network.config.names;

import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.nl.NLException;
import oracle.sysman.vtaFramework.VTAWebApplication;

public
class NamesAdmin extends EwtPanel
                implements ActionListener, ItemListener, NamesAdmStatic
{

/**
 * Field initializers run top to bottom, so ns must be created before category reads its labels
 * from it.
 */
NetStrings ns= new NetStrings();
/**
 * Category labels in list order: index 0 manage, 1 operate, 2 configure. The same labels serve as
 * card names in mainPanel and as the values compared in itemStateChanged, so the order must match
 * getCurrTabMgr's switch.
 */
private String category[]= {	
					ns.getString("nnaManage"),
					ns.getString("nnaOperate"),
					ns.getString("nnaConfigure")
			   };
/**
 * Several buttons share a label, such as the four help buttons and the three apply buttons;
 * actionPerformed tells them apart only by label, so every button with the same label takes the
 * same branch.
 */
Button 		configHelp, manageHelp, ok, cancel, apply, revert,monitorHelp, controlHelp,
		controlApply, controlRefresh, monitorRefresh, cacheApply, cacheHelp;
EwtPanel 	configButtonPanel, manageButtonPanel, mainPanel, buttonPanel, monitorButtonPanel,controlButtonPanel,cacheButtonPanel;
MarginBorder sharedBorderPixel;
/**
 * cardLayout switches the category sub-panels inside mainPanel; cardLayout1 switches the button
 * strips inside buttonPanel by the string names given in the constructor.
 */
CardLayout cardLayout, cardLayout1;
Choice choice;
int 	i;
NamesConfigure m_config;
NamesManage	   m_manage;
NamesOperate   m_operate;

NetHelp netHelp=NetUtils.getHelpContext();

/**
 * Label of the selected category, starting as manage; itemStateChanged, setPreviousPanel and
 * showConfigPanel change it.
 */
private String curr_tabmgr= new String(category[0]);
/**
 * Written by getCurrTabMgr, setPreviousPanel and showConfigPanel, so it matches curr_tabmgr only
 * after one of these has run.
 */
private int	   curr_tabmgr_index;

public EwtPanel
getCurrTabMgr()
{	
	NamesGeneric.debugTracing("Entering getCurrTabMgr():NamesAdmin");
	// find the index of the currently selected category
	int i;
	// Linear search by label. For the operate label the loop stops at i = 1 and m_operate is
	// returned; if nothing matches, i ends at category.length (3) and the default case returns
	// null.
	for (i= 0; i < category.length; i++) 
		if (category[i].compareTo(curr_tabmgr) == 0) 
			break; 
	// Stored before the switch, so callers can read the index even when the result is null.
	curr_tabmgr_index= i;
	switch (i) {	
	case 0:	return m_manage;
	case 1:	return m_operate;
	case 2: return m_config;
	default: return null;
	} // switch
} // end method getCurrTabMgr


public
NamesAdmin() throws IOException, NLException
{
	NamesGeneric.debugTracing("Entering class:NamesAdmin");	
	// Every constrain overload casts this container's layout to GridBagLayout, so the layout must
	// be set before the first constrain call.
	setLayout(new GridBagLayout());
	// borders
	sharedBorderPixel = new MarginBorder(8,8,8,8);

	// set border
	setBorder (sharedBorderPixel);
	setBackground(Color.lightGray);
		
	// choice
	choice = new Choice();
	// Items are added in category order, so a list index equals a category index; enableConfigure
	// and createObject only add or remove the last item, which keeps that match.
	for (i= 0; i < category.length; i++) {	
		choice.addItem(category[i]);
	}
	choice.addItemListener(this);
	// Row 0, with a 10-pixel left inset from the ten-argument overload.
	constrain(this, choice, 0, 0, 1, 1, 0, 10, 0, 0);
	
	// main panel which contains sub panels for each tab
	cardLayout = new CardLayout ();	
	// Each category sub-panel is later added here under its label, so cardLayout.show(mainPanel,
	// label) brings it forward.
	mainPanel = new EwtPanel ();
	mainPanel.setLayout(cardLayout);
	mainPanel.setBorder(sharedBorderPixel);
	
	// monitor panel	
	monitorButtonPanel = new EwtPanel ();
	monitorButtonPanel.setLayout (new FlowLayout (FlowLayout.LEFT));
	monitorRefresh 	= new Button (ns.getString("nnaRefreshButton"));
	monitorHelp 	= new Button (ns.getString("nnaHelp"));			
	monitorHelp.addActionListener(this);
	monitorRefresh.addActionListener(this);
	monitorButtonPanel.add (monitorRefresh);
	monitorButtonPanel.add (monitorHelp);

	
	// control panel
	controlButtonPanel = new EwtPanel ();
	controlButtonPanel.setLayout (new FlowLayout (FlowLayout.LEFT));
	controlApply 		= new Button (ns.getString("nnaApply"));
	controlRefresh	 	= new Button (ns.getString("nnaCheckStatus"));
	controlHelp 		= new Button (ns.getString("nnaHelp"));			
	controlApply.addActionListener(this);
	controlHelp.addActionListener(this);
	controlRefresh.addActionListener(this);
	controlButtonPanel.add (controlApply);
	controlButtonPanel.add (controlRefresh);
	controlButtonPanel.add (controlHelp);
	
	// configure panel
	configButtonPanel = new EwtPanel ();
	configButtonPanel.setLayout (new FlowLayout (FlowLayout.LEFT));
	configHelp 	= new Button (ns.getString("nnaHelp"));			
	configHelp.addActionListener(this);
	configButtonPanel.add (configHelp);

	// manage panel
	manageButtonPanel 	= new EwtPanel ();
	manageButtonPanel.setLayout (new FlowLayout (FlowLayout.LEFT));
	apply 	= new Button (ns.getString("nnaApply"));
	revert	= new Button (ns.getString("nnaRevert"));
	manageHelp = new Button (ns.getString("nnaHelp"));			
	manageHelp.addActionListener(this);
	apply.addActionListener(this);
	revert.addActionListener(this);
	manageButtonPanel.add (apply);
	manageButtonPanel.add (revert);
	manageButtonPanel.add (manageHelp);
	
	// cache
	cacheButtonPanel 	= new EwtPanel ();
	cacheButtonPanel.setLayout (new FlowLayout (FlowLayout.LEFT));
	cacheApply 	= new Button (ns.getString("nnaApply"));
	cacheHelp = new Button (ns.getString("nnaHelp"));			
	cacheApply.addActionListener(this);
	cacheHelp.addActionListener(this);
	cacheButtonPanel.add (cacheApply);
	cacheButtonPanel.add (cacheHelp);

	// button sub panels
	cardLayout1 = new CardLayout ();

	// The strip names registered here are the ones itemStateChanged, setPreviousPanel and
	// showConfigPanel show, and the ones handed to the manage sub-panel below.
	buttonPanel = new EwtPanel ();
	buttonPanel.setLayout (cardLayout1);
	buttonPanel.setBorder (sharedBorderPixel);
	buttonPanel.add("manageButtonPanel", manageButtonPanel);
	buttonPanel.add("monitorButtonPanel", monitorButtonPanel);
	buttonPanel.add("controlButtonPanel", controlButtonPanel);
	buttonPanel.add("configButtonPanel", configButtonPanel);
	buttonPanel.add("cacheButtonPanel", cacheButtonPanel);
 	// Main area in row 1 and button strips in row 3; row 2 holds no component.
 	constrain(this, mainPanel, 0, 1, 1, 1);
	constrain(this, buttonPanel, 0, 3, 1, 1);

	 // Each sub-panel is built in its own try, so a failure shows an error dialog and leaves only
	 // that field null while the other two are still built.
	 try {
			m_manage = new NamesManage();
	 } catch(Throwable e) {	
		NamesGeneric.debugTracing("manage create excep:"+e.getMessage());
		String message=ns.getString("nnaManageEx")+e.getMessage();
		NamesDialog.popUp(ns.getString("nnaError"),message);
	 }
	 try {
			m_operate = new NamesOperate();
	 } catch(Throwable e) {	
		NamesGeneric.debugTracing("operate create excep:"+e.getMessage());
		String message=ns.getString("nnaOperateEx")+e.getMessage();
		NamesDialog.popUp(ns.getString("nnaError"),message);
	 }
	 try {
		 m_config= new NamesConfigure();
	 }  catch(Throwable e) {	
		NamesGeneric.debugTracing("config create excep:"+e.getMessage());
		String message=ns.getString("nnaConfigEx")+e.getMessage();
		NamesDialog.popUp(ns.getString("nnaError"),message);
	 }

	 // Added under the category labels so the card names match curr_tabmgr values.
	 try {
	 	mainPanel.add (category[0], m_manage);
	 } catch (Throwable e) {
	  NamesGeneric.debugTracing("manage add excep"+e.getMessage());
	 }
	 try {
	 	mainPanel.add (category[1], m_operate);
	 } catch (Throwable e) {
	   NamesGeneric.debugTracing("operate add excep"+e.getMessage());
	 }
	 try {
	 	mainPanel.add (category[2], m_config);
	 } catch (Throwable e) {
	   NamesGeneric.debugTracing("configure add excep"+e.getMessage());
	 }
	 
	// Gives the manage sub-panel the strip layout and names, in monitor, control, manage, cache
	// order, so it can switch strips itself when its tab changes.
	m_manage.setButtonLayouts(cardLayout1,buttonPanel,"monitorButtonPanel","controlButtonPanel",
								"manageButtonPanel","cacheButtonPanel");
	
	NamesGeneric.debugTracing("panels done");
	NamesGeneric.debugTracing("Exiting class:NamesAdmin");	
} // constructor

public void
actionPerformed(ActionEvent e)
{
	// A Button's action command defaults to its label, so the localized labels fetched here are
	// what the branches below compare against.
	Object source=e.getSource();
	String helpString=ns.getString("nnaHelp");
	String applyString=ns.getString("nnaApply");
	String revertString=ns.getString("nnaRevert");
	String refreshString=ns.getString("nnaRefreshButton");
	String checkStatusString=ns.getString("nnaCheckStatus");
	NamesGeneric.debugTracing("Entering actionPerformed:NamesAdmin");	

	if(source instanceof Button)
	{
		// Called first so curr_tabmgr_index reflects the current category before the switches read
		// it.
		EwtPanel tabmgr=getCurrTabMgr();
 
		if(e.getActionCommand().compareTo(applyString)==0)
		{
			// Apply is handled only for the manage category. The tab index picks the handler: tab
			// 0 does nothing, tabs 1 and 4 run PerformOp, and tabs 2, 3 and 5 store the screen
			// values; for example, tab 2 calls StoreFromScreen on the tuning panel.
			switch(curr_tabmgr_index)
			{
				case 0: 
					EwtPanel currtab= ((NamesManage) tabmgr).getCurrTab();
					int currtab_index=(((NamesManage) tabmgr).getCurrTab_index());
					switch (currtab_index)
					{
					 case 0:
							break;
					
					 case 1:
							((NamesControl) currtab).PerformOp();
							break;
					 
					 case 2:
						 	((NamesTuning) currtab).StoreFromScreen();
						 	break;

					 case 3:
						 	((NamesLogging) currtab).StoreFromScreen();
						 	break;
                     case 4:
                             ((NamesCacheOps)currtab).PerformOp();
                             break;

					 case 5:
						 	((NamesAdvanced2) currtab).StoreFromScreen();
						 	break;
					 default:
						NamesGeneric.debugTracing("apply not implemented");
					 	break;

								
					}

			}
		}

		else if(e.getActionCommand().compareTo(helpString)==0)
		{
			NamesGeneric.debugTracing("Help button pressed"); 
			// Help picks a page from the current category and that sub-panel's own tab index.
			switch(curr_tabmgr_index)
			{
				case 0: 
					int currtab_index=(((NamesManage) tabmgr).getCurrTab_index());
					callManageHelp(currtab_index);
					break;
				case 1:
					currtab_index=(((NamesOperate) tabmgr).getCurrTab_index());
					callOperateHelp(currtab_index);
					break;
				case 2:
					currtab_index=(((NamesConfigure) tabmgr).getCurrTab_index());
					callConfigureHelp(currtab_index);
					break;
			}
		}
		else if(e.getActionCommand().compareTo(revertString)==0)
		{
			// Revert is handled only for manage: tabs 2, 3 and 5 reload the screen from stored
			// values, while tabs 0, 1 and 4 have nothing to reload.
			switch(curr_tabmgr_index)
			{
				case 0: 
					EwtPanel currtab=((NamesManage) tabmgr).getCurrTab();
					int currtab_index=(((NamesManage) tabmgr).getCurrTab_index());
					switch (currtab_index)
					{
					 case 0:
					 case 1:
                     case 4:
							break;
					 case 2:
							 ((NamesTuning) currtab).LoadIntoScreen();
							 break;
				
					 case 3:
							 ((NamesLogging) currtab).LoadIntoScreen();
							 break;
					 case 5:
							 ((NamesAdvanced2)currtab).LoadIntoScreen();
							 break;
					 default:
					 		NamesGeneric.debugTracing("revert not implemented");
							 break;

					}
					break;

				default: 
						NamesGeneric.debugTracing("Error");

			}
		}
		else if(e.getActionCommand().compareTo(refreshString)==0)
		{
					// The refresh label is on the monitor strip only, which itemStateChanged shows
					// for manage tab 0, so the current manage tab is treated as the monitor panel.
					EwtPanel currtab=((NamesManage) tabmgr).getCurrTab();
					((NamesMonitor)currtab).LoadIntoScreen();

		}
		else if(e.getActionCommand().compareTo(checkStatusString)==0)
		{
					// The check-status label is on the control strip only, shown for manage tab 1,
					// so the current manage tab is treated as the control panel.
					EwtPanel currtab=((NamesManage) tabmgr).getCurrTab();
					((NamesControl)currtab).LoadIntoScreen();

		}
	}
	NamesGeneric.debugTracing("Exiting actionPerformed:NamesAdmin");
	
}
public void 
refreshAllScreens()
{
	NamesGeneric.debugTracing("Entering refreshAllScreens:NamesAdmin");
	m_manage.refreshAllScreens();
	NamesGeneric.debugTracing("Exiting refreshAllScreens:NamesAdmin");
}
public void
clearScreens()
{
	NamesGeneric.debugTracing("Entering clearScreens:NamesAdmin");
	m_manage.clearScreens();
    NamesGeneric.debugTracing("Exiting clearScreens:NamesAdmin");
}

public void 
enableConfigure(boolean boo)
{
	NamesGeneric.debugTracing("Entering enableConfigure:NamesAdmin");
	// add or remove the configure category in the choice
	if(boo)
	{
		// The count checks make repeated calls harmless: configure is added only when two items
		// remain and removed only when three are present. Either way the view then returns to the
		// manage category.
		if (choice.getItemCount() == 2) 
		{
			choice.add(category[2]);
		}
	}
	else
	{
		
		if (choice.getItemCount() == 3)
		{
			choice.remove(category[2]);

		}
	}

	
	cardLayout.show(mainPanel, category[0]); 
	choice.select(0);
	m_manage.setTabPanel();
	NamesGeneric.debugTracing("Exiting enableConfigure");
}

public void 
createObject()
{
	NamesGeneric.debugTracing("Entering createObject:NamesAdmin");
	// Configure is added back first because index 2 would not exist when only two items remain.
	if (choice.getItemCount() == 2) 
	{
		choice.add(category[2]);
	}
	choice.select(2);
	cardLayout.show(mainPanel, category[2]);
	NamesGeneric.debugTracing("Exiting createObject:NamesAdmin");
}

public void
itemStateChanged(ItemEvent e)
{
		int currtab_index;
		Object source= e.getSource();
		NamesGeneric.debugTracing("Entering itemStateChanged:NamesAdmin");	
		if (source instanceof Choice)
		{
			// Leaving configure while its settings fail validation reselects configure and returns
			// before curr_tabmgr changes, so the user stays there until validateConfig passes.
			if (curr_tabmgr.toString().compareTo(ns.getString("nnaConfigure")) == 0 && !(validateConfig())) 
			{
				choice.select(2);
				return;
			}	
		}
			
		curr_tabmgr= e.getItem().toString();
    	if (source instanceof Choice) 
		{	
			// Configure uses the strip that holds only a help button and clears the status line.
			if (curr_tabmgr.toString().compareTo(ns.getString("nnaConfigure"))== 0) 
			{
				cardLayout1.show(buttonPanel, "configButtonPanel");
				((VTAWebApplication)NetUtils.getApplication()).showStatus("");
			}	
			else if(curr_tabmgr.compareTo(ns.getString("nnaManage")) == 0)
			{
				// The manage strip follows its tab: tab 0 monitor, tab 1 control, tab 4 cache, and
				// any other tab the apply, revert and help strip.
				EwtPanel tabmgr= getCurrTabMgr();
				currtab_index=(((NamesManage) tabmgr).getCurrTab_index());
				if( currtab_index == 0) 
				{
					cardLayout1.show(buttonPanel, "monitorButtonPanel");
				}
				else if (currtab_index==1) 
				{
					cardLayout1.show(buttonPanel, "controlButtonPanel");
				}
                else if (currtab_index==4)
                {
                    cardLayout1.show(buttonPanel, "cacheButtonPanel");
                }
                else
				{
					cardLayout1.show(buttonPanel, "manageButtonPanel");
				}
				((VTAWebApplication)NetUtils.getApplication()).showStatus("");
			}
			else
			{
				// Operate shows its own status and reuses the help-only strip.
				EwtPanel tabmgr= getCurrTabMgr();
				((NamesOperate) tabmgr).showProperStatus();
				cardLayout1.show(buttonPanel, "configButtonPanel");

			}
			// Card names equal the labels, so the new label selects its sub-panel; validate lays
			// the container out again.
			cardLayout.show(mainPanel, curr_tabmgr);
			validate();	
		}
		NamesGeneric.debugTracing("Exiting itemStateChanged:NamesAdmin");
} // end method

public void 
activate(String filename)
{	
	NamesGeneric.debugTracing("Entering activate:NamesAdmin");
	m_config.activate(filename);
	NamesGeneric.debugTracing("Exiting activate:NamesAdmin");
} // end method

public void 
setPreviousPanel() 
{
	NamesGeneric.debugTracing("Entering/Exiting setPreviousPanel:NamesAdmin");	
	// Restores the last category chosen, or manage when that entry is no longer in the choice
	// (configure is removed for a remote server). The manage category rebuilds its button card
	// from its own tab; every other category uses the help-only panel.
	getCurrTabMgr();
	// Example: configure was last chosen (index 2) and has since been removed, leaving two items;
	// 2 >= 2, so manage is used. A failed lookup gives index 3, which also falls back to 0.
	if (curr_tabmgr_index >= choice.getItemCount())
		curr_tabmgr_index= 0;
	curr_tabmgr= category[curr_tabmgr_index];
	choice.select(curr_tabmgr_index);
	cardLayout.show(mainPanel, category[curr_tabmgr_index]);
	if (curr_tabmgr_index == 0)
		m_manage.setTabPanel();
	else
		cardLayout1.show(buttonPanel, "configButtonPanel");

} // end method

public boolean
save(String filename)
{
	NamesGeneric.debugTracing("Entering/Exiting save:NamesAdmin");	
	// This method and the three below forward straight to the configure sub-panel and return its
	// result.
	return m_config.save(filename);
} // end method

public boolean 
validateConfig()
{
	NamesGeneric.debugTracing("Entering/Exiting validateConfig:NamesAdmin");	
	return m_config.validateConfig();
} // end method

public boolean
discard()
{
	NamesGeneric.debugTracing("Entering/Exiting discard:NamesAdmin");	
	return m_config.discard();
} // end method

public boolean 
isChanged()
{
	NamesGeneric.debugTracing("Entering/Exiting isChanged:NamesAdmin");	
	return 	m_config.isChanged();	
} // end method

public void 
constrain(Container    container, Component  component, 
		  int          grid_x,    int        grid_y, 
		  int          grid_width,int        grid_height,
		  int          fill,      int        anchor,
		  double       weight_x,  double     weight_y,
		  int		   top,		  int        left,
	      int		   bottom,	  int        right )
{
	NamesGeneric.debugTracing("Entering constrain:NamesAdmin");	
	// A fresh constraints object per call, so earlier placements are not altered.
	GridBagConstraints c = new GridBagConstraints();
	c.gridx	  	 = grid_x;
	c.gridy		 = grid_y;
	c.gridwidth  = grid_width;
	c.gridheight = grid_height;
	c.fill		 = fill;
	c.anchor	 = anchor;
	c.weightx	 = weight_x;
	c.weighty	 = weight_y;
	// Insets are set only when the four values sum above zero; otherwise the default zero insets
	// stay. For 0, 10, 0, 0 the sum is 10, so a 10-pixel left inset is applied.
	if (top + left + bottom + right > 0)
		c.insets = new Insets(top, left, bottom, right);
	((GridBagLayout)container.getLayout()).setConstraints(component, c);
	container.add(component);
	NamesGeneric.debugTracing("Exiting constrain:NamesAdmin");	
} // end method constrain 

public void constrain(Container container,    Component component, 
		  		  int grid_x, int grid_y, 
		  		  int grid_width, int grid_height) 
{
	NamesGeneric.debugTracing("Entering constrain:NamesAdmin");	
	// Defaults: no fill, top-left anchor, zero weights and no insets.
	constrain(container, component, grid_x, grid_y, grid_width, grid_height, 
	  GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 0, 0, 0, 0);
	NamesGeneric.debugTracing("Exiting constrain:NamesAdmin");	
} // end method

public void
constrain(Container container, Component component, 
	  	  int grid_x, int grid_y, 
		  int grid_width, int grid_height,
		  int  top, int left, int  bottom, int right ) 
{
	NamesGeneric.debugTracing("Entering constrain:NamesAdmin");	
	// Same defaults as the six-argument form, but with the given insets.
	constrain(container, component, grid_x, grid_y, grid_width, grid_height, 
			  GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, 0, 0, 
			  top, left, bottom, right );
	NamesGeneric.debugTracing("Exiting constrain:NamesAdmin");	
} // end method

private void
 callManageHelp(int currTabIndex)
{
	NamesGeneric.debugTracing("Entering callManageHelp:NamesAdmin");	
	// The returned tab is not used; the page is chosen only from the index passed in.
	m_manage.getCurrTab();
	
	// Manage tab indices 0 to 5 each map to one help page; any other index is only traced.
	switch (currTabIndex)
	{
	 case 0:
			NamesGeneric.debugTracing("Panel monitor");
			netHelp.show("nnmmonit.htm");
			break;
	
	 case 1:
			NamesGeneric.debugTracing("Panel control");
			netHelp.show("nnmcontr.htm");
			break;
	 
	 case 2:
		 	NamesGeneric.debugTracing("Panel tuning");
			netHelp.show("nnmtunin.htm");
			break;

	 case 3:
		 	NamesGeneric.debugTracing("Panel logging");
			netHelp.show("nnmloggi.htm");
			break;

	 case 4:
		 	NamesGeneric.debugTracing("Panel tracing");
			netHelp.show("nnmtraci.htm");
			break;

	 case 5:
		 	NamesGeneric.debugTracing("Panel advanced:Manage");
			netHelp.show("nnmadvan.htm");
			break;
	 default:
		 NamesGeneric.debugTracing("PANEL UNKNOWN ");
		 break;
					
	}
	NamesGeneric.debugTracing("Exiting callManageHelp:NamesAdmin");	

}
private void
 callOperateHelp(int currTabIndex)
{
	NamesGeneric.debugTracing("Entering callOperateHelp:NamesAdmin");	
	m_operate.getCurrTab();
	
	// Operate tab indices 0 to 4 each map to one help page; any other index is only traced.
	switch (currTabIndex)
	{
	 case 0:
			NamesGeneric.debugTracing("Panel services");
			netHelp.show("nnoservi.htm");
			break;
	
	 case 1:
			NamesGeneric.debugTracing("Panel aliases");
			netHelp.show("nnoalias.htm");
			break;
	 
	 case 2:
		 	NamesGeneric.debugTracing("Panel dblinks");
			netHelp.show("nnodblin.htm");
			break;

	 case 3:
		 	NamesGeneric.debugTracing("Panel topo");
			netHelp.show("nnotopol.htm");
			break;

	 case 4:
		 	NamesGeneric.debugTracing("Panel advanced:Operate");
			netHelp.show("nnoadvan.htm");
			break;
	 default:
		 NamesGeneric.debugTracing("PANEL UNKNOWN ");
		 break;
					
	}
	NamesGeneric.debugTracing("Exiting callOperateHelp:NamesAdmin");	

}
private void
 callConfigureHelp(int currTabIndex)
{
	NamesGeneric.debugTracing("Entering callConfigureHelp:NamesAdmin");	
	m_config.getCurrTab();
	
	// Configure tab indices 0 to 4 each map to one help page; any other index is only traced.
	switch (currTabIndex)
	{
	 case 0:
			NamesGeneric.debugTracing("Panel general");
			netHelp.show("nncgener.htm");
			break;
	
	 case 1:
			NamesGeneric.debugTracing("Panel address");
			netHelp.show("nncaddre.htm");
			break;
	 
	 case 2:
		 	NamesGeneric.debugTracing("Panel domains");
			netHelp.show("nncdomai.htm");
			break;

	 case 3:
		 	NamesGeneric.debugTracing("Panel region");
			netHelp.show("nncdatab.htm");
			break;

	 case 4:
		 	NamesGeneric.debugTracing("Panel advanced:Configure");
			netHelp.show("nncadvan.htm");
			break;
	 default:
		 NamesGeneric.debugTracing("PANEL UNKNOWN ");
		 break;
					
	}
	NamesGeneric.debugTracing("Exiting callConfigureHelp:NamesAdmin");	

}
public void showConfigPanel()
{
	NamesGeneric.debugTracing("Entering/Exiting showConfigPanel:NamesAdmin");	
	// With configure removed, index 2 is not in the list, so nothing is changed.
	if (choice.getItemCount() < 3) 
		return; //to avoid error.
	choice.select(2);
	// Choice.select does not fire item events, so the label, index and both card areas are set
	// here directly.
	curr_tabmgr= category[2];
	curr_tabmgr_index= 2;
	cardLayout.show(mainPanel, category[2]);
	cardLayout1.show(buttonPanel, "configButtonPanel");
}

public boolean fileHasComments()
{
   // Forwards to the configure sub-panel.
   return m_config.fileHasComments();
}

} // end class
