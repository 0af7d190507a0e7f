/*
 * Passes a tap on the bound ad view to the InMobi ad's reportAdClickAndOpenLandingPage; taps
 * before nativeAd is set are ignored.
 */
package net.valmedex;

import android.view.View;

class InMobiClickListener implements View.OnClickListener {
  final InMobiNativeAdapter adapter;

  InMobiClickListener(InMobiNativeAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void onClick(View v) {
    if (adapter.nativeAd != null) {
      adapter.nativeAd.reportAdClickAndOpenLandingPage();
    }
  }
}
