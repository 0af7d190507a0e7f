package net.valmedex;

import static dr.clean.TestSupport.file;
import static dr.clean.TestSupport.setUpJunkEngine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Looper;
import android.widget.TextView;
import com.app.fast.useful.max.tool.R;
import app.clean.CleanActivity;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import junkclean.result.JunkCleanResultActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import widget.pinned.PinnedExpandableListView;

/** The rules the junk clean rests on: group selection and sums, clean records, the 3-minute return, the permission ask. */
@RunWith(RobolectricTestRunner.class)
public class JunkRulesTest {
    private Application app;
    private File dir;

    @Before
    public void setUp() {
        app = setUpJunkEngine();
        dir = app.getExternalFilesDir(null);
    }

    @Test
    public void groupSelectionStatesAndSizeSums() throws Exception {
        List<CleanItem> items = new CopyOnWriteArrayList<>();
        for (int bytes : new int[] {100, 200, 300}) {
            items.add(new PathCleanItem(app, "f" + bytes, file(dir, "f" + bytes, bytes).getPath()));
        }
        JunkGroup group = new JunkGroup(0, "g", 0, items);
        List<JunkGroup> groups = new ArrayList<>();
        groups.add(group);
        JunkExpandableAdapter adapter = new JunkExpandableAdapter(groups, app, new PinnedExpandableListView(app, null));
        int[] refreshed = {0};
        adapter.setGroupCallback(() -> refreshed[0]++);
        group.check();
        // Sizes are reported scaled by 1.2.
        assertEquals(720, group.getSize());
        assertEquals(SelectState.ALL, group.getState());

        // This toggles child 1 of group 0, the 200-byte file.
        new ChildCheckListener(adapter, 0, 1).onClick(null);
        assertEquals(SelectState.SELECTED, group.getState());
        // 100 + 300 = 400 bytes stay selected, which is 480 after the 1.2 scale. The total stays
        // 720 (600 × 1.2).
        assertEquals(480, group.getSelectedSize());
        assertEquals(720, group.getSize());

        // A group click on a partly selected group selects all of it, and the next click clears
        // all.
        new GroupCheckListener(adapter, 0).onClick(null);
        assertEquals(SelectState.ALL, group.getState());
        assertEquals(720, group.getSelectedSize());
        new GroupCheckListener(adapter, 0).onClick(null);
        assertEquals(SelectState.NONE, group.getState());
        assertEquals(0, group.getSelectedSize());
        // Three is one per listener click. group.check() above does not call the callback, though
        // the callback was already set.
        assertEquals(3, refreshed[0]);
        // Groups whose type was never stored read 0 (collapse mode asks for every group).
        assertEquals(0, adapter.getChildType(4));
        // An emptied list is still told to the views.
        int[] changed = {0};
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changed[0]++;
            }
        });
        groups.clear();
        adapter.notifyDataSetChanged();
        assertEquals(1, changed[0]);
    }

    @Test
    public void cleaningResidualJunkDeletesItAndRecordsItsPackages() throws Exception {
        // The file's parent directory is what gets cleaned, and it goes as a whole.
        String path = file(dir, "gone/data.bin", 10).getParent();
        ResidualJunk junk = new ResidualJunk(app, "com.gone", "Gone", path);
        junk.clean();
        assertFalse(new File(path).exists());
        // The deleted path is stored together with the package it belonged to.
        try (Cursor c = JunkDatabase.getInstance().getPathTable().database.rawQuery(
                "SELECT pkg_name FROM delete_junk_path WHERE pkg_junk_path = ?", new String[] {path})) {
            assertTrue(c.moveToFirst());
            assertEquals("com.gone", c.getString(0));
        }
    }

    @Test
    public void aScanOfCachedTypesInsideTheRefreshIntervalEnds() {
        JunkScanner scanner = new JunkScanner(app);
        // The second scan comes right after the first, inside the refresh interval. Each scan must
        // drain and report done within 10 s.
        for (int scan = 0; scan < 2; scan++) {
            scanner.doScan(JunkType.RESIDUALJUNK);
            long end = System.currentTimeMillis() + 10000;
            // Loop until no item is left and the scan is done. A scan that never ends fails on
            // time instead of hanging.
            while (scanner.nextItem() != null || !scanner.isScanDone()) {
                assertTrue("scan " + scan + " ends", System.currentTimeMillis() < end);
            }
        }
    }

    @Test
    public void cleanWithinThreeMinutesGoesStraightToTheResult() {
        // A last boost time of now falls inside the 3 minutes, so the screen skips the scan.
        PrefManager.getInstance().saveLastBoostTime();
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JunkCleanResultActivity.class.getName(), next.getComponent().getClassName());
        // The result screen is told that the clean was recent.
        assertTrue(next.getBooleanExtra(Constants.EXTRA_RECENTLY_CLEANED, false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutStoragePermissionTheScreenAsksForIt() {
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Storage write permission is asked for with request code 3 when it was not granted.
        assertEquals(3, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // No clean runs while the permission is pending.
        assertFalse(JunkCleaner.getInstance().isRunning());
        // The button's progress eases all the way to its target (60 with no group checked).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(Constants.PROGRESS_PREFIX + "60%", ((TextView) activity.findViewById(R.id.g8)).getText().toString());
    }
}
