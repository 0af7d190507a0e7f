package net.valmedex;

import android.view.View;

/**
 * The callbacks a drag helper makes while a view is dragged and released; each default leaves the
 * view where it is.
 */
public abstract class DragCallback {
    public abstract boolean tryCaptureView(View child, int pointerId);

    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
    }

    public void onViewDragStateChanged(int state) {
    }

    public void onViewReleased(View releasedChild, float xvel, float yvel) {
    }

    public int clampViewPositionVertical(View child, int top, int dy) {
        return child.getTop();
    }

    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return child.getLeft();
    }

    public int getViewVerticalDragRange(View child) {
        return 0;
    }
}
