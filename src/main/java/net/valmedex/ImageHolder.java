package net.valmedex;

/** Holds an ad's image: a RemoteImage or an address. */
public interface ImageHolder {
  /**
   * May be either kind, so callers test its type before use.
   */
  Object getImage();
}
