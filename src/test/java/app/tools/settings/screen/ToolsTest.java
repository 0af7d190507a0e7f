package app.tools.settings.screen;

import static dr.clean.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.app.fast.useful.max.tool.R;
import com.f.OfferListActivity;
import com.zenberix.PermissionStatusActivity;

import java.util.function.BooleanSupplier;

import net.valmedex.AdManager;
import net.valmedex.AppContextHolder;
import net.valmedex.Constants;
import net.valmedex.FeatureSettings;
import net.valmedex.GuideDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import ui.main.MainActivity;
import web.WebPageActivity;

/** The tools screen's switches, shortcut, web page, offer wall, status page and ad reload. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Before
    public void setUp() {
        AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachToggleFlipsItsFlagAndIconAndSurvivesARestart() {
        FeatureSettings settings = FeatureSettings.getInstance();
        // ids and flags are parallel: flags[i] reads the setting that ids[i] toggles. Keep both
        // arrays in the same order.
        int[] ids = {R.id.tools_float, R.id.tools_lock, R.id.tools_auto, R.id.tools_notify, R.id.tools_clean, R.id.tools_guide};
        BooleanSupplier[] flags = {settings::isFloatWindowShown, settings::isLockEnabled, settings::isAutoStart,
                settings::isNotificationEnabled, settings::isCleanEnabled, settings::isGuideShown};
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        for (int i = 0; i < ids.length; i++) {
            ImageView view = tools.findViewById(ids[i]);
            // Every flag starts off with icon hy. One click sets the flag and switches the icon to
            // jo.
            assertEquals(R.drawable.hy, icon(view));
            view.performClick();
            assertTrue(flags[i].getAsBoolean());
            assertEquals(R.drawable.jo, icon(view));
        }
        // A new activity must take its icons from the stored flags, so all six start as jo. A
        // second click clears each flag.
        ToolsActivity restarted = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        for (int i = 0; i < ids.length; i++) {
            ImageView view = restarted.findViewById(ids[i]);
            assertEquals(R.drawable.jo, icon(view));
            view.performClick();
            assertFalse(flags[i].getAsBoolean());
            assertEquals(R.drawable.hy, icon(view));
        }
    }

    @Test
    public void guideSwitchDecidesWhetherMainOffersTheGuide() {
        ImageView guide = Robolectric.buildActivity(ToolsActivity.class).setup().get().findViewById(R.id.tools_guide);
        // With the guide marked shown, Main does not offer it. Clearing the flag makes Main offer
        // it again.
        guide.performClick();
        assertFalse(mainOffersGuide());
        guide.performClick();
        assertTrue(mainOffersGuide());
        // Main marked the guide shown: the switch reads so.
        guide = Robolectric.buildActivity(ToolsActivity.class).setup().get().findViewById(R.id.tools_guide);
        assertEquals(R.drawable.jo, icon(guide));
    }

    private static boolean mainOffersGuide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets Main's posted work run before the fragment lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getFragmentManager().findFragmentByTag("") instanceof GuideDialogFragment;
    }

    @Test
    public void shortcutWebPageOfferWallStatusPageReloadAndBack() {
        Application app = RuntimeEnvironment.getApplication();
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        tools.findViewById(R.id.tools_shortcut).performClick();
        // One click pins exactly one shortcut.
        assertEquals(1, app.getSystemService(ShortcutManager.class).getPinnedShortcuts().size());

        tools.findViewById(R.id.tools_web).performClick();
        Intent open = shadowOf(tools).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), open.getComponent().getClassName());
        // Built from the captured intent so that the URL it carries reaches the page.
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, open).setup().get();
        ShadowWebView web = shadowOf(page.getWebView());
        assertEquals("http://play.google.com/store/apps/details?id=com.app.fast.useful.max.tool", web.getLastLoadedUrl());
        assertEquals(View.GONE, page.getWebView().getVisibility());
        // Robolectric's WebView loads nothing, so onPageFinished is called directly on the
        // registered client. Only then does the web view replace the content layout.
        web.getWebViewClient().onPageFinished(page.getWebView(), web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getWebView().getVisibility());
        assertEquals(View.GONE, page.getContentLayout().getVisibility());

        tools.findViewById(R.id.tools_offers).performClick();
        assertEquals(OfferListActivity.class.getName(), started(tools));
        tools.findViewById(R.id.tools_status).performClick();
        assertEquals(PermissionStatusActivity.class.getName(), started(tools));
        shadowOf(Looper.getMainLooper()).idle();
        tools.findViewById(R.id.tools_reload).performClick();
        // Reload drops the ready native ad at once. The new load completes only on the next idle.
        assertFalse(AdManager.getInstance(app).isReady(Constants.NATIVE_AD_ID));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.getInstance(app).isReady(Constants.NATIVE_AD_ID));
        tools.findViewById(R.id.fg).performClick();
        assertTrue(tools.isFinishing());
    }

    private static int icon(ImageView view) {
        // Compares the resource each drawable was created from, because drawables have no value
        // equality.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
