/*
 * Base class of default hooks for a child view laid out in a CoordinatorLayout; subclasses
 * override what they need. Each typed nested-scroll method forwards to its older untyped form only
 * when type is 0, so other types are dropped unless a subclass overrides the typed method. Queries
 * answer neutrally by default: false, zero elevation, a black scrim, the unchanged insets and an
 * empty saved state.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class CoordinatorBehavior<V extends View> {
  public CoordinatorBehavior() {
    super();
  }

  public CoordinatorBehavior(final Context context, final AttributeSet attrs) {
    super();
  }

  /**
   * Untyped form, reached through beginNestedScrollOfType only when type is 0; it does nothing by
   * default.
   */
  @Deprecated
  public void beginNestedScroll(
      final CoordinatorLayout coordinatorLayout,
      final V child,
      final View directTargetChild,
      final View target,
      final int nestedScrollAxes) {
  }

  /**
   * Calls the untyped hook only for type 0 and ignores every other type. A subclass that must
   * react to other types overrides this method instead.
   */
  public void beginNestedScrollOfType(
      final CoordinatorLayout coordinatorLayout,
      final V child,
      final View directTargetChild,
      final View target,
      final int axes,
      final int type) {
    if (type == 0) {
      beginNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }
  }

  /**
   * By default a dependency never blocks interaction with the child.
   */
  public boolean blocksInteraction(
      final CoordinatorLayout parent, final V child, final View dependency) {
    return false;
  }

  public float getElevation(final CoordinatorLayout parent, final V child) {
    return 0;
  }

  /**
   * The default scrim is opaque black.
   */
  public int getScrimColor(final CoordinatorLayout parent, final V child) {
    return Color.BLACK;
  }

  /**
   * This is derived from getElevation, so overriding that method alone changes the answer. An
   * elevation of 4 gives true, and the default of 0 gives false.
   */
  public boolean hasShadow(final CoordinatorLayout parent, final V child) {
    return getElevation(parent, child) > 0.f;
  }

  /**
   * Returns the incoming insets unchanged, consuming none of them.
   */
  public InsetsCompat applyWindowInsets(
      final CoordinatorLayout coordinatorLayout, final V child, final InsetsCompat insets) {
    return insets;
  }

  public boolean onChildAttached(
      final CoordinatorLayout coordinatorLayout, final V child, final View directTargetChild) {
    return false;
  }

  public void onDependencyLaidOut(
      final CoordinatorLayout parent, final V child, final View dependency) {
  }

  @Deprecated
  public void onDependencyRemoved(
      final CoordinatorLayout parent, final V child, final View dependency) {
  }

  public boolean onLayoutChild(
      final CoordinatorLayout parent, final V child, final int layoutDirection) {
    return false;
  }

  public void onLayoutParamsChanged(final BehaviorParams params) {
  }

  @Deprecated
  public void onNestedPreScroll(
      final CoordinatorLayout coordinatorLayout,
      final V child,
      final View target,
      final int dx,
      final int dy,
      final int[] consumed) {
  }

  /**
   * Same type 0 rule as beginNestedScrollOfType. The consumed array is left untouched by default,
   * so no part of dx or dy is consumed.
   */
  public void onNestedPreScrollOfType(
      final CoordinatorLayout coordinatorLayout,
      final V child,
      final View target,
      final int dx,
      final int dy,
      final int[] consumed,
      final int type) {
    if (type == 0) {
      onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }
  }

  @Deprecated
  public void onNestedScroll(
      final CoordinatorLayout coordinatorLayout,
      final V child,
      final View target,
      final int dxConsumed,
      final int dyConsumed,
      final int dxUnconsumed,
      final int dyUnconsumed) {
  }

  /**
   * Passes all four consumed and unconsumed deltas to the untyped hook, but only when type is 0.
   */
  public void onNestedScrollOfType(
      final CoordinatorLayout coordinatorLayout,
      final V child,
      final View target,
      final int dxConsumed,
      final int dyConsumed,
      final int dxUnconsumed,
      final int dyUnconsumed,
      final int type) {
    if (type == 0) {
      onNestedScroll(
          coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
  }

  public boolean onNestedFling(
      final CoordinatorLayout coordinatorLayout,
      final V child,
      final View target,
      final float velocityX,
      final float velocityY) {
    return false;
  }

  public boolean onNestedPreFling(
      final CoordinatorLayout coordinatorLayout,
      final V child,
      final View target,
      final float velocityX,
      final float velocityY,
      final boolean consumed) {
    return false;
  }

  @Deprecated
  public boolean onStartNestedScroll(
      final CoordinatorLayout coordinatorLayout,
      final V child,
      final View directTargetChild,
      final View target,
      final int nestedScrollAxes) {
    return false;
  }

  /**
   * Short-circuits: for any type other than 0 it returns false without calling the untyped hook.
   * For type 0, the untyped hook's answer decides.
   */
  public boolean onStartNestedScrollOfType(
      final CoordinatorLayout coordinatorLayout,
      final V child,
      final View directTargetChild,
      final View target,
      final int axes,
      final int type) {
    return type == 0
        && onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
  }

  /**
   * For type 0 this calls onDependencyRemoved, passing the scroll target as the dependency; other
   * types do nothing.
   */
  public void onNestedScrollStop(
      final CoordinatorLayout coordinatorLayout,
      final V child,
      final View target,
      final int type) {
    if (type == 0) {
      onDependencyRemoved(coordinatorLayout, child, target);
    }
  }

  public boolean onMeasure(CoordinatorLayout parent, V child,
                           int parentWidthMeasureSpec, int widthUsed,
                           int parentHeightMeasureSpec, int heightUsed) {
    return false;
  }

  public boolean onRequestRectangle(
      final CoordinatorLayout parent, final V child, final Rect rectangle) {
    return false;
  }

  public boolean onRequestRectangleChild(final CoordinatorLayout parent,
                                         final V child, final Rect rectangle, final boolean immediate) {
    return false;
  }

  public boolean onTouchEvent(final CoordinatorLayout parent, final V child, final MotionEvent ev) {
    return false;
  }

  public boolean onTouchIntercept(final CoordinatorLayout parent, final V child, final MotionEvent ev) {
    return false;
  }

  /**
   * The default state is View.BaseSavedState.EMPTY_STATE, and restoreState below ignores whatever
   * state it receives.
   */
  public Parcelable saveState(final CoordinatorLayout parent, final V child) {
    return View.BaseSavedState.EMPTY_STATE;
  }

  public void restoreState(final CoordinatorLayout coordinatorLayout, final V child, final Parcelable state) {
  }

  /**
   * Empty hook; this base class holds no fields to reset.
   */
  public void reset() {
  }
}
