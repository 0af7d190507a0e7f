package net.valmedex;

import android.net.Uri;
import android.view.View;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A full-screen video ad: prepare fetches the video into a cache file; the player fills a frame with
 * a close button, and the ad closes when the video ends.
 */
public abstract class BaseVideoInterstitial extends BaseVideoAd {
	protected ContentLoader adBuilder = new ContentLoader();
	protected View contentView;

	public BaseVideoInterstitial(String adId, JSONObject ad, JSONObject clickConfig) {
		super(adId, ad, clickConfig);
	}

	@Override
	public void prepare() {
		try {
			// A missing "vid" throws here and the ad fails through notifyError.
			adBuilder.setSource(adData.getString("vid"));
			adBuilder.setSuccessListener(new VideoReadyListener(this));
			adBuilder.setFailureListener(new FailAction(this));
			adBuilder.load();
		} catch (JSONException e) {
			notifyError();
		}
	}

	@Override
	protected Uri videoUri() {
		// Plays the cached file once fetched, otherwise streams from the URL.
		return adBuilder.file != null ? Uri.fromFile(adBuilder.file) : super.videoUri();
	}

	/** Sets the frame's options. */
	protected void initViews() {
	}

	protected void buildLayout() throws AdException {
		// init comes first so the player exists before its view is placed.
		init();
		adBuilder.setContext(contextRef.get());
		initViews();
		AdViewBuilder builder = adBuilder.getBuilder();
		builder.setContent(properties.getView());
		builder.setClickHandler(new ResumeAction(this));
		// The end action is added before playback starts, so the end is not missed.
		properties.addCallback(new PlaybackEndAction(this));
		contentView = builder.build();
		builder.showAd();
		// Throws after the frame is shown when the video already started or cannot play.
		if (!startVideo()) {
			throw new AdException("video cannot play");
		}
	}

	protected void close() {
		properties.stop();
	}

	protected void closeAd() {
		close();
	}

	protected boolean shouldCloseOnComplete() {
		// Subclasses return false to stay open after the video ends.
		return true;
	}
}
