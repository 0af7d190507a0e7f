// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): showing an ad reports it
// displayed, played to the end, then hidden, in that order on the main looper. Nothing taps it.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
  private AppLovinAdDisplayListener displayListener;
  private AppLovinAdVideoPlaybackListener videoListener;
  private boolean showing;

  AppLovinInterstitialAdDialog() {
  }

  public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
    displayListener = listener;
  }

  public void setAdClickListener(AppLovinAdClickListener listener) {
  }

  public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
    videoListener = listener;
  }

  public boolean isShowing() {
    return showing;
  }

  public void showAndRender(final AppLovinAd ad, String zone) {
    showing = true;
    Handler main = new Handler(Looper.getMainLooper());
    main.post(() -> {
      if (displayListener != null) displayListener.adDisplayed(ad);
      if (videoListener != null) {
        videoListener.videoPlaybackBegan(ad);
        videoListener.videoPlaybackEnded(ad, 100, true);
      }
      // hidden once what the show queued has run
      main.post(() -> {
        showing = false;
        if (displayListener != null) displayListener.adHidden(ad);
      });
    });
  }
}
