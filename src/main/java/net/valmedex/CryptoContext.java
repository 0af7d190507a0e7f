package net.valmedex;

/**
 * The shared context handed to every field descriptor with its enciphered name. Names are used as
 * given (see {@link FieldDescriptor#getName()}); CipherSettings and FieldMetadata are this context
 * under the names other records use.
 */
public class CryptoContext {

    private static final CryptoContext instance = new CryptoContext();

    protected CryptoContext() {
    }

    public static CryptoContext getInstance() {
        return instance;
    }
}
