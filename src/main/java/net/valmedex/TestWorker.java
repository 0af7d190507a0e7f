package net.valmedex;

import java.util.concurrent.TimeUnit;

import rx.schedulers.TestScheduler;

/** A worker of a TestScheduler: it queues actions on the scheduler's virtual clock, which runs them. */
public class TestWorker extends TaskWorker {

    private final TestScheduler scheduler;

    public TestWorker(TestScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void schedule(Runnable action, long delayTime, TimeUnit unit) {
        // The due time is virtual time plus the delay in nanoseconds; for example, time 1000 plus
        // 2 µs gives 3000.
        scheduler.scheduledActions.add(new TimedAction(this, scheduler.time + unit.toNanos(delayTime), action));
    }

    /** Queued at time 0, which the scheduler runs at its present time, before later actions. */
    @Override
    public void schedule(Runnable action) {
        scheduler.scheduledActions.add(new TimedAction(this, 0L, action));
    }
}
