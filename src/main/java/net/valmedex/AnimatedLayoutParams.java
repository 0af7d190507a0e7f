/*
 * Extends LinearLayout child layout parameters with an integer mode and an optional Interpolator.
 * Both are filled from the Styleable.LAYOUT attributes when the params are inflated from XML, and
 * are read back through getMode, getInterpolator and isFlagSet.
 */
package net.valmedex;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public class AnimatedLayoutParams extends LinearLayout.LayoutParams
{
  /**
   * Starts at 1 for params built in code; the XML constructor replaces it with the attribute
   * value, or with 0 when the attribute is absent.
   */
  public int mode = 1;

  Interpolator interpolator;

  public AnimatedLayoutParams(int width, int height)
  {
    super(width, height);
  }

  public AnimatedLayoutParams(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, Styleable.LAYOUT);
    this.mode = localTypedArray.getInt(Styleable.LAYOUT_MODE, 0);
    // The interpolator stays null unless the attribute is present.
    if (localTypedArray.hasValue(Styleable.LAYOUT_INTERPOLATOR))
    {
      this.interpolator = AnimationUtils.loadInterpolator(paramContext, localTypedArray.getResourceId(Styleable.LAYOUT_INTERPOLATOR, 0));
    }
    // Every read from the TypedArray happens before recycle, because the array must not be used
    // after it is recycled.
    localTypedArray.recycle();
  }

  public AnimatedLayoutParams(ViewGroup.LayoutParams paramLayoutParams)
  {
    super(paramLayoutParams);
  }

  public AnimatedLayoutParams(ViewGroup.MarginLayoutParams paramMarginLayoutParams)
  {
    super(paramMarginLayoutParams);
  }

  public AnimatedLayoutParams(LinearLayout.LayoutParams paramLayoutParams)
  {
    super(paramLayoutParams);
  }

  public Interpolator getInterpolator()
  {
    return this.interpolator;
  }

  public int getMode()
  {
    return this.mode;
  }

  // bit 0 must be set together with bit 1 or bit 3
  public boolean isFlagSet()
  {
    // Example: mode 3 or 9 gives true; mode 1 gives false because neither bit 1 nor bit 3 is set;
    // mode 2 gives false because bit 0 is clear.
    if (((0x1 & this.mode) == 1) && ((this.mode & 0xA) != 0))
      return true;
    return false;
  }
}
