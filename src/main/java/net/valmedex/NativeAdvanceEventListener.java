package net.valmedex;

import com.cloudtech.ads.callback.CTAdEventListener;

class NativeAdvanceEventListener extends CTAdEventListener {

	final NativeAdvanceAdapter owner;
	final AdCallback callback;
	
	NativeAdvanceEventListener(NativeAdvanceAdapter o, AdCallback cb) {
		owner = o;
		callback = cb;
	}
}
