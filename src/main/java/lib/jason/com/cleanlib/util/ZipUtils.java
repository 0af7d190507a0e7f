package lib.jason.com.cleanlib.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts one entry of a zip file into the app's files folder.
 */
public class ZipUtils {

    /**
     * Takes only the first entry whose name equals entryName exactly, and throws
     * FileNotFoundException if there is none.
     */
    public static File unzipFile(Context context, File zip, String entryName) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (entry.getName().equals(entryName)) {
                    // Only the last path part is kept, so "a/b/lib.so" is written as lib.so in the
                    // files folder, replacing any file of that name.
                    File out = context.getFileStreamPath(new File(entryName).getName());
                    copy(in, new FileOutputStream(out));
                    return out;
                }
            }
        }
        throw new FileNotFoundException(entryName + " not in " + zip);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try (OutputStream o = out) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the entry. The try closes only the output, leaving the
            // zip stream to the caller.
            while ((n = in.read(buffer)) > 0) {
                o.write(buffer, 0, n);
            }
        }
    }
}
