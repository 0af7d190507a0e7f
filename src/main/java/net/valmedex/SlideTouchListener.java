/*
 * Tracks a drag that starts outside the given views and reports its progress as a fraction of a
 * screen-sized radius. Each event's raw pointer position is measured from the start point. Each
 * move passes distance divided by radius to onValueChanged. Releasing beyond tapSlop runs onTap.
 * Releasing within it, a cancel, or pulling back more than releaseDistance from the farthest point
 * reached runs onMiss. A down inside any listed view starts no gesture, so the moves that follow
 * report nothing.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class SlideTouchListener implements View.OnTouchListener {

    final int screenWidth;
    final int screenHeight;
    final int tapSlop;
    final int releaseDistance;
    final Rect bounds = new Rect();
    final Context context;
    final ValueListener<Float> onValueChanged;
    final Runnable onTap;
    final Runnable onMiss;
    final View[] views;
    double maxDistance;
    Point startPoint;

    public SlideTouchListener(Context context, ValueListener<Float> onValueChanged, Runnable onTap, Runnable onMiss, int tapSlop, int releaseDistance, View... views) {
        this.context = context;
        this.onValueChanged = onValueChanged;
        this.onTap = onTap;
        this.onMiss = onMiss;
        this.screenWidth = DeviceUtils.getScreenWidth();
        this.screenHeight = DeviceUtils.getScreenHeight();
        this.tapSlop = tapSlop;
        this.releaseDistance = releaseDistance;
        this.views = views;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        double distance = 0;
        if (this.startPoint != null) {
            distance = Math.sqrt(Math.pow(x - startPoint.x, 2) + Math.pow(y - startPoint.y, 2));
        }

        // Distance from the start point to the screen edge along the drag direction
        double radius;
        if (startPoint != null && distance > 0) {
            double halfWidth = Math.abs(x - startPoint.x);
            double halfHeight = Math.abs(y - startPoint.y);
            // Compares the drag's slope with the screen's without dividing. With a 1080x1920
            // screen and a move of (300, 400), 1920*300 > 1080*400, so radius = 500/300*1080 =
            // 1800 and the value is 500/1800, about 0.28. Because distance > 0, the divisor that
            // gets chosen is never zero.
            boolean preferSide = screenHeight * halfWidth > screenWidth * halfHeight;
            radius = preferSide ? Math.sqrt(Math.pow(halfWidth, 2) + Math.pow(halfHeight, 2)) / halfWidth * screenWidth
                    : Math.sqrt(Math.pow(halfWidth, 2) + Math.pow(halfHeight, 2)) / halfHeight * screenHeight;

        } else {
            // With no start point or zero distance the reported value is 0 anyway; screen height
            // only keeps the divisor nonzero.
            radius = (double) screenHeight;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                boolean isTouched = ViewUtils.isPointInsideViews(this.bounds, x, y, this.views);
                if (!isTouched) {
                    this.startPoint = new Point(x, y);
                    this.maxDistance = 0;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (this.startPoint != null) {
                    // Distance is in raw screen pixels; with tapSlop 20, a release 35 px from the
                    // start runs onTap and one 10 px away runs onMiss.
                    if (distance > tapSlop) {
                        this.onTap.run();
                    } else {
                        this.onMiss.run();
                    }
                    this.startPoint = null;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (this.startPoint != null) {
                    if (this.maxDistance < distance)
                        this.maxDistance = distance;

                    this.onValueChanged.onValue((float) (distance / radius));

                    // With releaseDistance 50, reaching 400 and then moving back to 340 runs
                    // onMiss and drops the start point, so the later up event does nothing.
                    if (this.maxDistance - distance > releaseDistance) {
                        this.onMiss.run();
                        this.startPoint = null;
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                if (this.startPoint != null) {
                    this.onMiss.run();
                    this.startPoint = null;
                }
                break;
        }

        // Returning true consumes every event, so the listener keeps receiving the rest of each
        // gesture.
        return true;
    }
}
