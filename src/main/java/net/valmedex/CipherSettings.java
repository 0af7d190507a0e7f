package net.valmedex;

/** {@link CryptoContext} under the name some records use. */
public class CipherSettings extends CryptoContext {

    private CipherSettings() {
    }
}
