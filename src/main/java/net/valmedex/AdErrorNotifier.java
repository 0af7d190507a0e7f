/*
 * Runnable that holds the callback, ad, failure code, message and extra value, and hands them
 * unchanged to onAdFailed when it runs.
 */
package net.valmedex;

final class AdErrorNotifier implements Runnable {
  final AdCallback listener;
  final DataResult ad;
  final int code;
  final String message;
  /**
   * This class does not inspect the value; it passes it through as given.
   */
  final Object extra;

  AdErrorNotifier(
      final AdCallback listener,
      final DataResult ad,
      final int code,
      final String message,
      final Object extra) {
    this.listener = listener;
    this.ad = ad;
    this.code = code;
    this.message = message;
    this.extra = extra;
  }

  @Override
  public void run() {
    listener.onAdFailed(ad, code, message, extra);
  }
}
