/*
 * Full-screen translucent overlay for the clean shortcut: it animates an icon, then shows a result
 * panel and a native ad. onCreate lays out the views, requests the ad, and works out the minutes
 * since the stored unlock time before saving a new one. On the first window focus after a create,
 * the panel slides up from the bottom of the screen and a finish is scheduled for 15 s later. The
 * other animation steps are private and are chained by listener and runnable classes through the
 * static ...Of methods, which also reach the views through the static getters. onDestroy clears
 * every pending handler callback.
 */
package app.shortcut;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;

import java.util.Random;

import net.valmedex.AdAnimEndListener;
import net.valmedex.AdManager;
import net.valmedex.AdRequest;
import net.valmedex.AdRequestBuilder;
import net.valmedex.AdViewAnimListener;
import net.valmedex.NativeViewBinder;
import net.valmedex.AnimEndCallbackListener;
import net.valmedex.ShortcutCleanCloseClickListener;
import net.valmedex.Constants;
import net.valmedex.DebugFlags;
import net.valmedex.DebugLog;
import net.valmedex.DeviceUtils;
import net.valmedex.ShortcutCleanFinishClickListener;
import net.valmedex.ShortcutCleanFinishRunnable;
import net.valmedex.ImmersiveModeHelper;
import net.valmedex.PrefManager;
import net.valmedex.RemoveViewRunnable;
import net.valmedex.RotationUpdateListener;
import net.valmedex.ScaleAnimUpdateListener;
import net.valmedex.ShortcutAdCallback;
import net.valmedex.ShowHideActionRunnable;
import net.valmedex.SplashAlphaUpdateListener;
import net.valmedex.ShortcutFadeEndListener;
import net.valmedex.ShortcutFadeOutRunnable;
import net.valmedex.SplashScaleUpdateListener;
import net.valmedex.ShortcutIconAnimatorListener;
import net.valmedex.TopMarginUpdateListener;
import net.valmedex.YPositionUpdateListener;

import ui.effect.ProgressView;

public class ShortcutCleanActivity extends Activity {

