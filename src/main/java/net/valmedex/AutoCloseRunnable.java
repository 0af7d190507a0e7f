package net.valmedex;

/**
 * Closes an MRAID ad when its time is up.
 */
class AutoCloseRunnable implements Runnable {
	final MraidAdController controller;

	AutoCloseRunnable(MraidAdController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		// The state becomes hidden before close runs.
		controller.setState("hidden");
		controller.close();
	}
}
