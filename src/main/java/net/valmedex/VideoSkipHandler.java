/*
 * When the skip becomes ready, closes the video interstitial.
 */
package net.valmedex;

class VideoSkipHandler extends ReadyCallback {
	final VideoInterstitialAd ad;
	
	VideoSkipHandler(VideoInterstitialAd ad) {
		this.ad = ad;
	}


	@Override
	public void onReady() {
		ad.close();
	}
}
