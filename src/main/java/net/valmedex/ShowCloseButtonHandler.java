/*
 * When the reveal fires, shows the host's close button, unless the host is missing or already
 * finishing.
 */
package net.valmedex;

class ShowCloseButtonHandler extends RevealHandler {
	final TranslucentInterstitialAd ad;
	
	ShowCloseButtonHandler(TranslucentInterstitialAd ad) {
		this.ad = ad;
	}

	@Override
	public void onReveal() {
		if(ad.host != null && !ad.host.isFinishing())
			ad.host.setCloseButtonVisible(true);
	}
	
}
