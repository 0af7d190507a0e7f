/*
 * Runnable that reports a click by passing its stored ad to the stored callback's onAdClicked.
 */
package net.valmedex;

final class AdClickNotifier implements Runnable {
  final AdCallback listener;
  final DataResult ad;

  AdClickNotifier(final AdCallback listener, final DataResult ad) {
    this.listener = listener;
    this.ad = ad;
  }

  @Override
  public void run() {
    listener.onAdClicked(ad);
  }
}
