/*
 * Forwards a click on the in-feed video to the ad's click handling.
 */
package net.valmedex;

class VideoClickHandler extends SimpleCallback {
	final VideoInfeedAd video;

	VideoClickHandler(VideoInfeedAd video) {
		this.video = video;
	}


	@Override
	public void execute() {
		video.onClick();
	}
}
