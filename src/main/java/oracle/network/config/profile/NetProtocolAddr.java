package oracle.network.config.profile;

import java.awt.Label;
import java.awt.TextField;

import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetStrings;
import oracle.network.nl.NVFactory;
import oracle.network.nl.NVNavigator;
import oracle.network.nl.NVPair;

//
// NetProtocolAddr
// An abstract class for each protocol in a profile.
//
/**
 * A GUI class representing a Protocol Address data.
 * It reads and writes data to the NVPair data object.
 *
 * @see <code>NetTCPAddr</code>
 * @see <code>NetSPXAddr</code>
 */
abstract class NetProtocolAddr extends NetLayout
{
  String protocol;                  // protocol of this address 
  String addrFormat;                // format of the address
  String[] addrParam;               // list of all parameters of this adddress
  NVPair addr;                      // the current address
  NVFactory nvfactory = new NVFactory();
  NVNavigator nvnav = new NVNavigator();

  TextField addrParamText[];        // text field for each address parameter
  MarginBorder sharedBorderPixel;

  /**
   * Set only by a failing areDataValid(), and read by setFocus(), so setFocus() must follow a
   * failed validation.
   */
  int invalidField;               // Which field that is invalid 

/**
 * Dummy constructor.
 */
  public NetProtocolAddr( )
  {
  }

/**
 * Append all the components of this panel to the protocols.
 */
  public NetProtocolAddr( String newProtocol, String newAddrFormat, String[] newAddrParam, String[] newAddrParamLabel )
  {
      protocol = newProtocol;
      addrFormat = newAddrFormat;
      addrParam = newAddrParam;

      sharedBorderPixel = new MarginBorder(3, 3, 3, 3);
      setBorder( sharedBorderPixel );

      // Constrain each parameter to a pair of text field and its label
      addrParamText = new TextField[addrParam.length];

      NetStrings netStrings = new NetStrings();

      for ( int i = 0; i < addrParam.length; i++ )
        {
          // Each parameter takes one grid row: label in column 0, text field in column 1, and the
          // label keys must line up index for index with addrParam.
          constrain( this, new Label( netStrings.getString(newAddrParamLabel[i]), 0 ),
                     0, i, 1, 1, 0, 10, 5, 8 );

          addrParamText[i] = new TextField(20);

          constrain( this, addrParamText[i],
                     1, i, 1, 1, 0, 10, 5, 8 );
        }
  }


/**
 * Set protocol address in the GUI to the data I read.
 *
 * @param 	protoAddr	an NVPair object.
 */
  public void setAddr( NVPair protoAddr )
  {
    devTrc("NetProtocolAddr: setAddr():");
    addr = protoAddr;
    refresh();
  }


/**
 * Get the address listed in the protocol text fields.
 * @return	the new address if no null protocol parameter was found
 *		or <code>null</code>.
 */
  public NVPair getAddr( )
  {
    // The result starts from the fixed format, e.g. "(ADDRESS=(PROTOCOL=TCP))", and each parameter
    // is appended as "(HOST=value)".
    NVPair newAddr = nvfactory.createNVPair( addrFormat );

// Assumes addrParam and addrParamText are the same length, which the constructor guarantees.
devTrc( "NetProtocolAddr: getAddr(): addrParam=" + addrParam.length);

    for ( int i = 0; i < addrParam.length; i++ )
      {
        String s = addrParamText[i].getText();

        // One empty field makes the whole address null, so a partial address is never returned.
        if ( s.length() <= 0 )
        {
          newAddr = null;
          break;  
        }
        NVPair newAddrParam = nvfactory.createNVPair("(" + addrParam[i] + "=" + s+ ")");
devTrc( "NetProtocolAddr: getAddr():" + newAddrParam.toString());
        newAddr.addListElement(newAddrParam);
      }
    // This overwrites the stored address even when the result is null, so later hasChanged() and
    // refresh() compare against null.
    addr = newAddr; 
    return newAddr;
  }

/**
 * Check if the address parameters in the text fields contain
 * reasonable data.
 * Subclasses may override this to validate their parameters differently.
 * @return	<code>true</code> if data is valid; <code>false</code> otherwise.
 */
  public boolean areDataValid( )
  {
    devTrc("NetProtocolAddr: areDataValid():");

    for ( int i = 0; i < addrParam.length; i++ )
      {
        devTrc("The Name = " + addrParam[i] + "\n" +
                               "The Value = " + addrParamText[i].getText());
        //
        // validateHostName will handle existing of the value.
        //
        if (!super.netValidate.validateHostName(addrParamText[i]))
           {
           // Stops at the first bad field, so only that field gets the dialog and the focus.
           invalidField = i;
           return false;
           }
      }
    return true;
  }


/**
 * Show the error dialog and put the focus to the invalid field.
 */
  public void setFocus( )
  {
    devTrc("NetProtocolAddr: setFocus():");

    // The dialog is given the parameter name, not the label text.
    super.netValidate.showDialog(addrParam[invalidField]);
    //
    // Put the focus to the invalid field.
    // First put all text selected then request focus.
    //
    addrParamText[invalidField].selectAll();
    addrParamText[invalidField].requestFocus();
  }

/**
 * Enable or disable editing of the text fields
 * @param 	b	text fields are editable if <code>true</code>;
 *			read-only otherwise.
 */
  public void setEditable( boolean b )
  {
    for ( int i = 0; i < addrParam.length; i++ )
      addrParamText[i].setEditable(b);
  }

  public boolean hasChanged( )
  {
    boolean rc = false;
    NVPair nvpair;

    devTrc("NetProtocolAddr: hasChanged():");

    int i;
    for ( i = 0; i < addrParam.length; i++ )
      {
        // A parameter missing from the address counts as a change only if its field has text.
        nvpair = nvnav.findNVPair(addr, addrParam[i]);
        if (nvpair == null)
          {
            if (addrParamText[i].getText().length() > 0)
              rc = true;
          }
        else
          if (addrParamText[i].getText().equalsIgnoreCase(nvpair.getAtom())==false)
            rc = true;

        // Stops at the first difference; the traced index shows which parameter differed.
        if (rc) break;
      }

    devTrc("NetProtocolAddr: hasChanged(): " + i +" "+ rc);

    return rc;
  }

  public void refresh()
  {
    devTrc("NetProtocolAddr: refresh():");
    String paramValue;
    NVPair nvpair;

    for ( int i = 0; i < addrParam.length; i++ )
      {
        nvpair = nvnav.findNVPair(addr, addrParam[i]);
        // Missing parameters clear the field, so values from an earlier address never remain.
        if (nvpair == null)
          paramValue = new String("");
        else
          paramValue = nvpair.getAtom();

        addrParamText[i].setText( paramValue );
      }
  }

  public void discard()
  {
    devTrc("NetProtocolAddr: discard():");
    for ( int i = 0; i < addrParam.length; i++ )
      addrParamText[i].setText( "" );
  }

  public abstract String getProtocol();

  // for debugging
  public String toString()
  {
    devTrc("NetProtocolAddr: toString():");
    // Throws if no address has been set or getAddr() returned null.
    return addr.toString();
  }
}
