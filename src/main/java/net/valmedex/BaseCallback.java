package net.valmedex;

/**
 * Base of the screens' ad listeners: does nothing by default and leads onAdLoaded to onLoaded
 * to onSuccess, onAdFailed to onFailed to onFailure and onAdClosed to onClosed.
 */
public class BaseCallback<T> implements AdCallback<T> {
  public BaseCallback() {
  }

  @Override
  public void onAdLoaded(T ad) {
    // An override that skips super also skips onLoaded and onSuccess.
    onLoaded(ad);
  }

  @Override
  public void onLoaded(T ad) {
    onSuccess(ad);
  }

  public void onSuccess(T ad) {
  }

  @Override
  public void onAdFailed(T ad, int code, String message, Object error) {
    // An override that skips super also skips onFailed and onFailure.
    onFailed(ad, code, message, error);
  }

  @Override
  public void onFailed(T ad, int code, String message, Object error) {
    onFailure(ad, code, message, error);
  }

  public void onFailure(T ad, int code, String message, Object error) {
  }

  @Override
  public void onAdClosed(T ad) {
    // An override that skips super also skips onClosed.
    onClosed(ad);
  }

  @Override
  public void onClosed(T ad) {
  }

  @Override
  public void onAdShown(T ad) {
  }

  @Override
  public void onAdClicked(T ad) {
  }

  @Override
  public void onAdOpened(T ad) {
  }

  @Override
  public void onAdStarted(T ad) {
  }

  @Override
  public void onAdImpression(T ad) {
  }

  @Override
  public void onAdExpired(T ad) {
  }

  @Override
  public void onAdRequested(T ad) {
  }

  /**
   * The reward goes unused unless a subclass overrides this.
   */
  @Override
  public void onAdRewarded(T ad, ResultCallback reward) {
  }
}
