package net.valmedex;

/**
 * Told when the page of an ad opens a link.
 */
public interface ExternalUrlClickListener {
	/**
	 * url is the address of the link the ad's page opened.
	 */
	void onExternalUrlClick(String url);
}
