/*
 * Scans storage for junk through the shared JunkCleaner, lists the found groups in a pinned
 * expandable list, and cleans the selected groups when the button is tapped. onCreate builds the
 * views, takes the cleaner and sets up the report, binds the adapter to the cleaner's group list,
 * and posts progressRunnable; the scan itself starts only in onPermissionGranted. While it runs,
 * ScanProgressCallback, refreshRunnable and updateTotals keep totalSize, foundSize and displaySize
 * in step with the groups. A tap starts a 700 ms countdown of the shown size, the clean, and a
 * delayed task that opens the result screen. The static accessors let those helper classes read
 * and write the private fields.
 */
package app.clean;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import junkclean.result.JunkCleanResultActivity;

import com.app.fast.useful.max.tool.R;

import ui.button.CleanButton;

import net.valmedex.CleanCloseClickListener;
import net.valmedex.ColorUtils;
import net.valmedex.Constants;
import net.valmedex.CountdownSizeTimer;
import net.valmedex.DeviceUtils;
import net.valmedex.ExpandableGroupClickListener;
import net.valmedex.JunkCleaner;
import net.valmedex.JunkExpandableAdapter;
import net.valmedex.JunkGroup;
import net.valmedex.LaunchResultTask;
import net.valmedex.AppContextHolder;
import net.valmedex.PermissionActivity;
import net.valmedex.PrefManager;
import net.valmedex.PrefsHelper;
import net.valmedex.ProgressTicker;
import net.valmedex.ReportParams;
import net.valmedex.CleanTotalsRefreshListener;
import net.valmedex.ScanProgressCallback;
import net.valmedex.SizeCounterTask;
import net.valmedex.SizeSumTask;

import widget.pinned.PinnedExpandableListView;

/**
 * Gets the permission flow from PermissionActivity, which calls onPermissionGranted to begin the
 * scan.
 */
public class CleanActivity extends PermissionActivity implements View.OnClickListener {

