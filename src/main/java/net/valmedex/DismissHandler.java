package net.valmedex;

/**
 * Told when the ad's close button is pressed.
 */
public abstract class DismissHandler {
	/**
	 * No ad is passed. The handler must keep its own reference if it needs one.
	 */
	public abstract void onDismiss();
}
