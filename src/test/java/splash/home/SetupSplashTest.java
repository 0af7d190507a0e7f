package splash.home;

import static dr.clean.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.fast.useful.max.tool.R;
import net.valmedex.FeatureSettings;
import net.valmedex.PrefManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.main.MainActivity;
import welcome.setup.screen.WelcomeActivity;

/** The setup splash's icon opens the main screen, its button finishes setup and opens the welcome screen; later starts go on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SetupSplashTest {

    @Test
    public void controlsOpenTheirScreensAndAFinishedSetupGoesOn() {
        SplashActivity icon = Robolectric.buildActivity(SplashActivity.class).setup().get();
        icon.findViewById(R.id.hh).performClick();
        assertEquals(MainActivity.class.getName(), started(icon));
        assertTrue(icon.isFinishing());

        // A new splash with setup not yet done still offers the setup button.
        SplashActivity optimize = Robolectric.buildActivity(SplashActivity.class).setup().get();
        optimize.findViewById(R.id.fp).performClick();
        assertTrue(PrefManager.getInstance().isSetupDone());
        assertTrue(FeatureSettings.getInstance().isAutoStart());
        assertEquals(WelcomeActivity.class.getName(), started(optimize));

        // Once setup is done, the splash forwards to the main screen at creation, with no click.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(again));
        assertTrue(again.isFinishing());
        // The welcome screen is built directly, so its start button is checked on its own.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.welcome_start).performClick();
        assertEquals(MainActivity.class.getName(), started(welcome));
    }
}
