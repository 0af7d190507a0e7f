package net.valmedex;

import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;
import com.amazon.device.ads.AdSize;

/** Amazon ad sizes: a "WxH" size name in dp, and its footprint in pixels. */
public class AmazonUtils {

  /** The size named "WxH", or the default when the name is missing or unusable. */
  public static AdSize parseAdSize(String name, AdSize defaultSize) {
    Point size = AdUtils.parseSize(name);
    // A null size from parseSize means the name could not be read, so the default is used.
    return size == null ? defaultSize : new AdSize(size.x, size.y);
  }

  /** An automatic size fills the width at banner height (50 dp). */
  public static Point getAdSizeInPixels(Context context, AdSize size) {
    // A zero or negative side marks an automatic size; MATCH_PARENT is -1, so x is then no pixel
    // count.
    if (size.getWidth() <= 0 || size.getHeight() <= 0) {
      return new Point(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dpToPx(50));
    }
    return new Point(DeviceUtils.dpToPx(size.getWidth()), DeviceUtils.dpToPx(size.getHeight()));
  }
}
