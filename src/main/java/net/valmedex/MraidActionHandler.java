package net.valmedex;

import org.json.JSONArray;

/**
 * Tells the MRAID page that it is now viewable.
 */
class MraidActionHandler extends ActionListener {
	final HtmlInterstitialAd ad;

	MraidActionHandler(HtmlInterstitialAd ad) {
		this.ad = ad;
	}

	@Override
	public void onAction() {
		// The event's arguments are a JSON array, here holding the single value true.
		ad.fireEvent("viewableChange", new JSONArray().put(true));
	}
}
