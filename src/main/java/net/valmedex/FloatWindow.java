package net.valmedex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.fast.useful.max.tool.R;
import com.evnolor.popup.FloatingSelectorView;

import boost.banner.in.BannerActivity;

/**
 * The one-tap boost with the accessibility service on: it stops what the boost screen stops, and while
 * the tools screen's float-window switch is on a window floats over every app; it closes itself after a
 * few seconds or when tapped. Needs the overlay permission: without it nothing shows.
 */
public class FloatWindow implements View.OnClickListener, Runnable {
    /**
     * Made lazily by the synchronized getInstance; hide also runs from the main-looper handler, so
     * call show and hide on the main thread.
     */
    private static FloatWindow instance;
    private final int textId;
    private final int colorId;
    private final boolean fullScreen;
    private final long showMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View view;

    FloatWindow(int textId, int colorId, boolean fullScreen, long showMillis) {
        this.textId = textId;
        this.colorId = colorId;
        this.fullScreen = fullScreen;
        this.showMillis = showMillis;
    }

    public static synchronized FloatWindow getInstance() {
        if (instance == null) {
            // Fills the screen for 3000 ms, three seconds, unless tapped first.
            instance = new FloatWindow(R.string.float_boosting, R.color.float_boost, true, 3000);
        }
        return instance;
    }

    public boolean isShowing() {
        return view != null;
    }

    public void show() {
        // The boost runs as a task whether or not the float-window switch is on.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                BannerActivity.boost();
            }
        });
        if (FeatureSettings.getInstance().isFloatWindowShown()) {
            showWindow();
        }
    }

    void showWindow() {
        // A second show while one is up neither adds a window nor restarts its timer.
        if (view != null) {
            return;
        }
        Context context = AppContextHolder.getAppContext();
        TextView text = new TextView(context);
        text.setText(textId);
        text.setTextColor(Color.WHITE);
        text.setTextSize(20);
        text.setGravity(Gravity.CENTER);
        text.setPadding(40, 40, 40, 40);
        text.setBackgroundColor(ColorUtils.getColor(context, colorId));
        text.setOnClickListener(this);
        int size = fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        // Width always fills the screen; height fills only when fullScreen, else the text wraps at
        // the bottom. Not focusable, so keys still reach the app below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, size, AppListUtil.getOverlayWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = fullScreen ? Gravity.CENTER : Gravity.BOTTOM;
        try {
            windowManager(context).addView(text, params);
        } catch (RuntimeException noOverlayPermission) {
            return;
        }
        view = text;
        // The auto-close is posted only after a successful add, so a failed add leaves no timer.
        handler.postDelayed(this, showMillis);
    }

    /** Floats the app picker for that list (0 primary, 1 secondary, 100 filtered); the callback hears of a saved pick. */
    public void showSelector(int mode, SelectionCallback callback) {
        Context context = AppContextHolder.getAppContext();
        FloatingSelectorView selector = (FloatingSelectorView) LayoutInflater.from(context).inflate(R.layout.floating_selector, null);
        selector.showWindow(mode, callback);
    }

    public void hide() {
        // Drops a pending auto-close first, so a tap's hide is not followed by another from the
        // timer.
        handler.removeCallbacks(this);
        if (view != null) {
            // Uses the view's own context, the one it was added with.
            windowManager(view.getContext()).removeView(view);
            view = null;
        }
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void onClick(View v) {
        hide();
    }

    @Override
    public void run() {
        hide();
    }
}