    private TextView sizeText;
    private TextView unitText;
    private TextView statusText;
    private ImageView closeButton;
    private Random random = new Random();
    private Handler handler = new Handler();
    /**
     * The full screen height, read once when the class loads; the centering math below relies on
     * it.
     */
    private static final int screenHeight = DeviceUtils.getScreenHeight();
    private RelativeLayout scanView;
    private ProgressView shatterView;
    private RelativeLayout resultLayout;
    private RelativeLayout captureView;
    private RelativeLayout particleLayout;
    private RelativeLayout iconLayout;
    private ImageView iconView;
    /**
     * Whole minutes since the previous saved unlock time; picks the branch in showResult.
     */
    private long idleMinutes;
    /**
     * Set once fadeOut starts; stops spawnParticle from adding more particles.
     */
    private boolean stopped;
    private boolean ready;
    private boolean animating;
    private FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ar);
        // Cleared by the first run and in onPause so the focus-driven animation runs only once on
        // a fresh create, not when focus returns later.
        ready = true;
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#80000000"));
        initViews(64);
        requestShortcutAd(64);
        // Read before saveLastUnlockTime overwrites the stored time. For example, a gap of
        // 5,400,000 ms gives 5400 s and then 90 minutes.
        idleMinutes = (System.currentTimeMillis() - PrefManager.getInstance().getLastUnlockTime()) / 1000L / 60L;
        PrefManager.getInstance().saveLastUnlockTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending finish, particle removal and fade-out runnables so none touches a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ready = false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus && ready) {
            ready = false;
            slideResultUp();
            scheduleFinish();
        }
    }

    private void scheduleFinish() {
        // Finishes the screen 15 s after the slide starts unless it was closed earlier.
        handler.postDelayed(new ShortcutCleanFinishRunnable(this), 15000L);
    }

    private void slideResultUp() {
        // Slides from the bottom edge to the vertical center of a 69 dp item. For example, with a
        // 1920 px screen and 69 dp as 207 px, it moves from 1920 to (1920 - 207) / 2 = 856.
        ValueAnimator animator =
                ValueAnimator.ofInt(screenHeight, (screenHeight - DeviceUtils.dpToPx(69.0F)) / 2)
                        .setDuration(500L);
        animator.addUpdateListener(new YPositionUpdateListener(this));
        animator.addListener(new AdViewAnimListener(this));
        animator.start();
    }

    private void initViews(int i) {
        scanView = findViewById(R.id.ee);
        particleLayout = findViewById(R.id.fe);
        iconView = findViewById(R.id.hg);
        iconLayout = findViewById(R.id.ft);
        resultLayout = findViewById(R.id.ia);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iconLayout.getLayoutParams();
        // Centers the 60 dp icon block vertically: with 1920 px and 60 dp as 180 px, the top
        // margin is (1920 - 180) / 2 = 870.
        layoutParams.topMargin = (screenHeight - DeviceUtils.dpToPx(60.0F)) / 2;
        iconLayout.setLayoutParams(layoutParams);

        statusText = findViewById(R.id.ie);
        sizeText = findViewById(R.id.if_);
        unitText = findViewById(R.id.ig);
        closeButton = findViewById(R.id.hh);
        shatterView = findViewById(R.id.ih);
        captureView = findViewById(R.id.ii);
        adContainer = findViewById(R.id.ij);

        ImmersiveModeHelper.applyImmersiveMode(scanView, 654);

        // A tap anywhere on the scan view ends the screen through the finish listener.
        scanView.setOnClickListener(new ShortcutCleanFinishClickListener(this));
        closeButton.setOnClickListener(new ShortcutCleanCloseClickListener(this));
    }

    private void spawnParticle() {
        // Each call adds a particle with a chance of one in four, and none once stopped is set.
        if (!stopped && random.nextInt(4) == 0) {
            ImageView particle = new ImageView(this);
            particle.setImageResource(R.drawable.kf);

            // nextInt gives 0 up to 40 dp minus one pixel, so each offset falls between 14 dp and
            // just under 54 dp.
            int x = random.nextInt(DeviceUtils.dpToPx(40.0F)) + DeviceUtils.dpToPx(14.0F);
            int y = random.nextInt(DeviceUtils.dpToPx(40.0F)) + DeviceUtils.dpToPx(14.0F);

            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(DeviceUtils.dpToPx(7.0F), DeviceUtils.dpToPx(7.0F));
            layoutParams.leftMargin = x;
            layoutParams.topMargin = y;

            particleLayout.addView(particle, layoutParams);
            // Each 7 dp particle is removed 300 ms after it is added, so few stay on screen at
            // once.
            handler.postDelayed(new RemoveViewRunnable(this, particle), 300L);
        }
    }

    private void startRotation() {
        // Three full turns in 1.5 s, speeding up; the fade-out is posted at 1000 ms, so it begins
        // while the spin is still running.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1080.0F).setDuration(1500L);
        animator.addUpdateListener(new RotationUpdateListener(this));
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
        handler.postDelayed(new ShortcutFadeOutRunnable(this), 1000L);
    }

    private void fadeIn() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(500L);
        animator.addUpdateListener(new SplashScaleUpdateListener(this));
        animator.addListener(new ShortcutIconAnimatorListener(this));
        animator.start();
    }

    private void fadeInPanel() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(500L);
        animator.addUpdateListener(new SplashAlphaUpdateListener(this));
        animator.addListener(new AdAnimEndListener(this));
        animator.start();
    }

    private void shiftIconUp() {
        int top = iconLayout.getTop();
        // Target is 90 dp above the icon's current top, read from its laid-out position.
        int target = top - DeviceUtils.dpToPx(90.0F);

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) iconLayout.getLayoutParams();

        ValueAnimator animator = ValueAnimator.ofInt(top, target).setDuration(500L);
        animator.addUpdateListener(new TopMarginUpdateListener(this, layoutParams));
        animator.addListener(new AnimEndCallbackListener(this));
        animator.start();
    }

    private void fadeOut() {
        // Set before the fade starts, so particles stop at once rather than after the animation
        // ends.
        stopped = true;
        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F).setDuration(500L);
        animator.addUpdateListener(new ScaleAnimUpdateListener(this));
        animator.addListener(new ShortcutFadeEndListener(this));
        animator.start();
    }

    private void showCaptureAd() {
        // captureView and shatterView are placed 2 dp above the icon block's bottom so the panel
        // appears to come out of it.
        int captureY = iconLayout.getBottom() - DeviceUtils.dpToPx(2.0F);
        captureView.setY(captureY);
        shatterView.setY(captureY);
        shatterView.setVisibility(View.VISIBLE);

        // captureView must already be laid out with a nonzero width and height, since createBitmap
        // rejects zero sizes.
        shatterView.setBitmap(captureBitmap(captureView));

        shatterView.setOnEndListener(new ShowHideActionRunnable(this));
    }

    private void showResult() {
        resultLayout.setVisibility(View.VISIBLE);

        // Under 20 idle minutes only a status string is shown and the size and unit views are
        // hidden.
        if (idleMinutes < 20L) {
            statusText.setText(getString(R.string.fb));
            sizeText.setVisibility(View.GONE);
            unitText.setVisibility(View.GONE);
        } else {
            // The shown size grows with the idle time
            int sizeMb;
            // The size is random within a band: 20 to 59 minutes gives 50 to 99, up to 3599 gives
            // 100 to 199, up to 14399 gives 200 to 299, and beyond that 300 to 399. For example,
            // 90 minutes falls in the second band.
            if (idleMinutes >= 20L && idleMinutes < 60L) {
                sizeMb = random.nextInt(50) + 50;
            } else if (idleMinutes >= 60L && idleMinutes < 3600L) {
                sizeMb = random.nextInt(100) + 100;
            } else if (idleMinutes >= 3600L && idleMinutes < 14400L) {
                sizeMb = random.nextInt(100) + 200;
            } else {
                sizeMb = random.nextInt(100) + 300;
            }

            // The "MB" suffix goes into sizeText itself; unitText is left as the layout set it.
            sizeText.setText(sizeMb + "MB");
        }
    }

    /**
     * Renders the view through its drawing cache, copies its full size into a new bitmap, then
     * frees the cache and turns it off again.
     */
    public static Bitmap captureBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap =
                Bitmap.createBitmap(
                        view.getDrawingCache(), 0, 0, view.getWidth(), view.getHeight());
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    AdRequest buildAd(String placement) {
        // Native ad sized 308 by 250, placed in adContainer and bound to the views of the ad
        // layout.
        return new AdRequestBuilder(this, placement)
                .setSize(308, 250)
                .setContainer(adContainer)
                .setViewBinder(
                        new NativeViewBinder(this)
                                .setLayoutId(R.layout.b8)
                                .setTitleId(R.id.ji)
                                .setIconId(R.id.j0)
                                .setCallToActionId(R.id.jj)
                                .setMediaId(R.id.j3)
                                .setAdChoicesId(R.id.j4)
                                .setStoreId(R.id.j5))
                .build();
    }

    public void requestShortcutAd(int i) {
        if (DebugFlags.enabled) {
            DebugLog.log("ShortcutCleanActivity 开始获取清理快捷方式广告了");
        }
        // ShortcutAdCallback gets the load result; the request starts in onCreate, before any
        // animation.
        AdManager.getInstance(this).loadAd(this, buildAd(Constants.SHORTCUT_CLEAN_AD_ID), new ShortcutAdCallback(this));
    }

    /**
     * Static access for the listener classes; the setter returns the value it stored.
     */
    public static boolean setAnimating(ShortcutCleanActivity activity, boolean animating) {
        activity.animating = animating;
        return animating;
    }

    public static boolean isAnimating(ShortcutCleanActivity activity) {
        return activity.animating;
    }

    public static void showCaptureAdOf(ShortcutCleanActivity activity) {
        activity.showCaptureAd();
    }

    public static void spawnParticleOf(ShortcutCleanActivity activity) {
        activity.spawnParticle();
    }

    public static void startRotationOf(ShortcutCleanActivity activity) {
        activity.startRotation();
    }

    public static void startFadeIn(ShortcutCleanActivity activity) {
        activity.fadeIn();
    }

    public static void fadeInPanelOf(ShortcutCleanActivity activity) {
        activity.fadeInPanel();
    }

    public static void shiftIconUpOf(ShortcutCleanActivity activity) {
        activity.shiftIconUp();
    }

    public static void fadeOutOf(ShortcutCleanActivity activity) {
        activity.fadeOut();
    }

    public static void showResultOf(ShortcutCleanActivity activity) {
        activity.showResult();
    }

    public static RelativeLayout getParticleLayout(ShortcutCleanActivity activity) {
        return activity.particleLayout;
    }

    public static RelativeLayout getIconLayout(ShortcutCleanActivity activity) {
        return activity.iconLayout;
    }

    public static ImageView getIconView(ShortcutCleanActivity activity) {
        return activity.iconView;
    }

    public static RelativeLayout getCaptureView(ShortcutCleanActivity activity) {
        return activity.captureView;
    }

    public static ProgressView getShatterView(ShortcutCleanActivity activity) {
        return activity.shatterView;
    }

    public static RelativeLayout getResultLayout(ShortcutCleanActivity activity) {
        return activity.resultLayout;
    }

    public static Handler getHandler(ShortcutCleanActivity activity) {
        return activity.handler;
    }
}
