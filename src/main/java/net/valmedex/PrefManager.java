package net.valmedex;

/**
 * The app's saved times and one-time flags, in the same preferences file as PrefsHelper.
 */
public class PrefManager {
    private static final String KEY_LAST_BOOST_TIME = "last_boost_time";
    private static final String KEY_LAST_LAUNCH_TIME = "last_launch_time";
    private static final String KEY_LAST_CHECK_TIME = "last_check_time";
    private static final String KEY_LAST_UNLOCK_TIME = "last_unlock_time";
    private static final String KEY_INTRO_ENABLED = "intro_enabled";
    private static final String KEY_SETUP_DONE = "setup_done";
    /**
     * Holds no state; every value lives in PrefsHelper's file.
     */
    private static final PrefManager INSTANCE = new PrefManager();

    public static PrefManager getInstance() {
        return INSTANCE;
    }

    /**
     * Wall-clock milliseconds, so saved times shift if the device clock is changed.
     */
    private long now() {
        return System.currentTimeMillis();
    }

    /**
     * Each time getter returns 0 until its time is first saved.
     */
    public long getLastBoostTime() {
        return PrefsHelper.getLong(KEY_LAST_BOOST_TIME, 0L);
    }

    public void saveLastBoostTime() {
        PrefsHelper.putLong(KEY_LAST_BOOST_TIME, now());
    }

    public long getLastLaunchTime() {
        return PrefsHelper.getLong(KEY_LAST_LAUNCH_TIME, 0L);
    }

    public void saveLastLaunchTime() {
        PrefsHelper.putLong(KEY_LAST_LAUNCH_TIME, now());
    }

    public long getLastCheckTime() {
        return PrefsHelper.getLong(KEY_LAST_CHECK_TIME, 0L);
    }

    public void saveLastCheckTime() {
        PrefsHelper.putLong(KEY_LAST_CHECK_TIME, now());
    }

    public long getLastUnlockTime() {
        return PrefsHelper.getLong(KEY_LAST_UNLOCK_TIME, 0L);
    }

    public void saveLastUnlockTime() {
        PrefsHelper.putLong(KEY_LAST_UNLOCK_TIME, now());
    }

    /** Same key that the junk clean screen writes through PrefsHelper. */
    public long getLastCleanTime() {
        return PrefsHelper.getLong(Constants.KEY_LAST_CLEAN_TIME, 0L);
    }

    public void saveLastCleanTime() {
        PrefsHelper.putLong(Constants.KEY_LAST_CLEAN_TIME, now());
    }

    public boolean isIntroEnabled() {
        // Defaults to true: the intro shows until disableIntro is called.
        return PrefsHelper.getBoolean(KEY_INTRO_ENABLED, true);
    }

    public void disableIntro() {
        PrefsHelper.putBoolean(KEY_INTRO_ENABLED, false);
    }

    /** The tools screen's guide switch: one stored value. */
    public boolean isGuideShown() {
        // Kept by FeatureSettings under its own key, so both classes read the same flag.
        return FeatureSettings.getInstance().isGuideShown();
    }

    public void markGuideShown() {
        FeatureSettings.getInstance().setGuideShown(true);
    }

    public boolean isSetupDone() {
        // False on a fresh install until setSetupDone(true).
        return PrefsHelper.getBoolean(KEY_SETUP_DONE, false);
    }

    public void setSetupDone(boolean done) {
        PrefsHelper.putBoolean(KEY_SETUP_DONE, done);
    }
}
