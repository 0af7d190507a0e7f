/*
 * Reports the opening of an Appnext interstitial to the stored callback as onShown, naming its
 * adapter.
 */
package net.valmedex;

import com.appnext.core.callbacks.OnAdOpened;

class AppnextAdOpenedListener implements OnAdOpened {

   final AppnextInterstitialAdapter adapter;
   final AdCallback callback;

   AppnextAdOpenedListener(AppnextInterstitialAdapter adapter, AdCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

   @Override
   public void adOpened() {
      callback.onShown(adapter);
   }
}
