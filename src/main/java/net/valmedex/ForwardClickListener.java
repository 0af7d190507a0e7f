package net.valmedex;

import android.view.View;

import com.smaato.soma.ExpandedBannerActivity;

public class ForwardClickListener implements View.OnClickListener {
	
	/**
	 * The ExpandedBannerActivity Object.
	 */
	final ExpandedBannerActivity activity;

	/**
	 * Instantiates a new forward click listener.
	 * 
	 * @param activity
	 * 		the ExpandedBannerActivity object
	 */
	public ForwardClickListener(final ExpandedBannerActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(final View v) {
		// Checks canGoForward first, so a click with no forward history does nothing.
		if (ExpandedBannerActivity.getWebView(activity).canGoForward()) {
			ExpandedBannerActivity.getWebView(activity).goForward();
		}
	}
	
}
