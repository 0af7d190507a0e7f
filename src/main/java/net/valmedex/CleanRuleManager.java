/*
 * Loads the cleaning rule file and parses it into four in-memory tables: app cache items by
 * package, ad cache paths with their clean type, residual junk by package, and a list of apk
 * lines. ensureLoaded runs loadRules once; loadRules picks the rule source, decrypts it to a
 * temporary file, parses it line by line and deletes the file. Rows are tab separated, and a line
 * starting with "table" switches which table the rows after it feed. clearAll empties every table
 * and resets the loaded flag, so the next ensureLoaded parses again. The getters return the live
 * concurrent collections.
 */
package net.valmedex;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import lib.jason.com.cleanlib.util.FileAES;
import lib.jason.com.cleanlib.util.ZipUtils;

/**
 * Load cleanrule file to memory, parse rules.
 */
public class CleanRuleManager implements CacheStore {

    private Context context;

    /**
     * Keyed by package name, so a later row for the same package replaces the earlier item.
     */
    private ConcurrentHashMap<String, AppCacheItem> appCaches = new ConcurrentHashMap<>();

    /**
     * Maps the path in column 0 to the clean type string in column 1.
     */
    private ConcurrentHashMap<String, String> adCaches = new ConcurrentHashMap<>();

    private ConcurrentHashMap<String, ResidualJunk> junkRules = new ConcurrentHashMap<>();

    private CopyOnWriteArrayList<String> apkList = new CopyOnWriteArrayList<>();

    public CleanRuleManager(Context ctx) {
        this.context = ctx;
    }

    /**
     * ensureLoaded sets this even when the feature switch is off or loading failed, so nothing is
     * retried until clearAll.
     */
    private boolean loaded = false;

    private void parseAdLine(String line) {

        // StringTokenizer treats consecutive tabs as one separator. A row with fewer than two
        // tokens throws ArrayIndexOutOfBoundsException, which the per-row catch in parseRuleFile
        // handles.
        StringTokenizer st = new StringTokenizer(line, "\t");
        String[] args = new String[st.countTokens()];

        int i = 0;
        while (st.hasMoreTokens()) {
            args[i++] = st.nextToken();
        }


        String cleanType = args[1];
        String path = args[0];

        adCaches.put(path, cleanType);

    }

    /**
     * Columns are package, title, name, and then any number of paths. For example,
     * "p\tT\tN\t/a\t/b" gives paths /a and /b. Fewer than three tokens throws.
     */
    private void parseJunkLine(String line) {

        StringTokenizer st = new StringTokenizer(line, "\t");
        String[] args = new String[st.countTokens()];

        int i = 0;
        while (st.hasMoreTokens()) {
            args[i++] = st.nextToken();
        }

        String packageName = args[0];
        String title = args[1];
        String name = args[2];

        ResidualJunk residualJunk = new ResidualJunk(context, name, title, packageName);
        // subList(3, i) uses the token count i, so a row with exactly three tokens yields no
        // paths.
        residualJunk.paths.addAll(Arrays.asList(args).subList(3, i));


        junkRules.put(packageName, residualJunk);

    }

    /**
     * Chooses the rule source by the stored version. At or below the built-in version, the bundled
     * asset is decrypted and unzipped. Above it, a downloaded copy in app files is decrypted
     * directly, and the asset is used when that copy is absent. The stored version is set to the
     * built-in one when it was lower or when the fallback was taken.
     */
    public static File loadCleanRuleFile(Context context) throws IOException {
        File asFile;
        // The default equals the built-in version, so a fresh install reads the bundled asset.
        int curVersion = PrefsUtil.getInt(context, "cleanRule_current_version", 20170223);
        if (curVersion <= 20170223) {
            AssetManager am = context.getResources().getAssets();
            asFile = CleanRuleManager.decryptAndUnzip(context, am.open("cleanrule"));
            if (curVersion < 20170223) {
                PrefsUtil.putInt(context, "cleanRule_current_version", 20170223);
            }
        } else {
            File file2 = context.getFileStreamPath("cleanrule");
            if (file2.exists()) {
                FileInputStream fileInputStream = new FileInputStream(file2);
                // The downloaded copy is only decrypted, not unzipped.
                asFile = CleanRuleManager.decryptToFile(context, fileInputStream);
                //decrypt
            } else {
                AssetManager am = context.getResources().getAssets();
                asFile = decryptAndUnzip(context, am.open("cleanrule"));
                //update data version
                PrefsUtil.putInt(context, "cleanRule_current_version", 20170223);
            }
        }
        return asFile;
    }


