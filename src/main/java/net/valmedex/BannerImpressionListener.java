/*
 * On the builder's action, sends the banner's impression beacon, then notifies the impression
 * listener if one is set.
 */
package net.valmedex;

class BannerImpressionListener extends ActionListener {
	final BannerAd banner;
	
	BannerImpressionListener(BannerAd banner) {
		this.banner = banner;
	}

	@Override
	public void onAction() {
		banner.fireImpression();
		
		if(banner.impressionListener != null) {
			banner.impressionListener.onImpression();
		}
	}
}
