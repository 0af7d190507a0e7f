package net.valmedex;

/**
 * Runnable that calls onAdClosed on the listener when it runs.
 */
final class AdCloseNotifier implements Runnable {
  final AdCallback listener;
  final DataResult ad;

  AdCloseNotifier(final AdCallback listener, final DataResult ad) {
    this.listener = listener;
    this.ad = ad;
  }

  @Override
  public void run() {
    listener.onAdClosed(ad);
  }
}
