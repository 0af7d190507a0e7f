package net.valmedex;

/**
 * Told when an MRAID page has loaded.
 */
public interface PageLoadListener {
	/**
	 * This is called only when a bridge is set, and only after its environment has been injected.
	 */
	void onPageLoaded();
}
