package net.valmedex;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import java.lang.ref.WeakReference;

/** A view that an image is shown in: an ImageView's picture, else the view's background. */
public class ViewHelper {
  private final WeakReference<View> view;

  ViewHelper(View view) {
    // A weak reference, so a view that has been dropped can be collected; setImage then does
    // nothing.
    this.view = new WeakReference<>(view);
  }

  public static ViewHelper wrap(View view) {
    return new ViewHelper(view);
  }

  void setImage(Bitmap bitmap) {
    View v = view.get();
    if (v instanceof ImageView) {
      ((ImageView) v).setImageBitmap(bitmap);
    } else if (v != null) {
      // Views that are not ImageViews show the bitmap as their background.
      v.setBackground(new BitmapDrawable(v.getResources(), bitmap));
    }
  }
}
