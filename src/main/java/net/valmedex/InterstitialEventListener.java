/*
 * Passes CloudTech interstitial events for an InterstitialAdapter to its tracked callback: loaded,
 * failed (with code 2 and the SDK message), clicked and closed.
 */
package net.valmedex;

import com.cloudtech.ads.callback.CTAdEventListener;
import com.cloudtech.ads.core.CTNative;

class InterstitialEventListener extends CTAdEventListener {

	final InterstitialAdapter owner;
	final AdCallback callback;
	
	InterstitialEventListener(InterstitialAdapter o, AdCallback cb) {
		owner = o;
		callback = cb;
	}

	@Override
	public void onAdLoaded(CTNative ad) {
		callback.onLoaded(owner);
	}

	@Override
	public void onAdFailed(CTNative ad, String message) {
		callback.onFailed(owner, 2, message, null);
	}

	@Override
	public void onAdClicked(CTNative ad) {
		callback.onClicked(owner);
	}

	@Override
	public void onAdClosed(CTNative ad) {
		callback.onClosed(owner);
	}
}
