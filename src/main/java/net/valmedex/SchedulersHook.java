package net.valmedex;

/**
 * Chooses the schedulers behind Schedulers.computation/io/newThread: a null answer (this class's)
 * means the default one, the shared pools.
 */
public class SchedulersHook {

    /**
     * A null answer selects defaultComputationScheduler; a subclass overrides these getters to
     * supply its own scheduler.
     */
    public TaskScheduler getComputationScheduler() {
        return null;
    }

    public TaskScheduler getIoScheduler() {
        return null;
    }

    public TaskScheduler getNewThreadScheduler() {
        return null;
    }

    /**
     * Used when the hook's matching getter answers null.
     */
    public static TaskScheduler defaultComputationScheduler() {
        return ComputationScheduler.instance;
    }

    public static TaskScheduler defaultIoScheduler() {
        return PoolSchedulers.io;
    }

    public static TaskScheduler defaultNewThreadScheduler() {
        return PoolSchedulers.newThread;
    }
}
