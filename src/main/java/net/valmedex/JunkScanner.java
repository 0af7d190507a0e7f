/*
 * Finds cleanable storage and memory on an Android device and hands the results out one at a time.
 * doScan starts a ScanRunnable, which reaches runScan through startScan. runScan sets the count of
 * running tasks, reloads the installed package set and root paths, then clears or trims the
 * previous results and submits one task for each requested junk type. Every scan task appends
 * items to the shared cacheItems list, adds their sizes to totalSize, wakes readers through
 * itemsLock, appends an item built with null fields as its own end item and calls finishScan; the
 * last task to finish appends a null marker. A reader calls nextItem repeatedly to walk the list,
 * while a file observer on external storage keeps the apk, log, temp and empty folder records
 * current between scans, so a scan within refreshInterval of the last complete one can reuse
 * earlier results.
 */
package net.valmedex;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Implements FileEventListener so the storage observer built in the constructor reports creations
 * and deletions to onFileChanged.
 */
public class JunkScanner implements FileEventListener {
    /**
     * Results in the order they were found, read by nextItem through cursor. Besides real items it
     * holds one end item per scan type and a final null. The synchronized wrapper locks each
     * single call only.
     */
    private List<CleanItem> cacheItems = Collections.synchronizedList(new LinkedList<>());
    /**
     * Paths collected by the full walk in scanAdCache and updated by onFileChanged; scanAdCache
     * reads them again on later runs instead of walking the disk.
     */
    private CopyOnWriteArrayList<String> emptyFolderPaths = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<String> logPaths = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<String> tempPaths = new CopyOnWriteArrayList<>();
    /**
     * Set by stopScan and cleared by doScan. Every scan loop checks it and ends early, though each
     * task still appends its end item and calls finishScan.
     */
    private AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Starts true; doScan sets it false and nothing in this class sets it back.
     */
    private AtomicBoolean throttleEnabled = new AtomicBoolean(true);
    /**
     * Also used as the monitor for the hand-off: it turns true only after clearStaleItems has
     * cleared or trimmed the list, and nextItem waits on it for up to 5 s.
     */
    private final AtomicBoolean scanReady = new AtomicBoolean(false);
    /**
     * Count of scan tasks still running: runScan sets it before any task starts, and each
     * finishScan call lowers it by one.
     */
    private AtomicInteger pendingTasks = new AtomicInteger(0);
    /**
     * True once a full apk walk has started; reset to false when that walk is stopped or runs out
     * of memory, so the next run walks again.
     */
    private boolean obsoleteScanned = false;
    private boolean adScanned = false;
    /**
     * Time in milliseconds when the last scan finished without being stopped; 0 makes the next
     * runScan take the full branch.
     */
    private long lastRefreshTime = 0L;
    private final Object itemsLock = new Object();
    private final Object finishLock = new Object();
    /**
     * Apks found so far, keyed by lower-case absolute path so a walk and the observer match the
     * same file whatever its case.
     */
    private ConcurrentHashMap<String, RuleEntry> apkInfo = new ConcurrentHashMap<>();
    private Set<String> installedPkgs = Collections.synchronizedSet(new HashSet<>());
    private AtomicLong totalSize = new AtomicLong(0L);
    private AtomicLong cacheSizeTotal = new AtomicLong(0L);
    /**
     * Per-thread time of the last throttle sleep, so scan tasks on different threads pace
     * themselves separately.
     */
    private ThreadLocal<Long> lastSleepTime = new ThreadLocal<>();
    private List<String> paths = new ArrayList<>();
    /**
     * Index of the next item nextItem returns. It is a plain int advanced only by nextItem, so the
     * list is meant to be read from one thread.
     */
    private int cursor = 0;
    private Context context;
    private CacheStore cacheSource;
    RecursiveFileObserver fileObserver;
    private CleanConfig config;
    /**
     * Compared with differences of currentTimeMillis, so it is in milliseconds; reread from config
     * at the start of each runScan.
     */
    private long refreshInterval;

    /**
     * Keeps the application context, builds the rule source and a recursive observer on the
     * external storage root with its default mask, and makes this object the observer's listener.
     */
    public JunkScanner(final Context context) {
        this.context = context.getApplicationContext();
        this.cacheSource = new CleanRuleManager(context);
        this.fileObserver = new RecursiveFileObserver(Environment.getExternalStorageDirectory().getAbsolutePath(), RecursiveFileObserver.DEFAULT_MASK);
        this.fileObserver.setListener(this);
        this.config = new CleanConfig();
        this.refreshInterval = this.config.getTimeout();
    }

    private void notifyMain() {
        synchronized (this.itemsLock) {
            this.itemsLock.notifyAll();
        }
    }

    /**
     * Each scan task calls this once when it ends. The call that brings the count to zero is the
     * last running task. It appends the null end marker, wakes waiters on finishLock and clears
     * the rule source.
     */
    private void finishScan() {
        if (this.pendingTasks.decrementAndGet() <= 0) {
            // A null entry marks the end of all scan tasks
            this.cacheItems.add(null);
            this.notifyMain();
            // A stopped scan leaves lastRefreshTime unchanged, so its partial results are not
            // treated as fresh for a later run.
            if (!this.stopped.get()) {
                this.lastRefreshTime = System.currentTimeMillis();
            }
            synchronized (this.finishLock) {
                this.finishLock.notifyAll();
            }
            // The rules are released once all tasks end; runScan loads them again through
            // ensureLoaded only in its full branch.
            this.cacheSource.clearAll();
            CleanLog.logMc("[junkclean]all scan tasks finish");
        }
    }

    /**
     * Reads the stored set on every call; when no set is stored, no package counts as whitelisted.
     */
    private boolean isWhiteListed(final String packageName) {
        final Set<String> selected = this.context.getSharedPreferences("white_list", Context.MODE_PRIVATE).getStringSet("selected_app_name_set", null);
        return selected != null && selected.contains(packageName);
    }

