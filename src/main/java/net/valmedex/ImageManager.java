package net.valmedex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.util.LruCache;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import java.io.InputStream;
import java.net.URL;

/**
 * Shows ads' images: fetches an image by its address off the main thread, keeps the last ones in
 * memory, and shows it in the target on the main thread. An image that cannot be had leaves the
 * target as it is.
 */
public class ImageManager {
  private static final ImageManager INSTANCE = new ImageManager();
  /**
   * Holds at most 16 bitmaps, counted by entry and not by bytes, since sizeOf is not overridden.
   */
  private final LruCache<String, Bitmap> cache = new LruCache<>(16);

  public static ImageManager getInstance() {
    return INSTANCE;
  }

  public void displayImage(final String url, final ViewHelper target) {
    // A hit is shown at once on the calling thread, with no thread or post.
    Bitmap cached = cache.get(url);
    if (cached != null) {
      target.setImage(cached);
      return;
    }
    // Each miss starts its own thread, so two misses for one address both download it.
    new Thread(() -> {
      Bitmap bitmap = null;
      try (InputStream in = new URL(url).openStream()) {
        bitmap = BitmapFactory.decodeStream(in);
      } catch (Exception ignored) {
        // no image: the target stays as it is
      }
      // A failed download or undecodable data caches nothing and posts nothing.
      if (bitmap != null) {
        final Bitmap image = bitmap;
        cache.put(url, image);
        new Handler(Looper.getMainLooper()).post(() -> target.setImage(image));
      }
    }).start();
  }

  /** Shows the image in the view as displayImage does, then tells the listener. */
  public void displayImage(final String url, final View view, final ImageLoadingListener listener) {
    // The listener is called right after the image is set, on the thread that sets it.
    displayImage(url, new ViewHelper(view) {
      @Override
      void setImage(Bitmap bitmap) {
        super.setImage(bitmap);
        // Called only when an image is shown; if loading fails the listener never hears of it.
        listener.onLoadingComplete(url, view, bitmap);
      }
    });
  }
}
