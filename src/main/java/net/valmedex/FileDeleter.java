package net.valmedex;

import java.io.File;

/**
 * Deletes a file, or a folder with everything below it.
 */
public class FileDeleter {

    /** True when nothing is left at the path afterwards. */
    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Children go first, since a folder deletes only once empty.
        deleteTree(file);
        // Judged by existence, so a path already missing counts as success.
        return !file.exists();
    }

    private static void deleteTree(File file) {
        // listFiles gives null on a read error; that folder is then just tried as it is.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
