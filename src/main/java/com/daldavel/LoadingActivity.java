package com.daldavel;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Random;

import net.valmedex.AdManager;
import net.valmedex.AdRequest;
import net.valmedex.AdRequestBuilder;
import net.valmedex.NativeViewBinder;
import net.valmedex.LoadingIds;
import net.valmedex.LoadingLayouts;
import net.valmedex.LoadingStrings;
import net.valmedex.LoadingCloseClickListener;
import net.valmedex.LoadingAnimatorListener;
import net.valmedex.LoadingTimeoutRunnable;
import net.valmedex.LoadingAdListener;
import net.valmedex.Strings;
import net.valmedex.LoadingPrefs;

public class LoadingActivity extends Activity {

    private Random random = new Random();

    private Handler handler = new Handler();

    private ImageView closeButton;

    private LottieAnimationView animationView;

    private RelativeLayout overlayLayout;

    private RelativeLayout adContainer;

    private LinearLayout loadingContainer;

    private TextView titleText;

    private TextView degreeText;

    private LinearLayout resultLayout;

    private LinearLayout footerLayout;

    private TextView statusText;

    private TextView messageText;

    private int temperature;

    private boolean shouldShowAd;

    public long startTime = 0L;

    public static Handler getHandler(LoadingActivity activity) {
        return activity.handler;
    }

    public static LinearLayout getLoadingContainer(LoadingActivity activity) {
        return activity.loadingContainer;
    }

    public static LinearLayout getResultLayout(LoadingActivity activity) {
        return activity.resultLayout;
    }

    private void updateTemperature() {
        if (shouldShowAd) {
            temperature = 10 + random.nextInt(10);
            titleText.setText(getString(LoadingStrings.TEMPERATURE_LABEL) + "...");
            degreeText.setText("" + temperature + "  \u2103");
            statusText.setText(getString(LoadingStrings.TEMPERATURE_LABEL) + " " + temperature + "  \u2103");
            messageText.setText(getString(LoadingStrings.TEMPERATURE_LABEL) + " " + temperature + "  \u2103");
        } else {
            titleText.setText(getString(LoadingStrings.TEMPERATURE_LABEL) + "...");
            degreeText.setText("");
            statusText.setText("");
            messageText.setText("");
        }
    }

    private void setupListeners() {
        closeButton.setOnClickListener(new LoadingCloseClickListener(this));
        animationView.addAnimatorListener(new LoadingAnimatorListener(this));
        animationView.playAnimation();
        handler.postDelayed(new LoadingTimeoutRunnable(this), 7000L);
    }

    public static boolean shouldShowAd(LoadingActivity activity) {
        return activity.shouldShowAd;
    }

    public static RelativeLayout getOverlayLayout(LoadingActivity activity) {
        return activity.overlayLayout;
    }

    private void requestAd() {
        AdManager.getInstance(this).loadNativeAd(this, buildAd(Strings.LOADING_PLACEMENT), new LoadingAdListener(this));
    }

    public static LinearLayout getFooterLayout(LoadingActivity activity) {
        return activity.footerLayout;
    }

    public static TextView getStatusText(LoadingActivity activity) {
        return activity.statusText;
    }

    private void bindViews() {
        closeButton = findViewById(LoadingIds.CLOSE_BUTTON);
        animationView = findViewById(LoadingIds.ANIMATION_VIEW);
        animationView.setAnimation("lk_c.json");
        animationView.loop(false);
        animationView.setImageAssetsFolder("lk_c");
        statusText = findViewById(LoadingIds.STATUS_TEXT);
        statusText.setVisibility(View.GONE);
        overlayLayout = findViewById(LoadingIds.OVERLAY_LAYOUT);
        messageText = findViewById(LoadingIds.MESSAGE_TEXT);
        adContainer = findViewById(LoadingIds.AD_CONTAINER);
        overlayLayout.setVisibility(View.GONE);
        loadingContainer = findViewById(LoadingIds.LOADING_CONTAINER);
        titleText = findViewById(LoadingIds.TITLE_TEXT);
        degreeText = findViewById(LoadingIds.DEGREE_TEXT);
        resultLayout = findViewById(LoadingIds.RESULT_LAYOUT);
        resultLayout.setVisibility(View.GONE);
        footerLayout = findViewById(LoadingIds.FOOTER_LAYOUT);
        footerLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // More than ten minutes since the last time
        shouldShowAd = (System.currentTimeMillis() - LoadingPrefs.getInstance().getLastShowTime()) > 600000L;
        LoadingPrefs.getInstance().updateLastShowTime();
        setContentView(LoadingLayouts.ACTIVITY_LOADING);
        bindViews();
        setupListeners();
        updateTemperature();
        requestAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    AdRequest buildAd(final String sceneId) {
        return new AdRequestBuilder(this, sceneId).setSize(300, 250)
                .setContainer(adContainer)
                .setViewBinder(new NativeViewBinder(this)
                        .setLayoutId(LoadingLayouts.NATIVE_AD_LAYOUT)
                        .setTitleId(LoadingIds.NATIVE_TITLE)
                        .setBodyId(LoadingIds.NATIVE_BODY)
                        .setIconId(LoadingIds.NATIVE_ICON)
                        .setMediaId(LoadingIds.NATIVE_MEDIA)
                        .setCallToActionId(LoadingIds.NATIVE_CTA)
                        .setAdChoicesId(LoadingIds.NATIVE_AD_CHOICES)
                        .setRatingId(LoadingIds.NATIVE_RATING)
                        .setSponsoredId(LoadingIds.NATIVE_SPONSORED)
                        .setCloseButtonId(LoadingIds.NATIVE_CLOSE))
                .build();
    }
}
