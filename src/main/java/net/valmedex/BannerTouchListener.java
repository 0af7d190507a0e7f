package net.valmedex;

import android.view.MotionEvent;
import android.view.View;

import com.smaato.soma.ExpandedBannerActivity;

/**
 * Moves focus to the touched banner view without consuming the touch event, so normal touch
 * handling still runs.
 */
public class BannerTouchListener implements View.OnTouchListener {
	
	/**
	 * The ExpandedBannerActivity Object.
	 */
	final ExpandedBannerActivity activity;

	/**
	 * Instantiates a new banner touch listener.
	 * 
	 * @param activity
	 * 		the activity
	 */
	public BannerTouchListener(final ExpandedBannerActivity activity) {
		this.activity = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The result is cast straight to boolean, so the task must always return a non-null
		// Boolean.
		return (boolean) new TouchFocusTask(this, event, v).execute();
	}

}
