/*
 * Forwards a click on the banner view to the banner's own click handling.
 */
package net.valmedex;

class BannerClickHandler extends ClickHandler {
	final BannerAd banner;
	
	BannerClickHandler(BannerAd banner) {
		this.banner = banner;
	}

	@Override
	public void onClick() {
		banner.onClick();
	}

}
