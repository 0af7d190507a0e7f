package net.valmedex;

import android.view.View;

import com.smaato.soma.ExpandedBannerActivity;

/**
 * On click, goes back one page in the expanded banner's web view.
 */
public class ExpandedBannerBackClickListener implements View.OnClickListener {
	
	/**
	 * The ExpandedBannerActivity Object.
	 */
	final ExpandedBannerActivity activity;

	/**
	 * Instantiates a new back click listener.
	 * 
	 * @param activity
	 * 		the ExpandedBannerActivity object
	 */
	public ExpandedBannerBackClickListener(final ExpandedBannerActivity activity) {
		// The web view is fetched from this activity at each click.
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(final View v) {
		// Checks canGoBack first, so a click at the start of the history does nothing.
		if (ExpandedBannerActivity.getWebView(activity).canGoBack()) {
			ExpandedBannerActivity.getWebView(activity).goBack();
		}
	}
	
}
