package net.valmedex;

/**
 * Told when the ad is on screen.
 */
public abstract class ActionListener {
	/**
	 * Called once the ad is on screen; each subclass supplies its own reaction.
	 */
	public abstract void onAction();
}
