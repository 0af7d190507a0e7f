package net.valmedex;

/**
 * Told when the ad's close button appears.
 */
public abstract class RevealHandler {
	/**
	 * Takes no arguments, so the handler must already know its ad.
	 */
	public abstract void onReveal();
}
