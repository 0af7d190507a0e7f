package net.valmedex;

/**
 * A trace marker that holds only the listener that raised it.
 */
class ShowNextPackageEvent {
	
	/**
	 * The BannerLifecycleListener Object.
	 */
	final BannerLifecycleListener listener;
	
	/**
	 * Instantiates a new show next package event.
	 * 
	 * @param listener 
	 * 		the BannerLifecycleListener Object
	 */
	ShowNextPackageEvent(BannerLifecycleListener listener) {
		this.listener = listener;
	}

}
