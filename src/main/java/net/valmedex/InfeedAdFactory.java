/*
 * Maps an in-feed subtype to its ad class and tags it with a type: video and videoVast both become
 * video, while banner and html keep their names. Any other subtype returns null.
 */
package net.valmedex;

import org.json.JSONObject;

public class InfeedAdFactory {

	ServerAd create (String adType, String adId, JSONObject ad, JSONObject clickConfig) {
		ServerAd adUnit = null;
		
		switch(adType) {
		case "video":
			adUnit = new VideoInfeedAd(this, adId, ad, clickConfig);
			adUnit.setAdType("video");
			break;
		case "videoVast":
			adUnit = new VastInfeedAd(this, adId, ad, clickConfig);
			adUnit.setAdType("video");
			break;
		case "banner":
			adUnit = new BannerAd(this, adId, ad, clickConfig);
			adUnit.setAdType("banner");
			break;
		case "html":
			adUnit = new HtmlInfeedAd(this, adId, ad, clickConfig);
			adUnit.setAdType("html");
			break;
		}
		
		return adUnit;
	}
	
}
