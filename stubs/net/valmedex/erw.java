/*
 * Stand-in for part of an image-loading library that the app carries under shrunk names (erw, erx, erz, erv,
 * etj, etn, etl, esl); only the members the app calls, written from its callers.
 */
package net.valmedex;

/** The image loader: one per process, configured once. */
public class erw {
    private static final erw INSTANCE = new erw();
    private volatile erx configuration;

    public static erw v() {
        return INSTANCE;
    }

    /** Whether it is configured. */
    public boolean i() {
        return configuration != null;
    }

    public synchronized void v(erx configuration) {
        if (this.configuration == null) {
            this.configuration = configuration;
        }
    }
}
