/*
 * Pairs the registry callback with the registered adapter whose dialog was shown, and is handed to
 * that adapter's callback. It adds no behaviour of its own.
 */
package net.valmedex;

class AdLifecycleCallback implements LifecycleListener {
	
	final RegistryCallback owner;
	final RegisteredAdapter ad;
	
	AdLifecycleCallback(RegistryCallback o, RegisteredAdapter ad) {
		owner = o;
		this.ad = ad;
	}
	
}
