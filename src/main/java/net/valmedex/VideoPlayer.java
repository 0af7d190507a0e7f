package net.valmedex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Plays an ad's video with a MediaPlayer. Options: showTimer (seconds left), skippable with skipAfter
 * (seconds until the skip button shows), clickBox with clickBoxText (a button under the video) and
 * tracking (event name to beacon URL; the player reports start, firstQuartile, midPoint, thirdQuartile
 * and finish). Taps on the video or the click box go to the SimpleCallbacks, the skip button to the
 * ReadyCallbacks; the DoneCallback is told when playback starts.
 */
public class VideoPlayer {
	final List<CompletionAction> completionListeners = new ArrayList<>();
	final List<SimpleCallback> tapCallbacks = new ArrayList<>();
	final List<ReadyCallback> skipCallbacks = new ArrayList<>();
	final List<ErrorCallback> errorCallbacks = new ArrayList<>();
	final Map<String, Object> options = new HashMap<>();
	final LoadingIndicator loadingIndicator = new LoadingIndicator(this);
	DoneCallback doneCallback;
	Context context;
	MediaPlayer mediaPlayer;
	ProgressTimer timer;
	RelativeLayout view;
	ImageView poster;
	TextView timerText;
	Button skipButton;
	boolean autoPlay = true;
	/**
	 * False until start() runs; until then, a tap on a prepared video starts it instead of
	 * reaching tapCallbacks.
	 */
	private boolean started;

	/**
	 * Rounds to the nearest pixel: 10 dp at density 1.5 gives 15 px. Needs init first, because
	 * context is set there.
	 */
	int dpToPx(int dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	public void put(String key, Object value) {
		options.put(key, value);
	}

	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
	}

	public void addCallback(SimpleCallback callback) {
		tapCallbacks.add(callback);
	}

	public void addCallback(ReadyCallback callback) {
		skipCallbacks.add(callback);
	}

	public void addCallback(CompletionAction callback) {
		completionListeners.add(callback);
	}

	public void addCallback(ErrorCallback callback) {
		errorCallbacks.add(callback);
	}

	public void setDoneCallback(DoneCallback callback) {
		doneCallback = callback;
	}

