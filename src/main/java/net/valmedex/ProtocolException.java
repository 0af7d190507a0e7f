package net.valmedex;

/** A record could not be written or read: the cause tells why. */
public class ProtocolException extends Exception {

    /**
     * Built from a cause only, so the message is the cause's toString().
     */
    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
