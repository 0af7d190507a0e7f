package net.valmedex;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.app.fast.useful.max.tool.R;

import ui.main.MainActivity;

/**
 * The main screen's left card: on finger lift, grows the reveal view from the touch point to cover the
 * screen, then opens the clean screen.
 */
public class CleanCardTouchListener implements View.OnTouchListener {
    final MainActivity activity;

    public CleanCardTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP acts, but returning true still consumes the whole gesture.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();
            MainActivity.getRevealView(activity).setVisibility(View.VISIBLE);
            // Raw coordinates are relative to the screen, but setX and setY are relative to the
            // parent. They match only if the parent starts at the screen's origin.
            MainActivity.getRevealView(activity).setX(rawX);
            MainActivity.getRevealView(activity).setY(rawY);
            MainActivity.getRevealView(activity).setBackgroundResource(R.drawable.cf);

            // Scale 1 to 1000 over 500 ms, so a small view ends up far larger than the screen.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(1f, 1000f).setDuration(500L);
            // The listeners are added before start() so that the first frame is scaled as well.
            ofFloat.addUpdateListener(new CleanCardScaleUpdater(this));
            ofFloat.addListener(new CleanCardEndListener(this));
            ofFloat.start();
        }
        return true;
    }
}
