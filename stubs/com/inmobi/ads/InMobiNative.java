// Stand-in for the InMobi SDK (an ad service, not rebuilt here): a native ad. load answers later on
// the main looper ("no fill" once after failNextLoad()) with plain title, text and call-to-action
// words and no icon; reportAdClickAndOpenLandingPage reports the click (no page is opened).
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InMobiNative {
  private static boolean failNext;
  private final NativeAdListener listener;
  private boolean loaded;

  public interface NativeAdListener {
    void onAdLoadSucceeded(InMobiNative ad);

    void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status);

    void onAdDismissed(InMobiNative ad);

    void onAdDisplayed(InMobiNative ad);

    void onUserLeftApplication(InMobiNative ad);

    void onAdFullScreenDismissed(InMobiNative ad);

    void onAdFullScreenWillDisplay(InMobiNative ad);

    void onAdFullScreenDisplayed(InMobiNative ad);

    void onUserWillLeaveApplication(InMobiNative ad);

    void onAdImpressed(InMobiNative ad);

    void onAdClicked(InMobiNative ad);

    void onMediaPlaybackComplete(InMobiNative ad);

    void onAdStatusChanged(InMobiNative ad);
  }

  /**
   * The placement id and context are ignored in this stub; the InMobi SDK loads an ad for that
   * placement.
   */
  public InMobiNative(Context context, long placementId, NativeAdListener listener) {
    this.listener = listener;
  }

  /** Makes the next native load fail. */
  public static void failNextLoad() {
    failNext = true;
  }

  public void load() {
    final boolean fail = failNext;
    failNext = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      loaded = !fail;
      if (listener == null) return;
      if (fail) {
        listener.onAdLoadFailed(this, new InMobiAdRequestStatus("no fill"));
      } else {
        listener.onAdLoadSucceeded(this);
      }
    });
  }

  public String getAdTitle() {
    return loaded ? "Sample ad" : null;
  }

  public String getAdDescription() {
    return loaded ? "A plain ad from the InMobi stand-in" : null;
  }

  public String getAdCtaText() {
    return loaded ? "Open" : null;
  }

  public String getAdIconUrl() {
    return null;
  }

  public void reportAdClickAndOpenLandingPage() {
    if (loaded && listener != null) {
      new Handler(Looper.getMainLooper()).post(() -> listener.onAdClicked(this));
    }
  }

  public void destroy() {
    loaded = false;
  }
}
