/*
 * Drives a BottomSheetBehavior's sheet through a drag helper, reading and writing the behavior's
 * internal fields directly. It decides when a touch may capture the sheet, reports slides and the
 * start of a drag, and picks the resting offset and state on release. It also bounds vertical
 * movement and keeps the horizontal position fixed. mMinOffset is the expanded top, mMaxOffset the
 * collapsed top and mParentHeight the hidden top.
 */
package net.valmedex;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

public class BottomSheetDragCallback extends DragCallback {

    final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // No new capture is allowed while the sheet is already dragging, or while the touch is on
        // a scrolling child.
        if (behavior.mState == BottomSheetBehavior.STATE_DRAGGING) {
            return false;
        }
        if (behavior.mTouchingScrollingChild) {
            return false;
        }
        // When the sheet is expanded and the same pointer is active, the capture is refused if the
        // nested child can still scroll up, that is, if canScrollVertically(-1) is true.
        if (behavior.mState == BottomSheetBehavior.STATE_EXPANDED && behavior.mActivePointerId == pointerId) {
            View scroll = (View) behavior.mNestedScrollingChildRef.get();
            if (scroll != null && scroll.canScrollVertically(-1)) {
                // Let the content scroll up
                return false;
            }
        }
        // Otherwise only the sheet view itself is captured; a cleared reference or any other child
        // is refused.
        return behavior.mViewRef != null
                && behavior.mViewRef.get() == child;
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top,
                                      int dx, int dy) {
        behavior.dispatchOnSlide(top);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // 1 is the drag helper's dragging state
        if (state == 1) {
            behavior.setStateInternal(BottomSheetBehavior.STATE_DRAGGING);
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        int top;
        int targetState;
        // An upward fling always expands the sheet, and this is checked before hiding, so even a
        // hideable sheet does not hide on an upward fling.
        if (yvel < 0) { // Moving up
            top = behavior.mMinOffset;
            targetState = BottomSheetBehavior.STATE_EXPANDED;
        } else if (behavior.mHideable && behavior.shouldHide(releasedChild, yvel)) {
            top = behavior.mParentHeight;
            targetState = BottomSheetBehavior.STATE_HIDDEN;
        } else if (yvel == 0.0f) {
            int currentTop = releasedChild.getTop();
            if (Math.abs(currentTop - behavior.mMinOffset) < Math.abs(currentTop - behavior.mMaxOffset)) {
                top = behavior.mMinOffset;
                targetState = BottomSheetBehavior.STATE_EXPANDED;
            } else {
                top = behavior.mMaxOffset;
                targetState = BottomSheetBehavior.STATE_COLLAPSED;
            }
        } else {
            // A downward release that does not hide the sheet collapses it to mMaxOffset.
            top = behavior.mMaxOffset;
            targetState = BottomSheetBehavior.STATE_COLLAPSED;
        }
        // When settleCapturedViewAt returns true the settle animation is still running, so the
        // state becomes SETTLING and a BottomSheetExpandTask carrying the target state is posted;
        // otherwise the target state is set at once.
        if (behavior.mViewDragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
            behavior.setStateInternal(BottomSheetBehavior.STATE_SETTLING);
            releasedChild.postOnAnimation(new BottomSheetExpandTask(behavior, releasedChild, targetState));
        } else {
            behavior.setStateInternal(targetState);
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // The lower bound is the expanded top; the upper bound is the parent height when the sheet
        // is hideable, otherwise the collapsed top.
        return NumberUtils.clamp(top, behavior.mMinOffset,
                behavior.mHideable ? behavior.mParentHeight : behavior.mMaxOffset);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Returning the child's current left keeps the sheet from moving sideways.
        return child.getLeft();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        // For example, with a min of 100, a max of 600 and a parent height of 1000, the range is
        // 900 when hideable and 500 when not.
        if (behavior.mHideable) {
            return behavior.mParentHeight - behavior.mMinOffset;
        } else {
            return behavior.mMaxOffset - behavior.mMinOffset;
        }
    }


}
