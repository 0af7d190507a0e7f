package net.valmedex;

/**
 * Told when a load succeeds.
 */
public abstract class SuccessListener {
	/**
	 * This takes no arguments, so the subclass must already know what loaded.
	 */
	public abstract void onSuccess();
}
