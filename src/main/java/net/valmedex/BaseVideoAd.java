package net.valmedex;

import android.net.Uri;
import org.json.JSONObject;

/**
 * A video ad: plays the video at the "vid" URL in a VideoPlayer (properties) that setupContent
 * configures; "tracking" maps player events to beacon URLs.
 */
public abstract class BaseVideoAd extends ServerAd {
	protected VideoPlayer properties = new VideoPlayer();
	private boolean started;

	public BaseVideoAd(String adId, JSONObject ad, JSONObject clickConfig) {
		super(adId, ad, clickConfig);
	}

	protected abstract void setupContent();

	/** The video streams, so there is nothing to fetch first. */
	@Override
	public void prepare() throws AdException {
		// Completes at once, so the ad is ready before any video data arrives.
		complete();
	}

	/** The ad counts as shown once its video starts. */
	protected void init() {
		// A missing "tracking" object stores null.
		properties.put("tracking", adData.optJSONObject("tracking"));
		properties.setDoneCallback(new DoneCallback() {
			@Override
			public void onDone() {
				// The impression fires on the player's done callback.
				fireImpression();
			}
		});
		// setupContent runs before the player is initialised, so its settings apply.
		setupContent();
		properties.init(contextRef.get());
	}

	protected Uri videoUri() {
		// A missing "vid" gives a URI of an empty string.
		return Uri.parse(adData.optString("vid"));
	}

	/** Plays the video; false once it has played or when it cannot play. */
	protected boolean startVideo() {
		if (started) {
			return false;
		}
		// Marked before playing, so a failed play is not retried.
		started = true;
		try {
			properties.play(videoUri(), 0);
			return true;
		} catch (AdException e) {
			return false;
		}
	}
}
