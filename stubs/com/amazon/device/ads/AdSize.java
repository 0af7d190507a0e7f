// Stand-in for the Amazon Mobile Ads SDK (an ad service, not rebuilt here): a size in dp; SIZE_AUTO
// (0 x 0) lets the ad fill the width.
package com.amazon.device.ads;

public class AdSize {
  public static final AdSize SIZE_AUTO = new AdSize(0, 0);
  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
