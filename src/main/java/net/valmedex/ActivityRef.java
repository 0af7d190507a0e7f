package net.valmedex;

import com.smaato.soma.ExpandedBannerActivity;

/**
 * Holds only the activity reference and has no behaviour of its own.
 */
public class ActivityRef {
	
	/**
	 * The ExpandedBannerActivity Object.
	 */
	final ExpandedBannerActivity activity;
	
	/**
	 * Instantiates a new activity ref.
	 * 
	 * @param activity
	 * 		the ExpandedBannerActivity object
	 */
	public ActivityRef(ExpandedBannerActivity activity) {
		this.activity = activity;
	}
	
}
