package net.valmedex;

/**
 * Marks an ad unit shown full screen in an AdActivity.
 */
public interface InterstitialAdUnit {
}
