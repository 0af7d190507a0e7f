package net.valmedex;

import com.smaato.soma.ExpandedBannerActivity;

/**
 * Expanded content reuses content already loaded elsewhere, so it never builds its own request
 * URL.
 */
public class ExpandedAdContent extends AdContent {

	/**
	 * The ExpandedBannerActivity Object.
	 */
	final ExpandedBannerActivity activity;

	/**
	 * Instantiates a new expanded ad content.
	 * 
	 * @param activity
	 * 		the ExpandedBannerActivity object
	 */
	public ExpandedAdContent(final ExpandedBannerActivity activity) {
		this.activity = activity;
	}

	/**
	 * Gets the URL
	 * 
	 * @return null
	 * 		the URL
	 */
	@Override
	protected String createUrl(final AdResponse newResponse, final int width, final int height,
			final boolean isAutoShow) {
		// Always null, whatever response, size or auto-show flag is passed in.
		return null;
	}

}
