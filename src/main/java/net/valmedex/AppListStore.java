package net.valmedex;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Packages the memory scan leaves alone: protected (white) packages are never listed, excluded
 * (black) packages are not measured.
 */
public class AppListStore {
    /**
     * The sets are handed out as they are; iterating one still needs a lock on that set.
     */
    private static final Set<String> WHITE = Collections.synchronizedSet(new HashSet<String>());
    private static final Set<String> BLACK = Collections.synchronizedSet(new HashSet<String>());

    public static Set<String> getWhitePackages() {
        return WHITE;
    }

    public static Set<String> getBlackPackages() {
        return BLACK;
    }
}
