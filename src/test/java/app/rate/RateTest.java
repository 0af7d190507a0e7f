package app.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.app.fast.useful.max.tool.R;

import feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rate screen opens the store page, or the feedback screen. */
@RunWith(RobolectricTestRunner.class)
public class RateTest {

    @Test
    public void opensStoreLinkOrFeedback() {
        RateActivity rate = Robolectric.buildActivity(RateActivity.class).setup().get();
        // hc sends an ACTION_VIEW market link for this app's package and finishes the rate screen.
        rate.findViewById(R.id.hc).performClick();
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.app.fast.useful.max.tool", store.getDataString());
        assertTrue(rate.isFinishing());

        RateActivity again = Robolectric.buildActivity(RateActivity.class).setup().get();
        // hb opens feedback instead. Both paths finish.
        again.findViewById(R.id.hb).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void withoutAStoreAppOpensTheWebStorePage() {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, starting an intent that nothing resolves throws. The market
        // link then fails, and the web link, which resolves to the browser, is used.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        String web = "http://play.google.com/store/apps/details?id=com.app.fast.useful.max.tool";
        // The intent matches on both action and data, so only this exact URL resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        RateActivity rate = Robolectric.buildActivity(RateActivity.class).setup().get();
        rate.findViewById(R.id.hc).performClick();
        assertEquals(web, shadowOf(rate).getNextStartedActivity().getDataString());
    }
}
