// Stand-in for the managed ad SDK (see ManagedSdk): its rewarded video events.
package net.valmedex;

public interface RewardedEvents {
  void onAvailabilityChanged(boolean available);

  void onOpened();

  void onStarted();

  void onEnded();

  void onRewarded(RewardInfo reward);

  void onShowFailed(SdkError error);

  void onClicked(RewardInfo reward);

  void onClosed();
}
