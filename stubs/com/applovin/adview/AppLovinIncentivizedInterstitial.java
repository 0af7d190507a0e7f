// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): a rewarded ad. preload answers
// later on the main looper (-300, no ad preloaded, once after failNextLoad()); show reports
// displayed, played to the end, reward verified, then hidden, in that order. Nothing taps it.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import java.util.Collections;

public class AppLovinIncentivizedInterstitial {
  private static boolean failNext;
  private AppLovinAd ad;

  public static AppLovinIncentivizedInterstitial create(Context context) {
    return new AppLovinIncentivizedInterstitial();
  }

  /** Makes the next preload of a rewarded ad fail. */
  public static void failNextLoad() {
    failNext = true;
  }

  public void preload(final AppLovinAdLoadListener listener) {
    final boolean fail = failNext;
    failNext = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (fail) {
        if (listener != null) listener.failedToReceiveAd(-300);
        return;
      }
      ad = new AppLovinAd() {
      };
      if (listener != null) listener.adReceived(ad);
    });
  }

  public boolean isAdReadyToDisplay() {
    return ad != null;
  }

  public void show(Context context, final AppLovinAdRewardListener rewardListener,
      final AppLovinAdVideoPlaybackListener videoListener,
      final AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
    final AppLovinAd shown = ad;
    if (shown == null) return;
    ad = null;
    Handler main = new Handler(Looper.getMainLooper());
    main.post(() -> {
      if (displayListener != null) displayListener.adDisplayed(shown);
      if (videoListener != null) {
        videoListener.videoPlaybackBegan(shown);
        videoListener.videoPlaybackEnded(shown, 100, true);
      }
      if (rewardListener != null) {
        // The map is empty, unlike the SDK's, which names the currency and amount.
        rewardListener.userRewardVerified(shown, Collections.<String, String>emptyMap());
      }
      // hidden once what the show queued has run
      main.post(() -> {
        if (displayListener != null) displayListener.adHidden(shown);
      });
    });
  }
}
