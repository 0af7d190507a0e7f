package net.valmedex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.fast.useful.max.tool.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The clean screen's engine. One JunkScanner serves the whole process; a consumer thread takes
 * its items in order and files them into five groups, one per JunkType in declaration order. A
 * task's end marker (an item without a title) completes its group. Cleaning runs off the UI
 * thread.
 */
public class JunkCleaner {
    /**
     * These two arrays run in parallel; index i is JunkType ordinal i, so both keep JunkType's
     * order and length.
     */
    private static final int[] GROUP_NAMES = {R.string.junk_group_cache, R.string.junk_group_apk,
            R.string.junk_group_ad, R.string.junk_group_residual, R.string.junk_group_memory};
    private static final int[] GROUP_ICONS = {JunkIconIds.CACHE_ICON, R.drawable.junk_apk,
            JunkIconIds.AD_ICON, JunkIconIds.RESIDUAL_ICON, R.drawable.junk_memory};
    private static JunkCleaner instance;

    private final List<JunkGroup> groups = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private JunkScanner scanner;
    private volatile boolean running = false;
    /**
     * Bumped by reset. A consumer keeps the value it started with and stops once they differ, so
     * an old scan never finishes the new groups.
     */
    private volatile int generation = 0;

    public static synchronized JunkCleaner getInstance() {
        if (instance == null) {
            instance = new JunkCleaner();
        }
        return instance;
    }

    private JunkCleaner() {
        reset();
    }

    /** The same list for ever; reset puts fresh groups into it. */
    public List<JunkGroup> getGroups() {
        return groups;
    }

    public boolean isRunning() {
        return running;
    }

    /** Empties the groups for a new scan; a consumer still running from an earlier scan stops. */
    public synchronized void reset() {
        generation++;
        running = false;
        Context context = AppContextHolder.getAppContext();
        for (int i = 0; i < GROUP_NAMES.length; i++) {
            JunkGroup group = new JunkGroup(0, context.getString(GROUP_NAMES[i]), GROUP_ICONS[i],
                    new CopyOnWriteArrayList<CleanItem>());
            // Groups are replaced by index, not cleared, so the list from getGroups stays the same
            // object.
            if (i < groups.size()) {
                groups.set(i, group);
            } else {
                groups.add(group);
            }
        }
    }

    /** Scans every junk type; the listener hears of each item and, on the main thread, the end. */
    public synchronized void clean(Context context, final ScanListener listener) {
        running = true;
        if (scanner == null) {
            scanner = new JunkScanner(context.getApplicationContext());
        }
        scanner.doScan(JunkType.values());
        final int scan = generation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                consume(scan, listener);
            }
        }, "junk-scan").start();
    }

    private void consume(int scan, final ScanListener listener) {
        while (scan == generation) {
            CleanItem item = scanner.nextItem();
            if (item == null) {
                // Either the end of all tasks or a pause between items.
                if (scanner.isScanDone()) {
                    break;
                }
                continue;
            }
            // The group is picked by the item's JunkType ordinal, matching GROUP_NAMES order.
            JunkGroup group = groups.get(item.getType().ordinal());
            // A title-less item is a task's end marker: it completes its group and is neither
            // listed nor reported.
            if (item.getTitle() == null) {
                group.check();
            } else {
                group.children.add(item);
                group.recalculate();
                listener.onTick();
                listener.onPathScanned(item.getPath());
            }
        }
        // A reset came during the scan; the groups and the listener now belong to a newer scan.
        if (scan != generation) {
            return;
        }
        // Every task has ended, so every group is complete.
        for (JunkGroup group : groups) {
            group.check();
        }
        running = false;
        // onTick and onPathScanned run on the consumer thread; only onFinished runs on the main
        // thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinished();
            }
        });
    }

    /** Cleans the selected items on a background thread and takes them out of their groups. */
    public void startClean() {
        running = true;
        // A snapshot, so a reset during cleaning does not change which groups are walked.
        final List<JunkGroup> toClean = new ArrayList<>(groups);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (JunkGroup group : toClean) {
                    // Children are copy-on-write lists, so removing during the walk is allowed;
                    // the loop sees the list as it was when it began.
                    for (CleanItem item : group.children) {
                        if (item.isSelected()) {
                            item.clean();
                            group.children.remove(item);
                        }
                    }
                    group.recalculate();
                }
                // The next scan walks the storage again instead of listing the cleaned items.
                if (scanner != null) {
                    scanner.resetScan();
                }
                running = false;
            }
        }, "junk-clean").start();
    }
}
