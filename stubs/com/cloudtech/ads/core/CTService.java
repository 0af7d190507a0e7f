// Stand-in for the CloudTech ads SDK (an ad service, not rebuilt here): a request answers later on
// the main looper with a plain ad, or "no fill" once after failNextLoad(); showing an interstitial
// reports it closed.
package com.cloudtech.ads.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.cloudtech.ads.callback.CTAdEventListener;
import com.cloudtech.ads.enums.CTImageRatioType;

public class CTService {
  private static boolean failNext;

  public static void init(Context context, String appId) {
  }

  /** Makes the next ad request fail. */
  public static void failNextLoad() {
    failNext = true;
  }

  /**
   * The slot id and context are ignored in this stub; the CloudTech SDK requests an ad for that
   * slot.
   */
  public static CTNative preloadInterstitial(String slotId, boolean a, boolean b, Context context,
      CTAdEventListener listener) {
    return answer(new CTNative(listener));
  }

  public static void showInterstitial(final CTNative ad) {
    if (!ad.loaded) return;
    ad.loaded = false;
    Handler main = new Handler(Looper.getMainLooper());
    // closed once what the show queued has run
    main.post(() -> main.post(() -> {
      if (ad.listener != null) ad.listener.onAdClosed(ad);
    }));
  }

  public static CTAdvanceNative getAdvanceNative(String slotId, Context context,
      CTImageRatioType ratio, CTAdEventListener listener) {
    return answer(new CTAdvanceNative(listener));
  }

  private static <T extends CTNative> T answer(final T ad) {
    final boolean fail = failNext;
    failNext = false;
    new Handler(Looper.getMainLooper()).post(() -> {
      ad.loaded = !fail;
      if (ad.listener == null) return;
      if (fail) {
        ad.listener.onAdFailed(ad, "no fill");
      } else {
        ad.listener.onAdLoaded(ad);
      }
    });
    return ad;
  }
}
