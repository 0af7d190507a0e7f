package net.valmedex;

import android.app.AlertDialog;

/**
 * Expects dialog to be set before execute, because the builder is created from its context.
 */
class CreateDialogTask extends BackgroundTask {
	
	/**
	 * The InterstitialDialog Object.
	 */
	InterstitialDialog dialog;
	
	/**
	 * Performs the task.
	 */
	@Override
	public Object compute() {
		return createDialogBuilder();
	}

	/**
	 * Creates the dialog builder
	 * 
	 * @return null
	 */
	public Void createDialogBuilder() {
		dialog.dialogBuilder = new AlertDialog.Builder(dialog.getContext());
		return null;
	}

}
