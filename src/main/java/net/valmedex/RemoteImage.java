package net.valmedex;

/** An image that an ad names by its address. */
public interface RemoteImage {
  /**
   * The address the image is fetched from; no image data is held here.
   */
  String getUrl();
}
