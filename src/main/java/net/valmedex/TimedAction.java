package net.valmedex;

import rx.schedulers.TestScheduler;

/** An action due at a time (nanoseconds) on a worker; actions due at one time keep their order. */
public final class TimedAction {

    public final TaskWorker subscription;
    public final long time;
    public final Runnable action;
    final long count;

    public TimedAction(TaskWorker subscription, long time, Runnable action) {
        this.subscription = subscription;
        this.time = time;
        this.action = action;
        synchronized (TimedAction.class) {
            // Taking the class lock means two constructions never share a count, and the count
            // breaks ties between equal times.
            count = TestScheduler.counter++;
        }
    }
}
