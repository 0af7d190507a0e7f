package net.valmedex;

import android.content.DialogInterface;

class MoreInfoClickListener implements DialogInterface.OnClickListener {
	
	/**
	 * The ErrorDialogBanner Object.
	 */
	final ErrorDialogBanner banner;
	
	/**
	 * Instantiates a new More Info listener.
	 * 
	 * @param banner 
	 * 		the ErrorDialogBanner object
	 */
	MoreInfoClickListener(ErrorDialogBanner banner) {
		this.banner = banner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog interface is passed along so the task can dismiss it after opening the link.
		new OpenInfoTask(this, dialog).execute();
	}
	
}
