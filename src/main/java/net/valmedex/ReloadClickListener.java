package net.valmedex;

import android.view.View;

import com.smaato.soma.ExpandedBannerActivity;

public class ReloadClickListener implements View.OnClickListener {
	
	/**
	 * The ExpandedBannerActivity Object.
	 */
	final ExpandedBannerActivity activity;

	/**
	 * Instantiates a new reload click listener.
	 * 
	 * @param activity
	 * 		the ExpandedBannerActivity Object
	 */
	public ReloadClickListener(final ExpandedBannerActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(final View v) {
		// Reloads the current page on every click, with no history check.
		ExpandedBannerActivity.getWebView(activity).reload();
	}
	
}
