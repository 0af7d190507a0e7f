package net.valmedex;

import android.content.Context;

/** An ad that wants to know, with the context it lives in, when it is set up, shown and hidden. */
public interface AdContextAware {
  /**
   * Set-up, show and hide each pass the context the ad lives in.
   */
  void onInit(Context context);

  void onShow(Context context);

  void onHide(Context context);
}
