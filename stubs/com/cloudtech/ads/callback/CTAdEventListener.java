// Stand-in for the CloudTech ads SDK (an ad service, not rebuilt here): the events of one ad; each
// does nothing unless the project's listener overrides it.
package com.cloudtech.ads.callback;

import com.cloudtech.ads.core.CTNative;

public class CTAdEventListener {
  public void onAdLoaded(CTNative ad) {
  }

  public void onAdFailed(CTNative ad, String message) {
  }

  public void onAdClicked(CTNative ad) {
  }

  public void onAdClosed(CTNative ad) {
  }
}
