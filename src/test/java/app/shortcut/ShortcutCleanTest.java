package app.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.app.fast.useful.max.tool.R;
import java.time.Duration;
import net.valmedex.AppContextHolder;
import net.valmedex.PrefsHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The shortcut overlay plays its chain to the freed-size text and closes after 15 s or on a tap. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutCleanTest {

    @Before
    public void setUp() {
        AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
    }

    /** Opens the overlay after the phone has been idle this many minutes and lets it run for ms. */
    static ShortcutCleanActivity run(long idleMinutes, long ms) {
        // PrefManager's last-unlock key.
        PrefsHelper.putLong("last_unlock_time", System.currentTimeMillis() - idleMinutes * 60000L);
        // Window focus is delivered explicitly before the clock runs.
        ActivityController<ShortcutCleanActivity> controller = Robolectric.buildActivity(ShortcutCleanActivity.class).setup();
        controller.windowFocusChanged(true);
        // Advances the looper clock by ms and runs every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return controller.get();
    }

    @Test
    public void chainShowsFreedSizeThenFinishesAfter15s() {
        // 90 idle minutes must read as 100–199 MB at 3.2 s.
        ShortcutCleanActivity activity = run(90, 3200);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ia).getVisibility());
        String size = ((TextView) activity.findViewById(R.id.if_)).getText().toString();
        assertTrue(size, size.matches("1\\d\\dMB"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ft).getVisibility());
        assertFalse(activity.isFinishing());
        // 3.2 s plus 12 s gives 15.2 s, which is past the 15 s limit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOnTheOverlayOrCloseFinishes() {
        // Each run builds a fresh activity. After 100 ms, a tap on ee or hh must finish it.
        ShortcutCleanActivity activity = run(30, 100);
        activity.findViewById(R.id.ee).performClick();
        assertTrue(activity.isFinishing());
        activity = run(30, 100);
        activity.findViewById(R.id.hh).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void freedSizeGrowsWithIdleTimeAndShortIdleSaysAlreadyClean() {
        // Five minutes is too short: fb is shown and the size text is hidden.
        ShortcutCleanActivity activity = run(5, 3200);
        assertEquals(activity.getString(R.string.fb), ((TextView) activity.findViewById(R.id.ie)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.if_).getVisibility());
        // Each pair is {idle minutes, lowest MB}. The allowed width is 50 for the first pair and
        // 100 for the rest, so 600 min must read 100–199 MB and 20000 min 300–399 MB.
        long[][] bands = {{30, 50}, {600, 100}, {5000, 200}, {20000, 300}};
        for (long[] band : bands) {
            activity = run(band[0], 3200);
            String size = ((TextView) activity.findViewById(R.id.if_)).getText().toString();
            // The text must be digits followed by MB. Anything else makes parseInt throw, which
            // fails the test.
            int mb = Integer.parseInt(size.replace("MB", ""));
            assertTrue(band[0] + " min: " + size, mb >= band[1] && mb < band[1] + (band[1] == 50 ? 50 : 100));
        }
    }
}
