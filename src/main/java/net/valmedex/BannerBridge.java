package net.valmedex;

import android.os.AsyncTask;

/**
 * Reports on an ad package: sends its impression beacon.
 */
public class BannerBridge {
	final AdContent content;

	BannerBridge(AdContent content) {
		this.content = content;
	}

	public void trackImpression() {
		new UrlPingTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, content.getResponse().getImpressionUrl());
	}
}
