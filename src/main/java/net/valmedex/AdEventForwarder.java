/*
 * Holds an ad source and a callback for passing on ad SDK events. It overrides none of the
 * listener's event methods.
 */
package net.valmedex;

import com.cloudtech.ads.callback.CTAdEventListener;

class AdEventForwarder extends CTAdEventListener {
	
	final AdSource owner;
	final AdCallback callback;
	
	AdEventForwarder(AdSource o, AdCallback cb) {
		owner = o;
		callback = cb;
	}
}
