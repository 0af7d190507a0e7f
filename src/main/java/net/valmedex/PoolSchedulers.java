package net.valmedex;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A scheduler over a pool of daemon threads, and the shared io and newThread ones. A fixed pool has
 * the given number of threads; with 0 the pool grows as work comes and drops threads idle for
 * keepAliveSeconds (0 for newThread: each burst of work gets fresh threads). start() creates the
 * pool, shutdown() lets it finish its work and stop; scheduling again starts a new one.
 */
public class PoolSchedulers extends ExecutorScheduler implements Lifecycle {

    /**
     * Unbounded pool whose idle threads live 60 seconds, so bursts of blocking work reuse them.
     */
    public static final PoolSchedulers io = new PoolSchedulers("io", 0, 60);
    /**
     * Keep-alive 0: a thread that finishes its task and finds no other waiting ends at once.
     */
    public static final PoolSchedulers newThread = new PoolSchedulers("newThread", 0, 0);

    private final String name;
    private final int threads;
    private final long keepAliveSeconds;
    private final AtomicInteger threadCount = new AtomicInteger();
    private ThreadPoolExecutor pool;

    protected PoolSchedulers(String name, int threads, long keepAliveSeconds) {
        // The executor comes from the executor() override below, which creates the pool on demand.
        super(null);
        this.name = name;
        this.threads = threads;
        this.keepAliveSeconds = keepAliveSeconds;
    }

    @Override
    protected synchronized Executor executor() {
        // Creates the pool on first use or after shutdown, under the same lock as shutdown().
        start();
        return pool;
    }

    @Override
    public synchronized void start() {
        if (pool != null) {
            return;
        }
        if (threads > 0) {
            // Core equals max, so extra work waits in the unbounded queue rather than adding
            // threads.
            pool = new ThreadPoolExecutor(threads, threads, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        } else {
            // A SynchronousQueue holds no tasks, so each task goes to an idle thread or starts a
            // new one.
            pool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, keepAliveSeconds, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
        }
        // Set before any task is submitted, so every thread is a daemon named like io-1; the count
        // keeps rising across restarts.
        pool.setThreadFactory(r -> {
            Thread thread = new Thread(r, name + "-" + threadCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public synchronized void shutdown() {
        if (pool != null) {
            pool.shutdown();
            // Clearing the reference makes the next executor() call start a fresh pool; work
            // already in the old one still runs.
            pool = null;
        }
    }
}
