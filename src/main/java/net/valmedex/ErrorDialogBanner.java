/*
 * Shows this banner inside a non-cancelable AlertDialog, keeping the builder, response and load
 * state in an InterstitialDialog whose view is this banner. Its animator handler is created on
 * first request and bound to this instance.
 */
package net.valmedex;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

@Deprecated
public class ErrorDialogBanner extends BannerView {
	
	/**
	 * The InterstitialDialog Object.
	 */
	InterstitialDialog dialog;

	/**
	 * Shows the banner in a dialog.
	 */
	@Override
	protected void showErrorDialog() {
        // Runs once: it needs a response and no dialog yet, and it sets loadState to ERROR at the
        // end, so later calls are skipped.
        if( dialog.loadState != LoadState.ERROR && dialog.response != null && dialog.getDialog()== null){

            super.showErrorDialog();

            dialog.dialogBuilder = new AlertDialog.Builder(getContext());
            dialog.dialogBuilder.setCancelable(false);
            dialog.dialogBuilder.setView((ErrorDialogBanner) dialog.view);
            dialog.dialogBuilder.setNegativeButton("Skip", new SkipClickListener(this));

            // Only IMAGE ads get the More Info button; other types offer just Skip.
            if (dialog.response.getAdType() != null && dialog.response.getAdType() == AdType.IMAGE) {
            	dialog.dialogBuilder.setPositiveButton("More Info", new MoreInfoClickListener(this));
            }

            if( dialog.adListener != null ){
                // The listener hears onShow before the dialog is actually shown.
                dialog.adListener.onShow();
            }

            dialog.setDialog(dialog.dialogBuilder.show());

            onBannerShown();

            dialog.loadState = LoadState.ERROR;
        }
	}
	
	/**
	 * Gets the BannerAnimatorHandler
	 * 
	 * @return animatorHandler
	 * 		the Handler
	 */
	@Override
	public Handler getBannerAnimatorHandler(){
		// Created lazily on first request; the handler gets this object both as its
		// ErrorDialogBanner and as its initial BannerView.
		if(animatorHandler == null){
			setBannerAnimatorHandler(new BannerHandler(this, this));
		}
		return animatorHandler;
	}

	protected ErrorDialogBanner(Context context) {
		super(context);
		// Linking dialog.view to this lets setView and the removal task act on this banner.
		dialog = new InterstitialDialog();
		dialog.view = this;
	}

}
