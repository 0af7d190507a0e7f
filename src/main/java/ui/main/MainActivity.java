/*
 * Home screen activity. On creation it finds and lays out its views, binds touch and click
 * listeners, and unless the intro flag is set, shows a full-screen ad behind a looping Lottie
 * loader with a 4 s timeout. On every resume it restarts the spin animation, registers a battery
 * receiver that onPause removes, and chooses between the app list and a bottom native ad depending
 * on how long ago openCleaner last ran. Counters and views are shared with helper classes through
 * static accessors, and posted work runs on a shared handler that onDestroy clears.
 */
package ui.main;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.fast.useful.max.tool.R;

import java.util.ArrayList;

import net.valmedex.AdManager;
import net.valmedex.AdRequest;
import net.valmedex.AdRequestBuilder;
import net.valmedex.NativeViewBinder;
import net.valmedex.TaskExecutor;
import net.valmedex.CloseHandler;
import net.valmedex.ScoreCountUpHandler;
import net.valmedex.LoadAdClickListener;
import net.valmedex.LoadListTask;
import net.valmedex.DelayedPostTask;
import net.valmedex.RestartTask;
import net.valmedex.XPositionUpdater;
import net.valmedex.YPositionUpdater;
import net.valmedex.ScaleUpdater;
import net.valmedex.AdTimeoutTask;
import net.valmedex.MainFullScreenAdListener;
import net.valmedex.BottomAdListener;
import net.valmedex.FinishCallback;
import net.valmedex.RotationUpdater;
import net.valmedex.MainMenuClickListener;
import net.valmedex.OpenIgnoreListClickListener;
import net.valmedex.CleanCardTouchListener;
import net.valmedex.ScanCardTouchListener;
import net.valmedex.SettingsClickListener;
import net.valmedex.TemperatureReceiver;
import net.valmedex.AppListAdapter;
import net.valmedex.BaseActivity2;
import net.valmedex.Constants;
import net.valmedex.GuideDialogFragment;
import net.valmedex.KeepAliveMonitor;
import net.valmedex.ThresholdCallback;
import net.valmedex.PrefManager;
import net.valmedex.AppContextHolder;
import net.valmedex.DebugLog;
import net.valmedex.DebugFlags;
import net.valmedex.DeviceUtils;
import net.valmedex.ColorUtils;

import boost.banner.in.BannerActivity;

import pl.droidsonroids.gif.GifImageView;

/**
 * Besides being an activity, it receives ThresholdCallback level changes and turns each one into a
 * RestartTask on the main thread.
 */
public class MainActivity extends BaseActivity2 implements ThresholdCallback {
    private RelativeLayout appsLayout;
    private ViewGroup container;
    private RelativeLayout popupLayout;
    private ImageView backIcon;
    private ImageView menuIcon;
    private GifImageView gifView;
    private RelativeLayout topBar;
    private RelativeLayout overlay;
    private TextView scoreText;
    private ImageView scoreIcon;
    private TextView percentText;
    private ImageView levelIcon;
    private LinearLayout bottomBar;
    private TextView amountText;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private AppListAdapter adapter;
    public boolean ready;
    private TextView actionText;
    private TextView temperatureText;
    private RelativeLayout cardLeft;
    private RelativeLayout cardRight;
    private View revealView;
    /**
     * Set to 0 by resetList, and otherwise changed only through the static increment, decrement
     * and set accessors.
     */
    private int pendingCount;
    private int shownScore = 0;
    /**
     * Set in onCreate and onResume, cleared in onPause.
     */
    private boolean resumed;
    private int targetScore = 0;
    /**
     * Must stay registered only between onResume and onPause, because unregistering a receiver
     * that is not registered throws IllegalArgumentException.
     */
    public BroadcastReceiver batteryReceiver = new TemperatureReceiver(this);
    /**
     * Only this slide animator is tracked, and showPopup checks it to refuse a new popup while one
     * is still moving.
     */
    private ValueAnimator slideAnimator;
    private ImageView popupIcon;
    private LottieAnimationView lottieView;
    /**
     * ScoreCountUpHandler also runs the 4 s AdTimeoutTask that loadAd posts.
     */
    private Handler handler = new ScoreCountUpHandler(this);
    /**
     * Never changed in this class and only exposed through getSelectedPositions.
     */
    private ArrayList<String> selectedPositions = new ArrayList<>();
    private ValueAnimator spinAnimator;

    /**
     * These static accessors are the only way for other classes to reach the private fields. The
     * increment and decrement variants return the value before the change, and the set variants
     * return the value they stored.
     */
    public static TextView getActionText(MainActivity activity) {
        return activity.actionText;
    }

