// Stand-in for the Appnext SDK (an ad service, not rebuilt here): an interstitial's event.
package com.appnext.core.callbacks;

public interface OnAdClicked {
  void adClicked();
}
