package net.valmedex;

/**
 * A trace marker that holds only the listener that raised it.
 */
class LoadNextPackageEvent {
	
	/**
	 * The BannerLifecycleListener Object.
	 */
	final BannerLifecycleListener listener;
	
	/**
	 * Instantiates a new load next package event.
	 * 
	 * @param listener 
	 * 		the BannerLifecycleListener Object
	 */
	LoadNextPackageEvent(BannerLifecycleListener listener) {
		this.listener = listener;
	}

}
