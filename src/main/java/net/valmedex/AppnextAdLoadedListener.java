/*
 * Reports a loaded Appnext interstitial as onLoaded for its adapter. It keeps the Interstitial
 * instance it was created for alongside the adapter and the callback.
 */
package net.valmedex;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnAdLoaded;

class AppnextAdLoadedListener implements OnAdLoaded {

   final AppnextInterstitialAdapter adapter;
   final Interstitial ad;
   final AdCallback callback;

   AppnextAdLoadedListener(AppnextInterstitialAdapter adapter, Interstitial ad, AdCallback callback) {
      this.adapter = adapter;
      this.ad = ad;
      this.callback = callback;
   }

   @Override
   public void adLoaded() {
      callback.onLoaded(adapter);
   }
}