	/** Builds the player's view from the options set so far. */
	public void init(Context context) {
		this.context = context;
		view = new RelativeLayout(context);
		SurfaceView surface = new SurfaceView(context);
		surface.getHolder().addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				// Binds the display only if play has already created the player.
				if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
			}
		});
		view.addView(surface, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		poster = new ImageView(context);
		poster.setVisibility(View.GONE);
		view.addView(poster, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		// A tap anywhere on the video counts, not only on the click box.
		view.setOnClickListener(v -> tap());
		if (isOn("showTimer")) {
			timerText = new TextView(context);
			timerText.setTextColor(Color.WHITE);
			view.addView(timerText);
		}
		if (isOn("skippable")) {
			skipButton = new Button(context);
			skipButton.setText("Skip");
			skipButton.setVisibility(View.GONE);
			skipButton.setOnClickListener(v -> {
				// Iterates over a copy, so a callback may add or remove callbacks without a
				// ConcurrentModificationException.
				for (ReadyCallback callback : new ArrayList<>(skipCallbacks)) callback.onReady();
			});
			// Stays hidden until the tick listener in prepared() reaches skipAfter.
			view.addView(skipButton, aligned(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_RIGHT));
		}
		if (isOn("clickBox")) {
			Button clickBox = new Button(context);
			// A missing clickBoxText shows the text "null".
			clickBox.setText(String.valueOf(options.get("clickBoxText")));
			clickBox.setOnClickListener(v -> tap());
			view.addView(clickBox, aligned(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL));
		}
	}

	private RelativeLayout.LayoutParams aligned(int... rules) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		for (int rule : rules) {
			params.addRule(rule);
		}
		return params;
	}

	private boolean isOn(String option) {
		// Only a Boolean true turns an option on; the string "true" does not.
		return Boolean.TRUE.equals(options.get(option));
	}

	public View getView() {
		return view;
	}

	public void setPosterDrawable(ColorDrawable drawable) {
		poster.setImageDrawable(drawable);
		// A null drawable hides the poster again.
		poster.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
	}

	/** Prepares the video and plays it from startSeconds, at once unless autoplay is off. */
	public void play(Uri uri, double startSeconds) throws AdException {
		// Each call makes a new player; setDataSource failures become an AdException.
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(context, uri);
		} catch (IOException | RuntimeException e) {
			throw new AdException("cannot play " + uri + ": " + e);
		}
		// Seconds to milliseconds, truncated: 2.5 gives 2500, and 1.0009 gives 1000.
		mediaPlayer.setOnPreparedListener(mp -> prepared((int) (startSeconds * 1000)));
		mediaPlayer.setOnCompletionListener(new CompletionListener(this));
		mediaPlayer.setOnInfoListener(new PlayerInfoListener(this));
		mediaPlayer.setOnErrorListener((mp, what, extra) -> {
			// Releases the player before the error callbacks run.
			stop();
			for (ErrorCallback callback : new ArrayList<>(errorCallbacks)) callback.onError(what, extra, "playback error");
			// Returning true marks the error as handled, so MediaPlayer does not also call the
			// completion listener.
			return true;
		});
		// Stays up until prepared() hides it.
		loadingIndicator.show();
		mediaPlayer.prepareAsync();
	}

	private void prepared(int startMillis) {
		loadingIndicator.hide();
		int duration = mediaPlayer.getDuration();
		// Whole seconds, truncated: 95,500 ms gives 95, so the quartile marks are 47, 23 and 71.
		int seconds = duration / 1000;
		timer = new ProgressTimer(this, duration);
		timer.addSecondListener(new QuartileTracker(this, seconds / 2, seconds / 4, seconds * 3 / 4));
		timer.addSecondListener(new ProgressTracker(this) {
			@Override
			public void onTick(int second) {
				// Shows the seconds left. A 95 s video at second 10 shows 85.
				if (timerText != null) timerText.setText(String.valueOf(seconds - second));
				// skipAfter must be stored as an Integer, or the cast throws. When it is absent,
				// the button shows on any tick with second 0 or more.
				if (skipButton != null && second >= (Integer) options.getOrDefault("skipAfter", 0)) {
					skipButton.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onComplete() {
			}
		});
		// Seeks only for a positive start and before playback begins.
		if (startMillis > 0) mediaPlayer.seekTo(startMillis);
		// With autoplay off, the first tap on the view starts playback instead.
		if (autoPlay) start();
	}

	private void start() {
		started = true;
		mediaPlayer.start();
		timer.start();
		fireEvent("start");
		// The DoneCallback fires when playback starts, not when it ends.
		if (doneCallback != null) doneCallback.onDone();
	}

	/** The first tap on a video that waits for one starts it; later taps go to the tap callbacks. */
	private void tap() {
		// A null timer means the video is not yet prepared, so such taps go to the tap callbacks.
		if (!started && timer != null) {
			start();
			return;
		}
		for (SimpleCallback callback : new ArrayList<>(tapCallbacks)) callback.execute();
	}

	public boolean isPlaying() {
		return mediaPlayer != null && mediaPlayer.isPlaying();
	}

	/**
	 * Can run more than once. mediaPlayer is nulled after release, so isPlaying then returns
	 * false.
	 */
	public void stop() {
		if (timer != null) timer.cancel();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/** Sends the event's tracking beacon, if the ad gives one. */
	void fireEvent(String event) {
		Object tracking = options.get("tracking");
		// Tracking must be a JSONObject. Events without a URL send nothing.
		if (tracking instanceof JSONObject urls && urls.has(event)) {
			ServerAd.sendBeacon(urls.optString(event));
		}
	}
}
