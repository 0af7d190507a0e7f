/*
 * Callback the banner and in-feed HTML listeners call after sending an impression.
 */
package net.valmedex;

public abstract class ImpressionListener {
	public abstract void onImpression();
}
