package net.valmedex;

/**
 * Listener of one ad's life: the adapters report through it and the screens receive it.
 * The on* shorthands used by the adapters lead to the onAd* methods.
 */
public interface AdCallback<T> {
  void onAdLoaded(T ad);

  void onAdFailed(T ad, int code, String message, Object error);

  void onAdShown(T ad);

  void onAdClicked(T ad);

  void onAdClosed(T ad);

  void onAdOpened(T ad);

  void onAdStarted(T ad);

  void onAdImpression(T ad);

  void onAdExpired(T ad);

  void onAdRequested(T ad);

  /**
   * onRewarded passes the reward callback through unchanged.
   */
  void onAdRewarded(T ad, ResultCallback reward);

  default void onLoaded(T ad) {
    onAdLoaded(ad);
  }

  default void onFailed(T ad, int code, String message, Object error) {
    onAdFailed(ad, code, message, error);
  }

  default void onShown(T ad) {
    onAdShown(ad);
  }

  default void onClicked(T ad) {
    onAdClicked(ad);
  }

  default void onClosed(T ad) {
    onAdClosed(ad);
  }

  default void onRewarded(T ad, ResultCallback reward) {
    onAdRewarded(ad, reward);
  }

  default void onRequested(T ad) {
    onAdRequested(ad);
  }

  /**
   * Loading and load-start events are both reported as a request.
   */
  default void onLoading(T ad) {
    onAdRequested(ad);
  }

  default void onLoadStarted(T ad) {
    onAdRequested(ad);
  }

  /**
   * Install and dialog events are ignored unless an implementation overrides them.
   */
  default void onInstalled(T ad) {
  }

  default void onDialogShown(T ad, LifecycleListener listener) {
  }

  /** The registry ad's end: its close. */
  default void onFinished(T ad) {
    onAdClosed(ad);
  }
}
