package com.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import com.app.fast.useful.max.tool.R;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;
import com.daldavel.LoadingActivity;
import com.f.OfferListActivity;
import com.evnolor.popup.FloatingSelectorView;
import com.zenberix.PermissionStatusActivity;
import net.valmedex.SelectionStore;
import net.valmedex.SelectorIds;
import net.valmedex.PopupPanel;
import net.valmedex.StatusIds;
import net.valmedex.AppInfoManager;
import net.valmedex.Ids;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import java.time.Duration;
import java.util.List;
import net.valmedex.AppContextHolder;
import net.valmedex.LaunchRecord;
import net.valmedex.LoadingIds;
import net.valmedex.SplashIds;
import net.valmedex.GuideIds;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad-side screens show their content and their ad, and their controls work. */
@RunWith(RobolectricTestRunner.class)
public class AdSideScreensTest {

    @Before
    public void setUp() {
        // Set before each test, since every test here builds an activity right after.
        AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
    }

    static <T extends Activity> T start(Class<T> cls) {
        // Runs create, start and resume before returning.
        return Robolectric.buildActivity(cls).setup().get();
    }

    static void idle(long ms) {
        // Advances the looper clock by ms and runs every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void adSplashCountsLaunchesShowsItsAdAndClosesOnSkipOrAfterEightSeconds() {
        com.ad.splash.SplashActivity first = start(com.ad.splash.SplashActivity.class);
        // 100 ms lets the ad load. The container then holds exactly one child.
        idle(100);
        assertEquals(View.VISIBLE, first.findViewById(SplashIds.AD_CONTAINER).getVisibility());
        assertEquals(1, ((android.view.ViewGroup) first.findViewById(SplashIds.AD_CONTAINER)).getChildCount());
        first.findViewById(SplashIds.SKIP_BUTTON).performClick();
        assertTrue(first.isFinishing());

        com.ad.splash.SplashActivity second = start(com.ad.splash.SplashActivity.class);
        // The second launch reads index 1, so launches count from 0.
        assertEquals(1, LaunchRecord.getInstance().getLaunchIndex());
        idle(100);
        assertFalse(second.isFinishing());
        // Without a skip, the screen stays open at 100 ms and has closed by 8.1 s.
        idle(8000);
        assertTrue(second.isFinishing());
    }

