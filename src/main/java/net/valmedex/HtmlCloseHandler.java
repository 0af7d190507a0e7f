/*
 * On dismissal, an MRAID ad moves to the hidden state and closes; any other HTML ad finishes its
 * host activity.
 */
package net.valmedex;

class HtmlCloseHandler extends DismissHandler {
	final HtmlInterstitialAd ad;
	
	HtmlCloseHandler(HtmlInterstitialAd ad) {
		this.ad = ad;
	}

	@Override
	public void onDismiss() {
		if(ad.isMraid) {
			ad.setState("hidden");
			ad.close();
		} else {
			ad.host.finish();	
		}
	}

}
