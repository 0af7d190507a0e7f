/*
 * Runnable that reports a load by passing its stored ad to the callback's onAdLoaded when it runs.
 */
package net.valmedex;

final class AdLoadNotifier implements Runnable {
  final AdCallback listener;
  final DataResult ad;

  AdLoadNotifier(final AdCallback listener, final DataResult ad) {
    this.listener = listener;
    this.ad = ad;
  }

  @Override
  public void run() {
    listener.onAdLoaded(ad);
  }
}
