package com.ad;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ad.splash.SplashActivity;

import net.valmedex.AdManager;
import net.valmedex.AdRequestBuilder;
import net.valmedex.DrawableIds;
import net.valmedex.GuideIds;
import net.valmedex.GuideLayouts;
import net.valmedex.GuideStrings;
import net.valmedex.SlideAnimatorListener;
import net.valmedex.CloseOnClickListener;
import net.valmedex.ActionClickListener;
import net.valmedex.ActionCallback;
import net.valmedex.GuideAdConfig;
import net.valmedex.GuideTexts;
import net.valmedex.UsageAccessTracker;
import net.valmedex.NetworkUtil;
import net.valmedex.DeviceUtils;

public class PermissionGuideActivity extends Activity {

    private RelativeLayout rootLayout;

    private TextView titleText;

    private TextView descriptionText;

    private TextView primaryButton;

    private TextView secondaryButton;

    private ImageView iconImage;

    private void openUsageAccessSettings() {
        try {
            UsageAccessTracker.getInstance().markSettingsOpened();
            final Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Throwable t) {
        }
    }

    public static void openSettingsFor(PermissionGuideActivity activity) {
        activity.openUsageAccessSettings();
    }

    private void bindClickListeners() {
        primaryButton.setOnClickListener(new CloseOnClickListener(this));
        secondaryButton.setOnClickListener(new ActionClickListener(this));
    }

    public static void launchMainFor(PermissionGuideActivity activity) {
        activity.launchMainActivityIfEnabled();
    }

    private void launchMainActivityIfEnabled() {
        try {
            if (NetworkUtil.isNetworkAvailable()) {
                final Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (Throwable t) {
        }
    }

    private void loadAd() {
        AdManager.getInstance(this).loadInterstitialAd(this,
                new AdRequestBuilder(this, GuideAdConfig.PLACEMENT_ID).build(), new ActionCallback(this));
    }

    public static RelativeLayout getRootLayout(PermissionGuideActivity activity) {
        return activity.rootLayout;
    }

    private void bindViews() {
        rootLayout = findViewById(GuideIds.ROOT);
        titleText = findViewById(GuideIds.TITLE);
        descriptionText = findViewById(GuideIds.TEXT);
        primaryButton = findViewById(GuideIds.CLOSE_BUTTON);
        secondaryButton = findViewById(GuideIds.ACTION_BUTTON);
        iconImage = findViewById(GuideIds.ICON);

        // Populate content
        iconImage.setImageResource(DrawableIds.ICON);
        titleText.setText(getString(GuideStrings.TITLE));

        final StringBuilder sb = new StringBuilder();
        sb.append(getString(GuideStrings.TEXT_START))
                .append(GuideTexts.label)
                .append(" ")
                .append(getString(GuideStrings.TEXT_END));
        descriptionText.setText(sb.toString());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Set up full screen mode
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#4d000000"));
        setContentView(GuideLayouts.PERMISSION_GUIDE);

        // Bind UI elements
        bindViews();
        bindClickListeners();
        loadAd();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Shake the dialog instead of closing it
            final float curTrX = rootLayout.getX();
            final int width = DeviceUtils.dpToPx(10.0F);
            final ValueAnimator animator = ValueAnimator
                    .ofFloat(curTrX - width, curTrX + width, curTrX - width, curTrX + width, curTrX)
                    .setDuration(500L);
            animator.addUpdateListener(new SlideAnimatorListener(this));
            animator.start();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
