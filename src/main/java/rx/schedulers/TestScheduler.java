package rx.schedulers;

import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import net.valmedex.ScheduledActionComparator;
import net.valmedex.TaskScheduler;
import net.valmedex.TaskWorker;
import net.valmedex.TestWorker;
import net.valmedex.TimedAction;

/**
 * Scheduler driven by a virtual clock in nanoseconds; queued actions run when the clock is moved.
 */
public class TestScheduler extends TaskScheduler {

    public final Queue<TimedAction> scheduledActions = new PriorityQueue<TimedAction>(11, new ScheduledActionComparator());

    /**
     * Virtual clock in nanoseconds. now() truncates to millis: 1_999_999 ns reads as 1.
     */
    public long time;

    @Override
    public long now() {
        return TimeUnit.NANOSECONDS.toMillis(time);
    }

    @Override
    public TaskWorker createWorker() {
        return new TestWorker(this);
    }

    /**
     * Moves the Scheduler's clock forward by a specified amount of time, and processes all actions that have been queued
     * but not yet executed.
     *
     * @param delayTime
     *            the amount of time to move the Scheduler's clock forward
     * @param unit
     *            the units of time that {@code delayTime} is expressed in
     * @see #advanceTimeTo(long, TimeUnit)
     */
    public void advanceTimeBy(long delayTime, TimeUnit unit) {
        // Relative to the current clock. At 5_000_000 ns, advanceTimeBy(2, MILLISECONDS) targets
        // 7_000_000 ns.
        advanceTimeTo(time + unit.toNanos(delayTime), TimeUnit.NANOSECONDS);
    }

    /**
     * Moves the Scheduler's clock to a particular moment in time, and processes all actions that have been queued
     * but not yet executed.
     *
     * @param delayTime
     *            the point in time to move the Scheduler's clock to
     * @param unit
     *            the units of time that {@code delayTime} is expressed in
     * @see #advanceTimeBy(long, TimeUnit)
     */
    public void advanceTimeTo(long delayTime, TimeUnit unit) {
        long targetTime = unit.toNanos(delayTime);
        triggerActions(targetTime);
    }

    /**
     * Triggers any actions that have not yet been triggered and that are scheduled to trigger at or
     * before this TestScheduler's present time.
     *
     * @see #advanceTimeBy(long, TimeUnit)
     * @see #advanceTimeTo(long, TimeUnit)
     */
    public void triggerActions() {
        triggerActions(time);
    }

    public static long counter = 0;
    private void triggerActions(long targetTimeInNanos) {
        while (!scheduledActions.isEmpty()) {
            TimedAction current = scheduledActions.peek();
            // Uses strict greater-than, so actions due exactly at the target still run.
            if (current.time > targetTimeInNanos) {
                break;
            }
            // if scheduled time is 0 (immediate) use current virtual time
            time = current.time == 0L ? time : current.time;
            // remove before running the action
            scheduledActions.remove();
            if (!current.subscription.isUnsubscribed()) {
                // cancellation should be taken in account
                current.action.run();
            }
        }
        // The clock always ends at the target, even when the queue was empty.
        time = targetTimeInNanos;
    }
}
