package oracle.network.config.profile;

import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.ewt.EwtPanel;
import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetProperties;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;
import oracle.sysman.vtaFramework.VTAWebApplication;

/**
 * Profile Container that aggregates and manages the address containers
 * of all supported protocols.
 */

public class NetAddr
                                   extends NetLayout
                                   implements ItemListener
{
  /**
   * Order matters: a protocol's index here is what chooseAddr returns and what currentProto holds.
   */
  private static final String[] SUPPORTED_PROTOCOL =
  {
    "TCP",
    "SPX",
    "IPC",
    "NMP"
  };
  private static final String PROTOCOL_LABEL = "PFCaddrProtocolLabel";

  private MarginBorder	 sharedBorderPixel;

  private Choice         protoChoice;

  private NetProtocolAddr [] protoAddr;
  private EwtPanel           protoDisplay;

  private CardLayout     protoCardLayout;

  private int            currentProto;

  /**
   * An address of a protocol this panel does not show; getAddr gives it back unchanged while the
   * user leaves the shown page empty.
   */
  private NVPair         keptAddr;

  private boolean        editable=true;
  private boolean        changed;
  /**
   * Static, so it is shared by every NetAddr and rebuilt by each new instance's constructor.
   */
  private static boolean[] visible_protocols;	// Remembers what is visible
  private int            visible_protocol_count;
  /**
   * Builds the protocol choice and one address card for each
   * protocol enabled in the NetProperties.
   */
  public NetAddr()
  {
    // Add a spare border around for looks.
    sharedBorderPixel = new MarginBorder(8, 8, 8, 8);
    setBorder(sharedBorderPixel);

    // Construct the label and choice component for protocol selection.

    NetStrings netStrings = new NetStrings();
    constrain(this,
              new Label(netStrings.getString(PROTOCOL_LABEL),
		  Label.LEFT),
              0, 0, 1, 1, 0, 4,
              0, 0, 2);

    // Create the Choice Component for protocol selection
    protoChoice   = new Choice();

    // Construct the card layout <protoAddr> for each protocol
    protoCardLayout       = new CardLayout();
    protoDisplay          = new EwtPanel();
    protoDisplay.setLayout(protoCardLayout);
    
    // Sized for every supported protocol, but only the first visible_protocol_count slots are
    // filled, packed in the order the protocols are enabled.
    protoAddr     = new NetProtocolAddr[SUPPORTED_PROTOCOL.length];
//
// Poll the NetProperties object for the protocols.
//
    if(netprop == null)
    {
      try
      {              
        netprop = new NetProperties();
      }
      catch(FileNotFoundException fnfe)
      {
        devTrc("NetAddr(): "+fnfe);
      }
      catch(IOException io)
      {
	devTrc("NetAddr(): "+io);
      }

    }
    //
    // Allocate the array needed to remember what is visible.
    // Only visible protocols are accepted for an address.
    //
    visible_protocols = new boolean [SUPPORTED_PROTOCOL.length];
    for(int k = 0; k < visible_protocols.length ; k++)
      visible_protocols[k] = false;
    for(int k = 0 ; k < SUPPORTED_PROTOCOL.length ; k++)
    {
      String s = netprop.getProperty(SUPPORTED_PROTOCOL[k]);

      // A protocol is shown only when its property reads "yes", ignoring case; any other value or
      // a missing property hides it.
      if(s != null && s.equalsIgnoreCase("yes"))
      {
      	devTrc("NetAddr(): Protocol: "+SUPPORTED_PROTOCOL[k]+" enabled");
      	protoChoice.addItem(SUPPORTED_PROTOCOL[k]);
      	//
	// Remember that this one was selected.
	//
	visible_protocols[k] = true;
	protoAddr[visible_protocol_count] = createAddr(SUPPORTED_PROTOCOL[k]);
	// The card name is the protocol name, which is what displayAddr passes to the card layout.
	protoDisplay.add(SUPPORTED_PROTOCOL[k], 
         		 protoAddr[visible_protocol_count++]);

      }
    }


    protoChoice.addItemListener(this);

    constrain(this, protoChoice, 1, 0, 1, 1,
              0, 4, 0, 0,
              2);

    constrain(this, protoDisplay, 0, 1, 2, 1,
              0, 4, 0, 0);

    //
    //  By default display whatever the first visible protocol is.
    //
    for (int j = 0 ; j < SUPPORTED_PROTOCOL.length; j++)
    {
      if(visible_protocols[j])
      {
	currentProto = j;
	break;
      }
    }
    displayAddr(SUPPORTED_PROTOCOL[currentProto]);

  }

  /**
   * Initialized when the class loads, so it is already in place before the first constructor runs.
   */
  private static NetProperties netprop = null; // Used internally only.
  /**
   * Constructor.  Build NetAddr with default settings on all
   * Supported protocols, except for a specific protocol as
   * indicated by the passed in <code>address</code> NV tree.
   *
   * @param  address          NV tree representation of an address.
   */

  public NetAddr(NVPair address)
  {
    this();
    if(address != null)
    {
      // chooseAddr returns SUPPORTED_PROTOCOL.length when the protocol is unknown, so the range
      // is checked before visible_protocols is indexed.
      int proto = chooseAddr(address);
      if(proto < SUPPORTED_PROTOCOL.length && visible_protocols[proto]) // Visible?
      {
        currentProto = proto;
        devTrc("Displaying Address for Protocol: "+
              SUPPORTED_PROTOCOL[currentProto]);
        displayAddr(SUPPORTED_PROTOCOL[currentProto]);
        for(int k = 0; k < visible_protocol_count; k++)
	{
	  // Compares by reference, so it matches only when getProtocol returns the same string
	  // instance held in SUPPORTED_PROTOCOL.
	  if(protoAddr[k].getProtocol() == SUPPORTED_PROTOCOL[currentProto])
	  {
	    protoAddr[k].setAddr(address);
	  }
        }
      }
      else // We never allow NON-visible protocols.
      {
	keptAddr = address;
	devTrc("The address: "+address.toString()+"is not visible in " +
	      "the NetProperties file.\n"+
	      "It is displayed as the first visible protocol.\n");
      }
    }
  }

  /**
   * display() - tell NetAddr container to display an address
   */
   public void display(NVPair address)
   {
     if(address != null)
     {
       int proto = chooseAddr(address);
       if(proto < SUPPORTED_PROTOCOL.length && visible_protocols[proto]) // Visible?
       {
	currentProto = proto;
	keptAddr = null;
	displayAddr(SUPPORTED_PROTOCOL[currentProto]);
	// Reaches the packed protoAddr slot of the current protocol.
	currentAddr().setAddr(address);
       }
     }
   }
    
  /**
   * Retrieve the address as an NV tree.
   */
  public NVPair getAddr()
  {
    devTrc("NetAddr: getAddr():");
    // currentProto is an index into SUPPORTED_PROTOCOL; currentAddr maps it to its protoAddr slot.
    NVPair addr = currentAddr().getAddr();
    if (addr == null && keptAddr != null)
      return keptAddr;
    return  addr;
  }


  /**
   * Return true if all address data are valid otherwise return false.
   */
   
  public boolean areDataValid()
  {
    devTrc("NetAddr: areDataValid():for Protocol "+
           SUPPORTED_PROTOCOL[currentProto]);

    return  currentAddr().areDataValid();
  }

  /**
   * Moves the focus to the address fields of the current protocol.
   */
  public void setFocus()
  {
    currentAddr().setFocus();
  }

  /**
   * set up the environment for all the address containers
   */

  public void setAppEnv(VTAWebApplication netApplication)
  {
    devTrc("NetAddr: setAppEnv():");
     
    for(int k=0; k < visible_protocol_count; k++) // Only visible protocols
    {
      protoAddr[k].setAppEnv(netApplication);
    }
  }

  public synchronized void setEditable(boolean b)
  {
    editable = b;
    
    protoChoice.setEnabled(b);
    for(int k=0; k < visible_protocol_count ; k++) // Visible protocols only
    {
      protoAddr[k].setEditable(b);
    }
  }

  public boolean isEditable()
  {
    return(editable);
  }

  public void itemStateChanged(ItemEvent itemEvent)
  {
    devTrc("NetAddr: itemStateChanged():");

    Object source = itemEvent.getSource();

    if (source instanceof Choice)
    {
      if(editable)
      {
        // The card is shown before currentProto is updated; both use the selected item name.
        displayAddr(itemEvent.getItem().toString());
        currentProto = chooseAddr(itemEvent.getItem().toString());
      }
      else
      {
	// While not editable, the selection is snapped back to the current protocol so the choice
	// cannot change the display.
	protoChoice.select(SUPPORTED_PROTOCOL[currentProto]);
      }
    }
  }

  public void discard()
  {
    devTrc("NetAddr: discard():");
    keptAddr = null;
    for(int k=0; k < visible_protocol_count ; k++)   // Visible protocols only
    {
      protoAddr[k].discard();
    }
  }

  public boolean hasChanged()
  {
    devTrc("NetAddr: hasChanged():");

    for(int k=0; k < visible_protocol_count ; k++)  // Visible protocols only
    {
      // The result is kept in a field, so with no visible protocols it returns the previous call's
      // value.
      changed=protoAddr[k].hasChanged();
      if (changed) break;
    }

    return changed;
  }

  /**
   * displayAddr() - shows the card of the given protocol and selects it
   * in the protocol choice.
   */
  private void displayAddr(String s)
  {
    devTrc("NetAddr: displayAddr(): for Protocol: "+s);

    protoCardLayout.show(protoDisplay, s);
    protoChoice.select(s);
    
  }

  /**
   * Returns the packed protoAddr slot of the current protocol.
   */
  private NetProtocolAddr currentAddr()
  {
    int slot = 0;
    for(int k = 0; k < currentProto; k++)
      if(visible_protocols[k]) slot++;
    return protoAddr[slot];
  }

  private NetProtocolAddr createAddr(String protocol)
  {
    devTrc("NetAddr: createAddr(): Protocol = "+protocol);

    NetProtocolAddr addr;

    if(protocol.equalsIgnoreCase("tcp"))
    {
      addr = new NetTCPAddr();
    }
    else if(protocol.equalsIgnoreCase("spx"))
    {
      addr = new NetSPXAddr();
    }
    else if(protocol.equalsIgnoreCase("ipc"))
    {
      addr = new NetIPCAddr();
    }
    else
    {
      addr = new NetNMPAddr();
    }

    return addr;
  }

  /**
   * Returns SUPPORTED_PROTOCOL.length when nothing matches, ignoring case.
   */
  private int chooseAddr(String protocol)
  {
    int i;
    
    devTrc("NetAddr: chooseAddr(String):");

    for(i=0; i < SUPPORTED_PROTOCOL.length; i++)
    {
      if (protocol.equalsIgnoreCase(SUPPORTED_PROTOCOL[i]))
      {
        break;
      }
    }

    return i;
  }

  private int chooseAddr(NVPair address)
  {
    int i;
    NVNavigator nvnav = new NVNavigator();

    devTrc("NetAddr: chooseAddr(NVPair):");

    // Assumes the address tree contains a "protocol" pair; the atom is read without a null check.
    NVPair temp = nvnav.findNVPair(address, "protocol");
    String protocol = temp.getAtom();

    for(i=0; i < SUPPORTED_PROTOCOL.length; i++)
    {
      if (protocol.equalsIgnoreCase(SUPPORTED_PROTOCOL[i]))
      {
        break;
      }
    }

    return i;
  }

}
