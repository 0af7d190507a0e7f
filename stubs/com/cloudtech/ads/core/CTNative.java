// Stand-in for the CloudTech ads SDK (an ad service, not rebuilt here): a requested ad.
package com.cloudtech.ads.core;

import com.cloudtech.ads.callback.CTAdEventListener;

public class CTNative {
  final CTAdEventListener listener;
  boolean loaded;

  CTNative(CTAdEventListener listener) {
    this.listener = listener;
  }

  public boolean isLoaded() {
    return loaded;
  }
}
