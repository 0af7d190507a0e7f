package net.valmedex;

class SkipTask extends BackgroundTask {
	
	/**
	 * The SkipClickListener Object.
	 */
	final SkipClickListener listener;
	
	/**
	 * Instantiates a new task to skip the ad.
	 * 
	 * @param listener 
	 * 		the SkipClickListener object
	 */
	SkipTask(SkipClickListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Performs the task.
	 */
	@Override
	public Object compute() {
		return skipAd();
	}

	/**
	 * Skips the ad.
	 * 
	 * @return null
	 */
	public Void skipAd() {
		// The listener is told about the close before the dialog itself closes.
		if (listener.banner.dialog.adListener != null) {
			listener.banner.dialog.adListener.onClose();
		}
	
		listener.banner.dialog.close();
		
		return null;
	}

}