    /**
     * Writes to "cleanrule.disk.xml" in app files. The file is returned even when decryption
     * threw.
     */
    private static File decryptToFile(Context context, FileInputStream fileInputStream) {
        File file = context.getFileStreamPath("cleanrule.disk.xml");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            FileAES.decrypt(FileAES.getKey(context), fileInputStream, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }


    /**
     * Decrypts the stream into a temporary zip, extracts the entry "result.xml", and deletes the
     * zip. On any exception the trace is printed and null is returned.
     */
    public static File decryptAndUnzip(Context context, InputStream inputStream) {

        CleanLog.logDebug("doDecryptAndUnzipFile");

        File decryptFile = null;
        try {
            File zipFile = context.getFileStreamPath("rule.zip");
            FileOutputStream zipOutputStream = new FileOutputStream(zipFile);
            FileAES.decrypt(FileAES.getKey(context), inputStream, zipOutputStream);

            decryptFile = ZipUtils.unzipFile(context, zipFile, "result.xml");
            zipFile.delete();

        } catch (Exception e) {
            e.printStackTrace();
        }


        return decryptFile;
    }


    //parse decrypted rule file
    private void parseRuleFile(File fileDecrypt) {

        // The reader is closed however the parse ends.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileDecrypt)))) {

            String line;
            // Rows before the first table header leave table as "" and match no case, so they are
            // ignored.
            String table = "";



            while ((line = reader.readLine()) != null) {

                StringTokenizer st;
                //judge if table
                if (line.startsWith("table")) {
                    // The header form is "table<TAB>name". A header with no name throws outside
                    // the per-row catch, which ends the whole parse; loadRules catches it.
                    st = new StringTokenizer(line, "\t");
                    String[] args = new String[st.countTokens()];

                    int i = 0;
                    while (st.hasMoreTokens()) {
                        args[i++] = st.nextToken();
                    }
                    table = args[1];
                    continue;
                }

                // A malformed row is skipped, and the rows after it are still parsed.
                try {
                    switch (table) {
                        case "app":
                            parseAppLine(line);
                            break;
                        case "junk":
                            parseJunkLine(line);
                            break;
                        case "ad":
                            parseAdLine(line);
                            break;
                        case "apk":
                            // Apk rows are stored as whole lines without splitting.
                            apkList.add(line);
                            break;

                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            //delete temp file
            fileDecrypt.delete();

            String tag = "JUNK + ";
            CleanLog.logDebug("" + tag + "cleanrule parse result:");
            CleanLog.logDebug("" + tag + "app cache:" + appCaches.size());
            CleanLog.logDebug("" + tag + "residual junk:" + junkRules.size());
            CleanLog.logDebug("" + tag + "ad cache:" + adCaches.size());
            CleanLog.logDebug("" + tag + "useless apk:" + apkList.size());


        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Columns are package, app name, scan mode, cache name, cache path, and then optional
     * name/path pairs. With 7 tokens, j=5 adds the pair (5,6). With 8 tokens, j=7 fails 8 < 8, so
     * column 7 is dropped.
     */
    private void parseAppLine(String line) {

        StringTokenizer st = new StringTokenizer(line, "\t");

        String[] args = new String[st.countTokens()];
        int i = 0;
        while (st.hasMoreTokens()) {
            args[i++] = st.nextToken();
        }

        String packageName = args[0];
        String appName = args[1];
        // A non-numeric scan mode throws NumberFormatException, and a row with fewer than five
        // tokens throws; the per-row catch handles both.
        int scanMode = Integer.valueOf(args[2]);
        String cacheName = TextUtils.isEmpty(args[3]) ? "Cache" : args[3];
        String cachePath = args[4];
        // The clean type is fixed at 1, so every app item starts deletable and selected.
        AppCacheItem appCacheItem = new AppCacheItem(context, packageName, appName, cacheName,
                cachePath, 1, scanMode);
        // remaining columns come in name/path pairs
        // an odd trailing column has no path and is skipped
        for (int j = 5; j + 1 < i; j += 2) {

            String moreCacheName = TextUtils.isEmpty(args[j]) ? "Cache" : args[j];
            String moreCachePath = args[j + 1];
            appCacheItem.names.add(moreCacheName);
            appCacheItem.patterns.add(moreCachePath);
        }


        appCaches.put(packageName, appCacheItem);

    }

    @Override
    public synchronized CopyOnWriteArrayList<String> getApkList() {
        return apkList;
    }

    protected void loadRules() {

        // When the switch is off nothing is parsed, yet ensureLoaded still marks the rules loaded.
        if (!FeatureSwitch.isEnabled()) {
            return;
        }
        Log.i("gamebooster", "junkclean reader start load");

        File ruleFile = null;
        try {
            ruleFile = loadCleanRuleFile(context);
            parseRuleFile(ruleFile);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Deletes the decrypted file even when parsing threw.
            if (ruleFile != null) {
                ruleFile.delete();
            }
        }

        Log.i("gamebooster", "junkclean reader end load");

    }

    @Override
    public synchronized ConcurrentHashMap<String, AppCacheItem> getAppCaches() {
        return appCaches;
    }

    @Override
    public synchronized void clearAll() {
        Log.i("gamebooster", "junkclean reader recycle begin");

        // Clears the live maps, so callers holding them see them emptied.
        appCaches.clear();
        junkRules.clear();
        adCaches.clear();
        apkList.clear();
        loaded = false;

        Log.i("gamebooster", "junkclean reader recycle end");
    }


    @Override
    public synchronized ConcurrentHashMap<String, String> getAdCaches() {
        return adCaches;
    }

    @Override
    public synchronized ConcurrentHashMap<String, ResidualJunk> getJunkRules() {
        return junkRules;
    }

    @Override
    public synchronized void ensureLoaded() {
        // Synchronized, so concurrent callers trigger a single load and wait until the parse
        // finishes.
        if (!loaded) {
            loadRules();
            loaded = true;
        }
    }
}
