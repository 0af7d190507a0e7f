/*
 * Shows a full-screen loading spinner, then requests an ad through AdManager into the content
 * layout. onCreate reads the ad unit name, spinner colour and timeout from the launching Intent.
 * It builds a SpinnerDrawable and a 600 ms ValueAnimator, starts both, and then calls loadGift.
 * loadGift records the start time and passes a FullScreenAdListener holding this activity, the
 * container and the ad unit id. The static accessors give the listener classes the shared state:
 * timeout, start time, spinner, layouts and template factory.
 */
package app.gift;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.app.fast.useful.max.tool.R;

import net.valmedex.AdManager;
import net.valmedex.AdTemplate;
import net.valmedex.AdTemplateBuilder;
import net.valmedex.Constants;
import net.valmedex.DebugFlags;
import net.valmedex.DebugLog;
import net.valmedex.DeviceUtils;
import net.valmedex.FullScreenAdListener;
import net.valmedex.NativeViewBinder;
import net.valmedex.ProgressAnimatorUpdateListener;
import net.valmedex.SpinnerDrawable;

public class FullScreenAdActivity extends Activity {

    private String giftName;
    private ValueAnimator animator;
    /**
     * A one-element array, because SpinnerDrawable.setColors takes an array; slot 0 is filled from
     * EXTRA_COLOR in onCreate.
     */
    private int[] colors = new int[1];
    private long startTime;
    /**
     * Comes from EXTRA_DURATION, defaulting to 3000, and is exposed to listeners as getTimeout.
     */
    private int duration;
    private SpinnerDrawable drawable;
    private RelativeLayout loadingLayout;
    private RelativeLayout contentLayout;
    private ImageView imageView;

    public FullScreenAdActivity() {
    }

    // Accessors used by the listener classes.
    public static int getTimeout(FullScreenAdActivity activity) {
        return activity.duration;
    }

    public static long getStartTime(FullScreenAdActivity activity) {
        return activity.startTime;
    }

    public static ImageView getLoadingView(FullScreenAdActivity activity) {
        return activity.imageView;
    }

    public static RelativeLayout getLoadingLayout(FullScreenAdActivity activity) {
        return activity.loadingLayout;
    }

    public static RelativeLayout getContentView(FullScreenAdActivity activity) {
        return activity.contentLayout;
    }

    /**
     * Builds a template from the name alone, with no container and no view binder, unlike
     * buildConfig.
     */
    public static AdTemplate createView(FullScreenAdActivity activity, String name) {
        return activity.createTemplate(name);
    }

    public static SpinnerDrawable getProgressView(FullScreenAdActivity activity) {
        return activity.drawable;
    }

    private void loadGift(ViewGroup container, String adUnitId) {
        // Recorded before the request starts. Listeners read it back through getStartTime, along
        // with getTimeout.
        startTime = System.currentTimeMillis();
        // INVISIBLE rather than GONE, so the layout keeps its space and the views around it do not
        // shift.
        loadingLayout.setVisibility(View.INVISIBLE);
        AdManager.getInstance(this)
            .loadAd(
                this, 
                buildConfig(container, adUnitId), 
                new FullScreenAdListener(
                    this, 
                    container, 
                    adUnitId));
    }

    /**
     * Maps each native ad element (icon, title, media, close button and so on) to a view id inside
     * layout R.layout.cd, and puts the ad in the given container.
     */
    private AdTemplate buildConfig(
        ViewGroup container,
        String adUnitId) {
        return new AdTemplateBuilder(this, adUnitId)
            .setContainer(container)
            .setLayoutConfig(new NativeViewBinder(this)
                .setLayoutId(R.layout.cd)
                .setIconId(R.id.j7)
                .setTitleId(R.id.j_)
                .setDescriptionId(R.id.ja)
                .setCallToActionId(R.id.ji)
                .setAdChoicesId(R.id.j0)
                .setMediaId(R.id.jh)
                .setLogoId(R.id.j3)
                .setBodyId(R.id.j4)
                .setCloseButtonId(R.id.j5))
            .build();
    }

    private AdTemplate createTemplate(String name) {
        return new AdTemplateBuilder(this, name)
            .build();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView; Android throws if this is
        // called after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, 
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cc);

        // Looked up before the try block, so a missing view only shows up when it is first used
        // inside the try.
        loadingLayout = findViewById(R.id.ee);
        contentLayout = findViewById(R.id.fe);
        imageView = findViewById(R.id.m0);
        
        // Any Throwable raised during setup or while starting the ad request is caught, logged and
        // ends with finish(), so a failure closes the screen instead of crashing the app.
        try {
            giftName = getIntent().getStringExtra(Constants.EXTRA_NAME);
            colors[0] = getIntent().getIntExtra(
                Constants.EXTRA_COLOR, 
                Color.parseColor("#000000"));
            // If the extra is absent, 3000 is used.
            duration = getIntent().getIntExtra(Constants.EXTRA_DURATION, 3000);

            drawable = new SpinnerDrawable(this, imageView);
            drawable.setStyle(0);
            drawable.setColors(colors);
            // Size and stroke scale together: if dpToPx(35) returns 70 px, the second value is 70
            // / 15 ≈ 4.67 px.
            drawable.setDimens(
                DeviceUtils.dpToPx(35.0F), 
                DeviceUtils.dpToPx(35.0F) / 15f);
            drawable.setAlpha(255);
            imageView.setImageDrawable(drawable);

            if (animator == null) {
                // Runs from 0 to 1 over 600 ms with deceleration; each frame goes to
                // ProgressAnimatorUpdateListener.
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(600);
                animator.setInterpolator(new DecelerateInterpolator());
                animator.addUpdateListener(new ProgressAnimatorUpdateListener(this));
            }

            // The spinner and animator start before loadGift, so they are already running while
            // the ad is requested.
            drawable.start();
            animator.start();
            loadGift(contentLayout, giftName);
        } catch (Throwable t) {
            if (DebugFlags.enabled) {
                DebugLog.log(" GiftActivity 错误1 " + t.getMessage());
            }
            // The stack trace is printed whether or not debug logging is enabled.
            t.printStackTrace();
            finish();
        }
    }
}
