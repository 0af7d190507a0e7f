package net.valmedex;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work on an Executor's threads. Each worker runs its actions one at a time, in order; a
 * delayed action waits on a shared timer thread, then goes to the executor.
 */
public class ExecutorScheduler extends TaskScheduler {

    /**
     * One daemon timer thread serves every worker; it only waits out delays and never keeps the
     * process alive.
     */
    private static final ScheduledExecutorService TIMER = new ScheduledThreadPoolExecutor(1, r -> {
        Thread thread = new Thread(r, "TaskScheduler-timer");
        thread.setDaemon(true);
        return thread;
    });

    private final Executor executor;

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }

    /** The executor that runs this scheduler's work. */
    protected Executor executor() {
        return executor;
    }

    @Override
    public TaskWorker createWorker() {
        return new TaskWorker() {
            private final Queue<Runnable> queue = new ConcurrentLinkedQueue<Runnable>();
            private final AtomicInteger pending = new AtomicInteger();

            @Override
            public void schedule(Runnable action, long delayTime, TimeUnit unit) {
                if (isUnsubscribed()) {
                    return;
                }
                if (delayTime > 0) {
                    // The timer thread only waits; it then hands the action back to schedule on
                    // this worker.
                    TIMER.schedule(() -> schedule(action), delayTime, unit);
                    return;
                }
                queue.offer(action);
                // Only the call that lifts the count from 0 starts a drain, so one drain runs per
                // worker and actions run in offer order.
                if (pending.getAndIncrement() == 0) {
                    executor().execute(this::drain);
                }
            }

            private void drain() {
                // Each offer happens before its increment, so while the count is above 0 poll
                // finds an action.
                do {
                    Runnable action = queue.poll();
                    // Once unsubscribed, queued actions are still taken off and counted down, but
                    // not run.
                    if (!isUnsubscribed()) {
                        try {
                            action.run();
                        } catch (RuntimeException e) {
                            Thread thread = Thread.currentThread();
                            thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
                        }
                    }
                } while (pending.decrementAndGet() > 0);
            }
        };
    }
}
