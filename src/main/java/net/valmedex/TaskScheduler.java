package net.valmedex;

/** Runs work through the workers it creates (see rx.schedulers.Schedulers for the shared ones). */
public abstract class TaskScheduler {

    public abstract TaskWorker createWorker();

    /** The scheduler's clock, in milliseconds. */
    public long now() {
        // This is wall-clock time, so it can jump when the device clock is changed.
        return System.currentTimeMillis();
    }
}
