package net.valmedex;

/** Base of the adapters of interstitial ads, shown with show(). */
public abstract class InterstitialAdapterBase extends AdResult<InterstitialAdapterBase> {
}
