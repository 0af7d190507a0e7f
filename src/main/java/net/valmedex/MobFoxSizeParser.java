package net.valmedex;

import android.graphics.Point;

/** A MobFox banner size "WxH" in dp; a missing or unusable size is the 320x50 banner. */
public class MobFoxSizeParser {

  public static Point parse(String spec) {
    Point size = AdUtils.parseSize(spec);
    // A null from AdUtils falls back to the 320x50 banner.
    return size != null ? size : new Point(320, 50);
  }
}
