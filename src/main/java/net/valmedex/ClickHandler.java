package net.valmedex;

/**
 * Told when the ad is tapped.
 */
public abstract class ClickHandler {
	/**
	 * No ad is passed. A handler that needs the ad must keep its own reference.
	 */
	public abstract void onClick();
}
