package app.list2;

import static dr.clean.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.list.ItemListActivity;

import com.app.fast.useful.max.tool.R;

import net.valmedex.AppContextHolder;
import net.valmedex.RecordDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ignore list removes the selected apps, and the add screen puts apps back on it. */
@RunWith(RobolectricTestRunner.class)
public class IgnoreListTest {

    @Before
    public void installApps() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setAppContext(app);
        // Installs com.example.alpha and com.example.beta, labelled Alpha and Beta. The rows below
        // are found by these labels.
        for (String label : new String[] {"Alpha", "Beta"}) {
            String pkg = "com.example." + label.toLowerCase();
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.nonLocalizedLabel = label;
            shadowOf(app.getPackageManager()).installPackage(info);
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            // installPackage adds no activity, so each package also gets a MAIN/LAUNCHER activity.
            // This makes it appear among launchable apps.
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
        }
    }

    @Test
    public void removesSelectedAppsAndAddsOneBack() {
        // Both packages are stored first, so the ignore list starts with two rows.
        RecordDao.getInstance().insert("com.example.alpha");
        RecordDao.getInstance().insert("com.example.beta");
        CleanFragment list = Robolectric.buildActivity(CleanFragment.class).setup().get();
        // Loading is asynchronous. The wait also requires the Alpha row to be laid out, because it
        // is clicked next.
        idleUntil("timed out", 5000, () -> list.getItems() != null && list.getItems().size() == 2 && has(list, "Alpha"));

        row(list, "Alpha").performClick();
        // After Alpha is selected, clicking iu must remove it both from the shown items and from
        // RecordDao.
        list.findViewById(R.id.iu).performClick();
        idleUntil("timed out", 5000, () -> list.getItems().size() == 1);
        assertFalse(RecordDao.getInstance().exists("com.example.alpha"));
        assertTrue(RecordDao.getInstance().exists("com.example.beta"));
        assertEquals("Beta", list.getItems().get(0).getLabel());

        list.findViewById(R.id.f8).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ItemListActivity.class.getName(), open.getComponent().getClassName());
        // Built from the captured intent so that any extras it carries reach the add screen.
        ItemListActivity add = Robolectric.buildActivity(ItemListActivity.class, open).setup().get();
        idleUntil("timed out", 5000, () -> add.getItems() != null && has(add, "Alpha"));
        // Only Alpha is offered, since Beta is still stored.
        assertEquals(1, add.getItems().size());
        row(add, "Alpha").performClick();
        add.findViewById(R.id.item_list_add).performClick();
        // The add click writes to RecordDao at once, without an idle, and closes the screen.
        assertTrue(RecordDao.getInstance().exists("com.example.alpha"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void emptyListsShowTheirEmptyStates() {
        // No records exist, so the empty view replaces the list view.
        CleanFragment list = Robolectric.buildActivity(CleanFragment.class).setup().get();
        idleUntil("timed out", 5000, () -> list.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getListView().getVisibility());

        // Every installed app is already stored, so the add screen has nothing to offer.
        RecordDao.getInstance().insert("com.example.alpha");
        RecordDao.getInstance().insert("com.example.beta");
        ItemListActivity add = Robolectric.buildActivity(ItemListActivity.class).setup().get();
        idleUntil("timed out", 5000, () -> add.getTitleText().getVisibility() == View.GONE);
        assertEquals(View.GONE, add.getRecyclerView().getVisibility());
        // Clicking add with nothing selected leaves the screen open.
        add.findViewById(R.id.item_list_add).performClick();
        assertFalse("nothing to add keeps the screen open", add.isFinishing());
    }

    /** The list row whose title is the given label. */
    static View row(Activity activity, String label) {
        // Fails with the label in the message instead of a null view.
        View found = find(activity.getWindow().getDecorView(), label);
        if (found == null) {
            throw new AssertionError("no row " + label);
        }
        return found;
    }

    private static boolean has(Activity activity, String label) {
        return find(activity.getWindow().getDecorView(), label) != null;
    }

    private static View find(View view, String label) {
        // A row is a view with id ee whose jy TextView child holds the label. Descendants of a
        // match are not searched.
        if (view.getId() == R.id.ee && label.equals(((TextView) view.findViewById(R.id.jy)).getText().toString())) {
            return view;
        }
        // Depth-first search in child order, so the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
