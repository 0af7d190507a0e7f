/*
 * Scan screen activity. onCreate lays out its views, binds the two click listeners, starts
 * ScanRefreshRunnable on the executor and plays a 3 s icon movement. On each resume it registers a
 * battery receiver, and if the last check was less than three minutes ago, it jumps straight to
 * CpuLimitResultActivity and finishes. The item list, an int state and several views are shared
 * with helper classes through static accessors.
 */
package ui.scan;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import java.util.ArrayList;

import net.valmedex.ScanRefreshRunnable;
import net.valmedex.ScanFinishClickListener;
import net.valmedex.ScanOpenClickListener;
import net.valmedex.ScanXAnimatorListener;
import net.valmedex.ScanYAnimatorListener;
import net.valmedex.ScanAnimatorEndListener;
import net.valmedex.BatteryReceiver;
import net.valmedex.AppAdapter;
import net.valmedex.BaseActivity2;
import net.valmedex.AppItem;
import net.valmedex.PrefManager;
import net.valmedex.TaskExecutor;
import net.valmedex.DeviceUtils;
import net.valmedex.ColorUtils;

import app.cpu.result.CpuLimitResultActivity;

public class ScanActivity extends BaseActivity2 {

    private ArrayList<AppItem> items;
    private ImageView backIcon;
    private RelativeLayout header;
    private RelativeLayout bannerLayout;
    private ImageView animTarget;
    private ImageView sparkIcon;
    private RelativeLayout panel;
    private ImageView temperatureIcon;
    private TextView statusText;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private AppAdapter adapter;
    private TextView backButton;
    /**
     * Only read and written through getState and setState, starting at 0.
     */
    private int state;

    public BroadcastReceiver receiver = new BatteryReceiver(this);

    public static ImageView getTemperatureIcon(ScanActivity activity) {
        return activity.temperatureIcon;
    }

    public static AppAdapter getAdapter(ScanActivity activity) {
        return activity.adapter;
    }

    public static TextView getStatusText(ScanActivity activity) {
        return activity.statusText;
    }

    public static RelativeLayout getBannerLayout(ScanActivity activity) {
        return activity.bannerLayout;
    }

    /**
     * Null until setItems stores a list. The set accessors return the value they stored.
     */
    public static ArrayList getItems(ScanActivity activity) {
        return activity.items;
    }

    private void bindClicks(int dummy) {
        backIcon.setOnClickListener(new ScanFinishClickListener(this));
        backButton.setOnClickListener(new ScanOpenClickListener(this));
    }

    public static RelativeLayout getPanel(ScanActivity activity) {
        return activity.panel;
    }

    /**
     * Moves the target along six keyframes over 3000 ms, giving five 600 ms segments: 0, −20, −30,
     * −40, −30, then −20 dp from the start. X starts offset dp right of the target, and Y starts
     * 1.3 times offset lower. For example, at density 2 the offset is 330 px on X and 429 px on Y.
     */
    private void animateIcons(int dummy) {
        int times = 3000;
        int offset = DeviceUtils.dpToPx(165);
        sparkIcon.setVisibility(View.VISIBLE);
        ValueAnimator animator1 = ValueAnimator.ofFloat(animTarget.getX() + offset, animTarget.getX() + offset - DeviceUtils.dpToPx(20), animTarget.getX() + offset - DeviceUtils.dpToPx(30), animTarget.getX() + offset - DeviceUtils.dpToPx(40), animTarget.getX() + offset - DeviceUtils.dpToPx(30), animTarget.getX() + offset - DeviceUtils.dpToPx(20)).setDuration(times);
        animator1.addUpdateListener(new ScanXAnimatorListener(this));
        ValueAnimator animator2 = ValueAnimator.ofFloat(animTarget.getY() + (offset * 1.3f), animTarget.getY() + (offset * 1.3f) - DeviceUtils.dpToPx(20), animTarget.getY() + (offset * 1.3f) - DeviceUtils.dpToPx(30), animTarget.getY() + (offset * 1.3f) - DeviceUtils.dpToPx(40), animTarget.getY() + (offset * 1.3f) - DeviceUtils.dpToPx(30), (offset * 1.3f) + animTarget.getY() - DeviceUtils.dpToPx(20)).setDuration(times);
        animator2.addUpdateListener(new ScanYAnimatorListener(this));
        // Both animators share the same duration, so the end listener on the Y animator fires when
        // the whole movement has finished.
        animator2.addListener(new ScanAnimatorEndListener(this));

        animator1.start();
        animator2.start();
    }

    public static int getState(ScanActivity activity) {
        return activity.state;
    }

    public static int setState(ScanActivity activity, int state) {
        activity.state = state;
        return state;
    }

    public static ImageView getSparkIcon(ScanActivity activity) {
        return activity.sparkIcon;
    }

    public static ArrayList setItems(ScanActivity activity, ArrayList items) {
        activity.items = items;
        return items;
    }

    private void loadData() {
        // Runs off the main thread through TaskExecutor, so onCreate goes on to start the
        // animation without waiting.
        TaskExecutor.execute(new ScanRefreshRunnable(this));
    }

    private void initViews(int dummy) {
        header = findViewById(R.id.ff);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) header.getLayoutParams();
        param.topMargin = DeviceUtils.getStatusBarHeight();
        header.setLayoutParams(param);
        backIcon = findViewById(R.id.fg);
        bannerLayout = findViewById(R.id.fq);
        animTarget = findViewById(R.id.fr);
        sparkIcon = findViewById(R.id.fs);
        panel = findViewById(R.id.ft);
        temperatureIcon = findViewById(R.id.fu);
        statusText = findViewById(R.id.fw);
        recyclerView = findViewById(R.id.fx);
        // Horizontal, non-reversed layout, and the adapter starts with no items.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        adapter = new AppAdapter(this, null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        backButton = findViewById(R.id.fy);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));
        setContentView(R.layout.a9);
        // The order matters: views, then clicks, then the background load, then
        // the animation. The later steps use the fields set up by the earlier ones.
        initViews(65456);
        bindClicks(64564);
        loadData();
        animateIcons(6464);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Any Throwable is swallowed, including the one thrown when the receiver was never
            // registered.
            unregisterReceiver(receiver);
        } catch (Throwable e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume, as onPause unregisters it.
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // For example, a check 60 s ago gives 60000 ms, which is below 180000, so the result
        // screen opens at once.
        long diff = System.currentTimeMillis() - PrefManager.getInstance().getLastCheckTime();
        if (diff < 180000) {//如果上一次检测时间距离现在的时间少于三分钟 就不检测了 直接走结果页
            startActivity(new Intent(this, CpuLimitResultActivity.class));
            // A zero transition makes the switch to the result screen instant, and finish removes
            // this screen from the back stack.
            overridePendingTransition(0, 0);
            finish();
        }
    }
}