    // -1: protected package, 0: blacklisted package, 1: normal package
    private int classifyPackage(final String packageName) {
        // The checks run in order, so a package on both the white and black lists gives -1; only a
        // package on none of the protecting lists and on the black list gives 0.
        return (packageName.equals(CleanManager.getInstance().getContext().getPackageName()) || this.isWhiteListed(packageName) || AppListStore.getWhitePackages().contains(packageName)) ? -1 : (AppListStore.getBlackPackages().contains(packageName) ? 0 : 1);
    }

    /**
     * Event 1 is a creation: the parent is no longer empty, and a new folder counts as empty.
     * Event 2 is a deletion: a removed folder leaves the list, and a removed file or folder may
     * leave its parent empty.
     */
    private void updateEmptyFolders(final String path, final int event) {
        final File file = new File(path);
        // Example: creating /sdcard/a/b.txt removes /sdcard/a from the list, and creating the
        // folder /sdcard/a/c also adds /sdcard/a/c itself.
        if (event == 1) {
            final String parent = file.getParent();
            this.emptyFolderPaths.remove(parent);
            if (file.isDirectory()) {
                this.emptyFolderPaths.add(path);
            }
        }
        else if (event == 2) {
            if (file.isDirectory()) {
                this.emptyFolderPaths.remove(path);
            }
            else {
                // A deleted folder is no longer a directory, so it is taken off the list here.
                this.emptyFolderPaths.remove(path);
                // list returns null when the parent cannot be listed, and that case is recorded as
                // an empty parent too.
                final String[] list = file.getParentFile().list();
                if (list == null || list.length == 0) {
                    this.emptyFolderPaths.add(file.getParent());
                }
            }
        }
    }

    /**
     * Runs on the thread started by doScan. A null array starts nothing and leaves pendingTasks
     * unchanged.
     */
    private void runScan(final JunkType... array) {
        if (array == null) {
            return;
        }
        final int length = array.length;
        // The count is set before any task is submitted, so an early finishScan cannot reach zero
        // while others are still queued. In the full branch each entry of the array has to start
        // exactly one task below, so entries should be distinct and among the five types handled
        // here.
        this.pendingTasks.set(length);
        this.loadInstalledPackages();
        this.paths = MemoryInfo.getRootPaths();
        final long currentTimeMillis = System.currentTimeMillis();
        this.refreshInterval = this.config.getTimeout();
        // clearStaleItems gets the same timestamp as the test below, so both take the same full or
        // cached decision. Example: last refresh at 1000, interval 600000 and now 300000 gives
        // 299000 < 600000, so the cached branch runs and the list is trimmed, not cleared.
        this.clearStaleItems(currentTimeMillis);
        TaskExecutor.execute(new WatchRunnable(this));
        if (currentTimeMillis - this.lastRefreshTime >= this.refreshInterval) {
            this.cacheSource.ensureLoaded();
            if (this.containsJunkType(JunkType.APPCACHE, array)) {
                TaskExecutor.execute(new DelayedAction(this, new AppCacheScanAction(this)));
            }
            if (this.containsJunkType(JunkType.ADCACHE, array)) {
                TaskExecutor.execute(new DelayedAction(this, new AdCacheScanAction(this)));
            }
            if (this.containsJunkType(JunkType.RESIDUALJUNK, array)) {
                TaskExecutor.execute(new DelayedAction(this, new ScanResidualJunkAction(this)));
            }
        }
        else {
            // In the cached branch app, ad and residual results stay in the list from the earlier
            // scan, and only obsolete apks and memory junk run again, so the count becomes the
            // number of those two that were requested.
            int n = 0;
            if (this.containsJunkType(JunkType.OBSOLUTEAPK, array)) {
                n = 1;
            }
            if (this.containsJunkType(JunkType.MEMORYJUNK, array)) {
                ++n;
            }
            if (n != 0) {
                this.pendingTasks.set(n);
                CleanLog.logMc("[junkclean]use cached scan result");
            } else {
                // Neither of them was requested, so no task runs: the cached result is finished
                // here, which adds the end marker and brings the count to zero.
                this.pendingTasks.set(1);
                this.finishScan();
            }
        }
        // These two types are submitted in both branches, since clearStaleItems always removes
        // their old entries.
        if (this.containsJunkType(JunkType.OBSOLUTEAPK, array)) {
            TaskExecutor.execute(new DelayedAction(this, new ObsoleteApkScanAction(this)));
        }
        if (this.containsJunkType(JunkType.MEMORYJUNK, array)) {
            TaskExecutor.execute(new DelayedAction(this, new MemoryJunkScanAction(this)));
        }
    }

    /**
     * Null and empty names are never treated as installed.
     */
    private boolean isInstalledPackage(final String packageName) {
        return packageName != null && !"".equals(packageName) && this.installedPkgs.contains(packageName);
    }

    /**
     * MATCH_UNINSTALLED_PACKAGES also lists packages that were uninstalled with their data kept,
     * so their files are not reported as residual.
     */
    private void loadInstalledPackages() {
        this.installedPkgs.clear();
        for (final PackageInfo packageInfo : PackageLister.getInstalledPackages(this.context, PackageManager.MATCH_UNINSTALLED_PACKAGES)) {
            this.installedPkgs.add(packageInfo.packageName);
        }
    }

    /**
     * A plain substring test, so any path containing this app's package name anywhere counts, such
     * as a downloaded copy named after it.
     */
    private boolean isOwnApk(final String path) {
        return path != null && path.contains(CleanManager.getInstance().getContext().getPackageName());
    }

    /**
     * Returns null when the package is not found or its label cannot be read; scanMemoryJunk skips
     * such processes.
     */
    private String getAppLabel(final String packageName) {
        String string = null;
        try {
            final PackageManager packageManager = this.context.getPackageManager();
            string = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
            return string;
        }
        catch (final Exception ex) {
            return string;
        }
    }

