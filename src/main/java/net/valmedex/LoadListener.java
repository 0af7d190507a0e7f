package net.valmedex;

/**
 * Told when a load ends: loaded, or failed.
 */
public abstract class LoadListener {
	public abstract void onLoaded();

	public abstract void onError();
}