    private void initViews() {
        topBar = findViewById(R.id.ff);
        RelativeLayout.LayoutParams lp0 = (RelativeLayout.LayoutParams) topBar.getLayoutParams();
        // Pushes the top bar below the status bar so the two don't overlap.
        lp0.topMargin = DeviceUtils.getStatusBarHeight();
        topBar.setLayoutParams(lp0);

        overlay = findViewById(R.id.ha);

        appsLayout = findViewById(R.id.h4);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) appsLayout.getLayoutParams();
        // Both appsLayout and container are pinned 220 dp above the bottom of the screen, so the
        // two views overlap and onResume shows only one of them. On a 2000 px screen at density 3,
        // the margin is 2000 − 660 = 1340 px.
        lp.topMargin = DeviceUtils.getScreenHeight() - DeviceUtils.dpToPx(220);
        appsLayout.setLayoutParams(lp);

        popupLayout = findViewById(R.id.h8);
        popupIcon = findViewById(R.id.h9);

        container = findViewById(R.id.h7);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        layoutParams.topMargin = DeviceUtils.getScreenHeight() - DeviceUtils.dpToPx(220);
        container.setLayoutParams(layoutParams);

        backIcon = findViewById(R.id.gt);
        menuIcon = findViewById(R.id.f0);
        gifView = findViewById(R.id.gu);
        scoreIcon = findViewById(R.id.gw);
        levelIcon = findViewById(R.id.gx);
        scoreText = findViewById(R.id.gy);
        percentText = findViewById(R.id.gz);
        bottomBar = findViewById(R.id.h6);
        amountText = findViewById(R.id.fw);
        recyclerView = findViewById(R.id.fx);
        // Horizontal, non-reversed layout, so the app list scrolls sideways.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Starts with no items, and resetList clears it again before each background reload.
        adapter = new AppListAdapter(this, null);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        actionText = findViewById(R.id.h5);
        temperatureText = findViewById(R.id.h3);
        cardLeft = findViewById(R.id.h1);
        cardRight = findViewById(R.id.h2);
        revealView = findViewById(R.id.h_);

