/*
 * Callback set by ServerAd.setErrorListener, run when preparing or building an ad fails.
 */
package net.valmedex;

public abstract class ErrorListener {
	public abstract void onError();
}
