package net.valmedex;

import com.cloudtech.ads.callback.CTAdEventListener;

class InterstitialEventListener extends CTAdEventListener {

	final InterstitialAdapter owner;
	final AdCallback callback;
	
	InterstitialEventListener(InterstitialAdapter o, AdCallback cb) {
		owner = o;
		callback = cb;
	}
}
