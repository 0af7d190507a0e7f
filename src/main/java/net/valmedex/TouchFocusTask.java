package net.valmedex;

import android.view.MotionEvent;
import android.view.View;

/**
 * Gives focus to the view on press or release; every other action leaves focus alone.
 */
class TouchFocusTask extends BackgroundTask {
	
	/**
	 * The BannerTouchListener Object.
	 */
	final BannerTouchListener owner;

	/**
	 * The MotionEvent Object.
	 */
	final MotionEvent event;
	
	/**
	 * The View Object.
	 */
	final View view;

	/**
	 * Instantiates a new touch focus task.
	 * 
	 * @param owner
	 * 		the BannerTouchListener object
	 * @param event
	 * 		the MotionEvent object
	 * @param view
	 * 		the View object
	 */
	TouchFocusTask(final BannerTouchListener owner, final MotionEvent event, final View view) {
		this.owner = owner;
		this.event = event;
		this.view = view;
	}

	/**
	 * Performs the task.
	 */
	@Override
	public Object compute() {
		return requestFocusOnTouch();
	}

	/**
	 * Request the focus on touch
	 * 
	 * @return false
	 * 		the default boolean value
	 */
	public Boolean requestFocusOnTouch() {
		// ACTION_DOWN falls through into ACTION_UP, so both take the same focus step.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_UP: {
			// Calls requestFocus only when the view does not already hold focus.
			if (!view.hasFocus()) {
				view.requestFocus();
			}
		}
		default:
			break;
		}

		// Always false, so the listener never consumes the event and the view's own handlers still
		// see it.
		return false;
	}
}
