package net.valmedex;

/**
 * A trace marker that holds only the listener that raised it.
 */
class CancelNextPackageEvent {
	
	/**
	 * The BannerLifecycleListener Object.
	 */
	final BannerLifecycleListener listener;

	/**
	 * Instantiates a new cancel next package event.
	 * 
	 * @param listener
	 * 		the BannerLifecycleListener Object
	 */
	CancelNextPackageEvent(BannerLifecycleListener listener) {
		this.listener = listener;
	}

}
