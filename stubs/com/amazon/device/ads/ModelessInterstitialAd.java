// Stand-in for the Amazon Mobile Ads SDK (an ad service, not rebuilt here): an ad shown inside the
// given container. loadAd answers later on the main looper ("no fill" once after failNextLoad()) and
// then puts a solid-coloured box with the word "Ad" into the container.
package com.amazon.device.ads;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class ModelessInterstitialAd implements Ad {
  private static boolean failNext;
  private final ViewGroup container;
  private AdListener listener;
  private TextView view;

  public ModelessInterstitialAd(ViewGroup container) {
    this.container = container;
  }

  /** Makes the next modeless load fail. */
  public static void failNextLoad() {
    failNext = true;
  }

  public void setListener(AdListener listener) {
    this.listener = listener;
  }

  public boolean loadAd() {
    final boolean fail = failNext;
    failNext = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (fail) {
        if (listener != null) listener.onAdFailedToLoad(this, new AdError("no fill"));
        return;
      }
      destroy();
      view = new TextView(container.getContext());
      view.setText("Ad");
      view.setTextColor(Color.WHITE);
      view.setBackgroundColor(Color.rgb(35, 47, 62));
      view.setGravity(Gravity.CENTER);
      container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      if (listener != null) listener.onAdLoaded(this, new AdProperties());
    });
    return true;
  }

  public void destroy() {
    if (view != null) container.removeView(view);
    view = null;
  }
}
