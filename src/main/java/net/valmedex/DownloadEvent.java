package net.valmedex;

/**
 * A trace marker that holds only its listener.
 */
class DownloadEvent {
	
	/**
	 * The BannerLifecycleListener Object.
	 */
	final BannerLifecycleListener listener;

	/**
	 * Instantiates a new download event.
	 * 
	 * @param listener
	 * 		the BannerLifecycleListener Object
	 */
	DownloadEvent(BannerLifecycleListener listener) {
		this.listener = listener;
	}

}
