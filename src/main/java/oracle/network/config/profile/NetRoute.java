package oracle.network.config.profile;

import java.awt.Checkbox;
import java.awt.Label;

import oracle.ewt.border.MarginBorder;
import oracle.network.config.container.NetHelp;
import oracle.network.config.container.NetStrings;
import oracle.network.config.container.NetUtils;
import oracle.network.nl.NLException;
import oracle.network.nl.NLParamParser;
import oracle.network.nl.NVPair;

//
// NetRoute
// The object contains the routing attributes of a Profile
//
/**
 * NetRoute offers to add the <code>"use_dedicated_server"</code>,
 * <code>"automatic_ipc"</code> and <code>"use_cman"</code> parameters
 * in the current profile.
 * <code>NetRoute</code> offers a series of graphic user interface components
 * that enable a user to update the profile's parameters that associcated with
 * these parameters.
 * Then NetRoute will pass data to <code>NLParamParser</code>.
 *
 * @see <code>NLParamParser</code>
 */
public class NetRoute extends NetLayout implements ProfileCache, NetButtonListener
{
  /**
   * These four arrays run in parallel by index; use_cman is written as true/false, the other two
   * as on/off.
   */
  private static final String[] ROUTING_PARAM = { "use_dedicated_server", "automatic_ipc", "use_cman" };
  private static final String[] ROUTING_PARAM_LABELS = { "PFCuseDedicatedServer", "PFCautomaticeIPC", "PFCuseCMAN" };
  private static final String[] ROUTING_DISABLE_CODE = { "off", "off", "false" };
  private static final String[] ROUTING_ENABLE_CODE = { "on", "on", "true" };

  private static final String[] NET_ROUTE_BUTTONS = { "PFChelp" };
  private static final String NET_ROUTE_HELP_FILE = "cproute.htm";

  private MarginBorder sharedBorderPixel;
  private Checkbox fieldCheckbox[];
  private NLParamParser nlpa;
  private String[] netRouteButton;

  public NetRoute( )
  {
    NetStrings netStrings = new NetStrings();

    netRouteButton = new String[NET_ROUTE_BUTTONS.length];
    for (int i = 0; i < NET_ROUTE_BUTTONS.length; i++)
      netRouteButton[i] = netStrings.getString(NET_ROUTE_BUTTONS[i]);

    sharedBorderPixel = new MarginBorder(5, 5, 5, 5);
    setBorder( sharedBorderPixel );

    fieldCheckbox = new Checkbox[ROUTING_PARAM.length];

    for ( int i = 0; i < ROUTING_PARAM.length; i++ )
      {
        constrain( this, new Label( netStrings.getString(ROUTING_PARAM_LABELS[i]), 0 ),
                   0, i, 1, 1, 5, 5, 5, 5 );

        fieldCheckbox[i] = new Checkbox();

        constrain( this, fieldCheckbox[i], 
                   1, i, 1, 1, 5, 5, 5, 5 );
      }

  }

  public NetRoute( NLParamParser nlpaParam )
  {
    this();
    setNLP(nlpaParam);
  }

  /**
   * Set the current profile into which data will be cached.
   *
   * @param nlpaParam the current profile
   */
  public void setNLP( NLParamParser nlpaParam )
  {
    // Only the reference is kept; cacheIt(), refresh() and hasChanged() all fail until this is
    // called with a parser.
    devTrc("Caching info into NLPA/n");
    nlpa = nlpaParam;
  }

  /**
   * Cache data into the Current Profile representation which is an
   * NLParamParser of the selected profile.
   * Each checked parameter is set to its enable value; each unchecked
   * parameter is removed.
   */
  public void cacheIt( )
  {
    devTrc("NetRoute: cacheIt():");

    for ( int i = 0; i < ROUTING_PARAM.length; i++ )
      if ( fieldCheckbox[i].getState() ) // checked
        {
          String s = ROUTING_ENABLE_CODE[i];
              // A failed add is silently dropped, so the profile may lack a parameter whose box is
              // checked.
              try
              {
                nlpa.addNLPListElement( ROUTING_PARAM[i] + "=" + s );
              }
              catch ( NLException e )
              { }
        }
      else
        nlpa.removeNLPListElement(ROUTING_PARAM[i]);
  }

  /**
   * Enable discarding unwanted changes to the profile contained in the
   * routing parameters.
   */
  public void discard( )
  {
    // Only the checkboxes are cleared; the profile is not touched until cacheIt().
    devTrc("NetRoute: discard():");

    // Set each checkbox to off
    for ( int i = 0; i < ROUTING_PARAM.length; i++ )
      fieldCheckbox[i].setState(false);
  }

  /**
   * Enable the routing settings in the NetRoute from
   * the current NLParamParser.
   */
  public void refresh( )
  {
    devTrc("NetRoute: refresh():");

    for ( int i = 0; i < ROUTING_PARAM.length; i++ )
    {
      NVPair nvpair = nlpa.getNLPListElement(ROUTING_PARAM[i]);
      // A value that is not on or true leaves the box unchanged rather than clearing it, so call
      // discard() first to get a true reload.
      if (nvpair != null)
        //  Does it look enabled?
        if (nvpair.getAtom().equalsIgnoreCase("on") ||
            nvpair.getAtom().equalsIgnoreCase("true"))
        fieldCheckbox[i].setState(true);
    }
  }

  /**
   * Checks for any current changes to the data that havent been cached.
   *
   * @return boolean True if there are changes, false otherwise.
   */
  public boolean hasChanged( )
  {
    boolean rc = false;
    NVPair nvpair;

    int i;
    devTrc("NetRoute: hasChanged():");
    for ( i = 0; i < ROUTING_PARAM.length; i++ )
    {
      nvpair = nlpa.getNLPListElement(ROUTING_PARAM[i]);
      if (nvpair != null)
      {
        // Either spelling counts as enabled for any parameter, matching refresh().
        if (nvpair.getAtom().equalsIgnoreCase("on") ||
            nvpair.getAtom().equalsIgnoreCase("true"))
          rc = !fieldCheckbox[i].getState();
        else
          rc = fieldCheckbox[i].getState();
        if (rc) break;
      }
      else
      if (fieldCheckbox[i].getState())
      {
        rc = true;
        break;
      }
    }

    devTrc("NetRoute: hasChanged(): " + i +" "+ rc);
    return rc; 
  }

  // we don't validate anything here
  /**
   * Validates all the data stored in the panel.
   * In the context of the routing settings,
   * <code>areDataValid()</code> always return <code>true</code>
   *
   * @return boolean Always true
   */
  public boolean areDataValid()
  {
    return true;
  }
/**
 * Nothing to do here
 */
  public void setFocus() {}

  /**
   * Create the "Help" button and register this panel as its listener.
   */
  public NetButton createNetButton()
  {
    devTrc("NetRoute: createNetButton()");

    NetButton netButton = new NetButton(netRouteButton);
    netButton.addNetButtonListener(this);
    return netButton;
  }

  public void buttonPushed( String label )
  {
    devTrc("NetRoute: buttonPushed()");

    // Compared with the translated label, since the button was built from the translated strings.
    if (label.equalsIgnoreCase(netRouteButton[0]))
    {
      devTrc("NetRoute: buttonPushed(): do help.");
      NetHelp netHelp = NetUtils.getHelpContext();
      netHelp.show(NET_ROUTE_HELP_FILE);
    }
  }

}
