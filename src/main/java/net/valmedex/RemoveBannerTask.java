package net.valmedex;

import android.view.ViewGroup;

class RemoveBannerTask extends BackgroundTask {
	
	/**
	 * The InterstitialDialog Object.
	 */
	final InterstitialDialog dialog;
	
	/**
	 * Instantiates a new task to remove the banner view
	 * 
	 * @param dialog
	 * 		the InterstitialDialog Object
	 */
	RemoveBannerTask(final InterstitialDialog dialog) {
		this.dialog = dialog;
	}
	
	/**
	 * Performs the task.
	 */
	@Override
	public Object compute() {
		return removeFromParent();
	}

	/**
	 * Removes the banner view from its parent.
	 * 
	 * @return null
	 */
	public Void removeFromParent() {
		// Removes the view only while it has a parent, so a second close does nothing.
		if (((BannerView) dialog.view).getParent() != null) {
			((ViewGroup) ((BannerView) dialog.view).getParent()).removeView((BannerView) dialog.view);
		}
	    
		return null;
	}

}
