/*
 * Callbacks an ad notifies; ServerAd.complete calls onComplete on each listener once per ad.
 */
package net.valmedex;

public abstract class AdEventListener {
	public abstract void onComplete();
	public abstract void onShow();
}
