/*
 * Closes the translucent interstitial's host activity when the ad finishes, unless no host is set.
 */
package net.valmedex;

class ActivityFinishHandler extends FinishHandler {
	
	final TranslucentInterstitialAd ad;

	ActivityFinishHandler(TranslucentInterstitialAd ad) {
		this.ad = ad;
	}
	@Override
	public void onFinish() {
		if(ad.host != null)
			ad.host.finish();
		
	}

}
