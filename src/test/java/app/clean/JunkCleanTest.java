package app.clean;

import static dr.clean.TestSupport.file;
import static dr.clean.TestSupport.idleUntil;
import static dr.clean.TestSupport.setUpJunkEngine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;
import com.app.fast.useful.max.tool.R;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import app.junk.result.ad.JunkResultAdActivity;
import junkclean.result.JunkCleanResultActivity;
import net.valmedex.CleanItem;
import net.valmedex.Constants;
import net.valmedex.JunkCleaner;
import net.valmedex.JunkGroup;
import net.valmedex.PrefManager;
import net.valmedex.ScanListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The clean screen scans a storage tree into five groups, cleans the selection and opens the result. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    @Test
    public void scanShowsFiveGroupsAndCleanDeletesTheSelection() throws Exception {
        Application app = setUpJunkEngine();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File ext = Environment.getExternalStorageDirectory();
        File cache = file(ext, "Android/data/com.other/cache/c.bin", 300);
        File thumb = file(ext, "DCIM/.thumbnails/t.jpg", 200);
        File log = file(ext, "Logs/App.log", 100);
        File tmp = file(ext, "Temp/x.tmp", 50);
        File empty = new File(ext, "Empty/Folder");
        empty.mkdirs();
        File apk = file(ext, "Download/Old.apk", 400);
        File keptApk = file(ext, "Download/New.apk", 500);
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.old";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = "com.old";
        // Only com.old is installed. The archives below map Old.apk to com.old and New.apk to
        // com.new, which is not installed.
        shadowOf(app.getPackageManager()).installPackage(installed);
        for (String[] a : new String[][] {{apk.getPath(), "com.old"}, {keptApk.getPath(), "com.new"}}) {
            PackageInfo archive = new PackageInfo();
            archive.packageName = a[1];
            archive.applicationInfo = new ApplicationInfo();
            archive.applicationInfo.packageName = a[1];
            shadowOf(app.getPackageManager()).setPackageArchiveInfo(a[0], archive);
        }

        // setup runs the full lifecycle. The scan it starts is awaited below.
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        JunkCleaner cleaner = JunkCleaner.getInstance();
        TextView button = activity.findViewById(R.id.g8);
        // The scan is done once the cleaner is idle and the button shows the R.string.ck label.
        idleUntil("timed out", 15000, () -> !cleaner.isRunning() && button.getText().toString().startsWith(app.getString(R.string.ck)));

        List<JunkGroup> groups = cleaner.getGroups();
        // Group 0 is cache and group 1 holds the APKs; group 2 collects the other junk, and group
        // 3 must come out empty.
        assertEquals(5, groups.size());
        assertEquals(app.getString(R.string.junk_group_cache), groups.get(0).getName());
        assertEquals(List.of(app.getString(R.string.junk_system_cache)), titles(groups.get(0)));
        assertEquals(Set.of("Old.apk", "New.apk"), paths(groups.get(1)));
        // containsAll, so group 2 may also hold titles beyond these four.
        assertTrue(titles(groups.get(2)).containsAll(List.of("Thumbnails", "Log files", "Temp files", "Empty folders")));
        assertEquals(0, groups.get(3).children.size());
        for (JunkGroup group : groups) {
            assertTrue(group.isChecked());
        }
        // The APK of an app that is not installed starts unselected; the total is the selected sum.
        long selected = 0;
        for (JunkGroup group : groups) {
            selected += group.getSelectedSize();
        }
        // Only New.apk, 500 bytes and not installed, is left out of the selected APK size.
        assertEquals(groups.get(1).getSize() - 500, groups.get(1).getSelectedSize());
        assertEquals(selected, CleanActivity.getTotalSize(activity));
        activity.updateTotals(); // what a checkbox click runs
        // Recomputing after a checkbox click must give the same total.
        assertEquals(selected, CleanActivity.getTotalSize(activity));

        button.performClick();
        idleUntil("timed out", 15000, () -> !cleaner.isRunning());
        // Lets main-thread work due within 800 ms run, including the start of the result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        for (File f : new File[] {cache, thumb, log, tmp, empty, apk}) {
            assertFalse(f.getPath(), f.exists());
        }
        // The unselected APK survives the clean.
        assertTrue(keptApk.exists());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JunkCleanResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra(Constants.EXTRA_SIZE_VALUE));
        assertTrue(activity.isFinishing());
        // A tap while a later scan runs cleans nothing, so it keeps the stored clean time.
        long cleaned = PrefManager.getInstance().getLastBoostTime();
        // A second run whose ticks tap the button while the cleaner is still busy.
        cleaner.clean(app, new ScanListener() {
            @Override
            public void onTick() {
                activity.onClick(button);
            }

            @Override
            public void onFinished() {}

            @Override
            public void onPathScanned(String path) {}
        });
        idleUntil("timed out", 15000, () -> !cleaner.isRunning());
        // An unchanged time shows the taps during the scan cleaned nothing.
        assertEquals(cleaned, PrefManager.getInstance().getLastBoostTime());

        // The result screen shows the cleaned size, then hands it to the result ad screen.
        JunkCleanResultActivity result = Robolectric.buildActivity(JunkCleanResultActivity.class, next).setup().get();
        String size = next.getStringExtra(Constants.EXTRA_SIZE_VALUE);
        assertEquals(size, ((TextView) result.findViewById(R.id.result_size)).getText().toString());
        // Two seconds let the result screen start the ad screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent ad = shadowOf(result).getNextStartedActivity();
        assertEquals(JunkResultAdActivity.class.getName(), ad.getComponent().getClassName());
        // The ad screen gets the size value and unit joined, with no space between them.
        assertEquals(size + next.getStringExtra(Constants.EXTRA_SIZE_UNIT), ad.getStringExtra(Constants.EXTRA_SIZE_VALUE));
        JunkResultAdActivity adScreen = Robolectric.buildActivity(JunkResultAdActivity.class, ad).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView adTitle = adScreen.findViewById(R.id.jh);
        assertTrue("the native ad shows in its container", adTitle != null && adTitle.getText().length() > 0);
    }

    private static List<String> titles(JunkGroup group) {
        List<String> out = new ArrayList<>();
        for (CleanItem item : group.children) {
            out.add(item.getTitle());
        }
        return out;
    }

    private static Set<String> paths(JunkGroup group) {
        Set<String> out = new HashSet<>();
        for (CleanItem item : group.children) {
            out.add(new File(item.getPath()).getName());
        }
        return out;
    }
}
