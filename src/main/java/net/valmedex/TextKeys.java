package net.valmedex;

import com.app.fast.useful.max.tool.R;

/**
 * String resources of the ad screens.
 */
final class TextKeys {
	/** Seconds left on a countdown; one integer argument. */
	static final int COUNTDOWN_FORMAT = R.string.ad_countdown;
}