    private TextView sizeText;
    private TextView unitText;
    private TextView extraText;
    private long startTime = 0L;
    private TextView extraUnitText;
    private RelativeLayout headerLayout;
    public Handler handler = new Handler();
    /**
     * The size the header and button show; set from totalSize and then counted down during a
     * clean.
     */
    private long displaySize = 0L;
    private long animatedSize = 0L;
    /**
     * Sum of every group's size, selected or not.
     */
    private long foundSize = 0L;
    /**
     * Sum of the selected groups' sizes, which is what a clean removes.
     */
    private long totalSize = 0L;
    private JunkCleaner cleaner;
    private JunkExpandableAdapter junkAdapter;
    private CleanButton cleanButton;
    private PinnedExpandableListView expandableList;
    private ReportParams reporter;
    private long animatedCount = 0L;
    /**
     * Public so ProgressTicker can advance it; this class only gives it a start value.
     */
    public float progress = 0.0F;
    public Runnable refreshRunnable = new SizeCounterTask(this);
    public Runnable progressRunnable = new ProgressTicker(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));
        setContentView(R.layout.ae);
        // Must run before initList, which uses expandableList.
        initViews(46);
        initReporter(6546);
        // Must come after initReporter, because initList reads cleaner.getGroups() and cleaner is
        // first set there.
        initList(564);
        postProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Milliseconds since the last clean was started; 180000 ms is 3 minutes. For example, a
        // clean saved 100 s ago gives 100000, which is under the limit, so the screen goes
        // straight to the result page.
        long boostInterval = System.currentTimeMillis() - PrefManager.getInstance().getLastBoostTime();
        if (boostInterval < 180000L) {
            Intent intent = new Intent(this, JunkCleanResultActivity.class);
            // displaySize is whatever updateTotals or the countdown last left; on a fresh launch
            // it is still 0.
            intent.putExtra(Constants.EXTRA_SIZE_VALUE, DeviceUtils.formatSizeNumber(displaySize));
            intent.putExtra(Constants.EXTRA_SIZE_UNIT, DeviceUtils.getSizeUnit(displaySize));
            intent.putExtra(Constants.EXTRA_RECENTLY_CLEANED, true);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
            // Drops every pending runnable on this handler, including the progress, refresh and
            // result tasks, so none of them runs after finish.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPermissionGranted() {
        startCleaning(56);
    }

    private void initReporter(int i) {
        cleaner = JunkCleaner.getInstance();
        reporter = new ReportParams(this);
        // The flag defaults to true, so the title is "1" unless the preference was stored as
        // false.
        if (PrefsHelper.getBoolean(Constants.PREF_SCAN_FLAG, true)) {
            reporter.setTitle("1");
        } else {
            reporter.setTitle("0");
        }
        reporter.setMessage("1");
        // Start of this screen's session, read by helpers through getStartTime.
        startTime = System.currentTimeMillis();
    }

    private void initViews(int i) {
        headerLayout = findViewById(R.id.ff);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        // Offsets the header by the status bar height so it starts below the bar.
        layoutParams.topMargin = DeviceUtils.getStatusBarHeight();
        headerLayout.setLayoutParams(layoutParams);
        ImageView backView = findViewById(R.id.fg);
        backView.setOnClickListener(new CleanCloseClickListener(this));
        sizeText = findViewById(R.id.g4);
        unitText = findViewById(R.id.g5);
        extraText = findViewById(R.id.g6);
        extraUnitText = findViewById(R.id.g7);
        expandableList = findViewById(R.id.g9);
        cleanButton = findViewById(R.id.g8);
        cleanButton.setOnClickListener(this);
        // createFromAsset throws if the font asset cannot be loaded, which would stop onCreate.
        Typeface typeface = Typeface.createFromAsset(getAssets(), Constants.FONT_ASSET_PATH);
        sizeText.setTypeface(typeface);
        unitText.setTypeface(typeface);
    }

    private void postProgress() {
        handler.postDelayed(progressRunnable, 50L);
    }

    private void startCleaning(int i) {
        // Guards a call that arrives before initReporter has set cleaner.
        if (cleaner == null) {
            cleaner = JunkCleaner.getInstance();
        }
        // The cleaner is reset before each scan, so every grant starts from the cleaner's reset
        // state.
        cleaner.reset();
        cleaner.clean(this, new ScanProgressCallback(this));
        // First refresh runs 50 ms after the scan starts; later runs depend on SizeCounterTask.
        handler.postDelayed(refreshRunnable, 50L);
    }

    private void initList(int i) {
        expandableList.setHeaderView(getLayoutInflater().inflate(R.layout.bb, expandableList, false));
        // The adapter shares the same group list that updateTotals walks, so selection changes
        // made in the list show up in the sums.
        junkAdapter = new JunkExpandableAdapter(cleaner.getGroups(), getApplicationContext(), expandableList);
        // Each group selection change calls back into this activity to recompute the totals.
        junkAdapter.setGroupCallback(new CleanTotalsRefreshListener(this));
        expandableList.setAdapter(junkAdapter);
        junkAdapter.notifyDataSetChanged();
        expandableList.setOnGroupClickListener(new ExpandableGroupClickListener(this, null));
    }

    /**
     * Sums sizes across all groups; like SizeSumTask, the total (shown and cleaned) is the
     * selected sum and foundSize holds the sum of all groups.
     */
    public void updateTotals() {
        long totalAccum = 0L;
        long selectedAccum = 0L;
        for (JunkGroup group : cleaner.getGroups()) {
            selectedAccum += group.getSelectedSize();
            totalAccum += group.getSize();
        }
        // For example, groups of 300 MB (selected) and 200 MB (not selected) give totalSize 300 MB
        // and foundSize 500 MB.
        totalSize = selectedAccum;
        foundSize = totalAccum;
        displaySize = totalSize;

        sizeText.setText("" + DeviceUtils.formatSizeNumber(displaySize));
        // The unit comes from selectedAccum, which equals displaySize at this point.
        unitText.setText(DeviceUtils.getSizeUnit(selectedAccum));

        // While the cleaner runs, the button label is left alone, so only an idle cleaner gets the
        // clean-with-size label.
        if (!cleaner.isRunning()) {
            cleanButton.setText(
                    AppContextHolder
                                    .getAppContext()
                                    .getString(R.string.ck)
                            + DeviceUtils.formatSizeNumber(displaySize)
                            + DeviceUtils.getSizeUnit(displaySize));
        }
    }

    public void refreshUi() {
        // SizeSumTask runs on the UI thread, so this can be called from any thread that needs the
        // totals redrawn.
        runOnUiThread(new SizeSumTask(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.g8:
                // Stored only when the clean starts, so a tap during a scan does not block this
                // screen for 3 minutes through onResume.
                if (!cleaner.isRunning()) {
                    PrefManager.getInstance().saveLastBoostTime();
                    PrefsHelper.putLong(Constants.KEY_LAST_CLEAN_TIME, System.currentTimeMillis());
                    expandableList.hideHeader();
                    junkAdapter.enableCollapse();
                    beginClean(4654);
                    cleaner.startClean();
                    // 700 ms matches the countdown length set in startCountdown, so the result
                    // screen opens as the count reaches its end.
                    handler.postDelayed(new LaunchResultTask(this), 700L);
                }
                break;
            default:
                break;
        }
    }

    public void startCountdown(int i) {
        displaySize = totalSize;
        // Counts down over 700 ms with 10 ms ticks, about 70 updates, starting from the selected
        // total.
        new CountdownSizeTimer(this, 700L, 10L).start();
    }

    public void beginClean(int i) {
        startCountdown(2465);
    }

    /**
     * Static accessors used by the helper listener and task classes; each setter returns the value
     * it stored.
     */
    public static ReportParams getReporter(CleanActivity activity) {
        return activity.reporter;
    }

    public static TextView getSizeText(CleanActivity activity) {
        return activity.sizeText;
    }

    public static TextView getUnitText(CleanActivity activity) {
        return activity.unitText;
    }

    public static TextView getExtraText(CleanActivity activity) {
        return activity.extraText;
    }

    public static TextView getExtraUnitText(CleanActivity activity) {
        return activity.extraUnitText;
    }

    public static long getStartTime(CleanActivity activity) {
        return activity.startTime;
    }

    public static long getAnimatedCount(CleanActivity activity) {
        return activity.animatedCount;
    }

    public static long setAnimatedCount(CleanActivity activity, long count) {
        activity.animatedCount = count;
        return count;
    }

    public static JunkCleaner getCleaner(CleanActivity activity) {
        return activity.cleaner;
    }

    public static long getTotalSize(CleanActivity activity) {
        return activity.totalSize;
    }

    public static long setTotalSize(CleanActivity activity, long size) {
        activity.totalSize = size;
        return size;
    }

    public static long getAnimatedSize(CleanActivity activity) {
        return activity.animatedSize;
    }

    public static long setAnimatedSize(CleanActivity activity, long size) {
        activity.animatedSize = size;
        return size;
    }

    public static long getFoundSize(CleanActivity activity) {
        return activity.foundSize;
    }

    public static long setFoundSize(CleanActivity activity, long size) {
        activity.foundSize = size;
        return size;
    }

    public static long getDisplaySize(CleanActivity activity) {
        return activity.displaySize;
    }

    public static long setDisplaySize(CleanActivity activity, long size) {
        activity.displaySize = size;
        return size;
    }

    public static CleanButton getCleanButton(CleanActivity activity) {
        return activity.cleanButton;
    }

    public static PinnedExpandableListView getExpandableList(CleanActivity activity) {
        return activity.expandableList;
    }

    public static JunkExpandableAdapter getJunkAdapter(CleanActivity activity) {
        return activity.junkAdapter;
    }

}
