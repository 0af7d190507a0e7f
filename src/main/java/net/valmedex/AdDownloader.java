package net.valmedex;

/**
 * Fetches a banner's next ad.
 */
public interface AdDownloader {
	/**
	 * Starts a fetch; the result is not returned from this call.
	 */
	void download();
}
