package net.valmedex;

import org.json.JSONObject;

/**
 * A full-screen video whose data comes from a VAST answer; it plays as a video interstitial.
 */
class VastInterstitialAd extends VideoInterstitialAd {
	/**
	 * All behaviour comes from VideoInterstitialAd; the arguments go straight to its constructor.
	 */
	public VastInterstitialAd(InterstitialAdFactory factory, String adId, JSONObject ad, JSONObject clickConfig) {
		super(factory, adId, ad, clickConfig);
	}
}
