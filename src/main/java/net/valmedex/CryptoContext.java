package net.valmedex;

/**
 * The shared context handed to every field descriptor with its enciphered name. Names are used as
 * given (see {@link FieldDesc#getName()}).
 */
public class CryptoContext {

    private static final CryptoContext instance = new CryptoContext();

    private CryptoContext() {
    }

    /**
     * Always returns the same instance, which holds no state.
     */
    public static CryptoContext getInstance() {
        return instance;
    }
}
