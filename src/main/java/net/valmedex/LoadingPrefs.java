package net.valmedex;

/** When the cooling popup last showed. */
public class LoadingPrefs {
    private static final String KEY_LAST_SHOW_TIME = "loading_last_show_time";
    private static LoadingPrefs instance;

    public static synchronized LoadingPrefs getInstance() {
        if (instance == null) {
            instance = new LoadingPrefs();
        }
        return instance;
    }

    public long getLastShowTime() {
        // 0 until the first update, which reads as long ago against the current time.
        return PrefsUtil.getLong(AppContextHolder.getAppContext(), KEY_LAST_SHOW_TIME, 0L);
    }

    public void updateLastShowTime() {
        PrefsUtil.putLong(AppContextHolder.getAppContext(), KEY_LAST_SHOW_TIME, System.currentTimeMillis());
    }
}
