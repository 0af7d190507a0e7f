// Stand-in for the Amazon Mobile Ads SDK (an ad service, not rebuilt here): a banner view that loads
// later on the main looper ("no fill" once after failNextLoad()) and then shows a solid-coloured box
// with the word "Ad".
package com.amazon.device.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdLayout extends FrameLayout implements Ad {
  private static boolean failNext;
  private AdListener listener;

  public AdLayout(Context context, AdSize size) {
    super(context);
  }

  /** Makes the next banner load fail. */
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
      removeAllViews();
      setBackgroundColor(Color.rgb(35, 47, 62));
      TextView word = new TextView(getContext());
      word.setText("Ad");
      word.setTextColor(Color.WHITE);
      word.setGravity(Gravity.CENTER);
      addView(word, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      if (listener != null) listener.onAdLoaded(this, new AdProperties());
    });
    return true;
  }

  public void destroy() {
    removeAllViews();
  }
}
