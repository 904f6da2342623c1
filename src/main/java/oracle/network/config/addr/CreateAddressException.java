package oracle.network.config.addr;

/**
 * Thrown when an NV string or pair is not a usable protocol address or address entry.
 */
public class CreateAddressException extends Exception {
    /**
     * The message names the section, value or parameter that was not usable.
     */
    public CreateAddressException(String msg) {
        super(msg);
    }
}
