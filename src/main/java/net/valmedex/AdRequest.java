package net.valmedex;

import android.content.Context;
import android.view.ViewGroup;

/** One ad request of a screen: the unit, the wanted size, and where and how to render the ad. */
public class AdRequest {
  final Context context;
  final String unitId;
  final int width;
  final int height;
  /**
   * Null means no view to render into; AdManager then keeps the ad or only shows it.
   */
  final ViewGroup container;
  final NativeViewBinder binder;

  /**
   * Every field is copied from the builder once, and none changes afterwards.
   */
  protected AdRequest(AdRequestBuilder builder) {
    this.context = builder.context;
    this.unitId = builder.unitId;
    this.width = builder.width;
    this.height = builder.height;
    this.container = builder.container;
    this.binder = builder.binder;
  }

  public Context getContext() {
    return context;
  }

  public String getUnitId() {
    return unitId;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public ViewGroup getContainer() {
    return container;
  }

  public NativeViewBinder getBinder() {
    return binder;
  }
}
