package net.valmedex;

/** {@link CryptoContext} under the name some records use. */
public class FieldMetadata extends CryptoContext {

    private FieldMetadata() {
    }
}
