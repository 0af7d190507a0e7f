/*
 * Turns one app's cache rule into a cleanable item. Each pattern is resolved to existing paths
 * under every search root, and in scan mode 1 it is also expanded through regex segments; the
 * results are kept in resolvedFiles. getSize sums the sizes of those paths once, stores the total
 * in cachedSize, and scales it by the multiplier on every call; resetScan makes the next call
 * measure again. clean deletes each resolved path and logs the outcome, then drops path records
 * older than a day and stores one record per path with the package and the current time.
 * Resolution reads the shared static root list, so setSearchRoots must be called before getFiles.
 */
package net.valmedex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppCacheItem extends CleanItem {

    /**
     * Shared by every instance. Each pattern is appended to each root as plain text, so roots and
     * patterns must meet at exactly one separator.
     */
    public static List<String> searchRoots = new ArrayList<>();


    public String packageName;
    public String appName;
    /**
     * The constructor always adds the cache name but adds the path only when it is non-empty, so
     * names can hold more entries than patterns.
     */
    public List<String> names = new ArrayList<>();
    public List<String> patterns = new ArrayList<>();
    /**
     * Filled lazily by getFiles. An empty list means it has not been resolved yet, so patterns
     * that match nothing are resolved again on every call.
     */
    public List<String> resolvedFiles = new ArrayList<>();

    /**
     * Makes getSize sum file sizes only once, until resetScan clears it.
     */
    boolean scanned = false;

    /**
     * Only the value 1 makes the item deletable, and the constructor uses that to preselect it. A
     * scanMode of 1 turns on regex chain expansion in resolvePaths.
     */
    public int cleanType;
    public int scanMode;

    public AppCacheItem(Context context, String packageName, String appName, String cacheName,
                        String cachePath, int cleanType, int scanMode) {
        this.context = context;
        this.packageName = packageName;
        this.appName = appName;
        this.names.add(cacheName);
        if (!TextUtils.isEmpty(cachePath))
            this.patterns.add(cachePath);
        this.cleanType = cleanType;
        this.scanMode = scanMode;
        // Runs after cleanType is assigned, because isDeletable reads it.
        setSelected(isDeletable());
    }


    // expands "/<<<" segments: the part after each marker up to the next "/" is a regex for a child name
    private List<String> resolveChain(String args) {
        List<String> candidates = new ArrayList<>();
        // A pattern with no marker has nothing to expand, so an empty list is returned, not the
        // input path.
        if (TextUtils.isEmpty(args) || !args.contains("<<<")) {
            return candidates;
        }
        candidates = new ArrayList<>();
        String[] dirs = args.split("/<<<");
        List<String> parents = new ArrayList<>();
        parents.add(dirs[0]);
        int i = 0;
        // After the first pass the parents already contain a root, and findMatchingFiles uses such
        // paths as they stand.
        while (i < dirs.length - 1) {
            candidates = new ArrayList<>();
            for (String parent : parents) {
                String nameMatcher;
                String postFix;
                int nextSp = dirs[i + 1].indexOf("/");
                if (nextSp == -1) {
                    nameMatcher = dirs[i + 1];
                    postFix = "";
                } else {
                    nameMatcher = dirs[i + 1].substring(0, nextSp);
                    postFix = dirs[i + 1].substring(nextSp);
                }
                candidates.addAll(findMatchingFiles(parent, postFix, nameMatcher));
            }
            parents = candidates;
            i++;
        }
        return candidates;
    }

    private List<String> resolvePaths(String item) {
        List<String> finalResult = new ArrayList<>();
        if (item == null) {
            return finalResult;
        }


        // Only the first token kind found is substituted, checked in the order @1, @2, @3, and
        // replace changes every occurrence of that kind. For example, "@1" with package "com.x"
        // becomes "/Android/data/com.x/cache".
        if (item.contains("@1")) {
            item = item.replace("@1", "/Android/data/" + packageName + "/cache");
        } else if (item.contains("@2")) {
            item = item.replace("@2", "/Android/data/" + packageName + "/files");
        } else if (item.contains("@3")) {
            item = item.replace("@3", "/Android/data/" + packageName + "/");
        }


        // A literal path is kept once for each root under which it exists.
        for (String root : searchRoots) {
            File f = new File(root + item);
            //judge if exists
            if (f.exists()) {
                finalResult.add(root + item);
            }
        }


        if (scanMode == 1) {
            List<String> chainList = resolveChain(item);
            if (chainList.size() > 0) {
                finalResult.addAll(chainList);
            }
        }
        return finalResult;
    }

    /**
     * String.matches needs the whole child name to match the regex. A child is kept only if the
     * path built with the postfix exists. An invalid regex throws PatternSyntaxException.
     */
    private List<String> findMatchingFiles(String parentPath, String postFix, String matcher) {
        List<String> result = new ArrayList<>();
        for (String root : searchRoots) {
            String parent;
            // A parent that already contains the root string is not prefixed again, which is how
            // chained parents from an earlier pass stay correct.
            if (parentPath.contains(root))
                parent = parentPath;
            else
                parent = root + parentPath;

            File f = new File(parent);
            if (f.isDirectory()) {
                File[] files = f.listFiles();
                if (files != null) {
                    for (File file : files) {
                        String candidate = file.getName();
                        if (candidate.matches(matcher)) {
                            String retPath = parent + File.separator + candidate + postFix;
                            if (new File(retPath).exists())
                                result.add(retPath);
                        }
                    }
                }
            }
        }
        return result;
    }


    public static void setSearchRoots(List<String> roots) {
        // Stores the caller's list reference itself, so later changes to that list are seen by
        // every item.
        searchRoots = roots;
    }

    @Override
    public String getTitle() {
        return appName;
    }

    @Override
    public synchronized long getSize() {
        // Synchronized, so concurrent first calls measure only once. Example: 1000 bytes of files
        // with the default multiplier of 1.2 gives 1200.
        if (!scanned) {
            long size = 0;
            for (String path : getFiles()) {
                size += FileSizer.sizeOf(path);
            }
            cachedSize = size;
            scanned = true;
        }

        return (long) (multiplier * cachedSize);
    }

    @Override
    public boolean isDeletable() {
        if (cleanType == 1) {
            return true;
        }
        return false;
    }

    @Override
    public Drawable getIcon() {
        // The icon is looked up once. If the package is not installed, the exception is ignored,
        // null is returned, and the lookup is tried again on the next call.
        if (null == iconDrawable) {
            PackageManager pm = context.getPackageManager();
            try {
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
                iconDrawable = pm.getApplicationIcon(appInfo);
            } catch (PackageManager.NameNotFoundException e) {

            }
        }
        return iconDrawable;
    }

    public List<String> getFiles() {
        // Resolves only while the list is still empty. Null patterns are skipped.
        if (resolvedFiles.size() == 0) {
            if (patterns.size() == 0)
                return resolvedFiles;
            for (String name : patterns) {
                String path = name;
                if (path != null) {
                    List<String> result = resolvePaths(path);
                    resolvedFiles.addAll(result);
                }
            }
        }
        return resolvedFiles;
    }

    @Override
    public void clean() {
        List<String> files = getFiles();
        List<JunkPath> records = new ArrayList<>();
        // A record is written for each path whether its deletion succeeded or failed.
        for (final String name : files) {
            if (FileDeleter.delete(name))
                CleanLog.logDebug("[junkclean]app cache deleted:" + name);
            else
                CleanLog.logError("[junkclean]app cache delete failed:" + name);

            JunkPath record = new JunkPath();
            record.setCreateTime(System.currentTimeMillis());
            record.setPackageName(packageName);
            record.setPath(name);
            records.add(record);
        }
        // The cutoff is 24 hours (86,400,000 ms) before now.
        Long expireTime = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        // Old records are pruned before the new batch is inserted, so the new batch is never
        // pruned by this call.
        JunkDatabase.getInstance().getPathTable().deleteOlderThan(expireTime);
        JunkDatabase.getInstance().getPathTable().insertAll(records);
    }

    @Override
    public String getPath() {
        // Returns the app name rather than a file path.
        return getTitle();
    }

    public void resetScan() {
        scanned = false;
    }


}
