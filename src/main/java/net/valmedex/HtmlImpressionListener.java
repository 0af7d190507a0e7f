/*
 * On the view's action, sends the in-feed HTML ad's impression, then notifies its impression
 * listener if one is set.
 */
package net.valmedex;

class HtmlImpressionListener extends ActionListener {
	
	final HtmlInfeedAd htmlAd;
	
	HtmlImpressionListener(HtmlInfeedAd htmlAd) {
		this.htmlAd = htmlAd;
	}

	@Override
	public void onAction() {
		htmlAd.fireHtmlImpression();
		if(htmlAd.impressionListener != null)
			htmlAd.impressionListener.onImpression();
	}
}
