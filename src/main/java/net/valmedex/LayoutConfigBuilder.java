package net.valmedex;

import android.content.Context;

/** The native view binder under the name some screens use. */
public class LayoutConfigBuilder extends NativeViewBinder {
  public LayoutConfigBuilder(Context context) {
    super(context);
  }
}
