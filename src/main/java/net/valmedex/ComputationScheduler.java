package net.valmedex;

/** The shared computation scheduler: a fixed pool with one thread per processor. */
public final class ComputationScheduler extends PoolSchedulers {

    public static final ComputationScheduler instance = new ComputationScheduler();

    private ComputationScheduler() {
        // The thread count is read once, when the class loads. For example, eight processors give
        // 8 threads.
        super("computation", Runtime.getRuntime().availableProcessors(), 0);
    }
}
