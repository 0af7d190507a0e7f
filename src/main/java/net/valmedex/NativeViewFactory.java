package net.valmedex;

import android.view.ViewGroup;

/** Makes the views of a native ad for a parent, under the names of the other adapter family. */
public interface NativeViewFactory {
  NativeViewHolder createHolder(ViewGroup parent);
}
