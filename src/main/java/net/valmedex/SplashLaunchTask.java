/*
 * Runnable that opens the main screen from the splash screen through SplashActivity.launchMain
 * when it runs.
 */
package net.valmedex;

import ui.splash.SplashActivity;

public class SplashLaunchTask implements Runnable {
	final SplashActivity target;
	
	public SplashLaunchTask(SplashActivity target) {
		this.target = target;
	}

	@Override
	public void run() {
		SplashActivity.launchMain(target);
	}
}
