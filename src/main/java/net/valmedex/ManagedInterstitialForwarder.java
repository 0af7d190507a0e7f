/*
 * Receives ManagedSdk interstitial events and passes open, close and click to the adapter that
 * SdkLifecycleHelper last registered, looking it up again for each event. The other events are
 * ignored.
 */
package net.valmedex;

/**
 * Routes ManagedSdk interstitial events to the adapter registered through setShownInterstitial. Events are
 * dropped when that adapter is gone or has no callback.
 */
final class ManagedInterstitialForwarder implements InterstitialEvents {
  @Override public void onShowFailed(SdkError error) {
  }

  @Override public void onOpened() {
    // The holder is cast to DataResult; when no adapter was registered or the weak reference was
    // cleared, ad stays null and the callback is skipped.
    AdLoaderHolder holder = SdkLifecycleHelper.getShownInterstitial();
    DataResult ad = holder == null ? null : (DataResult) holder;
    AdCallback callback = ad == null ? null : holder.getCallback();
    if (callback != null) callback.onAdOpened(ad);
  }

  @Override public void onReady() {
  }

  @Override public void onClosed() {
    // Closing does not clear the registration, so later events still reach this adapter until
    // another one registers.
    AdLoaderHolder holder = SdkLifecycleHelper.getShownInterstitial();
    DataResult ad = holder == null ? null : (DataResult) holder;
    AdCallback callback = ad == null ? null : holder.getCallback();
    if (callback != null) callback.onAdClosed(ad);
  }

  @Override public void onClicked() {
    AdLoaderHolder holder = SdkLifecycleHelper.getShownInterstitial();
    DataResult ad = holder == null ? null : (DataResult) holder;
    AdCallback callback = ad == null ? null : holder.getCallback();
    if (callback != null) callback.onAdClicked(ad);
  }

  @Override public void onShowSucceeded() {
  }

  @Override public void onLoadFailed(SdkError error) {
  }
}
