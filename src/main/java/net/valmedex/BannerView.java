package net.valmedex;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A banner: the ad package it shows, the next one, its state and the handler that animates it.
 */
public class BannerView extends FrameLayout implements AdViewType {
	protected Handler animatorHandler;
	/**
	 * Only onBannerRemoved changes this here, setting it to null.
	 */
	private AdContent currentPackage;
	private AdContent nextPackage;
	private final BannerState bannerState = new BannerState();
	/**
	 * Nothing here assigns loadingState or adDownloader, so their getters return null.
	 */
	private LoadState loadingState;
	private AdDownloader adDownloader;

	public BannerView(Context context) {
		super(context);
	}

	/** Shows the banner. */
	protected void showErrorDialog() {
		// Only makes the banner visible; no dialog is shown.
		setVisibility(View.VISIBLE);
	}

	public Handler getBannerAnimatorHandler() {
		return animatorHandler;
	}

	public void setBannerAnimatorHandler(Handler handler) {
		animatorHandler = handler;
	}

	public void onBannerShown() {
		// Showing moves the state to displayed.
		bannerState.transitionToDisplayed();
	}

	public void onBannerRemoved() {
		currentPackage = null;
	}

	public AdContent getCurrentPackage() {
		return currentPackage;
	}

	public AdContent getNextPackage() {
		return nextPackage;
	}

	public void setNextPackage(AdContent content) {
		nextPackage = content;
	}

	public BannerState getBannerState() {
		return bannerState;
	}

	public LoadState getLoadingState() {
		return loadingState;
	}

	public AdDownloader getAdDownloader() {
		return adDownloader;
	}
}
