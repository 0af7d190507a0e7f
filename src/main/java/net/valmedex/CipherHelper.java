/*
 * Lazily created, shared KeyedCipher built from two fixed key strings passed to the superclass.
 */
package net.valmedex;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class CipherHelper extends KeyedCipher {


    public CipherHelper() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        super( "YOUR_CIPHER_KEY_1" , "YOUR_CIPHER_KEY_2" );
    }

    private static CipherHelper instance;


    /**
     * Returns the shared instance, creating it under the class lock. The second null check stops
     * two threads that both passed the first check from building two instances.
     */
    public static CipherHelper getInstance() {
        if( instance != null ) {
            return instance;
        }
        synchronized ( CipherHelper.class ) {
            if( instance != null ) {
                return instance;
            } else {
                try {
                    instance = new CipherHelper();
                } catch ( Exception e ) {
                    // If construction throws, the stack trace is printed and null is returned; the
                    // next call tries to build the instance again.
                    e.printStackTrace();
                }
                return instance;
            }
        }
    }

}
