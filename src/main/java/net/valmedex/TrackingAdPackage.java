package net.valmedex;

/**
 * An ad package whose impressions are tracked.
 */
public class TrackingAdPackage extends AdContent {
}
