package net.valmedex;

/**
 * Watches one adapter load: after start() it fails the load with code 4 when no result
 * came within the timeout. It sits first in the adapter's CompositeAdCallback, so a result stops it.
 */
public class AdLoader<T> extends BaseCallback<T> implements Runnable {
  public static final int TIMEOUT_CODE = 4;

  private T ad;
  private long timeoutMs;
  private AdCallback<T> callback;
  private NamedLogger log;
  private boolean finished;

  public void watch(T ad, long timeoutMs, AdCallback<T> callback, NamedLogger log) {
    this.ad = ad;
    this.timeoutMs = timeoutMs;
    this.callback = callback;
    this.log = log;
  }

  /** Starts the timer; without a watch or a positive timeout there is nothing to time. */
  public void start() {
    if (callback != null && timeoutMs > 0 && !finished) {
      // Removing the earlier post first means that calling start again replaces the pending
      // timeout instead of adding a second one.
      AdResult.MAIN_HANDLER.removeCallbacks(this);
      AdResult.MAIN_HANDLER.postDelayed(this, timeoutMs);
    }
  }

  @Override
  public void run() {
    // A result that arrives after the post but before it runs beats the timeout.
    if (finished) {
      return;
    }
    if (log != null) {
      log.debug(StringKeys.TIMEOUT + " " + timeoutMs);
    }
    callback.onAdFailed(ad, TIMEOUT_CODE, StringKeys.TIMEOUT, null);
  }

  private void finish() {
    // Once finished, start and run do nothing, so a loader serves one load only.
    finished = true;
    AdResult.MAIN_HANDLER.removeCallbacks(this);
  }

  @Override
  public void onAdLoaded(T ad) {
    finish();
  }

  @Override
  public void onAdFailed(T ad, int code, String message, Object error) {
    finish();
  }
}
