package ui.main;

import static dr.clean.TestSupport.idleUntil;
import static dr.clean.TestSupport.installApp;
import static dr.clean.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.clean.CleanActivity;
import app.list2.CleanFragment;
import app.rate.RateActivity;
import app.tools.settings.screen.ToolsActivity;
import boost.banner.in.BannerActivity;
import com.app.fast.useful.max.tool.R;
import java.time.Duration;
import net.valmedex.AdManager;
import net.valmedex.Constants;
import net.valmedex.FeatureSettings;
import net.valmedex.FloatWindow;
import net.valmedex.AccessibilityHintWindow;
import net.valmedex.PrefManager;
import net.valmedex.RecordDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import ui.scan.ScanActivity;

/** The main screen's count-up, apps strip, ads, menu, cards, settings button and Back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets the background loads post their results and the main looper run for 3 s. */
    private static void settle() throws InterruptedException {
        // 30 rounds of (10 ms real sleep + 100 ms looper time) give 3 s of looper time. The sleeps
        // let background threads post their results.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private ActivityController<MainActivity> start() throws InterruptedException {
        // Installs exactly one app, so the strip counts 1 and shows "com.example.one".
        installApp("com.example.one");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller;
    }

    private static AlertDialog dialog() {
        // Idles first so a dialog created by posted work exists. The cast assumes the latest
        // dialog is an AlertDialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void countUpAppsStripAndTapToIgnoreList() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1000 total and 400 available means 60% in use, the "60" the count-up must reach within
        // settle().
        memory.totalMem = 1000;
        memory.availMem = 400;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        assertEquals("60", ((TextView) main.findViewById(R.id.gy)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.gz).getVisibility());
        assertEquals(R.drawable.k3, shadowOf(((ImageView) main.findViewById(R.id.gw)).getDrawable()).getCreatedFromResId());
        // The temperature extra is in tenths of a degree: 357 / 10 truncates to 35, shown as
        // "35°C".
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 357));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("35°C", ((TextView) main.findViewById(R.id.h3)).getText().toString());

        assertEquals("1", ((TextView) main.findViewById(R.id.fw)).getText().toString());
        View row = main.findViewById(R.id.fx).findViewById(R.id.ee);
        assertEquals("com.example.one", ((TextView) row.findViewById(R.id.jy)).getText().toString());
        // Tapping the row puts the app on the ignore list, so the count falls from 1 to 0.
        row.performClick();
        assertTrue(RecordDao.getInstance().exists("com.example.one"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.h8).getVisibility());
        assertEquals("0", ((TextView) main.findViewById(R.id.fw)).getText().toString());
        // Reloaded, the strip shows the app as selected, and a tap takes it off the ignore list.
        controller.pause().resume();
        settle();
        // After reload the ignored app stays out of the count.
        assertEquals("0", ((TextView) main.findViewById(R.id.fw)).getText().toString());
        main.findViewById(R.id.fx).findViewById(R.id.ee).performClick();
        assertFalse(RecordDao.getInstance().exists("com.example.one"));
        assertEquals("1", ((TextView) main.findViewById(R.id.fw)).getText().toString());
        // The system is about to drop the app: the monitor's callback restarts the screen.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), started(main));
    }

    @Test
    public void menuChoicesBackIconAndCardsOpenTheirTargets() throws Exception {
        MainActivity main = start().get();
        int[] buttons = {AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE};
        // For an intent with no component class, the expected string is its action and data. The
        // third button opens this package's store page.
        String[] targets = {RateActivity.class.getName(), ToolsActivity.class.getName(),
                Intent.ACTION_VIEW + " market://details?id=" + app.getPackageName()};
        for (int i = 0; i < buttons.length; i++) {
            // The menu is reopened each round because a dialog button click dismisses it.
            main.findViewById(R.id.f0).performClick();
            dialog().getButton(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(targets[i], started(main));
        }
        main.findViewById(R.id.gt).performClick();
        assertEquals(CleanFragment.class.getName(), started(main));
        int[] cards = {R.id.h1, R.id.h2};
        String[] screens = {CleanActivity.class.getName(), ScanActivity.class.getName()};
        for (int i = 0; i < cards.length; i++) {
            // Cards react to a raw ACTION_UP at (10, 10), not performClick. The 600 ms idle lets
            // their delayed start run.
            main.findViewById(cards[i]).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(screens[i], started(main));
        }
    }

    @Test
    public void settingsButtonTakesEachPath() throws Exception {
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        View button = main.findViewById(R.id.h5);
        // Not cleaned for a day: the confirm dialog; "enable" goes to the accessibility settings with the hint window.
        button.performClick();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS null", started(main));
        assertTrue(AccessibilityHintWindow.getInstance().isShowing());
        // Asked within the day: straight to the boost screen, whose launch puts the bottom native ad in place of the list.
        button.performClick();
        assertEquals(BannerActivity.class.getName(), started(main));
        // Pausing and resuming reloads the screen, which fills the bottom container with the
        // native ad.
        controller.pause().resume();
        settle();
        ViewGroup container = main.findViewById(R.id.h7);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertFalse(((TextView) container.findViewById(R.id.jh)).getText().toString().isEmpty());
        // With the accessibility service on: the running app is stopped; the boost window floats only while the tools switch is on.
        PrefManager.getInstance().saveLastCleanTime();
        // Listing this package's BoostService in the secure setting marks the accessibility
        // service as enabled. The resume makes the screen read it again.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/.BoostService");
        controller.pause().resume();
        settle();
        main.findViewById(R.id.h5).performClick();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The boost stops apps off the main thread, so this polls up to 5 s for the app to show up
        // as the background package.
        idleUntil("the boost stops the app", 5000, () -> "com.example.one".equals(shadowOf(am).getBackgroundPackage()));
        assertFalse(FloatWindow.getInstance().isShowing());
        // Only after this switch is on does the same click show the floating window.
        FeatureSettings.getInstance().setFloatWindowShown(true);
        main.findViewById(R.id.h5).performClick();
        assertTrue(FloatWindow.getInstance().isShowing());
    }

    @Test
    public void backShowsTheExitAdOrFinishes() throws Exception {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // The app start loaded the exit ad: Back shows it and the screen finishes once it closes.
        MainActivity main = start().get();
        // A key-down alone shows the exit ad. The screen finishes only after settle() lets the ad
        // close.
        main.dispatchKeyEvent(down);
        assertFalse(main.isFinishing());
        settle();
        assertTrue(main.isFinishing());
        // No exit ad ready: Back finishes at once and loads the next one.
        MainActivity second = start().get();
        // The first start used up the full-screen ad, so the interstitial is not ready when Back
        // is pressed.
        assertTrue("a later start shows the full-screen ad", second.ready);
        assertEquals(View.GONE, second.findViewById(R.id.fh).getVisibility());
        assertFalse(AdManager.getInstance(app).isReady(Constants.INTERSTITIAL_AD_ID));
        second.dispatchKeyEvent(down);
        second.dispatchKeyEvent(up);
        assertTrue(second.isFinishing());
        // settle() gives time for the exit ad to load again after the screen has finished.
        settle();
        assertTrue(AdManager.getInstance(app).isReady(Constants.INTERSTITIAL_AD_ID));
    }
}
