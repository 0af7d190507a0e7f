package net.valmedex;

import java.util.concurrent.TimeUnit;

/** Runs the actions scheduled on it, one at a time; once unsubscribed it runs none that are still due. */
public abstract class TaskWorker {

    /**
     * It is volatile so that a flag set on one thread is seen by the thread running the actions.
     */
    private volatile boolean unsubscribed;

    /** Runs the action once the delay has passed. */
    public abstract void schedule(Runnable action, long delayTime, TimeUnit unit);

    /** Runs the action as soon as the worker can. */
    public void schedule(Runnable action) {
        // A zero delay is passed, and each subclass decides what running at once means.
        schedule(action, 0L, TimeUnit.NANOSECONDS);
    }

    public void unsubscribe() {
        unsubscribed = true;
    }

    public boolean isUnsubscribed() {
        return unsubscribed;
    }
}
