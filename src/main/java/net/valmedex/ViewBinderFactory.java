package net.valmedex;

import android.view.ViewGroup;

/** Makes the views of a native ad for a parent. */
public interface ViewBinderFactory {
  /**
   * Called once per ad, with the parent the views go into.
   */
  ViewBinder create(ViewGroup parent);
}
