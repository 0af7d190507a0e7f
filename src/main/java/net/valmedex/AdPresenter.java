package net.valmedex;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * Presents an ad view in a dialog and reports to its listener.
 */
public abstract class AdPresenter<V extends AdViewType> {
	protected V view;
	protected PresenterListener adListener;
	private AlertDialog dialog;

	public void setAdListener(PresenterListener adListener) {
		this.adListener = adListener;
	}

	public AlertDialog getDialog() {
		return dialog;
	}

	public void setDialog(AlertDialog dialog) {
		this.dialog = dialog;
	}

	public Context getContext() {
		// view must also be a View, or this cast throws.
		return ((View) view).getContext();
	}

	/** Dismisses the dialog; the presenter may show again afterwards. */
	public void close() {
		if (dialog != null) {
			dialog.dismiss();
			// Set to null so that a second close does nothing.
			dialog = null;
		}
	}
}
