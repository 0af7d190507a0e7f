package net.valmedex;

/**
 * Passes taps on the HTML ad's frame to the ad's click handling.
 */
class HtmlAdClickHandler extends ClickHandler {
	final HtmlInterstitialAd ad;

	HtmlAdClickHandler(HtmlInterstitialAd ad) {
		this.ad = ad;
	}

	@Override
	public void onClick() {
		// Every tap on the frame counts as a click on the ad.
		ad.onClick();
	}
}
