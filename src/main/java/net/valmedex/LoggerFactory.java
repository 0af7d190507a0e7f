package net.valmedex;

/** Logger construction class */
public class LoggerFactory {

    /**
     * Creates a Logger with the given name.
     *
     * @param name the value that identifies the Logger to be built.
     */
    public static LevelLogger createLogger(final String name) {
        // The real logger is created on first use, not when the logger is requested.
        return new LazyLogger(name);
    }

    /** The logger of the ad layer's adapters. */
    public static NamedLogger getLogger(final String name) {
        return new NamedLogger(name);
    }
}
