/*
 * Process-wide holder for the application context and CleanConfig, created lazily; callers must
 * run init before reading either.
 */
package net.valmedex;

import android.content.Context;

public class CleanManager {

    /**
     * Built on the first getInstance call, under the class lock, so concurrent first calls create
     * only one.
     */
    private static CleanManager instance = null;
    private CleanConfig config;
    private Context appContext;

    public static CleanManager getInstance() {
        synchronized (CleanManager.class) {
            if (instance == null) {
                instance = new CleanManager();
            }
        }
        return instance;
    }

    private void setAppContext(Context context) {
        // Keeps the application context rather than the one passed in, so the singleton does not
        // keep an activity alive.
        this.appContext = context.getApplicationContext();
    }

    public Context getContext() {
        return this.appContext;
    }

    public CleanConfig getConfig() {
        return this.config;
    }

    /**
     * getContext and getConfig return null until this runs.
     */
    public void init(Context context, CleanConfig config) {
        this.config = config;
        setAppContext(context);
    }
}
