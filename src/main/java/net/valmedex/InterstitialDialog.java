package net.valmedex;

import android.app.AlertDialog;

@Deprecated
public class InterstitialDialog extends AdPresenter<AdViewType> implements BannerEventListener {

	/**
	 * The AlertDialog.Builder Object.
	 */
	AlertDialog.Builder dialogBuilder;
	
	/**
	 * The AdResponse Object.
	 */
	AdResponse response;
	
	/**
	 * The LoadState Object.
	 */
	LoadState loadState;

	/* (non-Javadoc)
	 * @see net.valmedex.AdPresenter#close()
	 */
	@Override
	public void close() {
		// The parent close runs first, then the banner view is detached from its parent by a task.
		super.close();
		new RemoveBannerTask(this).execute();
	}
	
	/* (non-Javadoc)
	 * @see net.valmedex.BannerEventListener#onBannerDismissed(net.valmedex.BannerView)
	 */
	@Override
	public void onBannerDismissed(final BannerView banner) {
		// Dismissing the banner closes the whole dialog.
		close();
	}
	
	/* (non-Javadoc)
	 * @see net.valmedex.BannerEventListener#onBannerClicked(net.valmedex.BannerView)
	 */
	@Override
	public void onBannerClicked(final BannerView banner) {
	}

}
