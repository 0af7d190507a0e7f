package net.valmedex;

/**
 * Told when the ad is done, after its dismiss handlers.
 */
public abstract class FinishHandler {
	/**
	 * Takes no arguments; it signals only that the ad is done.
	 */
	public abstract void onFinish();
}
