// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): a banner view that loads later on
// the main looper and then shows a solid-coloured box with the word "Ad"; a tap reports a click.
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends FrameLayout {
  private static boolean failNext;
  private AppLovinAdLoadListener loadListener;
  private AppLovinAdDisplayListener displayListener;
  private AppLovinAdClickListener clickListener;

  public AppLovinAdView(AppLovinAdSize size, Context context) {
    super(context);
  }

  /** Makes the next load of an ad view fail. */
  public static void failNextLoad() {
    failNext = true;
  }

  public void setAdLoadListener(AppLovinAdLoadListener listener) {
    loadListener = listener;
  }

  public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
    displayListener = listener;
  }

  public void setAdClickListener(AppLovinAdClickListener listener) {
    clickListener = listener;
  }

  public void loadNextAd() {
    final boolean fail = failNext;
    failNext = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (fail) {
        if (loadListener != null) loadListener.failedToReceiveAd(204);
        return;
      }
      final AppLovinAd ad = new AppLovinAd() {
      };
      removeAllViews();
      setBackgroundColor(Color.rgb(0, 120, 215));
      TextView word = new TextView(getContext());
      word.setText("Ad");
      word.setTextColor(Color.WHITE);
      word.setGravity(Gravity.CENTER);
      addView(word, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      setOnClickListener(v -> {
        if (clickListener != null) clickListener.adClicked(ad);
      });
      if (loadListener != null) loadListener.adReceived(ad);
      if (displayListener != null) displayListener.adDisplayed(ad);
    });
  }

  public void pause() {
  }

  public void resume() {
  }

  public void destroy() {
    removeAllViews();
    setOnClickListener(null);
  }
}
