package net.valmedex;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.app.fast.useful.max.tool.R;

import ui.main.MainActivity;

/**
 * The main screen's right card: the same expansion as the clean card's listener, with a different
 * background, leading to the scan screen.
 */
public class ScanCardTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    public ScanCardTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP acts, but the gesture is always consumed.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Raw coordinates are screen-relative while setX and setY are parent-relative, so they
            // match only if the parent starts at the screen's top-left.
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();
            MainActivity.getRevealView(activity).setVisibility(View.VISIBLE);
            MainActivity.getRevealView(activity).setX(rawX);
            MainActivity.getRevealView(activity).setY(rawY);
            MainActivity.getRevealView(activity).setBackgroundResource(R.drawable.bz);

            // Scale 1 to 1000 over 500 ms, matching the clean card's listener.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(1f, 1000f).setDuration(500L);
            // At 1000 times its size the view covers the screen, hiding the jump to the scan
            // screen.
            ofFloat.addUpdateListener(new ScanCardScaleUpdater(this));
            ofFloat.addListener(new ScanCardEndListener(this));
            // Each up event starts a new animation and, at its end, another scan screen.
            ofFloat.start();
        }
        return true;
    }
}
