package oracle.network.config.nv;

/**
 * Exception thrown by the NL/NV code when something goes wrong.
 */
public class NVParseException extends Exception
{
  /**
   * Builds an exception with no detail message.
   */
  public NVParseException()
  {
  }

  public NVParseException(String msg)
  {
    super(msg);
  }
}
