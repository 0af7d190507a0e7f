/*
 * On each host layout callback, adds a new one-shot exposure listener to the MRAID interstitial's
 * view tree observer.
 */
package net.valmedex;

class LayoutSizeListener implements LayoutListener {
	final HtmlInterstitialAd ad;
	
	LayoutSizeListener(HtmlInterstitialAd ad) {
		this.ad = ad;
	}
	

	@Override
	public void onLayout(int height) {
		ad.viewBuilder.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ExposureLayoutListener(this));
		
	}
	
}
