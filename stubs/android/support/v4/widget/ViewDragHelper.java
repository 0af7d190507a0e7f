// Stand-in for the support library's android.support.v4.widget.ViewDragHelper, as BottomSheetBehavior uses it:
// it moves a captured view to a settling position with an OverScroller, one step per continueSettling call.
package android.support.v4.widget;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

public class ViewDragHelper {
    private final OverScroller scroller;
    private View capturedView;

    public ViewDragHelper(Context context) {
        scroller = new OverScroller(context);
    }

    public void captureChildView(View child, int activePointerId) {
        // The pointer id is ignored, and no callback hears of the capture, unlike the support
        // class.
        capturedView = child;
    }

    /** Starts moving the captured view to (left, top); false when there is nothing to move. */
    public boolean settleCapturedViewAt(int left, int top) {
        if (capturedView == null) {
            return false;
        }
        int dx = left - capturedView.getLeft();
        int dy = top - capturedView.getTop();
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            return false;
        }
        scroller.startScroll(capturedView.getLeft(), capturedView.getTop(), dx, dy);
        return true;
    }

    /** Moves the view one step; true while it has not arrived. */
    public boolean continueSettling(boolean deferCallbacks) {
        if (capturedView == null || !scroller.computeScrollOffset()) {
            return false;
        }
        capturedView.offsetLeftAndRight(scroller.getCurrX() - capturedView.getLeft());
        capturedView.offsetTopAndBottom(scroller.getCurrY() - capturedView.getTop());
        return !scroller.isFinished();
    }
}
