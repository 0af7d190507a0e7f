/*
 * On dismissal, finishes the host activity; host must already be set.
 */
package net.valmedex;

class VideoFinishHandler extends DismissHandler {
	final VideoInterstitialAd ad;
	
	VideoFinishHandler(VideoInterstitialAd ad) {
		this.ad = ad;
	}

	@Override
	public void onDismiss() {
		ad.host.finish();
	}

}
