/*
 * A scheduler type whose only constructor is private and throws IllegalStateException, so no
 * instance is ever built.
 */
package rx.schedulers;

import net.valmedex.TaskScheduler;
import net.valmedex.TaskWorker;

/**
 * Deprecated scheduler that cannot be instantiated.
 */
@Deprecated
public final class ImmediateScheduler extends TaskScheduler {

    private ImmediateScheduler() {
        throw new IllegalStateException("No instances!");
    }

    @Override
    public TaskWorker createWorker() {
		return null;
    }
}
