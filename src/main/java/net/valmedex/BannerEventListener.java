package net.valmedex;

/**
 * Told when a banner is dismissed or clicked.
 */
public interface BannerEventListener {
	/**
	 * Both get the banner, so one listener can serve several banners.
	 */
	void onBannerDismissed(BannerView banner);

	void onBannerClicked(BannerView banner);
}
