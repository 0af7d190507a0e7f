/*
 * Reports the closing of an Appnext interstitial to the stored callback as onClosed, naming its
 * adapter.
 */
package net.valmedex;

import com.appnext.core.callbacks.OnAdClosed;

class AppnextAdClosedListener implements OnAdClosed {

   final AppnextInterstitialAdapter adapter;
   final AdCallback callback;

   AppnextAdClosedListener(AppnextInterstitialAdapter adapter, AdCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public void onAdClosed() {
      callback.onClosed(adapter);
   }
}
