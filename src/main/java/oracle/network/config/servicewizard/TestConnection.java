package oracle.network.config.servicewizard;

/**
 * Wrapper around the native "connect" library's connection test.
 */
public class TestConnection {

  public static final String CONNECT_OK       = new String("OK");
  public static final int CONNECT_OK_CODE     = 0;
  public static final int CONNECT_NOT_OK_CODE = 1;

  static {
    // If the library cannot be loaded the class still loads, but nativeTestConnect then throws
    // UnsatisfiedLinkError when called.
    try {
      // Since the path might not be set, and there is a
      // an exception thrown if the library isn't found,
      // we catch it here.
      System.loadLibrary("connect");
    }
    catch (UnsatisfiedLinkError e)
    {
      System.out.println("Error loading CONNECT native object.");
    }
  }

  // Size of the buffer the native call writes its result message into.
  final static int BUF_SIZE = 1024;

  private byte[] m_resultBytes;
  private int[] m_resLenArr;

  public String callTestConnect( String user, String pword, String descriptor ) {

    // Fresh buffers on each call. The native side must report a length between 0 and BUF_SIZE, or
    // the String constructor throws.
    m_resultBytes = new byte[ BUF_SIZE ];
    m_resLenArr = new int[ 1 ];
    m_resLenArr[ 0 ] = 0;

    // Run the native connect test.
    int status = nativeTestConnect( user, pword, descriptor, m_resultBytes, m_resLenArr );

    if ( status == CONNECT_OK_CODE ) {
      return( CONNECT_OK );
      // Otherwise, create a String from the raw bytes returned in m_resultBytes.
    } else {
      // The bytes are decoded with the platform default charset.
      return( new String( m_resultBytes, 0, m_resLenArr[ 0 ] ) );
    }

  }

  public native int nativeTestConnect( String username, String password, String connectIdentifier,
					    byte[] resultBytes, int[] resultLength );
}
