package rx.schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.valmedex.TaskScheduler;
import net.valmedex.TaskWorker;
import org.junit.Test;

public class SchedulersTest {

    @Test
    public void testSchedulerRunsActionsInVirtualTimeOrder() {
        // Virtual time: nothing runs until the clock is advanced.
        TestScheduler scheduler = Schedulers.test();
        TaskWorker worker = scheduler.createWorker();
        TaskWorker cancelled = scheduler.createWorker();
        List<String> ran = new ArrayList<String>();
        worker.schedule(() -> ran.add("30ms"), 30, TimeUnit.MILLISECONDS);
        worker.schedule(() -> ran.add("10ms"), 10, TimeUnit.MILLISECONDS);
        // With no delay the action is due at time 0, so it runs first. Equal delays run in the
        // order they were scheduled.
        worker.schedule(() -> ran.add("now"));
        worker.schedule(() -> ran.add("10ms again"), 10, TimeUnit.MILLISECONDS);
        cancelled.schedule(() -> ran.add("cancelled"), 5, TimeUnit.MILLISECONDS);
        // Unsubscribing drops the worker's pending action, even though it is due at 5 ms.
        cancelled.unsubscribe();

        scheduler.advanceTimeBy(15, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("now", "10ms", "10ms again"), ran);
        // now() counts in milliseconds here: 15 after advancing by 15.
        assertEquals(15, scheduler.now());
        // advanceTimeTo is absolute, so the clock goes to 30 ms, not 45.
        scheduler.advanceTimeTo(30, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("now", "10ms", "10ms again", "30ms"), ran);
    }

    @Test
    public void poolsRunWorkOnTheirThreadsAndInlineSchedulersOnTheCaller() throws Exception {
        Thread caller = Thread.currentThread();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        TaskScheduler[] pools = {Schedulers.io(), Schedulers.computation(), Schedulers.newThread(), Schedulers.from(executor)};
        for (TaskScheduler pool : pools) {
            // A count of two means both the immediate and the 20 ms delayed action must run.
            CountDownLatch done = new CountDownLatch(2);
            Thread[] ranOn = new Thread[1];
            TaskWorker worker = pool.createWorker();
            worker.schedule(() -> { ranOn[0] = Thread.currentThread(); done.countDown(); });
            worker.schedule(done::countDown, 20, TimeUnit.MILLISECONDS);
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertNotEquals(caller, ranOn[0]);
        }
        executor.shutdown();
        Schedulers.shutdown();
        CountDownLatch afterShutdown = new CountDownLatch(1);
        // io() still hands out a working worker after shutdown.
        Schedulers.io().createWorker().schedule(afterShutdown::countDown);
        assertTrue(afterShutdown.await(5, TimeUnit.SECONDS));

        List<String> ran = new ArrayList<String>();
        TaskWorker immediate = Schedulers.immediate().createWorker();
        // The immediate scheduler runs a nested action at once, so "inner" comes before "outer".
        // The trampoline queues it until the current action returns.
        immediate.schedule(() -> {
            immediate.schedule(() -> ran.add("inner"));
            ran.add("outer");
        });
        TaskWorker trampoline = Schedulers.trampoline().createWorker();
        trampoline.schedule(() -> {
            trampoline.schedule(() -> ran.add("queued"));
            ran.add("first");
        });
        assertEquals(Arrays.asList("inner", "outer", "first", "queued"), ran);
    }
}
