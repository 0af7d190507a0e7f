package net.valmedex;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Watches the memory-trim level that the system sends the app; once it reaches the threshold
 * (the process is about to be dropped) the listener is told, so that it can bring the app back.
 */
public class KeepAliveMonitor implements ComponentCallbacks2 {
    /**
     * MODERATE is 60; COMPLETE (80) passes too, while lower levels such as BACKGROUND (40) do not.
     */
    public static final int THRESHOLD = ComponentCallbacks2.TRIM_MEMORY_MODERATE;
    private static KeepAliveMonitor instance;
    private final Context context;
    private ThresholdCallback listener;
    private boolean monitoring;

    private KeepAliveMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One monitor per application context. */
    public static synchronized KeepAliveMonitor getInstance(Context context) {
        // Compared by identity; another application context gives a new monitor.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new KeepAliveMonitor(context);
        }
        return instance;
    }

    /** Sets the listener and starts monitoring. */
    public void setListener(ThresholdCallback listener) {
        this.listener = listener;
        // Registers only once; a new listener replaces the old one without registering again.
        if (!monitoring) {
            context.registerComponentCallbacks(this);
            monitoring = true;
        }
    }

    public void clearListener() {
        listener = null;
    }

    /** Clears the listener only while it is the given one, so a later one stays. */
    public void clearListener(ThresholdCallback owner) {
        if (listener == owner) {
            listener = null;
        }
    }

    public void stopMonitor() {
        if (monitoring) {
            context.unregisterComponentCallbacks(this);
            monitoring = false;
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (level >= THRESHOLD && listener != null) {
            listener.onLevelChanged(level);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
        // onLowMemory is passed on as the highest trim level, COMPLETE.
        onTrimMemory(TRIM_MEMORY_COMPLETE);
    }
}
