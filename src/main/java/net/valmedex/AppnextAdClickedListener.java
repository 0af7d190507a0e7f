/*
 * Reports a click on an Appnext interstitial to the stored callback as onClicked, naming its
 * adapter.
 */
package net.valmedex;

import com.appnext.core.callbacks.OnAdClicked;

class AppnextAdClickedListener implements OnAdClicked {

   final AppnextInterstitialAdapter adapter;
   final AdCallback callback;

   AppnextAdClickedListener(AppnextInterstitialAdapter adapter, AdCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public void adClicked() {
      callback.onClicked(adapter);
   }
}
