package net.valmedex;

import android.view.View;

import com.smaato.soma.ExpandedBannerActivity;

public class CloseButtonListener implements View.OnClickListener {
	
	/**
	 * The ExpandedBannerActivity Object.
	 */
	final ExpandedBannerActivity activity;

	/**
	 * Instantiates a new close button listener.
	 * 
	 * @param activity
	 * 		the ExpandedBannerActivity object
	 */
	public CloseButtonListener(final ExpandedBannerActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(final View v) {		
		// Logs at debug level before the activity is finished.
		NamedLogger.log(new LogMessage("ExpandedBannerActivity", "ExpandedBannerActivity being finish invoked from manageCloseButton", 1,
				LogLevel.DEBUG));
		activity.finish();
	}
	
}
