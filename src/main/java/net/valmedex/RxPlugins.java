package net.valmedex;

/** Holds the hooks the scheduler facade asks; the app registers none, so the defaults serve. */
public final class RxPlugins {

    private static final RxPlugins instance = new RxPlugins();

    /**
     * One hook for the app's lifetime; the getter always returns this same object.
     */
    private final SchedulersHook schedulersHook = new SchedulersHook();

    private RxPlugins() {
    }

    public static RxPlugins getInstance() {
        return instance;
    }

    public SchedulersHook getSchedulersHook() {
        return schedulersHook;
    }
}
