package dr.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import com.ad.PermissionGuideActivity;
import com.daldavel.LoadingActivity;
import com.valvavel.service.KeepAliveService;
import java.time.Duration;
import net.valmedex.AdManager;
import net.valmedex.AppContextHolder;
import net.valmedex.Constants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.main.MainActivity;
import ui.splash.SplashActivity;

/**
 * The app starts (context, keep-alive service, ads of its five units loaded) and the splash opens
 * MainActivity after 2 s; the features it enables open their screens on a hot battery and on unlock.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    @Test
    public void appStartsAndSplashOpensMainAfterTwoSeconds() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertEquals(app, AppContextHolder.getAppContext());
        // The first started service comes from the app's own start, before this test body runs.
        assertEquals(KeepAliveService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Ad loads post their results to the main looper and are only ready after it runs.
        shadowOf(Looper.getMainLooper()).idle();
        AdManager ads = AdManager.getInstance(app);
        for (String unit : new String[] {Constants.NATIVE_AD_ID, Constants.MAIN_BANNER_AD_ID, Constants.INTERSTITIAL_AD_ID,
                Constants.EXTRA_INTERSTITIAL_AD_ID, Constants.EXTRA_NATIVE_AD_ID}) {
            assertTrue(unit, ads.isReady(unit));
        }

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // At 1.9 s the splash has started nothing yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        // Another 0.2 s passes the 2 s mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void hotBatteryOpensTheCoolingPopupOnceAndUnlockTheUsageGuideOrTheAdSplash() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // The battery extra is in tenths of a degree, so 350 is 35.0 °C. The popup opens at 40.0,
        // not again at 45.0, and again at 41.0 only after the temperature fell to 39.0.
        int[] tenths = {350, 400, 450, 390, 410};
        String[] opened = {null, LoadingActivity.class.getName(), null, null, LoadingActivity.class.getName()};
        for (int i = 0; i < tenths.length; i++) {
            app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", tenths[i]));
            assertEquals("temperature " + tenths[i], opened[i], next(app));
        }

        // Usage access as on a device before the user grants it, then granted.
        int[] modes = {AppOpsManager.MODE_DEFAULT, AppOpsManager.MODE_ALLOWED};
        String[] screens = {PermissionGuideActivity.class.getName(), com.ad.splash.SplashActivity.class.getName()};
        for (int i = 0; i < modes.length; i++) {
            shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), modes[i]);
            app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            assertEquals(screens[i], next(app));
        }
    }

    /** Delivers the broadcasts sent and gives the screen the app then started, if any. */
    private static String next(MyApp app) {
        // Broadcasts sent here are only delivered when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.started(app);
    }
}
