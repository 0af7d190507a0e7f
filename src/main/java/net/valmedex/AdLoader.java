package net.valmedex;

import android.content.Context;

/**
 * Watches one adapter load: after start() (or done()) it fails the load with code 4 when no result
 * came within the timeout. It sits first in the adapter's CompositeAdCallback, so a result stops it.
 * AdLoader.getInstance is also the front door to AdManager.
 */
public class AdLoader<T> extends BaseCallback<T> implements Runnable {
  public static final int TIMEOUT_CODE = 4;

  private T ad;
  private long timeoutMs;
  private AdCallback<T> callback;
  private NamedLogger log;
  private boolean finished;

  public static AdManager getInstance(Context context) {
    return AdManager.getInstance(context);
  }

  public void watch(T ad, long timeoutMs, AdCallback<T> callback, NamedLogger log) {
    this.ad = ad;
    this.timeoutMs = timeoutMs;
    this.callback = callback;
    this.log = log;
  }

  public void setup(T ad, long timeoutMs, AdCallback<T> callback, NamedLogger log) {
    watch(ad, timeoutMs, callback, log);
  }

  /** Starts the timer; without a watch or a positive timeout there is nothing to time. */
  public void start() {
    if (callback != null && timeoutMs > 0 && !finished) {
      AdResult.MAIN_HANDLER.removeCallbacks(this);
      AdResult.MAIN_HANDLER.postDelayed(this, timeoutMs);
    }
  }

  public void done() {
    start();
  }

  @Override
  public void run() {
    if (finished) {
      return;
    }
    if (log != null) {
      log.debug(StringKeys.TIMEOUT + " " + timeoutMs);
    }
    callback.onAdFailed(ad, TIMEOUT_CODE, StringKeys.TIMEOUT, null);
  }

  private void finish() {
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
