package ui.scan;

import static dr.clean.TestSupport.installApp;
import static dr.clean.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.cpu.result.CpuLimitResultActivity;
import com.app.fast.useful.max.tool.R;
import cooling.CoolingActivity;
import java.time.Duration;
import net.valmedex.Constants;
import net.valmedex.FeatureSettings;
import net.valmedex.ScanAnimatorEndListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import settings.ui.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class CoolerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * tenths is the temperature times ten. A sticky broadcast also reaches receivers registered
     * after it is sent.
     */
    private void battery(int tenths, boolean sticky) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", tenths);
        if (sticky) app.sendStickyBroadcast(intent); else app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // A hot battery also opens the cooling popup (MyAppTest); the cooler's own screens are checked here.
        shadowOf(app).clearNextStartedActivities();
    }

    /** Starts the scan and lets its background load and 3 s animation finish. */
    private ScanActivity scan() throws InterruptedException {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Polls up to 500 × 10 ms real time for the background item load. Then 3.1 s of looper
        // time covers the 3 s animation.
        for (int i = 0; i < 500 && ScanActivity.getItems(activity) == null; i++) Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        return activity;
    }

    @Test
    public void coolerScanRunsToItsResults() throws Exception {
        // Nothing running: the scan goes to the CPU-limit result.
        ScanActivity empty = scan();
        assertEquals(CpuLimitResultActivity.class.getName(), started(empty));
        assertTrue(empty.isFinishing());

        installApp("com.example.game");
        // 452 tenths is 45 °C, in the 40–59 band. Sticky, so the scan created next reads it at
        // start.
        battery(452, true);
        ScanActivity activity = scan();
        // With an app running the scan stays on its own results and starts no other screen.
        assertNull(started(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ft).getVisibility());
        assertEquals("1", ((TextView) activity.findViewById(R.id.fw)).getText().toString());
        assertEquals(1, ScanActivity.getAdapter(activity).getItemCount());
        ImageView band = activity.findViewById(R.id.fu);
        assertEquals(R.drawable.jd, shadowOf(band.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.fy).performClick();
        Intent cooling = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoolingActivity.class.getName(), cooling.getComponent().getClassName());

        CoolingActivity coolingActivity = Robolectric.buildActivity(CoolingActivity.class, cooling).setup().get();
        // Waits until the cooling screen has a non-zero count, then lets its 3 s animation end.
        for (int i = 0; i < 500 && CoolingActivity.getResultData(coolingActivity) == 0; i++) Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent result = shadowOf(coolingActivity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), result.getComponent().getClassName());
        // EXTRA_DATA carries the number of apps cooled, here the single installed one.
        assertEquals(1, result.getIntExtra(Constants.EXTRA_DATA, 0));

        SettingsActivity resultActivity = Robolectric.buildActivity(SettingsActivity.class, result).setup().get();
        assertTrue(((TextView) resultActivity.findViewById(R.id.fw)).getText().toString().startsWith("1 "));
        resultActivity.findViewById(R.id.fy).performClick();
        assertTrue(FeatureSettings.getInstance().isAutoStart());
        assertEquals(View.GONE, SettingsActivity.getHideView(resultActivity).getVisibility());

        // Within 3 minutes of that check the CPU-limit result opens at once.
        ScanActivity again = Robolectric.buildActivity(ScanActivity.class).setup().get();
        assertEquals(CpuLimitResultActivity.class.getName(), started(again));
        // The result screen must also set up from a plain intent with no extras.
        Robolectric.buildActivity(CpuLimitResultActivity.class).setup();
    }

    @Test
    public void batteryTemperatureBandsPickTheIcon() throws Exception {
        installApp("com.example.game");
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
        ScanActivity activity = controller.get();
        for (int i = 0; i < 500 && ScanActivity.getItems(activity) == null; i++) Thread.sleep(10);
        // The receiver keeps working after a pause and resume.
        controller.pause().resume();
        ImageView band = activity.findViewById(R.id.fu);
        // Boundary cases: 399 gives 39 and j_; 400 and 599 give jd; 600 gives ip. The bands are
        // under 40, 40–59, and 60 and up, in whole degrees.
        int[][] cases = {{399, R.drawable.j_}, {400, R.drawable.jd}, {599, R.drawable.jd}, {600, R.drawable.ip}};
        for (int[] c : cases) {
            // Not sticky, so each case reaches only the receiver already registered.
            battery(c[0], false);
            assertEquals(c[0] / 10, ScanActivity.getState(activity));
            // The icon changes only when the scan animation ends, so the end listener is fired
            // directly with a null animator.
            new ScanAnimatorEndListener(activity).onAnimationEnd(null);
            assertEquals("temperature " + c[0], c[1], shadowOf(band.getDrawable()).getCreatedFromResId());
        }
        assertFalse(activity.isFinishing());
    }
}
