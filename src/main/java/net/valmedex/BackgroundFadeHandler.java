/*
 * When its action fires, sends the translucent interstitial's impression, then fades the built
 * view's background from transparent white to a dim dark grey. After that, clicks on the ad go to
 * the ad's own click handling through a FadeClickHandler.
 */
package net.valmedex;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Build;

class BackgroundFadeHandler extends ActionListener {
	final TranslucentInterstitialAd ad;
	
	BackgroundFadeHandler(TranslucentInterstitialAd ad) {
		this.ad = ad;
		
	}

	@Override
	public void onAction() {	
		ad.fireImpression();
		
	    int colorFrom = Color.argb(0, 255, 255, 255);
	    int colorTo = Color.argb(80, 25, 25, 25);
	    
	    // ObjectAnimator exists from Honeycomb on; older devices get the final colour at once,
	    // with no fade.
	    if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.HONEYCOMB) {
			// The "backgroundColor" property makes the animator call setBackgroundColor on each
			// frame, and ArgbEvaluator blends each channel over 500 ms.
			ObjectAnimator anim = ObjectAnimator.ofObject(ad.adBuilder.getBuilder().build(), "backgroundColor", new ArgbEvaluator(), colorFrom, colorTo);
			anim.setDuration(500).start();
	    } else {
	    	ad.adBuilder.getBuilder().build().setBackgroundColor(colorTo);
	    }
    	
    	ad.adBuilder.setClickHandler(new FadeClickHandler(this));
	}
}
