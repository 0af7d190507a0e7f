/*
 * Stand-in for the clean-rules decryptor (lib.jason.com.cleanlib.util.FileAES). The encrypted rules
 * asset and its key are not part of this build, so nothing is decrypted: both calls throw an
 * IOException, which CleanRuleManager catches; the junk scan then runs without rules.
 */
package lib.jason.com.cleanlib.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileAES {

    public static Object getKey(Context context) throws IOException {
        throw new IOException("clean-rules key not available in this build");
    }

    public static void decrypt(Object key, InputStream in, OutputStream out) throws IOException {
        throw new IOException("clean-rules decryption not available in this build");
    }
}
