package app.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.app.fast.useful.max.tool.R;
import net.valmedex.AppContextHolder;
import net.valmedex.Constants;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gift screen spins until its ad loads into the content layout, finishes on the ad's close, and on a failed or late ad. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest {

    @Before
    public void setUp() {
        // Set before each test, since every test here builds an activity right after.
        AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the screen through setup(), so it is created, started and resumed before it is
     * returned. The duration is the wait limit: 60000 leaves ample time, and 0 has already run out
     * by the first idle.
     */
    static FullScreenAdActivity start(String unit, int duration) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenAdActivity.class)
                .putExtra(Constants.EXTRA_NAME, unit)
                .putExtra(Constants.EXTRA_COLOR, 0xFF1565C0)
                .putExtra(Constants.EXTRA_DURATION, duration);
        return Robolectric.buildActivity(FullScreenAdActivity.class, intent).setup().get();
    }

    @Test
    public void loadedAdShowsInTheContentLayout() {
        FullScreenAdActivity shown = start(Constants.NATIVE_AD_ID, 60000);
        // Runs the queued main-looper tasks so that the posted ad load completes before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isFinishing());
        ViewGroup content = shown.findViewById(R.id.fe);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertTrue(content.getChildCount() > 0);
        // Once the ad has loaded, m0 is hidden and the content layout holds at least one child.
        assertEquals(View.GONE, shown.findViewById(R.id.m0).getVisibility());
        assertFalse(((TextView) content.findViewById(R.id.ja)).getText().toString().isEmpty());
        // Clicking j5 inside the loaded layout must finish the screen.
        content.findViewById(R.id.j5).performClick();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void failedOrLateAdFinishes() throws InterruptedException {
        // An unknown unit fails to load, and that failure alone must finish the screen within one
        // idle.
        FullScreenAdActivity failed = start("no_such_unit", 3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failed.isFinishing());

        FullScreenAdActivity late = start(Constants.NATIVE_AD_ID, 0);
        // Thread.sleep moves the real clock but not Robolectric's looper clock, so the limit of 0
        // has passed in real time even for a valid unit.
        Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(late.isFinishing());
    }
}