    @Test
    public void usageGuideOpensTheSettingsAndShakesOnBack() {
        PermissionGuideActivity guide = start(PermissionGuideActivity.class);
        // The icon is an AssociatedImageView: its image is mirrored onto the backdrop.
        assertNotNull(((ImageView) guide.findViewById(R.id.guide_backdrop)).getDrawable());
        ImageView icon = guide.findViewById(R.id.guide_icon);
        icon.setImageDrawable(new ColorDrawable(Color.RED)); // each view keeps its own drawable
        // A drawable has a single callback. If the backdrop were given this same instance, it
        // would take the callback and the icon would stop redrawing.
        assertSame(icon, icon.getDrawable().getCallback());
        // Its interstitial shows; once closed, the ad splash follows.
        idle(100);
        assertEquals(com.ad.splash.SplashActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Back is consumed and the screen stays open.
        assertTrue(guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(guide.isFinishing());
        guide.findViewById(GuideIds.ACTION_BUTTON).performClick();
        // Matches Settings.ACTION_USAGE_ACCESS_SETTINGS. Opening it finishes the guide.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(guide).getNextStartedActivity().getAction());
        assertTrue(guide.isFinishing());
        // Closing a fresh guide without accepting also finishes it.
        PermissionGuideActivity declined = start(PermissionGuideActivity.class);
        declined.findViewById(GuideIds.CLOSE_BUTTON).performClick();
        assertTrue(declined.isFinishing());
    }

    @Test
    public void coolingPopupShowsItsAdOnlyOnceInTenMinutes() {
        LoadingActivity first = start(LoadingActivity.class);
        idle(100);
        assertEquals(View.VISIBLE, first.findViewById(LoadingIds.OVERLAY_LAYOUT).getVisibility());
        // The reading must end with the degree Celsius sign.
        assertTrue(((TextView) first.findViewById(LoadingIds.DEGREE_TEXT)).getText().toString().endsWith("\u2103"));
        first.findViewById(LoadingIds.CLOSE_BUTTON).performClick();
        assertTrue(first.isFinishing());

        LoadingActivity again = start(LoadingActivity.class);
        // A second popup right after the first shows no overlay and finishes by itself within 7 s.
        idle(7000);
        assertEquals(View.GONE, again.findViewById(LoadingIds.OVERLAY_LAYOUT).getVisibility());
        assertTrue(again.isFinishing());
    }

    @Test
    public void offerWallListsTheOffersWithItsAdAndOpensAnOffersStorePage() {
        OfferListActivity wall = start(OfferListActivity.class);
        idle(100);
        assertEquals(View.VISIBLE, wall.findViewById(Ids.ad_container).getVisibility());
        RecyclerView list = wall.findViewById(Ids.offer_list);
        // Three offers are listed, and the shown offer's count is set to SHOWN.
        assertEquals(3, OfferListActivity.getAdapter(wall).getItemCount());
        assertEquals(AppInfoManager.SHOWN, AppInfoManager.getInstance(wall).getApp("com.example.offer.notes").getCount());
        // The first offer's clickable row is the first child of the first child of the first list
        // item.
        View row = ((android.view.ViewGroup) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildAt(0);
        row.performClick();
        assertEquals("market://details?id=com.example.offer.notes", shadowOf(wall).getNextStartedActivity().getDataString());
        wall.findViewById(Ids.info_button).performClick();
        // The info button shows a non-empty toast.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        wall.findViewById(Ids.close_button).performClick();
        assertTrue(wall.isFinishing());
    }

    /**
     * Options are the children of the panel's first child, indexed from 0.
     */
    static void choose(PopupPanel panel, int option) {
        ((android.view.ViewGroup) panel.getChildAt(0)).getChildAt(option).performClick();
    }

    @Test
    public void statusPageSetsTheModesTheLevelAndTheSwitch() {
        PermissionStatusActivity status = start(PermissionStatusActivity.class);
        status.findViewById(StatusIds.FLAG_ROW).performClick();
        choose(status.accessibilityPanel, 1);
        assertEquals("Primary,Secondary", ((TextView) status.findViewById(StatusIds.FLAG_TEXT)).getText().toString());
        status.findViewById(StatusIds.LEVEL_ROW).performClick();
        choose(status.overlayPanel, 2);
        assertEquals("High", ((TextView) status.findViewById(StatusIds.LEVEL_TEXT)).getText().toString());
        // Choosing an option also detaches the panel.
        assertEquals(null, status.overlayPanel.getParent());
        status.findViewById(StatusIds.SWITCH_ROW).performClick();
        choose(status.overlayPanel, 1);
        assertEquals("Off", ((TextView) status.findViewById(StatusIds.SWITCH_TEXT)).getText().toString());
        // Switching the feature off disables the flag row.
        assertFalse(status.findViewById(StatusIds.FLAG_ROW).isEnabled());
        // Off, the feature set opens nothing on a hot battery or an unlock.
        Context app = RuntimeEnvironment.getApplication();
        // The battery temperature extra is in tenths of a degree Celsius, so 450 is 45.0 °C.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 450));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle(100);
        // null means no activity was started for either broadcast.
        assertEquals(null, shadowOf(status).getNextStartedActivity());
        status.findViewById(StatusIds.BACK_BUTTON).performClick();
        assertTrue(status.isFinishing());
    }

    @Test
    public void turningAModeOnFloatsThePickerOfItsApps() {
        Context app = RuntimeEnvironment.getApplication();
        // Registered in order, mail then maps, as MAIN/LAUNCHER results so both count as
        // launchable.
        for (String pkg : new String[] {"com.example.mail", "com.example.maps"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            shadowOf(app.getPackageManager()).installPackage(info);
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = pkg;
            launcher.activityInfo.name = pkg + ".Main";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        }
        PermissionStatusActivity status = start(PermissionStatusActivity.class);
        status.findViewById(StatusIds.FLAG_ROW).performClick();
        choose(status.accessibilityPanel, 1);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // The picker is taken to be the last view added to the window manager.
        FloatingSelectorView selector = (FloatingSelectorView) windows.get(windows.size() - 1);
        // Gives the grid time to fill with the two apps.
        idle(500);
        GridView grid = selector.findViewById(SelectorIds.grid);
        assertEquals(2, grid.getAdapter().getCount());
        // Position 1 is com.example.maps, the second app registered.
        grid.performItemClick(null, 1, 1);
        assertEquals("(1/9)", ((TextView) selector.findViewById(SelectorIds.count)).getText().toString());
        selector.findViewById(SelectorIds.confirm).performClick();
        // Confirming stores maps first in the secondary selection.
        assertEquals("com.example.maps", SelectionStore.getInstance(app).getSecondary().get(0).getPackageName());
        idle(500);
        // After 500 ms the picker has been removed from its window.
        assertEquals(null, selector.getParent());
    }
}
