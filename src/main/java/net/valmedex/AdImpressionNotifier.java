/*
 * Runnable that reports an impression by handing its stored ad to the callback's onAdImpression
 * when it runs.
 */
package net.valmedex;

final class AdImpressionNotifier implements Runnable {
  final AdCallback listener;
  final DataResult ad;

  AdImpressionNotifier(final AdCallback listener, final DataResult ad) {
    this.listener = listener;
    this.ad = ad;
  }

  @Override
  public void run() {
    listener.onAdImpression(ad);
  }
}