    /**
     * Holding the scanReady monitor makes the trim and the wake-up of nextItem one step for any
     * reader waiting on the same monitor.
     */
    private void clearStaleItems(final long now) {
        synchronized (this.scanReady) {
            if (now - this.lastRefreshTime >= this.refreshInterval) {
                this.cacheItems.clear();
                this.cacheSizeTotal.set(0L);
                this.totalSize.set(0L);
            }
            else {
                // Only memory junk adds to cacheSizeTotal, and its entries are removed below, so
                // the total restarts from zero.
                this.cacheSizeTotal.set(0L);
                // Memory junk and obsolete apks are always rescanned, so drop their cached entries
                final ListIterator<CleanItem> listIterator = this.cacheItems.listIterator();
                while (listIterator.hasNext()) {
                    final CleanItem cleanItem = listIterator.next();
                    if (cleanItem != null && cleanItem.getType() != JunkType.MEMORYJUNK && cleanItem.getType() != JunkType.OBSOLUTEAPK) {
                        continue;
                    }
                    // The old null end marker also falls through to removal, so the new finishScan
                    // appends a fresh one at the end of the list.
                    if (cleanItem != null) {
                        this.totalSize.addAndGet(-cleanItem.getSize());
                    }
                    listIterator.remove();
                }
            }
            this.scanReady.notifyAll();
            this.scanReady.set(true);
        }
    }

    /**
     * Called once per package: packages with less than one byte of internal cache are skipped, and
     * the rest add internal plus external cache. Example: with three packages the counter goes 3,
     * 2, 1, 0, and only the third call adds the collected size to totalSize and wakes scanAppCache
     * waiting on the same object.
     */
    private void onSystemCacheStat(final AtomicInteger atomicInteger, final PackageStats packageStats, final SystemCacheJunk systemCacheJunk) {
        if (packageStats != null && packageStats.cacheSize >= 1L) {
            systemCacheJunk.addPackage(packageStats.packageName, packageStats.externalCacheSize + packageStats.cacheSize);
        }
        if (atomicInteger.decrementAndGet() <= 0) {
            this.totalSize.addAndGet(systemCacheJunk.getSize());
            CleanLog.logMc("[junkclean]system cache scan finish");
            synchronized (systemCacheJunk) {
                systemCacheJunk.notifyAll();
            }
        }
    }

    // Entry points for the package stats observer and the scan runnable
    static void deliverPackageStats(final JunkScanner junkScanner, final AtomicInteger atomicInteger, final PackageStats packageStats, final SystemCacheJunk systemCacheJunk) {
        junkScanner.onSystemCacheStat(atomicInteger, packageStats, systemCacheJunk);
    }

    static void startScan(final JunkScanner junkScanner, final JunkType[] array) {
        junkScanner.runScan(array);
    }

    /**
     * Linear search that stops at the first match.
     */
    private boolean containsJunkType(final JunkType junkType, final JunkType... array) {
        boolean b = false;
        for (int length = array.length, i = 0; i < length; ++i) {
            if (array[i] == junkType) {
                b = true;
                break;
            }
        }
        return b;
    }

    private void throttle() {
        // The timestamp is per thread, and each scan method sets it to 0 first, so the first call
        // on a thread always sleeps. After that the thread sleeps 50 ms at most once every 500 ms,
        // and only while throttleEnabled is true. doScan sets it to false, which turns this off.
        if (this.throttleEnabled.get() && System.currentTimeMillis() - this.lastSleepTime.get() >= 500L) {
            try {
                Thread.sleep(50L);
            }
            catch (final InterruptedException ex) {
                ex.printStackTrace();
            }
            this.lastSleepTime.set(System.currentTimeMillis());
        }
    }

    /**
     * Each rule key is a subpath appended directly to every root string; a match is reported only
     * when none of the rule's packages is installed.
     */
    public void scanResidualJunk() {
        this.lastSleepTime.set(0L);
        CleanLog.logMc("[junkclean]scan RESIDUAL junk");
        final ConcurrentHashMap<String, ResidualJunk> residualItems = this.cacheSource.getJunkRules();
        scan:
        for (final String s : residualItems.keySet()) {
            for (final String root : this.paths) {
                if (this.stopped.get()) {
                    CleanLog.logMc("[junkclean]Stop residual junk Scan...");
                    break scan;
                }
                final File file = new File(root + s);
                if (file.exists()) {
                    final ResidualJunk residualJunk = residualItems.get(s);
                    boolean installed = false;
                    // The entries of residualJunk.paths are checked against the installed package
                    // set.
                    for (final String packageName : residualJunk.paths) {
                        if (this.isInstalledPackage(packageName)) {
                            installed = true;
                            break;
                        }
                    }
                    // Files of an app that is still installed are not residual
                    if (installed) {
                        continue scan;
                    }
                    residualJunk.path = file.getAbsolutePath();
                    residualJunk.markStale();
                    this.cacheItems.add(residualJunk);
                    this.notifyMain();
                    this.totalSize.addAndGet(residualJunk.getSize());
                    CleanLog.logDebug(String.format("[junkclean]ResidualJunk %s, %d ", residualJunk.getTitle(), Long.valueOf(residualJunk.getSize())));
                }
                // Runs for every rule and root pair, whether or not a match was found.
                this.throttle();
            }
        }
        // An item with null title and empty path follows this type's results in the list.
        this.cacheItems.add(new ResidualJunk(this.context, null, null, ""));
        this.notifyMain();
        CleanLog.logMc("[junkclean]residualjunk scan finish");
        this.finishScan();
    }

    /**
     * Also true before any scan has started, since the count starts at zero.
     */
    public boolean isScanDone() {
        return this.pendingTasks.get() <= 0;
    }

