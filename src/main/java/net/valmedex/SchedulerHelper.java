package net.valmedex;

/** The point where a scheduler handed out by Schedulers could be wrapped; no wrapper is registered, so each is handed out as it is. */
public final class SchedulerHelper {

    /**
     * Not instantiable; only the static wrap methods are used.
     */
    private SchedulerHelper() {
    }

    /**
     * Returns the scheduler unchanged; wrapIo and wrapNewThread do the same.
     */
    public static TaskScheduler wrapComputation(TaskScheduler scheduler) {
        return scheduler;
    }

    public static TaskScheduler wrapIo(TaskScheduler scheduler) {
        return scheduler;
    }

    public static TaskScheduler wrapNewThread(TaskScheduler scheduler) {
        return scheduler;
    }
}
