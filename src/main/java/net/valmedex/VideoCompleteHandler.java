/*
 * When playback completes, raises the SDK event onAdCompleted with the ad's placement.
 */
package net.valmedex;

class VideoCompleteHandler extends CompletionAction {
	final VideoInterstitialAd ad;
	
	VideoCompleteHandler(VideoInterstitialAd ad) {
		this.ad = ad;
	}

	@Override
	public void execute() {
		SdkManager.getInstance().triggerEvent("onAdCompleted", ad.placement);
		
	}
	
}