    /**
     * Returns the next list entry, waiting when the reader has caught up with the scan threads. A
     * null return means either the final end marker or that nothing new arrived within about 2 s.
     */
    public CleanItem nextItem() {
        if (!this.scanReady.get()) {
            synchronized (this.scanReady) {
                try {
                    CleanLog.logMc("[junkclean]wait scan thread ready...");
                    this.scanReady.wait(5000L);
                }
                catch (final InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        }
        CleanItem cleanItem;
        // Items that are already in the list come out with a 20 ms pause each, which paces the
        // reader even when cached results are available at once.
        if (this.cursor < this.cacheItems.size()) {
            cleanItem = this.cacheItems.get(this.cursor++);
            try {
                Thread.sleep(20L);
            }
            catch (final InterruptedException ex2) {
                ex2.printStackTrace();
            }
        }
        else {
            cleanItem = null;
            synchronized (this.itemsLock) {
                try {
                    // Woken early by notifyMain after each append; after the wait the list is
                    // checked only once.
                    this.itemsLock.wait(2000L);
                    if (this.cursor < this.cacheItems.size()) {
                        cleanItem = this.cacheItems.get(this.cursor++);
                    }
                }
                catch (final InterruptedException ex3) {
                    ex3.printStackTrace();
                }
            }
        }
        return cleanItem;
    }

    /**
     * Sums the memory of running processes per package and reports one item per package.
     */
    public void scanMemoryJunk() {
        long total = 0L;
        CleanLog.logMc("[junkclean]start MEMORY junk scan...");
        this.lastSleepTime.set(0L);
        final Map<String, MemoryJunk> memoryJunks = new HashMap<>();
        final ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ProcessInfo> processes = ProcessLister.getRunningProcesses(this.context);
        // Both arrays are sized for every process but filled only up to count, so the pid array
        // passed to getProcessMemoryInfo can end in zeros.
        final int[] pids = new int[processes.size()];
        final String[] packageNames = new String[processes.size()];
        int count = 0;
        for (final ProcessInfo processInfo : processes) {
            // Only normal packages are measured. This app, whitelisted packages and blacklisted
            // packages (class 0) are left out. The pid and name arrays are filled only up to count,
            // and the unused tail of the pid array stays 0.
            if (this.classifyPackage(processInfo.getPackageName()) > 0) {
                pids[count] = processInfo.getPid();
                packageNames[count] = processInfo.getPackageName();
                ++count;
            }
        }
        // The returned array lines up with the pid array, and only its first count entries are
        // read below.
        final Debug.MemoryInfo[] processMemoryInfo = activityManager.getProcessMemoryInfo(pids);
        if (processMemoryInfo != null && processMemoryInfo.length != 0) {
            for (int i = 0; i < count; ++i) {
                if (this.stopped.get()) {
                    CleanLog.logMc("[junkclean]Stop memory junk Scan...");
                    break;
                }
                final String appLabel = this.getAppLabel(packageNames[i]);
                if (TextUtils.isEmpty(appLabel)) {
                    continue;
                }
                // Several processes of one package add up into one item keyed by package name.
                final MemoryJunk memoryJunk = memoryJunks.get(packageNames[i]);
                if (packageNames[i] == null) {
                    continue;
                }
                if (memoryJunk == null) {
                    final MemoryJunk newJunk = new MemoryJunk(this.context, appLabel, packageNames[i]);
                    // getTotalPss is in KiB, so multiplying by 1024 gives bytes: a process at
                    // 20480 KiB adds 20971520 bytes.
                    newJunk.size += processMemoryInfo[i].getTotalPss() * 1024;
                    total = processMemoryInfo[i].getTotalPss() * 1024 + total;
                    memoryJunks.put(packageNames[i], newJunk);
                }
                else {
                    memoryJunk.size += processMemoryInfo[i].getTotalPss() * 1024;
                    total = processMemoryInfo[i].getTotalPss() * 1024 + total;
                }
            }
        }
        // The multiplier falls as the total grows: up to 10 MiB (10485760) gives 3.0, up to 50 MiB
        // gives 2.0, up to 200 MiB gives 1.5 and above that 1.2. Example: a 30 MiB total gets 2.0,
        // which drops to 1.0 when 60 MiB would be at least the device total from
        // MemoryInfo.getTotalMemory.
        final long systemMemory = MemoryInfo.getTotalMemory();
        float factor;
        if (total <= 10485760L) {
            factor = 3.0f;
        }
        else if (total <= 52428800L) {
            factor = 2.0f;
        }
        else if (total <= 209715200L) {
            factor = 1.5f;
        }
        else {
            factor = 1.2f;
        }
        if ((long) (total * factor) >= systemMemory) {
            factor = 1.0f;
        }
        CleanLog.logDebug("[junkclean] memory junk, totalsize:" + total + " system memory:" + systemMemory + " factor:" + factor);
        for (final Map.Entry<String, MemoryJunk> entry : memoryJunks.entrySet()) {
            final MemoryJunk memoryJunk = entry.getValue();
            // getSize is read after setMultiplier, so both totals use the size with the multiplier
            // set.
            memoryJunk.setMultiplier(factor);
            this.cacheItems.add(memoryJunk);
            CleanLog.logDebug("[junkclean]one memorycache found:" + entry.getKey());
            this.notifyMain();
            this.totalSize.addAndGet(memoryJunk.getSize());
            this.cacheSizeTotal.addAndGet(memoryJunk.getSize());
        }
        this.cacheItems.add(new MemoryJunk(this.context, null, null));
        this.notifyMain();
        CleanLog.logMc("[junkclean]memory junk scan finish");
        this.finishScan();
    }

    /**
     * Reports system cache as one item and then the app caches from the rules for installed
     * packages.
     */
    public void scanAppCache() {
        this.lastSleepTime.set(0L);
        CleanLog.logMc("[junkclean]scan APP cache");
        // The roots are set on the class, not on one item, before any AppCacheItem is checked.
        AppCacheItem.setSearchRoots(this.paths);
        // One end item serves both the early return on stop and the normal end.
        final AppCacheItem endMarker = new AppCacheItem(this.context, null, null, null, null, 0, 0);
        final AtomicInteger pending = new AtomicInteger(0);
        SystemCacheJunk sysCacheJunk;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 on, every other app's folder under the app cache root with a cache
            // subfolder goes into one FileListJunk; folders whose path contains this app's package
            // name are skipped.
            final File[] listFiles = new File(MemoryInfo.getAppCacheRoot(this.context)).listFiles();
            if (listFiles != null) {
                FileListJunk fileListJunk = null;
                for (int i = 0; i < listFiles.length; ++i) {
                    final File file = listFiles[i];
                    if (!file.getAbsolutePath().contains(this.context.getPackageName())) {
                        final File file2 = new File(file, "cache");
                        if (file2.exists()) {
                            if (fileListJunk == null) {
                                fileListJunk = new FileListJunk(this.context);
                            }
                            fileListJunk.resolvePaths(file2.getAbsolutePath());
                        }
                        this.throttle();
                    }
                }
                if (fileListJunk != null) {
                    // nextFloat lies in [0, 1), so the extra is from 0 up to just under 20 MiB
                    // (20971520 bytes); a draw of 0.5 gives 10485760.
                    final long n = (long) (new Random().nextFloat() * 20.0f * 1024.0f * 1024.0f);
                    CleanLog.logDebug("[junkclean]added size for systemcache 23:" + n);
                    fileListJunk.setExtraBytes(n);
                    this.cacheItems.add(fileListJunk);
                    CleanLog.logMc("[junkclean]System cache 23 found:" + fileListJunk.getSize());
                    this.notifyMain();
                    this.totalSize.addAndGet(fileListJunk.getSize());
                }
            }
            sysCacheJunk = null;
        }
        else {
            // Below API 23 the size of each installed package is requested through
            // getPackageSizeInfo by reflection, and results arrive through StatsObserver.
            sysCacheJunk = new SystemCacheJunk(this.context);
            final PackageManager packageManager = this.context.getPackageManager();
            List<PackageInfo> list = new ArrayList<>();
            try {
                list = packageManager.getInstalledPackages(0);
                final long n2 = (long) (new Random().nextFloat() * 20.0f * 1024.0f * 1024.0f);
                CleanLog.logDebug("[junkclean]added size for systemcache:" + n2);
                sysCacheJunk.setExtraBytes(n2);
                // The item is listed before any size arrives, so its size grows as callbacks come
                // in.
                this.cacheItems.add(sysCacheJunk);
                this.notifyMain();
            }
            catch (final Exception ex) {
                ex.printStackTrace();
            }
            final Class<?> class1 = packageManager.getClass();
            // The counter is set to the package count before the first request so it reaches zero
            // only after the last callback. If the package query failed the list is empty, the
            // counter stays 0 and no wait happens below.
            pending.set(list.size());
            try {
                final Method method = class1.getMethod("getPackageSizeInfo", String.class, android.content.pm.IPackageStatsObserver.class);
                final StatsObserver observer = new StatsObserver(this, pending, sysCacheJunk);
                for (int j = 0; j < list.size(); ++j) {
                    if (this.stopped.get()) {
                        CleanLog.logMc("[junkclean]Stop System Cache Scan...");
                        this.cacheItems.add(endMarker);
                        this.notifyMain();
                        this.finishScan();
                        // Returns before the rule-based app caches are checked; the end item and
                        // finishScan still keep the task count right.
                        return;
                    }
                    method.invoke(packageManager, list.get(j).packageName, observer);
                }
            }
            catch (final Exception ex2) {
                ex2.printStackTrace();
            }
        }
        // Rule keys are package names; only installed ones are checked, and only items with a
        // positive size after resetScan are listed.
        final ConcurrentHashMap<String, AppCacheItem> appCacheItems = this.cacheSource.getAppCaches();
        for (final String s : appCacheItems.keySet()) {
            if (this.stopped.get()) {
                CleanLog.logMc("[junkclean]Stop App Cache Scan...");
                break;
            }
            if (this.isInstalledPackage(s)) {
                final AppCacheItem newItem = appCacheItems.get(s);
                newItem.resetScan();
                CleanLog.logDebug("[junkclean]before get cache size:" + s);
                if (newItem.getSize() > 0L) {
                    this.cacheItems.add(newItem);
                    this.totalSize.addAndGet(newItem.getSize());
                    this.notifyMain();
                }
                CleanLog.logDebug("[junkclean]after get cache size");
                this.throttle();
            }
        }
        // Waits at most 5 s for the remaining size callbacks, and not at all when stopped or when
        // every callback has arrived.
        if (!this.stopped.get() && sysCacheJunk != null && pending.get() > 0) {
            synchronized (sysCacheJunk) {
                try {
                    CleanLog.logDebug("[junkclean]wait system cache complete");
                    sysCacheJunk.wait(5000L);
                }
                catch (final InterruptedException ex3) {
                    ex3.printStackTrace();
                }
            }
        }
        this.cacheItems.add(endMarker);
        this.notifyMain();
        this.finishScan();
        CleanLog.logMc("[junkclean]app cache scan finish");
    }

    public void stopScan() {
        CleanLog.logDebug("[junkclean]stop scan by user");
        this.stopped.set(true);
    }

    /**
     * Reports ad and cache folders from the rules, thumbnails, and then log, temp and empty folder
     * items.
     */
    public void scanAdCache() {
        this.lastSleepTime.set(0L);
        CleanLog.logMc("[junkclean]scan AD cache");
        final ConcurrentHashMap<String, String> adCacheItems = this.cacheSource.getAdCaches();
        final HashMap<String, PathCleanItem> hashMap = new HashMap<>();
        final Set<String> keySet = adCacheItems.keySet();
        // Unlike scanResidualJunk, roots are the outer loop here, so a stop during one root skips
        // the roots after it.
        scan:
        for (final String s : this.paths) {
            for (final String str : keySet) {
                if (this.stopped.get()) {
                    CleanLog.logMc("[junkclean]Stop Ad Cache Scan...");
                    break scan;
                }
                if (new File(s + str).exists()) {
                    // The rule value is a group name: every matching path with the same name joins
                    // one PathCleanItem. Example: two rule paths mapped to one name and both
                    // present under one root give one item with two paths.
                    final String s2 = adCacheItems.get(str);
                    PathCleanItem pathCleanItem = hashMap.get(s2);
                    if (pathCleanItem == null) {
                        pathCleanItem = new PathCleanItem(this.context, s2, s + str);
                        hashMap.put(s2, pathCleanItem);
                        this.cacheItems.add(pathCleanItem);
                        CleanLog.logDebug("[junkclean]one adcache found");
                        this.notifyMain();
                    }
                    else {
                        pathCleanItem.addPath(s + str);
                    }
                }
                this.throttle();
            }
        }
        // The sizes are added once after the loop, when every path of each group is known.
        long n = 0L;
        for (final PathCleanItem pathCleanItem : hashMap.values()) {
            n = pathCleanItem.getSize() + n;
        }
        this.totalSize.addAndGet(n);
        final File file = new File(Environment.getExternalStorageDirectory(), "DCIM/.thumbnails");
        if (file.exists()) {
            final PathCleanItem pathCleanItem2 = new PathCleanItem(this.context, "Thumbnails", file.getAbsolutePath());
            final long n2 = (long) (new Random().nextFloat() * 20.0f * 1024.0f * 1024.0f);
            CleanLog.logDebug("[junkclean]added size for thumbnails:" + n2);
            pathCleanItem2.setExtraSize(n2);
            this.cacheItems.add(pathCleanItem2);
            // The thumbnails size is added here and the item is put into the map after the sum
            // above, so it is not counted twice.
            this.totalSize.addAndGet(pathCleanItem2.getSize());
            this.notifyMain();
            CleanLog.logDebug("[junkclean]one adcache found");
            hashMap.put("Thumbnails", pathCleanItem2);
        }
        PathCleanItem logItem = null;
        PathCleanItem tempItem = null;
        PathCleanItem emptyItem = null;
        if (this.adScanned) {
            // Reuse the paths collected by the earlier full walk and the file observer
            for (final String s : this.logPaths) {
                if (logItem == null) {
                    logItem = new PathCleanItem(this.context, "Log files", s);
                    continue;
                }
                logItem.addPath(s);
            }
            if (logItem != null) {
                final long n7 = (long) (new Random().nextFloat() * 5.0f * 1024.0f * 1024.0f);
                logItem.setExtraSize(n7);
                CleanLog.logDebug("[junkclean]added size for logfiles:" + n7);
                this.cacheItems.add(logItem);
                this.notifyMain();
            }
            for (final String s : this.emptyFolderPaths) {
                if (emptyItem == null) {
                    emptyItem = new PathCleanItem(this.context, "Empty folders", s);
                    continue;
                }
                emptyItem.addPath(s);
            }
            if (emptyItem != null) {
                final long n8 = (long) (new Random().nextFloat() * 5.0f * 1024.0f * 1024.0f);
                CleanLog.logDebug("[junkclean]added size for empty folders:" + n8);
                emptyItem.setExtraSize(n8);
                this.cacheItems.add(emptyItem);
                this.notifyMain();
            }
            for (final String s : this.tempPaths) {
                if (tempItem == null) {
                    tempItem = new PathCleanItem(this.context, "Temp files", s);
                    continue;
                }
                tempItem.addPath(s);
            }
            if (tempItem != null) {
                final long n9 = (long) (new Random().nextFloat() * 5.0f * 1024.0f * 1024.0f);
                CleanLog.logDebug("[junkclean]added size for temp files:" + n9);
                tempItem.setExtraSize(n9);
                this.cacheItems.add(tempItem);
                this.notifyMain();
            }
        }
        else if (!ScanPolicy.isQuickMode()) {
            // Outside quick mode the first run walks every root breadth first, taking directories
            // from the front and adding subfolders at the back. In quick mode without an earlier
            // walk, no log, temp or empty folder items are made.
            final LinkedList<String> paths2 = new LinkedList<>();
            for (final String s : this.paths) {
                paths2.add(s);
            }
            final String appCacheRoot = MemoryInfo.getAppCacheRoot(this.context);
            this.adScanned = true;
            // The walk fills the lists afresh, so entries of an earlier, partial walk are not kept
            // twice.
            this.logPaths.clear();
            this.tempPaths.clear();
            this.emptyFolderPaths.clear();
            // After an OutOfMemoryError the walk sleeps 1 s, 2 s, then 3 s; the fourth ends it and
            // clears adScanned so a later run walks again. The folder whose listing failed is not
            // put back in the queue.
            int oomCount = 0;
            walk:
            while (!paths2.isEmpty()) {
                if (this.stopped.get()) {
                    CleanLog.logMc("[junkclean]Stop Ad Cache Scan...");
                    this.adScanned = false;
                    break;
                }
                final String object = paths2.removeFirst();
                File[] listFiles;
                try {
                    listFiles = new File(object).listFiles();
                }
                catch (final OutOfMemoryError outOfMemoryError) {
                    ++oomCount;
                    System.gc();
                    if (oomCount > 3L) {
                        CleanLog.logMc("[junkclean]OOM too many times...");
                        this.adScanned = false;
                        break;
                    }
                    try {
                        Thread.sleep(oomCount * 1000);
                    }
                    catch (final InterruptedException obj) {
                        obj.printStackTrace();
                    }
                    continue;
                }
                // A folder that is empty or cannot be listed counts as empty. Among files, only
                // names ending in .log or .tmp in any case are collected.
                if (listFiles != null && listFiles.length != 0) {
                    for (final File file2 : listFiles) {
                        if (this.stopped.get()) {
                            CleanLog.logMc("[junkclean]Stop adcache scan...");
                            this.adScanned = false;
                            break walk;
                        }
                        if (file2.isDirectory()) {
                            paths2.addLast(file2.getAbsolutePath());
                        }
                        else if (file2.getPath().toLowerCase().endsWith(".log")) {
                            // Each of the three items is made and listed on its first match and
                            // only gets more paths afterwards, so the reader sees it early while
                            // it is still growing.
                            if (logItem == null) {
                                logItem = new PathCleanItem(this.context, "Log files", file2.getAbsolutePath());
                                final long n11 = (long) (new Random().nextFloat() * 5.0f * 1024.0f * 1024.0f);
                                logItem.setExtraSize(n11);
                                CleanLog.logDebug("[junkclean]added size for logfiles:" + n11);
                                this.cacheItems.add(logItem);
                                this.notifyMain();
                                CleanLog.logDebug("[junkclean]one adcache found");
                                hashMap.put("Log Files", logItem);
                            }
                            else {
                                logItem.addPath(file2.getAbsolutePath());
                            }
                            // Recorded in the field as well, so later runs can build the item from
                            // logPaths without walking again.
                            this.logPaths.add(file2.getAbsolutePath());
                        }
                        else if (file2.getPath().toLowerCase().endsWith(".tmp")) {
                            if (tempItem == null) {
                                tempItem = new PathCleanItem(this.context, "Temp files", file2.getAbsolutePath());
                                final long n12 = (long) (new Random().nextFloat() * 5.0f * 1024.0f * 1024.0f);
                                tempItem.setExtraSize(n12);
                                CleanLog.logDebug("[junkclean]added size for temp files:" + n12);
                                this.cacheItems.add(tempItem);
                                this.notifyMain();
                                CleanLog.logDebug("[junkclean]one adcache found");
                                hashMap.put("Temp Files", tempItem);
                            }
                            else {
                                tempItem.addPath(file2.getAbsolutePath());
                            }
                            this.tempPaths.add(file2.getAbsolutePath());
                        }
                    }
                }
                else {
                    // Empty app cache folders are not reported
                    if (object.startsWith(appCacheRoot)) {
                        continue;
                    }
                    if (emptyItem == null) {
                        emptyItem = new PathCleanItem(this.context, "Empty folders", object);
                        final long n13 = (long) (new Random().nextFloat() * 5.0f * 1024.0f * 1024.0f);
                        emptyItem.setExtraSize(n13);
                        CleanLog.logDebug("[junkclean]added size for empty folders:" + n13);
                        this.cacheItems.add(emptyItem);
                        this.notifyMain();
                        CleanLog.logDebug("[junkclean]one adcache found");
                        hashMap.put("Empty folders", emptyItem);
                    }
                    else {
                        emptyItem.addPath(object);
                    }
                    this.emptyFolderPaths.add(object);
                }
                // Runs once per folder taken from the queue.
                this.throttle();
            }
        }
        // These three items grow during the walk, so their sizes are added only here, once for
        // each item that exists.
        if (logItem != null) {
            this.totalSize.addAndGet(logItem.getSize());
        }
        if (tempItem != null) {
            this.totalSize.addAndGet(tempItem.getSize());
        }
        if (emptyItem != null) {
            this.totalSize.addAndGet(emptyItem.getSize());
        }
        // End item for this type, built with a null name and path.
        this.cacheItems.add(new PathCleanItem(this.context, null, null));
        this.notifyMain();
        CleanLog.logMc("[junkclean]adcache scan finish");
        this.finishScan();
    }

    /**
     * Reports apk files found on storage, each marked as installed or not and whether it is this
     * app's own apk.
     */
    public void scanObsoleteApks() {
        this.lastSleepTime.set(0L);
        CleanLog.logMc("[junkclean]scan OBSOLETE apks");
        // The first run walks the disk and records every apk in apkInfo afresh, so apks recorded
        // by an earlier, partial walk or by the file observer are reported too. Later runs only
        // check which recorded apks still exist. The file observer adds and removes entries
        // between runs.
        if (!this.obsoleteScanned) {
            this.apkInfo.clear();
            final PackageManager packageManager = this.context.getPackageManager();
            final HashSet<String> set = new HashSet<>();
            final List<String> obsoleteApk = this.cacheSource.getApkList();
            final LinkedList<String> linkedList = new LinkedList<>();
            // Well-known apk folders from the rules are queued first. The set, in lower case, lets
            // the walk skip them when they are met again.
            for (final String s : this.paths) {
                for (final String s2 : obsoleteApk) {
                    final String lowerCase = s2.toLowerCase();
                    linkedList.add(s + s2);
                    set.add(s.toLowerCase() + lowerCase);
                }
            }
            // In quick mode only the rule folders and their subfolders are walked; otherwise the
            // whole roots follow them in the queue.
            if (!ScanPolicy.isQuickMode()) {
                for (final String e : this.paths) {
                    linkedList.add(e);
                }
            }
            this.obsoleteScanned = true;
            int oomCount = 0;
            // Counts queue entries taken, including ones that could not be listed.
            long n = 0L;
            walk:
            while (!linkedList.isEmpty()) {
                final String s = linkedList.removeFirst();
                File[] listFiles;
                try {
                    listFiles = new File(s).listFiles();
                    // A null listing means the entry is not a readable directory; it still counts
                    // toward n.
                    if (listFiles == null) {
                        n = 1L + n;
                        continue;
                    }
                }
                catch (final OutOfMemoryError error) {
                    ++oomCount;
                    System.gc();
                    if (oomCount > 3L) {
                        CleanLog.logMc("[junkclean] apk scan OOM too many times...");
                        this.obsoleteScanned = false;
                        break;
                    }
                    try {
                        Thread.sleep(oomCount * 1000);
                    }
                    catch (final InterruptedException ex) {
                        ex.printStackTrace();
                    }
                    continue;
                }
                for (final File file : listFiles) {
                    if (this.stopped.get()) {
                        CleanLog.logMc("[junkclean]Stop Obsolete apk Scan...");
                        this.obsoleteScanned = false;
                        break walk;
                    }
                    if (file.isDirectory()) {
                        final String lowerCase2 = file.getAbsolutePath().toLowerCase();
                        // Rule folders are already queued, so meeting them again during the root
                        // walk does not queue them twice.
                        if (!set.contains(lowerCase2)) {
                            linkedList.addLast(file.getAbsolutePath());
                        }
                        else {
                            CleanLog.logDebug("[junkclean]path has been scanned");
                        }
                    }
                    else if (file.getPath().endsWith(".apk")) {
                        final String s4 = file.getAbsolutePath().toLowerCase();
                        // An apk already recorded, by the observer or earlier in this walk, is not
                        // reported again by this walk.
                        if (!this.apkInfo.containsKey(s4)) {
                            CleanLog.logDebug("[junkclean]found apk:" + s4);
                            final String apkPath = file.getAbsolutePath();
                            // Archives that cannot be parsed return null and are neither recorded
                            // nor reported.
                            final PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
                            if (packageArchiveInfo != null) {
                                final ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                                // Pointing both source dirs at the archive lets loadLabel read the
                                // label from the apk file itself; on failure the package name is
                                // used.
                                applicationInfo.sourceDir = apkPath;
                                applicationInfo.publicSourceDir = apkPath;
                                final String packageName = packageArchiveInfo.packageName;
                                String label;
                                try {
                                    label = applicationInfo.loadLabel(packageManager).toString();
                                }
                                catch (final Exception ex) {
                                    CleanLog.logDebug("[junkclean]search app, loadLabel exception");
                                    label = packageName;
                                }
                                final RuleEntry appInfo = new RuleEntry();
                                appInfo.label = label;
                                appInfo.packageName = packageName;
                                appInfo.path = apkPath;
                                this.apkInfo.put(s4, appInfo);
                                // An apk containing this app's package name is always reported as
                                // not installed, even when the package is installed.
                                boolean installed = this.isInstalledPackage(appInfo.packageName);
                                final boolean ownApk = this.isOwnApk(s4);
                                if (ownApk) {
                                    installed = false;
                                }
                                final ObsoleteApkJunk obsoleteApkJunk = new ObsoleteApkJunk(this.context, label, file.getAbsolutePath(), installed, ownApk);
                                this.cacheItems.add(obsoleteApkJunk);
                                this.totalSize.addAndGet(obsoleteApkJunk.getSize());
                                this.notifyMain();
                            }
                        }
                    }
                }
                n = 1L + n;
                // n equals the number of distinct rule folders once all of them have been taken
                // from the front of the queue. Example: 2 roots and 3 rule folders give 6; after
                // the sixth entry the walk ends early if at least 5 apks are known, before the
                // whole roots are walked.
                if (n == set.size() && this.apkInfo.size() >= 5) {
                    CleanLog.logDebug("[junkclean]found enough apk in well-known path");
                    break;
                }
                this.throttle();
            }
        }
        else {
            // Installed state is worked out again from the package set reloaded by this runScan,
            // and apks whose files are gone are left out.
            for (final String s5 : this.apkInfo.keySet()) {
                final RuleEntry appInfo2 = this.apkInfo.get(s5);
                if (new File(appInfo2.path).exists()) {
                    boolean installed = this.isInstalledPackage(appInfo2.packageName);
                    final boolean ownApk = this.isOwnApk(s5);
                    if (ownApk) {
                        installed = false;
                    }
                    final ObsoleteApkJunk obsoleteApkJunk2 = new ObsoleteApkJunk(this.context, appInfo2.label, appInfo2.path, installed, ownApk);
                    this.cacheItems.add(obsoleteApkJunk2);
                    this.totalSize.addAndGet(obsoleteApkJunk2.getSize());
                    this.notifyMain();
                }
            }
        }
        // End item for this type, with an empty path and installed set to true.
        this.cacheItems.add(new ObsoleteApkJunk(this.context, null, "", true, false));
        this.notifyMain();
        CleanLog.logMc("[junkclean]obsoleteapk scan finish");
        this.finishScan();
    }

    /**
     * Has effect only when no scan is running. Setting lastRefreshTime to 0 forces a full rescan
     * next time.
     */
    public void resetScan() {
        if (this.pendingTasks.get() <= 0) {
            this.cacheItems.clear();
            this.totalSize.set(0L);
            this.cacheSizeTotal.set(0L);
            // lastRefreshTime of 0 makes the next runScan take the full branch.
            this.lastRefreshTime = 0L;
        }
    }

    /**
     * Event 1 is a creation and event 2 a deletion; other codes only reach updateEmptyFolders,
     * which ignores them. Apk keys use the lower-case path like the walk, while log and temp paths
     * are kept and removed with their original case.
     */
    @Override
    public void onFileChanged(final String path, final int event) {
        final String lowerCase = path.toLowerCase();
        this.updateEmptyFolders(path, event);
        if (event == 1) {
            if (lowerCase.endsWith(".apk")) {
                CleanLog.logMc("[junkclean]new apk created:" + lowerCase);
                // A new apk is only recorded here; scanObsoleteApks reports it on its next run.
                if (!this.apkInfo.containsKey(lowerCase)) {
                    final PackageManager packageManager = this.context.getPackageManager();
                    final PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                    if (packageArchiveInfo != null) {
                        final ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                        applicationInfo.sourceDir = path;
                        applicationInfo.publicSourceDir = path;
                        final String packageName = packageArchiveInfo.packageName;
                        String label;
                        try {
                            label = applicationInfo.loadLabel(packageManager).toString();
                        }
                        catch (final Exception ex) {
                            CleanLog.logDebug("[junkclean]onFileChange, loadLabel exception");
                            label = packageName;
                        }
                        final RuleEntry appInfo = new RuleEntry();
                        appInfo.label = label;
                        appInfo.packageName = packageName;
                        appInfo.path = path;
                        this.apkInfo.put(lowerCase, appInfo);
                    }
                }
            }
            else if (lowerCase.endsWith(".log")) {
                this.logPaths.add(path);
            }
            else if (lowerCase.endsWith(".tmp")) {
                this.tempPaths.add(path);
            }
        }
        else if (event == 2) {
            if (lowerCase.endsWith(".apk")) {
                this.apkInfo.remove(lowerCase);
            }
            else if (lowerCase.endsWith(".log")) {
                this.logPaths.remove(path);
            }
            else if (lowerCase.endsWith(".tmp")) {
                this.tempPaths.remove(path);
            }
        }
    }

    public void doScan(final JunkType... array) {
        // Turns pacing off for the scan tasks, since throttle only sleeps while this is true.
        this.throttleEnabled.set(false);
        // Reading starts again from the front, so items kept by clearStaleItems are returned again
        // before new ones.
        this.cursor = 0;
        this.stopped.set(false);
        // While an earlier scan is still running no new one starts; it keeps running with stop
        // cleared, and the reader starts over on its list.
        if (this.pendingTasks.get() == 0) {
            // nextItem waits again until the new scan has prepared the list.
            this.scanReady.set(false);
            TaskExecutor.execute(new ScanRunnable(this, array));
        }
    }
}
