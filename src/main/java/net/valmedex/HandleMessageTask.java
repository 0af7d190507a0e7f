package net.valmedex;

import android.os.Message;
import android.view.ViewGroup;

class HandleMessageTask extends BackgroundTask {

	/**
	 * The BannerHandler Object.
	 */
	final BannerHandler handler;

	/**
	 * The Message Object.
	 */
	final Message msg;

	/**
	 * Instantiates a new handle message task.
	 * 
	 * @param handler
	 * 		the BannerHandler Object
	 * @param msg
	 * 		the Message Object
	 */
	HandleMessageTask(BannerHandler handler, Message msg) {
		this.handler = handler;
		this.msg = msg;
	}

	/**
	 * Performs the task.
	 */
	@Override
	public Object compute() {
		return processMessage();
	}

	/**
	 * Handles the Message
	 * 
	 * @return null
	 */
	public Void processMessage() {

		// The banner may already have been collected; in that case every message is ignored.
		BannerView banner = handler.getBannerRef().get();

		if (banner != null) {

			// Message 101 detaches the banner, closes its state and hands it to the recycler, in
			// that order.
			if (msg.what == 101) {

				((ViewGroup) banner.getParent()).removeView(banner);
				banner.clearAnimation();
				banner.clearFocus();
				banner.destroyDrawingCache();
				banner.getBannerState().transitionToClosed();

				BannerRecycler.getInstance().recycle(handler.banner.getCurrentPackage(), banner);
				handler.banner.onBannerRemoved();
			}
			else if (msg.what == 102) {

				// Messages 102 and 107 both return the banner to its default state; any other code
				// is ignored.
				banner.getBannerState().transitionToDefault();
			}
			else if (msg.what == 107) {

				banner.getBannerState().transitionToDefault();
			}
		}

		return null;
	}
}
