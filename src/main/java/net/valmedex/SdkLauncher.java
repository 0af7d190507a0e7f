package net.valmedex;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;

import com.ad.PermissionGuideActivity;
import com.ad.splash.SplashActivity;
import com.daldavel.LoadingActivity;
import com.valvavel.service.KeepAliveService;

/**
 * Starts the app's feature set: the builder names the splash screen and the debug switch, setup
 * makes the config current and starts the keep-alive service, and each enable call turns one feature
 * on in it. Cooling opens the cooling popup when the battery gets hot, boost opens the usage-access
 * guide or the ad splash on unlock, both only while the status page's switch (StatusSettings) is on;
 * the other features have no screen in the app and only record their name.
 */
public class SdkLauncher {
    public static final String LOCK_SCREEN = "lock_screen";
    public static final String CHARGING = "charging";
    public static final String BOOST = "boost";
    public static final String CLEANING = "cleaning";
    public static final String COOLING = "cooling";
    public static final String BATTERY_SAVER = "battery_saver";
    public static final String NOTIFICATION_CLEAN = "notification_clean";
    public static final String UNINSTALL_CLEAN = "uninstall_clean";
    public static final String INSTALL_SCAN = "install_scan";
    public static final String WIFI_CHECK = "wifi_check";
    public static final String HOME_RETURN = "home_return";

    /**
     * Replaced by each setup call. It is null until the first one, which isEnabled treats as
     * nothing enabled.
     */
    private static SdkConfig current;

    public static class Builder {
        private Class<?> splashActivity;
        private boolean debug;

        /**
         * The context is not kept; only the two settings are.
         */
        Builder(Context context) {
        }

        public Builder setSplashActivity(Class<?> splashActivity) {
            this.splashActivity = splashActivity;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }
    }

    /**
     * Sets the debug flag without any config; a later setup call overwrites it with the config's
     * value.
     */
    public static void init(Context context, boolean debug) {
        AppContextHolder.setAppContext(context);
        DebugFlags.enabled = debug;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static SdkConfig setup(Context context, Builder builder) {
        return setup(context, new SdkConfig(builder.splashActivity, builder.debug));
    }

    public static SdkConfig setup(Context context, SdkConfig config) {
        // Made current before the service starts, so isEnabled already answers from this config.
        current = config;
        DebugFlags.enabled = config.debug;
        // On a running service, startService delivers the intent again rather than starting a
        // second instance.
        context.startService(new Intent(context, KeepAliveService.class));
        return config;
    }

    /** The config of the last setup call, or null before it. */
    public static SdkConfig getConfig() {
        return current;
    }

    public static boolean isEnabled(String feature) {
        return current != null && current.isEnabled(feature);
    }

    /**
     * Writes to the config that is passed in, not to the current one; the two match only when that
     * same config went to setup.
     */
    private static void enable(SdkConfig config, String feature) {
        config.features.add(feature);
    }

    /** Starts a feature screen from outside any activity, unless the status page's switch is off. */
    private static void open(Context context, Class<?> screen) {
        if (StatusSettings.isEnabled()) {
            // The new-task flag is needed because the context here is a receiver's context, not an
            // activity.
            context.startActivity(new Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Only records the name. The same holds for every enable call that registers no receiver.
     */
    public static void enableLockScreen(Context context, SdkConfig config) {
        enable(config, LOCK_SCREEN);
    }

    public static void enableCharging(Context context, SdkConfig config) {
        enable(config, CHARGING);
    }

    public static void enableBoost(Context context, SdkConfig config) {
        enable(config, BOOST);
        // Registered on the application context, so it outlives the caller. Every call adds
        // another receiver, and nothing here unregisters one.
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                // Only MODE_ALLOWED counts as access; a default or any other mode opens the guide
                // instead.
                boolean usageAccess = ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
                open(context, usageAccess ? SplashActivity.class : PermissionGuideActivity.class);
            }
        }, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }

    public static void enableCleaning(Context context, SdkConfig config) {
        enable(config, CLEANING);
    }

    public static void enableCooling(Context context, SdkConfig config) {
        enable(config, COOLING);
        // ACTION_BATTERY_CHANGED is sticky, so the current battery state is delivered right at
        // registration and can open the popup at once.
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            /** At 40 °C or more, where the cooler scan stops showing the normal icon. */
            private boolean hot;

            @Override
            public void onReceive(Context context, Intent intent) {
                boolean wasHot = hot;
                // Integer division by 10: 405 gives 40 and is hot, 399 gives 39 and is not. A
                // missing extra reads as 0.
                hot = intent.getIntExtra(Constants.EXTRA_TEMPERATURE, 0) / 10 >= 40;
                // Opens only on the change to hot, not on every broadcast while it stays hot; the
                // value must drop below the mark before another popup.
                if (hot && !wasHot) {
                    open(context, LoadingActivity.class);
                }
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public static void enableBatterySaver(Context context, SdkConfig config) {
        enable(config, BATTERY_SAVER);
    }

    public static void enableNotificationClean(Context context, SdkConfig config) {
        enable(config, NOTIFICATION_CLEAN);
    }

    public static void enableUninstallClean(Context context, SdkConfig config) {
        enable(config, UNINSTALL_CLEAN);
    }

    public static void enableInstallScan(Context context, SdkConfig config) {
        enable(config, INSTALL_SCAN);
    }

    public static void enableWifiCheck(Context context, SdkConfig config) {
        enable(config, WIFI_CHECK);
    }

    public static void enableHomeReturn(Context context, SdkConfig config) {
        enable(config, HOME_RETURN);
    }
}
