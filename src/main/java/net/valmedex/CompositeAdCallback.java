package net.valmedex;

/**
 * Hands every event of an adapter to its load watchdog, its tracker and the caller's callback, in
 * that order; any of the three may be null.
 */
public class CompositeAdCallback<T> implements AdCallback<T> {
  private final AdCallback<T>[] targets;

  @SuppressWarnings("unchecked")
  public CompositeAdCallback(AdCallback<T> loader, AdCallback<T> tracker, AdCallback<T> callback) {
    // The order is fixed: watchdog, tracker, then caller. Every event is passed along in this
    // order.
    this.targets = new AdCallback[] {loader, tracker, callback};
  }

  /** Points the caller's part at another callback. */
  void setCallback(AdCallback<T> callback) {
    // Only the caller's slot can be swapped. Loader and tracker stay as they were set at
    // construction. Null silences this slot.
    targets[2] = callback;
  }

  boolean isEmpty() {
    // True when all three slots are null, for example after setCallback(null) with no loader or
    // tracker.
    return targets[0] == null && targets[1] == null && targets[2] == null;
  }

  @Override
  public void onAdLoaded(T ad) {
    // If a target throws, the targets after it are not told of the event.
    for (AdCallback<T> t : targets) if (t != null) t.onAdLoaded(ad);
  }

  @Override
  public void onAdFailed(T ad, int code, String message, Object error) {
    for (AdCallback<T> t : targets) if (t != null) t.onAdFailed(ad, code, message, error);
  }

  @Override
  public void onAdShown(T ad) {
    for (AdCallback<T> t : targets) if (t != null) t.onAdShown(ad);
  }

  @Override
  public void onAdClicked(T ad) {
    for (AdCallback<T> t : targets) if (t != null) t.onAdClicked(ad);
  }

  @Override
  public void onAdClosed(T ad) {
    for (AdCallback<T> t : targets) if (t != null) t.onAdClosed(ad);
  }

  @Override
  public void onAdOpened(T ad) {
    for (AdCallback<T> t : targets) if (t != null) t.onAdOpened(ad);
  }

  @Override
  public void onAdStarted(T ad) {
    for (AdCallback<T> t : targets) if (t != null) t.onAdStarted(ad);
  }

  @Override
  public void onAdImpression(T ad) {
    for (AdCallback<T> t : targets) if (t != null) t.onAdImpression(ad);
  }

  @Override
  public void onAdExpired(T ad) {
    for (AdCallback<T> t : targets) if (t != null) t.onAdExpired(ad);
  }

  @Override
  public void onAdRequested(T ad) {
    for (AdCallback<T> t : targets) if (t != null) t.onAdRequested(ad);
  }

  @Override
  public void onAdRewarded(T ad, ResultCallback reward) {
    for (AdCallback<T> t : targets) if (t != null) t.onAdRewarded(ad, reward);
  }
}
