/*
 * Sends clicks on the faded translucent interstitial to that ad's click handling, which it reaches
 * through the fade handler.
 */
package net.valmedex;

class FadeClickHandler extends ClickHandler {
	final BackgroundFadeHandler fade;
	
	FadeClickHandler(BackgroundFadeHandler fade) {
		this.fade = fade;
	}
	
	@Override
	public void onClick() {
		fade.ad.onClick();
		
	}

}
