package net.valmedex;

/**
 * The shared context handed to every field descriptor with its enciphered name. Names are used as
 * given (see {@link FieldDesc#getName()}); CipherSettings is this context under the name other
 * records use.
 */
public class CryptoContext {

    private static final CryptoContext instance = new CryptoContext();

    protected CryptoContext() {
    }

    public static CryptoContext getInstance() {
        return instance;
    }
}
