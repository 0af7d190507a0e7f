/*
 * On dismissal, tells the ad's dismiss listener first and then finishes the host activity; either
 * step is skipped when null.
 */
package net.valmedex;

class CloseAdHandler extends DismissHandler {
	final TranslucentInterstitialAd ad;
	
	CloseAdHandler(TranslucentInterstitialAd ad) {
		this.ad = ad;
	}

	@Override
	public void onDismiss() {
		if(ad.dismissListener != null)
			ad.dismissListener.onDismiss();
		
		if(ad.host != null)
			ad.host.finish();
	}
	
}
