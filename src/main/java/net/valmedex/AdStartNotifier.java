/*
 * Runnable that reports a start by passing its stored ad to the callback's onAdStarted when it
 * runs.
 */
package net.valmedex;

final class AdStartNotifier implements Runnable {
  final AdCallback listener;
  final DataResult ad;

  AdStartNotifier(final AdCallback listener, final DataResult ad) {
    this.listener = listener;
    this.ad = ad;
  }

  @Override
  public void run() {
    listener.onAdStarted(ad);
  }
}
