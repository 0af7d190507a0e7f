/*
 * Runnable that reports a show by passing its stored ad to the callback's onAdShown when it runs.
 */
package net.valmedex;

final class AdShowNotifier implements Runnable {
  final AdCallback listener;
  final DataResult ad;

  AdShowNotifier(final AdCallback listener, final DataResult ad) {
    this.listener = listener;
    this.ad = ad;
  }

  @Override
  public void run() {
    listener.onAdShown(ad);
  }
}
