package net.valmedex;

import java.util.concurrent.TimeUnit;

/** Runs each action on the calling thread, at once, after waiting out its delay. */
public final class InlineScheduler extends TaskScheduler {

    public static final InlineScheduler instance = new InlineScheduler();

    private InlineScheduler() {
    }

    @Override
    public TaskWorker createWorker() {
        return new TaskWorker() {
            @Override
            public void schedule(Runnable action, long delayTime, TimeUnit unit) {
                // A 2 s delay sleeps 2,000,000,000 ns; a zero or negative delay runs the action at
                // once.
                sleepNanos(unit.toNanos(delayTime));
                // Checked after the sleep, so unsubscribing during the wait drops the action.
                if (!isUnsubscribed()) {
                    action.run();
                }
            }
        };
    }

    /** Waits, keeping the thread's interrupt flag if it is interrupted. */
    static void sleepNanos(long nanos) {
        if (nanos > 0) {
            try {
                TimeUnit.NANOSECONDS.sleep(nanos);
            } catch (InterruptedException e) {
                // The sleep ends early and the action still runs; the restored flag lets the
                // caller see the interrupt.
                Thread.currentThread().interrupt();
            }
        }
    }
}
