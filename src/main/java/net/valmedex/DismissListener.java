/*
 * Callback set by ServerAd.setDismissListener; CloseAdHandler calls it before finishing the host.
 */
package net.valmedex;

public abstract class DismissListener {
	public abstract void onDismiss();
}
