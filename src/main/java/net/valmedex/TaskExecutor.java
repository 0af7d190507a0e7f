package net.valmedex;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work on a shared cached thread pool, so calls never run on the caller's thread.
 */
public class TaskExecutor {
    /**
     * Idle threads are reused, and a new thread starts whenever all existing ones are busy.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }
}
