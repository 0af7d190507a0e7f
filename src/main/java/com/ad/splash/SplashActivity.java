/*
 * Shows a full-screen, translucent splash screen that plays a one-shot Lottie animation, requests
 * a 300×250 native ad into a container view, and keeps per-day launch counters in LaunchRecord.
 * onCreate binds views, attaches the animation and skip listeners, logs whether the ad placement
 * is ready, starts the ad load, updates the launch counters and finally schedules a
 * SplashTimeoutTask on the activity's handler. Static accessors expose private views, the handler
 * and the click counter to helper classes that are given the activity, and onDestroy empties the
 * handler's queue.
 */
package com.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Random;

import net.valmedex.AdManager;
import net.valmedex.AdRequest;
import net.valmedex.AdRequestBuilder;
import net.valmedex.NativeViewBinder;
import net.valmedex.SplashIds;
import net.valmedex.SplashLayouts;
import net.valmedex.SplashHandler;
import net.valmedex.SplashTimeoutTask;
import net.valmedex.SplashAnimationListener;
import net.valmedex.SplashSkipClickListener;
import net.valmedex.SplashAdListener;
import net.valmedex.SplashConstants;
import net.valmedex.SplashConfigHolder;
import net.valmedex.LaunchRecord;
import net.valmedex.StatsLogger;
import net.valmedex.AppContextHolder;
import net.valmedex.DateUtil;

public class SplashActivity extends Activity {
    /**
     * Read and changed only through the static getClickCount and incrementClickCount accessors.
     */
    private int clickCount = 0;
    private RelativeLayout rootLayout;
    private LottieAnimationView animationView;
    private TextView titleText;
    private RelativeLayout contentLayout;
    private TextView countdownText;
    private ImageView skipButton;
    private RelativeLayout adContainer;

    /**
     * One handler is built with this activity; it runs the timeout task posted in onCreate, is
     * handed out by getHandler, and is cleared in onDestroy.
     */
    private Handler handler = new SplashHandler(this);

    private void bindViews() {
        rootLayout = findViewById(SplashIds.ROOT);
        animationView = findViewById(SplashIds.ANIMATION_VIEW);
        animationView.setAnimation("ec_anim.json");
        // With looping off, the animation plays once after playAnimation in setupListeners.
        animationView.loop(false);
        animationView.setImageAssetsFolder("ec_anim_img");
        titleText = findViewById(SplashIds.TITLE_TEXT);
        contentLayout = findViewById(SplashIds.CONTENT_LAYOUT);
        countdownText = findViewById(SplashIds.COUNTDOWN_TEXT);

        // nextInt(100) gives 0 to 99, so the shown number is 100 to 199; for example 37 becomes
        // "137". This local is unrelated to the timeout delay computed in onCreate.
        int delay = new Random().nextInt(100) + 100;
        countdownText.setText(delay + "");

        skipButton = findViewById(SplashIds.SKIP_BUTTON);
        adContainer = findViewById(SplashIds.AD_CONTAINER);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why the window setup
        // precedes the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The colour is ARGB: alpha 0x4d (77 of 255, about 30%) over black, giving a dimmed
        // translucent backdrop.
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#4d000000"));
        setContentView(SplashLayouts.ACTIVITY_SPLASH);
        // bindViews must run before setupListeners and loadAd, because both use animationView,
        // skipButton and adContainer.
        bindViews();
        setupListeners();

        // Readiness is only logged as "1" or "0"; loadAd is called either way.
        if (!(AdManager.getInstance(AppContextHolder.getAppContext())).isReady(SplashConstants.AD_PLACEMENT)) {
            StatsLogger.log(SplashConstants.STAT_AD_READY, "0");
        } else {
            StatsLogger.log(SplashConstants.STAT_AD_READY, "1");
        }

        loadAd();

        // Same day as the last recorded show day: the launch index goes up by one; a new day
        // resets it to 0 and records the new day. The total launch count is incremented in both
        // cases.
        if (DateUtil.today().equals(LaunchRecord.getInstance().getLastShowDay())) {
            // 如果在同一天内,next_launch_index++
            int launchIndex = LaunchRecord.getInstance().getLaunchIndex();
            LaunchRecord.getInstance().setLaunchIndex(launchIndex + 1);
        } else {
            // 否则，next_launch_index = 0 ,
            // 并设置next_show_day
            LaunchRecord.getInstance().updateShowDay();
            // 并设置next_launch_index
            LaunchRecord.getInstance().setLaunchIndex(0);
        }
        // launch_count++
        LaunchRecord.getInstance().incrementLaunchCount();

        // Each link of the config chain is checked, and any null falls back to 8 seconds; a
        // configured delay of 5 gives 5000 ms below.
        int delay = SplashConfigHolder.config == null || SplashConfigHolder.config.getSplash() == null || SplashConfigHolder.config.getSplash().getTiming() == null ? 8 : SplashConfigHolder.config.getSplash().getTiming().getDelaySeconds();

        handler.postDelayed(new SplashTimeoutTask(this), delay * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so the timeout task cannot run
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    private void setupListeners() {
        animationView.addAnimatorListener(new SplashAnimationListener(this));
        animationView.playAnimation();
        skipButton.setOnClickListener(new SplashSkipClickListener(this));
    }

    private void loadAd() {
        AdManager.getInstance(this).load(this, createAd(SplashConstants.AD_PLACEMENT), new SplashAdListener(this));
    }

    /**
     * Builds a 300×250 request that renders into adContainer, with the binder mapping each ad part
     * to a view id in the ad layout; AD_ROOT is given as both the web view id and the root id.
     */
    AdRequest createAd(String keyword) {
        return new AdRequestBuilder(this, keyword).setSize(300, 250).setContainer(adContainer).setViewBinder(
                new NativeViewBinder(this).setLayoutId(SplashLayouts.AD_LAYOUT).setHeaderId(SplashIds.AD_HEADER).setWebViewId(SplashIds.AD_ROOT)
                        .setRootId(SplashIds.AD_ROOT).setCloseButtonId(SplashIds.AD_CLOSE_BUTTON).setOkButtonId(SplashIds.AD_BUTTON).setImageId(SplashIds.AD_IMAGE)
                        .setTitleId(SplashIds.AD_TITLE).setTimerId(SplashIds.AD_TIMER)).build();

    }

    public static RelativeLayout getRootLayout(SplashActivity activity) {
        return activity.rootLayout;
    }

    public static TextView getTitleText(SplashActivity activity) {
        return activity.titleText;
    }

    public static RelativeLayout getContentLayout(SplashActivity activity) {
        return activity.contentLayout;
    }

    public static Handler getHandler(SplashActivity activity) {
        return activity.handler;
    }

    public static int getClickCount(SplashActivity activity) {
        return activity.clickCount;
    }

    /**
     * Post-increment returns the old value: with clickCount at 0 this returns 0 and leaves the
     * field at 1.
     */
    public static int incrementClickCount(SplashActivity activity) {
        return activity.clickCount++;
    }

    public static RelativeLayout getAdContainer(SplashActivity activity) {
        return activity.adContainer;
    }
}
