// Stand-in for the CloudTech ads SDK (an ad service, not rebuilt here): a native ad with plain
// title, text and call-to-action words and no images; a tap on its click area reports a click.
package com.cloudtech.ads.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.cloudtech.ads.callback.CTAdEventListener;

public class CTAdvanceNative extends CTNative {
  CTAdvanceNative(CTAdEventListener listener) {
    super(listener);
  }

  public String getTitle() {
    return loaded ? "Sample ad" : null;
  }

  public String getDesc() {
    return loaded ? "A plain ad from the CloudTech stand-in" : null;
  }

  public String getButtonStr() {
    return loaded ? "Open" : null;
  }

  public String getImageUrl() {
    return null;
  }

  public String getIconUrl() {
    return null;
  }

  public void registeADClickArea(View view) {
    view.setOnClickListener(v -> {
      if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onAdClicked(this));
    });
  }
}
