/*
 * Runnable that reports expiry by passing its stored ad to the callback's onAdExpired.
 */
package net.valmedex;

final class AdExpireNotifier implements Runnable {
  final AdCallback listener;
  final DataResult ad;

  AdExpireNotifier(final AdCallback listener, final DataResult ad) {
    this.listener = listener;
    this.ad = ad;
  }

  @Override
  public void run() {
    listener.onAdExpired(ad);
  }
}
