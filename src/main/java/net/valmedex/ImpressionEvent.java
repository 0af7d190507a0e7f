package net.valmedex;

/**
 * A trace marker that holds only its listener.
 */
class ImpressionEvent {
	
	/**
	 * The BannerLifecycleListener Object.
	 */
	final BannerLifecycleListener listener;
	
	/**
	 * Instantiates a new impression event.
	 * 
	 * @param listener
	 * 		the BannerLifecycleListener Object
	 */
	ImpressionEvent(BannerLifecycleListener listener) {
		this.listener = listener;
	}

}
