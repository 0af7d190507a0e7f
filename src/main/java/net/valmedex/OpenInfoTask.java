package net.valmedex;

import android.content.DialogInterface;

class OpenInfoTask extends BackgroundTask {

	/**
	 * The MoreInfoClickListener Object.
	 */
	final MoreInfoClickListener listener;
	
	/**
	 * The DialogInterface Object.
	 */
	final DialogInterface dialog;
	
	/**
	 * Instantiates a new task to open the moreInfo view
	 * 
	 * @param listener
	 * 		the MoreInfoClickListene Object
	 * @param dialog
	 * 		the DialogInterface Object
	 */
	OpenInfoTask(MoreInfoClickListener listener, DialogInterface dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}
	
	/**
	 * Performs the task.
	 */
	@Override
	public Object compute() {
		return openInfoAndDismiss();
	}

	/**
	 * Opens the More Info about the Ad
	 * 
	 * @return null
	 */
	public Void openInfoAndDismiss() {
		// The click is reported before the click URL is opened; this expects the response to be
		// non-null.
		if (listener.banner.dialog.adListener != null) {
			listener.banner.dialog.adListener.onClick();
		}
	
		UrlLauncher.openUrl(listener.banner.dialog.response.getClickUrl(), listener.banner.getContext());
		// The dialog is dismissed only after the URL launch has been started.
		this.dialog.dismiss();
		
		return null;
	}

}
