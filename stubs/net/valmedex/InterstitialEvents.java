// Stand-in for the managed ad SDK (see ManagedSdk): its interstitial events.
package net.valmedex;

public interface InterstitialEvents {
  void onReady();

  void onLoadFailed(SdkError error);

  void onOpened();

  void onShowSucceeded();

  void onShowFailed(SdkError error);

  void onClicked();

  void onClosed();
}
