package net.valmedex;

/**
 * Told when a load fails.
 */
public abstract class FailureListener {
	/**
	 * Takes no reason; the listener learns only that the load failed.
	 */
	public abstract void onFailure();
}
