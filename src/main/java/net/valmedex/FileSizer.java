package net.valmedex;

import java.io.File;

/**
 * Byte size of a file, or of a folder with everything below it; 0 when the path does not exist.
 */
public class FileSizer {

    public static long sizeOf(String path) {
        return path == null ? 0L : sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            // length() is 0 for a missing path, so no separate existence check is needed.
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        // listFiles gives null for an unreadable folder, which then adds 0.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
