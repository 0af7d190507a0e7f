package net.valmedex;

/** The load watchdog under the name and the track() call of the adapters that use it. */
public class LoadTracker<T> extends AdLoader<T> {
  public void track(T ad, long timeoutMs, AdCallback<T> callback, NamedLogger log) {
    watch(ad, timeoutMs, callback, log);
  }
}