        lottieView = findViewById(R.id.fh);
        // Configured to loop here, but only loadAd makes it visible and starts playing it.
        lottieView.setAnimation(Constants.MAIN_LOTTIE_FILE);
        lottieView.setImageAssetsFolder(Constants.MAIN_LOTTIE_IMAGES);
        lottieView.loop(true);
    }

    public static ImageView getScoreIcon(MainActivity activity) {
        return activity.scoreIcon;
    }

    /**
     * Hides the bottom bar and empties the count and the list before LoadListTask runs on the
     * executor, so stale items never show while the reload is in progress.
     */
    private void resetList() {
        bottomBar.setVisibility(View.INVISIBLE);
        pendingCount = 0;
        adapter.setItems(null);
        TaskExecutor.execute(new LoadListTask(this));
    }

    public static LottieAnimationView getLottieView(MainActivity activity) {
        return activity.lottieView;
    }

    public static LinearLayout getBottomBar(MainActivity activity) {
        return activity.bottomBar;
    }

    public static void launchCleaner(MainActivity activity) {
        activity.openCleaner();
    }

    public static ImageView getLevelIcon(MainActivity activity) {
        return activity.levelIcon;
    }

    public static int getPendingCount(MainActivity activity) {
        return activity.pendingCount;
    }

    public static TextView getAmountText(MainActivity activity) {
        return activity.amountText;
    }

    public static boolean isResumed(MainActivity activity) {
        return activity.resumed;
    }

    public static ArrayList getSelectedPositions(MainActivity activity) {
        return activity.selectedPositions;
    }

    private void openCleaner() {
        // Stores the launch time before BannerActivity starts. onResume compares against this
        // time, so returning here within three minutes shows the ad container instead of reloading
        // the list.
        PrefManager.getInstance().saveLastLaunchTime();
        Intent intent = new Intent(this, BannerActivity.class);
        startActivity(intent);
    }

    public static void refreshList(MainActivity activity) {
        activity.resetList();
    }

    public static RelativeLayout getAppsLayout(MainActivity activity) {
        return activity.appsLayout;
    }

    private void rateApp() {
        openStore();
    }

    public static View getRevealView(MainActivity activity) {
        return activity.revealView;
    }

    /**
     * Post-decrement: returns the value before the change, like incrementShownScore and
     * incrementPending.
     */
    public static int decrementPending(MainActivity activity) {
        return activity.pendingCount--;
    }

    public static int setTargetScore(MainActivity activity, int targetScore) {
        activity.targetScore = targetScore;
        return targetScore;
    }

    public static TextView getScoreText(MainActivity activity) {
        return activity.scoreText;
    }

    /**
     * Ends any running spin before creating a new one, so repeated resumes never leave an
     * unreferenced infinite animator running. From 0 to 360 over 4000 ms with linear timing gives
     * one full turn every 4 s, or 90 degrees per second.
     */
    private void startSpin() {
        stopSpin();
        spinAnimator = ValueAnimator.ofInt(0, 360).setDuration(4000);
        spinAnimator.addUpdateListener(new RotationUpdater(this));
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.start();
    }

    public static int getTargetScore(MainActivity activity) {
        return activity.targetScore;
    }

    public static int setShownScore(MainActivity activity, int shownScore) {
        activity.shownScore = shownScore;
        return shownScore;
    }

    /**
     * Builds the bottom native ad request that fills the container at full screen width in dp and
     * 250 high. The binder maps each ad element to a view id in the given layout.
     */
    private AdRequest buildAdRequest() {
        return new AdRequestBuilder(this, Constants.MAIN_BANNER_AD_ID)
                .setContainer(container)
                .setSize(DeviceUtils.getScreenWidthDp(), 250)
                .setNativeBinder(new NativeViewBinder(this)
                        .setLayoutId(R.layout.dj)
                        .setTitleId(R.id.jh)
                        .setDescriptionId(R.id.j0)
                        .setIconId(R.id.j7)
                        .setMediaId(R.id.j_)
                        .setCallToActionId(R.id.ja)
                        .setAdChoicesId(R.id.ji)
                        .setRatingId(R.id.j3)
                        .setSponsoredId(R.id.j4)
                        .setPriceId(R.id.j5))
                .build();
    }

    /**
     * Builds a plain request with no container, size or binder, for the full-screen unit that
     * loadAd shows.
     */
    private AdRequest buildAdRequest(String fullScreenAdUnitId) {
        return new AdRequestBuilder(this, fullScreenAdUnitId).build();
    }

    public static TextView getTemperatureText(MainActivity activity) {
        return activity.temperatureText;
    }

    public static int incrementShownScore(MainActivity activity) {
        return activity.shownScore++;
    }

    public static int incrementPending(MainActivity activity) {
        return activity.pendingCount++;
    }

    public static AppListAdapter getAdapter(MainActivity activity) {
        return activity.adapter;
    }

    /**
     * Tries the store app's market scheme first. If no activity handles it, startActivity throws
     * ActivityNotFoundException and the same details page is opened as a web URL instead.
     */
    private void openStore() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                    + getPackageName()));
            startActivity(intent2);
        }
    }

    public static TextView getPercentText(MainActivity activity) {
        return activity.percentText;
    }

    public static Handler getHandler(MainActivity activity) {
        return activity.handler;
    }

    private void stopSpin() {
        // spinAnimator is null before the first startSpin call. end() jumps the animator to its
        // final value instead of leaving it mid-turn.
        if (spinAnimator != null && spinAnimator.isRunning()) {
            spinAnimator.end();
        }
    }

    public static int getShownScore(MainActivity activity) {
        return activity.shownScore;
    }

    public static int setPending(MainActivity activity, int pendingCount) {
        activity.pendingCount = pendingCount;
        return pendingCount;
    }

    private void loadBanner() {
        if (DebugFlags.enabled) {
            DebugLog.log("MainActivity  开始load底部的广告了 ");
        }
        // Uses the container request, so the ad appears in the view that onResume has just made
        // visible.
        AdManager.getInstance(this).showAd(this, buildAdRequest(), new BottomAdListener(this));
    }

    /**
     * Does nothing while the previous slide is still running. Otherwise it places the popup at 24
     * dp plus offset from the left and runs three 1 s animations together. For example, at density
     * 3 with an offset of 100, X moves from 172 px to 0, Y moves from the list's on-screen top to
     * 22 dp, and scale shrinks from 1 to 0.
     */
    private void showPopup(int offset, Drawable icon) {
        if (slideAnimator == null || !slideAnimator.isRunning()) {
            RelativeLayout.LayoutParams popupParams = (RelativeLayout.LayoutParams) popupLayout.getLayoutParams();
            popupParams.leftMargin = DeviceUtils.dpToPx(24) + offset;
            popupLayout.setLayoutParams(popupParams);
            popupIcon.setImageDrawable(icon);
            popupLayout.setVisibility(View.VISIBLE);
            slideAnimator = ValueAnimator.ofFloat(DeviceUtils.dpToPx(24) + offset, 0)
                    .setDuration(1000);
            slideAnimator.addUpdateListener(new XPositionUpdater(this));
            // The start Y is the list's position on screen, found by adding the RecyclerView's Y
            // to its parent appsLayout's Y.
            ValueAnimator vAnim = ValueAnimator.ofFloat(appsLayout.getY() + recyclerView.getY(),
                            DeviceUtils.dpToPx(22))
                    .setDuration(1000);
            vAnim.addUpdateListener(new YPositionUpdater(this));
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0).setDuration(1000);
            scaleAnim.addUpdateListener(new ScaleUpdater(this));
            slideAnimator.start();
            vAnim.start();
            scaleAnim.start();
        }
    }

    public static void showPopupWith(MainActivity activity, int offset, Drawable icon) {
        activity.showPopup(offset, icon);
    }

    public static void loadAdFrom(MainActivity activity, String adUnitId) {
        activity.loadAd(adUnitId);
    }

    /**
     * Hides the overlay and shows the playing loader before the request starts. The timeout is
     * posted first, so AdTimeoutTask runs 4000 ms later even if the listener never reports back.
     * onDestroy removes it if the activity goes away first.
     */
    private void loadAd(String fullScreenAdUnitId) {
        overlay.setVisibility(View.GONE);
        lottieView.setVisibility(View.VISIBLE);
        lottieView.playAnimation();
        handler.postDelayed(new AdTimeoutTask(this), 4000);
        AdManager.getInstance(this).showAd(this, buildAdRequest(fullScreenAdUnitId), new MainFullScreenAdListener(this, fullScreenAdUnitId));
    }

    /**
     * Hides the percent text right away, and DelayedPostTask then runs on the executor.
     */
    private void hideCount() {
        percentText.setVisibility(View.INVISIBLE);
        TaskExecutor.execute(new DelayedPostTask(this));
    }

    public static void promptRate(MainActivity activity) {
        activity.rateApp();
    }

    public static RelativeLayout getPopupLayout(MainActivity activity) {
        return activity.popupLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarColor(ColorUtils.getColor(this, R.color.eb));
        setContentView(R.layout.am);
        initViews();
        bindClicks();
        // Set here as well as in onResume, so it is true from creation onward.
        resumed = true;
        // When the intro flag is set, it is cleared and the full-screen ad is skipped for this
        // launch. Any later creation then goes to loadAd.
        if (PrefManager.getInstance().isIntroEnabled()) {
            PrefManager.getInstance().disableIntro();
        } else {
            loadAd(Constants.MAIN_FULL_AD_ID);
        }
        AdManager.getInstance(this).bindActivity(this);
    }

    private void bindClicks() {
        menuIcon.setOnClickListener(new MainMenuClickListener(this));
        backIcon.setOnClickListener(new OpenIgnoreListClickListener(this));
        cardLeft.setOnTouchListener(new CleanCardTouchListener(this));
        cardRight.setOnTouchListener(new ScanCardTouchListener(this));
        actionText.setOnClickListener(new SettingsClickListener(this));
        gifView.setOnClickListener(new LoadAdClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including a pending
        // AdTimeoutTask and anything ScoreCountUpHandler has queued.
        handler.removeCallbacksAndMessages(null);
        // Removes the listener that onResume registers when the guide is supported.
        KeepAliveMonitor.getInstance(AppContextHolder.getAppContext()).clearListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are handled in order: first close the overlay, else show the close ad and
        // let FinishCallback end the screen, else start loading that ad and fall through to the
        // default back handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (overlay.getVisibility() == View.VISIBLE) {
                overlay.setVisibility(View.GONE);
                return true;
            } else if (CloseHandler.isReady()) {
                CloseHandler.show(new FinishCallback(this));
                return true;
            } else {
                CloseHandler.load();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        stopSpin();
        // Paired with the registration in onResume, and it must not run without it.
        unregisterReceiver(batteryReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        hideCount();
        startSpin();
        revealView.setVisibility(View.GONE);
        // The keep-alive listener is set before the guide dialog is shown, and the guide is then
        // marked as shown in preferences.
        if (GuideDialogFragment.isSupported()) {
            KeepAliveMonitor.getInstance(AppContextHolder.getAppContext()).setListener(this);
            new GuideDialogFragment().show(getFragmentManager(), "");
            PrefManager.getInstance().markGuideShown();
        }
        registerReceiver(batteryReceiver, new IntentFilter(android.content.Intent.ACTION_BATTERY_CHANGED));
        // within three minutes of the last launch: hide appsLayout, show container and load the bottom ad;
        // otherwise show appsLayout, hide container and reload the list
        long time = System.currentTimeMillis() - PrefManager.getInstance().getLastLaunchTime();
        // For example, a launch 200 s ago gives 200000 ms, which is not below 180000, so the list
        // is reloaded. A launch 60 s ago gives 60000 ms, so the container and bottom ad are shown.
        boolean needHide = time < 180000;
        appsLayout.setVisibility(needHide ? View.INVISIBLE : View.VISIBLE);
        container.setVisibility(needHide ? View.VISIBLE : View.INVISIBLE);
        if (needHide) {
            loadBanner();
        } else {
            resetList();
        }
    }

    @Override
    public void onLevelChanged(int level) {
        // The callback may arrive on any thread, so RestartTask is posted to the main looper to
        // run on the UI thread.
        new Handler(Looper.getMainLooper()).post(new RestartTask(this));
    }


}
