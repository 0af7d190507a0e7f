// Stand-in for the MobFox SDK (an ad service, not rebuilt here): a banner view of the given size in
// dp. load answers later on the main looper ("no ad" once after failNextLoad()) and then shows a
// solid-coloured box with the word "Ad"; a tap reports a click.
package com.mobfox.sdk.bannerads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Banner extends FrameLayout {
  private static boolean failNext;
  private BannerListener listener;

  public Banner(Context context, int width, int height) {
    super(context);
    float density = context.getResources().getDisplayMetrics().density;
    setLayoutParams(new LayoutParams(Math.round(width * density), Math.round(height * density)));
  }

  /** Location use is not asked for: the stand-in sends no request. */
  public static void setLoc(boolean enabled) {
  }

  /** Makes the next banner load fail. */
  public static void failNextLoad() {
    failNext = true;
  }

  public void setListener(BannerListener listener) {
    this.listener = listener;
  }

  /**
   * The hash is ignored in this stub; the MobFox SDK sends it with each ad request.
   */
  public void setInventoryHash(String hash) {
  }

  public void load() {
    final boolean fail = failNext;
    failNext = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (fail) {
        if (listener != null) listener.noAd();
        return;
      }
      removeAllViews();
      setBackgroundColor(Color.rgb(46, 125, 50));
      TextView word = new TextView(getContext());
      word.setText("Ad");
      word.setTextColor(Color.WHITE);
      word.setGravity(Gravity.CENTER);
      addView(word, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      setOnClickListener(v -> {
        if (listener != null) listener.adClicked();
      });
      if (listener != null) listener.adLoaded();
    });
  }

  public void onPause() {
  }

  public void onResume() {
  }
}
