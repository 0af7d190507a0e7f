/*
 * Maps an interstitial subtype to its ad class and tags it with a type: video and videoVast as
 * video, banner as a translucent interstitial typed banner, and jsTag, mraidTag and html all as
 * one HTML interstitial typed html. Any other subtype returns null.
 */
package net.valmedex;

import org.json.JSONObject;

public class InterstitialAdFactory {
	
	ServerAd create (String adType, String adId, JSONObject ad, JSONObject clickConfig) {
		ServerAd adUnit = null;
		
		switch(adType) {
		case "video":
			adUnit = new VideoInterstitialAd(this, adId, ad, clickConfig);
			adUnit.setAdType("video");
			break;
		case "videoVast":
			adUnit = new VastInterstitialAd(this, adId, ad, clickConfig);
			adUnit.setAdType("video");
			break;
		case "banner":
			adUnit = new TranslucentInterstitialAd(this, adId, ad, clickConfig);
			adUnit.setAdType("banner");
			break;
		case "jsTag":
		case "mraidTag":
		case "html":
			adUnit = new HtmlInterstitialAd(this, adId, ad, clickConfig);
			adUnit.setAdType("html");
			break;
		}
		
		return adUnit;
	}
	
}
