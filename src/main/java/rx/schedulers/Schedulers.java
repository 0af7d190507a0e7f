package rx.schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import net.valmedex.ComputationScheduler;
import net.valmedex.ExecutorScheduler;
import net.valmedex.InlineScheduler;
import net.valmedex.Lifecycle;
import net.valmedex.PoolSchedulers;
import net.valmedex.RxPlugins;
import net.valmedex.SchedulerHelper;
import net.valmedex.SchedulersHook;
import net.valmedex.TaskScheduler;
import net.valmedex.TrampolineScheduler;

/**
 * Static factory methods for creating TaskSchedulers.
 */
public final class Schedulers {

    private final TaskScheduler computationScheduler;
    private final TaskScheduler ioScheduler;
    private final TaskScheduler newThreadScheduler;

    private static final AtomicReference<Schedulers> instance = new AtomicReference<Schedulers>();

    /**
     * Returns the computation {@link TaskScheduler} of the shared instance.
     *
     * @return the computation {@link TaskScheduler}
     */
    public static TaskScheduler computation() {
        return SchedulerHelper.wrapComputation(getInstance().computationScheduler);
    }

    /**
     * Converts an {@link Executor} into a new {@link TaskScheduler} instance.
     *
     * @param executor
     *          the executor to wrap
     * @return the new TaskScheduler wrapping the Executor
     */
    public static TaskScheduler from(Executor executor) {
        // Returns a new scheduler on every call, not tied to the shared instance, so start,
        // shutdown and reset never affect it.
        return new ExecutorScheduler(executor);
    }

    // Returns the shared instance, creating it on first use; an instance that loses the race is shut down.
    private static Schedulers getInstance() {
        // Looping re-reads the winner after a lost compareAndSet, so every caller gets the same
        // published instance.
        for (;;) {
            Schedulers current = instance.get();
            if (current != null) {
                return current;
            }
            current = new Schedulers();
            if (instance.compareAndSet(null, current)) {
                return current;
            }
            current.shutdownAll();
        }
    }

    /**
     * Returns the shared immediate {@link TaskScheduler}.
     *
     * @return the shared {@link InlineScheduler} instance
     */
    public static TaskScheduler immediate() {
        return InlineScheduler.instance;
    }

    /**
     * Returns the shared trampoline {@link TaskScheduler}.
     */
    public static TaskScheduler trampoline() {
        return TrampolineScheduler.instance;
    }

    /**
     * Returns the IO {@link TaskScheduler} of the shared instance.
     *
     * @return the IO {@link TaskScheduler}
     */
    public static TaskScheduler io() {
        return SchedulerHelper.wrapIo(getInstance().ioScheduler);
    }

    /**
     * Returns the new-thread {@link TaskScheduler} of the shared instance.
     *
     * @return the new-thread {@link TaskScheduler}
     */
    public static TaskScheduler newThread() {
        return SchedulerHelper.wrapNewThread(getInstance().newThreadScheduler);
    }

    /**
     * Only schedulers implementing Lifecycle are stopped; any others are left as they are.
     */
    synchronized void shutdownAll() {
        if (computationScheduler instanceof Lifecycle) {
            ((Lifecycle)computationScheduler).shutdown();
        }

        if (ioScheduler instanceof Lifecycle) {
            ((Lifecycle)ioScheduler).shutdown();
        }

        if (newThreadScheduler instanceof Lifecycle) {
            ((Lifecycle)newThreadScheduler).shutdown();
        }
    }

    synchronized void startAll() {
        if (computationScheduler instanceof Lifecycle) {
            ((Lifecycle)computationScheduler).start();
        }

        if (ioScheduler instanceof Lifecycle) {
            ((Lifecycle)ioScheduler).start();
        }

        if (newThreadScheduler instanceof Lifecycle) {
            ((Lifecycle)newThreadScheduler).start();
        }
    }

    private Schedulers() {
        // The hook is read once per instance. A changed hook takes effect only after reset() lets
        // getInstance build a new one.
        SchedulersHook hook = RxPlugins.getInstance().getSchedulersHook();

        // Each slot takes the hook's scheduler when non-null, otherwise the default.
        TaskScheduler c = hook.getComputationScheduler();
        if (c != null) {
            computationScheduler = c;
        } else {
            computationScheduler = SchedulersHook.defaultComputationScheduler();
        }

        TaskScheduler io = hook.getIoScheduler();
        if (io != null) {
            ioScheduler = io;
        } else {
            ioScheduler = SchedulersHook.defaultIoScheduler();
        }

        TaskScheduler nt = hook.getNewThreadScheduler();
        if (nt != null) {
            newThreadScheduler = nt;
        } else {
            newThreadScheduler = SchedulersHook.defaultNewThreadScheduler();
        }
    }

    /**
     * Starts the schedulers of the shared instance and the shared pools.
     */
    public static void start() {
        Schedulers s = getInstance();
        s.startAll();
        // Holds the same monitor as startAll and shutdownAll, so the shared pools never start
        // while this instance is mid-shutdown.
        synchronized (s) {
            ComputationScheduler.instance.start();
            PoolSchedulers.io.start();
            PoolSchedulers.newThread.start();
        }
    }

    /**
     * Shuts down the schedulers of the shared instance and the shared pools.
     */
    public static void shutdown() {
        Schedulers s = getInstance();
        // With no current instance, one is created here first and then shut down.
        s.shutdownAll();
        synchronized (s) {
            ComputationScheduler.instance.shutdown();
            PoolSchedulers.io.shutdown();
            PoolSchedulers.newThread.shutdown();
        }
    }

    /**
     * Clears the shared instance and shuts down its schedulers.
     */
    public static void reset() {
        // getAndSet clears and takes the instance in one step, so only one caller shuts it down.
        // The shared pools are not stopped here.
        Schedulers s = instance.getAndSet(null);
        if (s != null) {
            s.shutdownAll();
        }
    }

    /**
     * Creates a new {@link TestScheduler}.
     *
     * @return the new TestScheduler instance
     */
    public static TestScheduler test() {
        return new TestScheduler();
    }
}
