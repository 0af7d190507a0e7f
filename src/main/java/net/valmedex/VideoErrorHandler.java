/*
 * Closes the video interstitial on any player error; the codes and description are ignored.
 */
package net.valmedex;

class VideoErrorHandler extends ErrorCallback {
	final VideoInterstitialAd ad;
	
	VideoErrorHandler(VideoInterstitialAd ad) {
		this.ad = ad;
	}
	
	@Override
	public void onError(int what, int extra, String description) {
		ad.close();
	}
	
}
