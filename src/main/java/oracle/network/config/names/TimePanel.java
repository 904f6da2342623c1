package oracle.network.config.names;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtPanel;
import oracle.network.config.container.NetStrings;

/**
 *  Class that creates the time panel.
 *
 *  Used to handle input of elapsed time in 
 *  Days,Hours,Minutes and Seconds.
 */

public class TimePanel extends EwtPanel implements FocusListener
{
    NetStrings ns = new NetStrings();

    private String[] itemNames = {
                                    ns.getString("nnaDays"),
                                    ns.getString("nnaHours"),
                                    ns.getString("nnaMinutes"),
                                    ns.getString("nnaSeconds")
                                 };
   
    private TextField[] itemText;  // The items array
    private GridBagLayout gb;      // Layout of this container
    private GridBagConstraints gbc;

    private int startIndex;
    private int totalItems;

		/*
		 * Constructor Take three booleans as parameters: 1) to indicate the need to
		 * label the time fields 2) to indicate whether the Days field has to be included
		 * or not 3) to indicate whether the Seconds field has to be included or not
		 */
    public TimePanel(boolean putLabels, boolean putDays, boolean putSecs) 
    {
	NamesGeneric.debugTracing("Entering class:TimePanel");

	gb = new GridBagLayout();
	setLayout(gb);
	gbc = new GridBagConstraints();
	gbc.gridwidth = 1;
	gbc.anchor = GridBagConstraints.NORTH;
	gbc.fill = GridBagConstraints.HORIZONTAL;

	int i;
	

	// Without days, index 0 of itemNames is skipped, so field i always shows unit i + startIndex.
	if(putDays == true) {
	    startIndex = 0;
	}
	else {
	   startIndex = 1;
	}


	if(putSecs == true) {
	   totalItems = itemNames.length - startIndex;
	}
	else {
	   // Without seconds, the last unit is dropped; with neither days nor seconds only hours and
	   // minutes remain.
	   totalItems = itemNames.length - startIndex - 1;

	}


	itemText = new TextField[totalItems];


        for (i = 0; i < totalItems; i++) 
	{
	    int indexOfItem = i + startIndex;

	    if(itemNames[indexOfItem].compareTo(ns.getString("nnaDays")) == 0)
		{
	      // Days get a wider field since they have no 24 or 60 limit.
	      itemText[i] = new TextField(3);
		}

		else
		{
	      itemText[i] = new TextField(2);
		}
	    itemText[i].addFocusListener(this);

	    gbc.weightx = 1.0;
	    // gridx starts at RELATIVE (-1), so the first increment puts the first field in column 0.
	    gbc.gridx++;

	    if (!putLabels)
		{
	    	if (i == 0) {
	            gbc.insets.right = 4;
		    gbc.insets.left  = 0;
	    	}
	    	else if (i == (totalItems -1)) {
	    	    gbc.insets.right = 0;
		    gbc.insets.left  = 4;
	    	}
		else {
		    gbc.insets.right = 4;
		    gbc.insets.left  = 4;
		}
	    }

	    // Add both Labels and Time Fields
            gb.setConstraints(itemText[i], gbc);
	    add(itemText[i]);

	if (putLabels)
	    {
	        Label label = new Label(itemNames[indexOfItem], Label.LEFT);
		gbc.weightx = 0.25;
		gbc.gridx ++;
		gbc.insets.right = 0;
		gbc.insets.left = 0;
		gb.setConstraints(label, gbc);
		add(label);
	    }
	}

	NamesGeneric.debugTracing("Exiting class:TimePanel");
    }


    /**
     * Callback to validate data.
     */
    
    public void focusLost(FocusEvent evt) 
    {

	NamesGeneric.debugTracing("Entering focuLost:TimePanel");

	// Temporary focus loss, such as switching windows, is ignored so no check runs while the user
	// is away.
	if (evt.isTemporary())
	    return;

	int i;
	for (i = 0; i < totalItems; i++) 
	{
	    if (evt.getComponent() == itemText[i]) 
	    {
		int num = 0;

		String txt = itemText[i].getText();
		if(!(txt.compareTo("") == 0))
		    {
		try 
		    {
			num = Integer.parseInt(txt);
		    }
		catch (NumberFormatException numExp) 
		    {
			// Focus is pulled back and the text selected so a non-numeric entry must be corrected
			// before leaving the field.
			itemText[i].requestFocus();
			itemText[i].selectAll();
			return;

		    }
		    }
		else
		    itemText[i].setText("0");

		return;

	    }
	}
    }


    /**
     * Nothing to do when a field gains focus.
     */

    public void focusGained(FocusEvent evt) 
    {
    }


    /**
     * Method to set the time in all the time fields.
     */ 


