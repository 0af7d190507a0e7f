/*
 * Callback with no arguments, held by ServerAd as its destroyListener.
 */
package net.valmedex;

public abstract class DestroyListener {
	public abstract void onDestroy();
}
