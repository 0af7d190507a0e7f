package net.valmedex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * The screen an interstitial ad shows in: show(context, ad) starts it and the ad puts its view in.
 * It has a close button of its own, which the ad shows or hides.
 */
public class AdActivity extends Activity {
	/**
	 * Carries the ad from show() to onCreate, because an Intent cannot hold it. A second show
	 * before onCreate replaces the first ad.
	 */
	static ServerAd pending;
	ServerAd ad;
	private Button closeButton;

	public static void show(Context context, ServerAd ad) {
		pending = ad;
		// NEW_TASK lets a context that is not an activity start this screen.
		context.startActivity(new Intent(context, AdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ad = pending;
		// Cleared so that a later or recreated screen never shows the same ad twice.
		pending = null;
		// No pending ad means there is nothing to show, so the screen closes at once.
		if (ad == null) {
			finish();
			return;
		}
		try {
			ad.show(this);
		} catch (AdException e) {
			// A failed show closes the screen; onDestroy still releases the ad.
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (ad != null) {
			// Every ad that reached this screen is released here, whether or not it showed.
			ad.release();
		}
	}

	public void setCloseButtonVisible(boolean visible) {
		if (closeButton == null) {
			closeButton = new Button(this);
			closeButton.setText("Close");
			closeButton.setOnClickListener(v -> finish());
		}
		// setContentView drops the button, so it is put back over the ad's view when needed.
		if (closeButton.getParent() == null) {
			addContentView(closeButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
		}
		closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Holds the screen in the ad's orientation; false when the screen is already closing. */
	public boolean lockOrientation(String orientation) {
		setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
				: ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		return !isFinishing();
	}

	public int getScreenOrientation() {
		return getResources().getConfiguration().orientation;
	}

	public void addLayoutListener(LayoutListener listener) {
		getWindow().getDecorView().addOnLayoutChangeListener(
				(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> listener.onLayout(bottom - top));
	}

	public void openLink(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/** The click URL of an app ad leads to the app's store page. */
	public void openApp(String url, String appId, String campaignId) {
		openLink(url);
	}
}
