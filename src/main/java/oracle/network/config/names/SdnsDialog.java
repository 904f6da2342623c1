/*
 * Shows a modal dialog where the user types one server address and returns it as a name-value
 * string. The constructor stacks a wrapped prompt, a NetAddr editor seeded with a TCP address, and
 * OK/Cancel buttons whose clicks go to the caller's listener. After dlgShow returns, the listener
 * or caller should call isAddressValid, which copies the editor's contents into nvAddr. getAddress
 * then returns that string; before that it returns the seed.
 */
package oracle.network.config.names;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Point;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.config.profile.NetAddr;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVPair;

public class SdnsDialog extends Dialog
{
   //For Localization/Globalization
   NetStrings ns = new NetStrings();

   private MarginBorder sharedBorderPixel;

   private int i;
   private GridBagConstraints gbc;
   private GridBagLayout gb;
   private Label l;
   private EwtPanel AddrPanel;
   private NetAddr address;
   /**
    * Holds the seed pair until isAddressValid replaces it with what the editor holds.
    */
   private NVPair nvAddr = null;
   private NVFactory nvfactory = new NVFactory();   
   //Buttons
   Button ok, cancel;
   private EwtPanel buttonPanel1;

  public SdnsDialog(Frame parent, String title, NamesComponent lsnr)
  {
    // The true flag makes the dialog modal, so show() in dlgShow blocks the caller until the
    // dialog is hidden.
    super(parent, title, true);

    NamesGeneric.debugTracing("Entering SdnsDialog:SdnsDialog");

    // This grid bag lays out only AddrPanel; the dialog itself uses BorderLayout.
    gb = new GridBagLayout();
    setLayout(new BorderLayout());
    gbc = new GridBagConstraints();
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.insets = new Insets(5, 5, 5, 5);
    gbc.fill = GridBagConstraints.HORIZONTAL;


    sharedBorderPixel = new MarginBorder(5,5,5,5); 

    TextWrapper Textwrap = WordWrapper.getTextWrapper();
    MultiLineLabel welcome_label = new MultiLineLabel(Textwrap, ns.getString("nnaEnterNSText"));
    welcome_label.setAlignment(Label.LEFT);
    add(welcome_label, "North");

    AddrPanel = new EwtPanel();
    AddrPanel.setLayout(gb);
    add(AddrPanel, "Center");
    // Starts the editor on a TCP protocol address so the user fills in only the remaining fields.
    nvAddr = nvfactory.createNVPair( "(Address=(protocol=tcp))");
    address = new NetAddr(nvAddr);    
    address.setAppEnv(NetUtils.getApplication());
    gb.setConstraints(address, gbc);
    AddrPanel.add(address);
	
    buttonPanel1 = new EwtPanel();
    buttonPanel1.setLayout(new FlowLayout(FlowLayout.LEFT));
    ok = new Button(ns.getString("nnaOk"));
    cancel = new Button(ns.getString("nnaCancel"));

    // One listener receives both buttons, so it must tell OK from Cancel by the event source.
    ok.addActionListener(lsnr);
    cancel.addActionListener(lsnr);

    buttonPanel1.add(ok);
    buttonPanel1.add(cancel);

    add(buttonPanel1, "South");
	
    // Packing fixes the dialog size here, and dlgShow uses that size to center it.
    pack();
    
    NamesGeneric.debugTracing("Exiting SdnsDialog:SdnsDialog");
  }
	

  /**
   *  Returns a String address 
   */

  
  public String getAddress()
  {
	  NamesGeneric.debugTracing("Entering/Exiting SdnsDialog:getAddress");
	  return nvAddr.toString();
  }


  /**
   * Verify the NVPairs string.
   */

  
  public boolean isAddressValid()	// Verify the NVPairs string
    {
	// use the NetAddr method to validate the address
	
	if(address.areDataValid() != true)
	    {
		NamesGeneric.debugTracing("Invalid address from Sdns dialog box.");
		return false;
	    }
	
	else
	    nvAddr = address.getAddr();
	
	// The editor can report valid data yet return no address; this case gets its own error popup.
	if(nvAddr == null)
	    {	
		NamesDialog.popUp(ns.getString("nnaError"), ns.getString("nnaAddressNull"));
		return false;
	    }
	
	return true;
    }

  /**
   *  Shows Dialog box
   */
  
  
  public void dlgShow()
  {
	  Dimension frameSize = getParent().getSize();
	  Dimension mySize = getSize();
	  Frame frame = NamesGeneric.appFrame;
	  Point frameLocation = getParent().getLocation();
	  
	  // Centers on the parent: a parent at (100,100) sized 800x600 with a 400x200 dialog gives x =
	  // 100 + 200 = 300 and y = 100 + 200 = 300.
	  int x   = frameLocation.x + (frameSize.width - mySize.width)/2;
	  int y   = frameLocation.y + (frameSize.height - mySize.height)/2;
	  
	  setBounds ( x,   y,   mySize.width,   mySize.height );
	  show();
	  
	  // Runs only after the modal dialog closes and brings the application frame back to the front
	  // on those two operating systems.
	  if (NamesGeneric.OS.equals("Windows NT") || NamesGeneric.OS.equals("Windows 95"))
          frame.toFront();
  }
  
  
} /* end of class SdnsDialog */
