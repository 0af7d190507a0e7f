package net.valmedex;

import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;

/**
 * Runs actions on the calling thread, but one at a time: an action scheduled from a running action
 * waits in the worker's queue until the running one returns. Due actions run in time order.
 */
public final class TrampolineScheduler extends TaskScheduler {

    public static final TrampolineScheduler instance = new TrampolineScheduler();

    private TrampolineScheduler() {
    }

    @Override
    public TaskWorker createWorker() {
        return new TaskWorker() {
            // The queue keeps due order, so an action added during draining runs in its time slot,
            // not in call order.
            private final PriorityQueue<TimedAction> queue = new PriorityQueue<TimedAction>(11, new ScheduledActionComparator());
            private boolean draining;

            @Override
            public void schedule(Runnable action, long delayTime, TimeUnit unit) {
                queue.add(new TimedAction(this, System.nanoTime() + unit.toNanos(delayTime), action));
                // A nested call only queues its action; the loop already draining runs it after
                // the current action returns.
                if (draining) {
                    return;
                }
                draining = true;
                try {
                    for (TimedAction next = queue.poll(); next != null; next = queue.poll()) {
                        // This blocks the calling thread until the action is due, and an overdue
                        // action waits for nothing.
                        InlineScheduler.sleepNanos(next.time - System.nanoTime());
                        // After unsubscribe, actions still queued are taken out but not run.
                        if (!isUnsubscribed()) {
                            next.action.run();
                        }
                    }
                } finally {
                    // This is reset in finally so that an action which throws doesn't stop later
                    // calls from draining. The remaining actions run on the next schedule.
                    draining = false;
                }
            }
        };
    }
}
