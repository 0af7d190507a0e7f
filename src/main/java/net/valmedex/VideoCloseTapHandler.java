/*
 * Stops playback, closes the video, then opens the ad's click target, in that order.
 */
package net.valmedex;

class VideoCloseTapHandler extends SimpleCallback {
	final VideoInterstitialAd ad;

	VideoCloseTapHandler(VideoInterstitialAd ad) {
		this.ad = ad;
	}


	@Override
	public void execute() {
		ad.properties.stop();
		ad.close();
		ad.onClick();
	}
}