    public void setTime(int time) {

	int [] allTime;
	int t;
	allTime = new int[4];

	NamesGeneric.debugTracing("Entering setTime:TimePanel");

	t = time;

	// Calculate the seconds value
	allTime[3] = t % 60;
	// For 90061 seconds this gives 1 second, then 1 minute, 1 hour and 1 day.
	t = t / 60;

	// Calculate the minutes value
	allTime[2] = t % 60;
	t = t / 60;
	
	// Calculate the hours value
	allTime[1] = t % 24;
	
	// Calculate the days value
	allTime[0] = t / 24;
	
	// Set the text	
	for (int x = 0; x < totalItems; x++) {
		int index = x + startIndex;                
		// When days are hidden, whole days are dropped rather than added into hours.
		itemText[x].setText(String.valueOf(allTime[index]));
	}

	NamesGeneric.debugTracing("Exiting setTime:TimePanel");
    }


    /**
     * Display string format i.e Days/Hours/Minutes/Seconds.
     * 
     * Method to set the time in all the time fields.
     */ 

    public void setTime(String timeStr) {

	int [] allTime;

	allTime = new int[4];
	String tmp;
	int days = 0, hours = 0, minutes = 0, seconds = 0;
	int index;

	NamesGeneric.debugTracing("Entering setTime:TimePanel");

	try
	    {
    index = timeStr.indexOf("day");
    if(index != -1)
	    {
	// The number is taken to end one character before the unit word, as in "2 days"; the plural
	// form skips one extra character along with its separator.
	days = Integer.parseInt(timeStr.substring(0, index - 1));
	if(days > 1)
	    tmp = timeStr.substring(index + 5);
	else
	    tmp = timeStr.substring(index + 4);

	    }
    else
	    {
		days = 0;
		tmp = timeStr;
	    }

    index = tmp.indexOf("hour");
    if(index != -1)
	    {
	hours = Integer.parseInt(tmp.substring(0, index - 1));
	if(hours > 1)
	    timeStr = tmp.substring(index + 6);
	else
	    timeStr = tmp.substring(index + 5);
	    }
    else
	    {
    	hours = 0;
    	timeStr = tmp;
	    }
    
    index = timeStr.indexOf("minute");
    if(index != -1)
	    {
    	minutes = Integer.parseInt(timeStr.substring(0, index - 1));
    	if(minutes > 1)
	    	tmp = timeStr.substring(index + 8);
    	else
    	    tmp = timeStr.substring(index + 7);
	    }
    else
	    {
	minutes = 0;
	tmp = timeStr;
	}

    index = tmp.indexOf("second");
    if(index != -1)
    {
	seconds = Integer.parseInt(tmp.substring(0, index - 1));
    }
    else
    {
	seconds = 0;
    }

	    }

	catch (StringIndexOutOfBoundsException e)
	    {
	    }

	allTime[0] = days;
	allTime[1] = hours;
	allTime[2] = minutes;
	allTime[3] = seconds;

	// Set the text	
	for (int x = 0; x < totalItems; x++)
	    {
		index = x + startIndex;                
		itemText[x].setText(String.valueOf(allTime[index]));
	    }

	NamesGeneric.debugTracing("Exiting setTime:TimePanel");
    }


    /**
     * Method to get the time in seconds. 
     */ 

    public int getTimeInSec() {

	NamesGeneric.debugTracing("Entering getTimeInSec:TimePanel");

	String tmp;
	int i = 0;
	
	int intTime = 0;
	String invText = ns.getString("nnaTimeInvalid");
	
	try
	    {
		if (startIndex == 0) {
			tmp = itemText[i++].getText();
			// Days are multiplied by 24 to give hours before the loop adds the hours field.
			if(tmp.compareTo("") != 0)
			    intTime += Integer.parseInt(tmp) * 24;
			else
			    itemText[i - 1].setText("0");
			
	    	}
		
		for (; i < totalItems; i++)
		    {
			tmp = itemText[i].getText();
			if(tmp.compareTo("") != 0)
			    intTime += Integer.parseInt(tmp);
			else
			    itemText[i].setText("0");

			// every unit above seconds is scaled by 60
			if (i + startIndex < (itemNames.length - 1)) {
			    intTime *= 60;        
	    		}
		}
	}
	
	catch(NumberFormatException e)
	{
	    NamesDialog.popUp(ns.getString("nnaError"), invText);
	    // Here i is the field that failed to parse, so focus moves to the bad entry.
	    itemText[i].requestFocus();
	    return -1;
	}

	NamesGeneric.debugTracing("Exiting getTimeInSec:TimePanel");
	return intTime;    
	
    }

    /**
     * Method to set the time fields to editable.
     */ 

    public void setTimeEditable(boolean flag)
	{
	NamesGeneric.debugTracing("Entering setTimeEditable:TimePanel");

	for (int i = 0; i < this.totalItems; i++) 
	    itemText[i].setEditable(flag);

	NamesGeneric.debugTracing("Exiting setTimeEditable:TimePanel");
	}

    
    /**
     * Method to clear all the time fields. 
     */ 


    public void clearTimeFields()

    {
	NamesGeneric.debugTracing("Entering clearTimeFields:TimePanel");

	for (int i = 0; i < this.totalItems; i++) 
	    itemText[i].setText("");


	NamesGeneric.debugTracing("Exiting clearTimeFields:TimePanel");
    }


} /* end of class TimePanel */
