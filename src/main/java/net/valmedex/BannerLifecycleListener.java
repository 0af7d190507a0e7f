/*
 * Drives a BannerView from banner lifecycle callbacks: each active callback first logs an event
 * object through NamedLogger, then acts on the banner's next package, or for impressions falls
 * back to its current package. The banner is held weakly, so every handler first checks that it
 * still exists and does nothing once it is gone. Impression, download, load, show and cancel do
 * work; the other callbacks are empty.
 */
package net.valmedex;

import java.lang.ref.WeakReference;

public class BannerLifecycleListener implements BannerLifecycleCallbacks {

	/**
	 * Weak so the listener does not keep the banner alive; get() can return null after collection.
	 */
	private WeakReference<BannerView> banner;
	
	public BannerLifecycleListener(BannerView banner) {
		this.banner = new WeakReference<BannerView>(banner);
	}

	@Override
	public void onImpression() {
        NamedLogger.trace(new ImpressionEvent(this));
        if (banner != null) {
            BannerView bannerView = banner.get();

            // A next package with a bridge takes priority: its impression is tracked only if it is
            // a TrackingAdPackage, but non-expanded banners move to the displayed state either
            // way.
            if (bannerView != null && bannerView.getNextPackage() != null
                    && bannerView.getNextPackage().getBridge() != null) {

                if (bannerView.getNextPackage() instanceof TrackingAdPackage) {
                    bannerView.getNextPackage().getBridge().trackImpression();
                }

                if (!(bannerView instanceof ExpandedBannerView)) {
                    bannerView.getBannerState().transitionToDisplayed();
                }

            } else if (bannerView != null && bannerView.getCurrentPackage() != null && bannerView.getCurrentPackage().getBridge() != null
                    && bannerView.getCurrentPackage() instanceof TrackingAdPackage) {
                // Reached only when there is no next package with a bridge; the current package's
                // impression is tracked, with no state change.
                bannerView.getCurrentPackage().getBridge().trackImpression();
            }
        }
    }
	
	@Override
	public void onResize() {
	}

	@Override
	public void onHide() {
	}

	@Override
	public void onDownload() {

		NamedLogger.trace(new DownloadEvent(this));
        if (banner != null) {
            BannerView bannerView = banner.get();

            if (bannerView != null && bannerView.getAdDownloader() != null) {
                bannerView.getAdDownloader().download();
            }
        }
    }

	@Override
	public void onLoadNextPackage() {

        NamedLogger.trace(new LoadNextPackageEvent(this));
        if (banner != null) {
            BannerView bannerView = banner.get();

            if (bannerView != null && bannerView.getNextPackage() != null) {
                //call the view to start rendering the package
                if (bannerView.getNextPackage().getResponse() != null) {
                    // A next package without a response is left untouched rather than rendered.
                    bannerView.getNextPackage().render(bannerView.getContext(), bannerView, bannerView.getLoadingState(),
                            bannerView.getBannerAnimatorHandler());
                }
            }
        }
    }

	@Override
	public void onShowNextPackage() {

		NamedLogger.trace(new ShowNextPackageEvent(this));
        if (banner != null) {
            BannerView bannerView = banner.get();

            if (bannerView != null) {
                // The banner's dialog is shown before the next package is destroyed and cleared.
                bannerView.showErrorDialog();

                if (bannerView.getNextPackage() != null) {
                    // Destroyed then nulled so the same package is not shown or destroyed twice.
                    bannerView.getNextPackage().destroy();
                    bannerView.setNextPackage(null);
                }
            }
        }
    }

	@Override
	public void onCancelNextPackage() {

		NamedLogger.trace(new CancelNextPackageEvent(this));
        if (banner != null) {
            BannerView bannerView = banner.get();

            if (bannerView != null && bannerView.getNextPackage() != null) {
                // Cancelling discards the next package without showing anything.
                bannerView.getNextPackage().destroy();
                bannerView.setNextPackage(null);
            }
        }
    }

	@Override
	public void onDestroy() { }

	@Override
	public void onResume() { }

	@Override
	public void onPause() { }

	@Override
	public void onExpand() { }

	@Override
	public void onRestore() { }

	@Override
	public void onClose() { }

	@Override
	public void onCollapse() { }

}
