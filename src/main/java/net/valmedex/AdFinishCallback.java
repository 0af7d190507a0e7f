/*
 * ResultCallback that stores the Unity listener and the ad holder it was created for, and declares
 * nothing else.
 */
package net.valmedex;

class AdFinishCallback implements ResultCallback {
  final UnityAdsListener listener;
  final AdHolder ad;

  AdFinishCallback(final UnityAdsListener listener, final AdHolder ad) {
    this.listener = listener;
    this.ad = ad;
  }
}
