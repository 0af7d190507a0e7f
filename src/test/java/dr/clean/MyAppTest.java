package dr.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

/** Job 1 and 2: the app starts (context, ads of its five units loaded) and the splash opens MainActivity after 2 s. */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    @Test
    public void appStartsAndSplashOpensMainAfterTwoSeconds() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertEquals(app, AppContextHolder.getAppContext());
        shadowOf(Looper.getMainLooper()).idle();
        AdManager ads = AdManager.getInstance(app);
        for (String unit : new String[] {Constants.NATIVE_AD_ID, Constants.MAIN_BANNER_AD_ID, Constants.INTERSTITIAL_AD_ID,
                Constants.EXTRA_INTERSTITIAL_AD_ID, Constants.EXTRA_NATIVE_AD_ID}) {
            assertTrue(unit, ads.isReady(unit));
        }

        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
