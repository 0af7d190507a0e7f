package net.valmedex;

/**
 * Marks an ad unit shown inside the app's own layout.
 */
public interface InfeedAd {
}
