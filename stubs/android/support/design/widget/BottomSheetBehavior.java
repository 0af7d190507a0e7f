// Stand-in for the design library's android.support.design.widget.BottomSheetBehavior, whose served .aar needs
// library resources this aapt build does not merge and keeps the fields below package-private. It holds the
// sheet's state and offsets that the project's BottomSheetDragCallback and BottomSheetExpandTask drive, and
// settles the sheet through a ViewDragHelper. It extends the project's own copy of the behaviour base class.
package android.support.design.widget;

import android.content.Context;
import android.os.Parcel;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.View;

import net.valmedex.CoordinatorBehavior;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior<V extends View> extends CoordinatorBehavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private static final float HIDE_FRICTION = 0.1f;
    private static final float HIDE_THRESHOLD = 0.5f;

    public int mState = STATE_COLLAPSED;
    public boolean mHideable;
    public boolean mTouchingScrollingChild;
    public int mActivePointerId = -1;
    public int mMinOffset;
    public int mMaxOffset;
    public int mParentHeight;
    public WeakReference<V> mViewRef;
    public WeakReference<View> mNestedScrollingChildRef;
    public ViewDragHelper mViewDragHelper;

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewDragHelper = new ViewDragHelper(context);
    }

    public void setStateInternal(int state) {
        // This only stores the state. The design library's version also returns early on an
        // unchanged state and tells the sheet callback.
        mState = state;
    }

    /** The project sets no sheet callback, so a slide to a new top has no one to tell. */
    public void dispatchOnSlide(int top) {
    }

    /** Hides a sheet released below its collapsed offset that would travel past half its peek height. */
    public boolean shouldHide(View child, float yvel) {
        if (child.getTop() < mMaxOffset) {
            return false;
        }
        float newTop = child.getTop() + yvel * HIDE_FRICTION;
        return Math.abs(newTop - mMaxOffset) / (float) Math.max(1, mParentHeight - mMaxOffset) > HIDE_THRESHOLD;
    }

    public static class SavedState extends View.BaseSavedState {
        final int state;

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            state = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
        }
    }
}
