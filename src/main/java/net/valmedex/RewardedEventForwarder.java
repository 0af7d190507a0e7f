/*
 * Looks up the rewarded adapter last registered with SdkLifecycleHelper on each event and calls
 * its wrapped callback. Clicks become onAdClicked; rewards become onRewarded with a new
 * ForwardedAdCallback that carries this forwarder and the ad.
 */
package net.valmedex;

/**
 * Routes ManagedSdk rewarded events to the adapter registered through setShownRewarded. Only click and
 * reward events are forwarded.
 */
final class RewardedEventForwarder implements RewardedEvents {
  @Override public void onShowFailed(SdkError error) {
  }

  @Override public void onAvailabilityChanged(boolean available) {
  }

  @Override public void onClicked(RewardInfo reward) {
    // The callback is skipped when no adapter is registered or the weak reference has been
    // cleared.
    AdLoaderHolder holder = SdkLifecycleHelper.getShownRewarded();
    DataResult ad = holder == null ? null : (DataResult) holder;
    AdCallback callback = ad == null ? null : holder.getCallback();
    if (callback != null) callback.onAdClicked(ad);
  }

  @Override public void onOpened() {
  }

  @Override public void onClosed() {
  }

  @Override public void onRewarded(RewardInfo reward) {
    AdLoaderHolder holder = SdkLifecycleHelper.getShownRewarded();
    DataResult ad = holder == null ? null : (DataResult) holder;
    AdCallback callback = ad == null ? null : holder.getCallback();
    // The RewardInfo is not passed on; the callback gets only the ad and a ForwardedAdCallback
    // made fresh for each reward.
    if (callback != null) callback.onRewarded(ad, new ForwardedAdCallback(this, ad));
  }

  @Override public void onStarted() {
  }

  @Override public void onEnded() {
  }
}
