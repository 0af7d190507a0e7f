/*
 * Application entry point that runs once at process start. It first stores this application in
 * AppContextHolder, then initializes CleanManager and SdkLauncher. Next it builds one SdkConfig
 * that names SplashActivity as the splash screen with debug off, and passes that same config to
 * every feature-enable call. It finishes by creating a shortcut and requesting ads.
 */
package dr.clean;

import ui.splash.SplashActivity;

import net.valmedex.SdkLauncher;
import net.valmedex.SdkConfig;
import net.valmedex.AdManager;
import net.valmedex.AdRequestBuilder;
import net.valmedex.BaseApplication;
import net.valmedex.Constants;
import net.valmedex.AppContextHolder;
import net.valmedex.ShortcutHelper;
import net.valmedex.CleanManager;
import net.valmedex.CleanConfig;

public class MyApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup, so every later call in onCreate runs after the holder
        // already has this application.
        AppContextHolder.setAppContext(this);
        CleanManager.getInstance().init(this,new CleanConfig());
        SdkLauncher.init(this, false);
        // The builder's only settings are the splash class and debug off, and the config it
        // returns is shared by every enable call below.
        SdkConfig config = SdkLauncher.setup(this, SdkLauncher.builder(this).setSplashActivity(SplashActivity.class).setDebug(false));
        SdkLauncher.setup(this, config);
        SdkLauncher.enableLockScreen(this, config);
        SdkLauncher.enableCharging(this, config);
        SdkLauncher.enableBoost(this, config);
        SdkLauncher.enableCleaning(this, config);
        SdkLauncher.enableCooling(this, config);
        SdkLauncher.enableBatterySaver(this, config);
        SdkLauncher.enableNotificationClean(this, config);
        SdkLauncher.enableUninstallClean(this, config);
        SdkLauncher.enableInstallScan(this, config);
        SdkLauncher.enableWifiCheck(this, config);
        SdkLauncher.enableHomeReturn(this, config);
        ShortcutHelper.createShortcut();
        // Preloading runs before loading, so the three units named in both methods get their
        // preload request first.
        loadSmallAds();
        loadBannerAds();
    }

    private void loadBannerAds() {
        // Five units are requested with null listeners, so nothing here reacts to their results.
        // The native and banner units are sized 300 by 250, and the two interstitial units get no
        // size.
        AdManager.getInstance(this).load(this, new AdRequestBuilder(this, Constants.NATIVE_AD_ID).setSize(300, 250).build(), null);
        AdManager.getInstance(this).load(this, new AdRequestBuilder(this, Constants.MAIN_BANNER_AD_ID).setSize(300, 250).build(), null);
        AdManager.getInstance(this).load(this, new AdRequestBuilder(this, Constants.INTERSTITIAL_AD_ID).build(), null);
        AdManager.getInstance(this).load(this, new AdRequestBuilder(this, Constants.EXTRA_INTERSTITIAL_AD_ID).build(), null);
        AdManager.getInstance(this).load(this, new AdRequestBuilder(this, Constants.EXTRA_NATIVE_AD_ID).setSize(300, 250).build(), null);
    }

    private void loadSmallAds() {
        // Only the three units sized 300 by 250 are preloaded, not the interstitials.
        AdManager.getInstance(this).preload(new AdRequestBuilder(this, Constants.NATIVE_AD_ID).setSize(300, 250).build());
        AdManager.getInstance(this).preload(new AdRequestBuilder(this, Constants.MAIN_BANNER_AD_ID).setSize(300, 250).build());
        AdManager.getInstance(this).preload(new AdRequestBuilder(this, Constants.EXTRA_NATIVE_AD_ID).setSize(300, 250).build());
    }
}
