package net.valmedex;

import android.content.Context;

/** The native view binder under the name some screens use. */
public class AdViewBinder extends NativeViewBinder {
  public AdViewBinder(Context context) {
    super(context);
  }
}
