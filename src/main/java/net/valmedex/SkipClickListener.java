package net.valmedex;

import android.content.DialogInterface;

class SkipClickListener implements DialogInterface.OnClickListener {
	
	/**
	 * The ErrorDialogBanner Object.
	 */
	final ErrorDialogBanner banner;
	
	/**
	 * Instantiates a new skip click listener.
	 * 
	 * @param banner
	 * 		the ErrorDialogBanner Object
	 */
	SkipClickListener(ErrorDialogBanner banner) {
		this.banner = banner;
	}
	
	/**
	 * The dialog was clicked
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Skip runs its work as a task, not directly in the click callback.
		new SkipTask(this).execute();
	}

}
