/*
 * Keeps an Appnext interstitial adapter together with its callback in two final fields.
 */
package net.valmedex;

class AppnextAdHolder {

   final AppnextInterstitialAdapter adapter;
   final AdCallback callback;

   AppnextAdHolder(AppnextInterstitialAdapter adapter, AdCallback callback) {
      this.adapter = adapter;
      this.callback = callback;
   }

}
