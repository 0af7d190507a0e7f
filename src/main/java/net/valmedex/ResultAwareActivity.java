/*
 * Before an activity or intent sender is started for a result, passes the request code to
 * onResultReceived, then always delegates to the superclass. The hook is skipped when the matching
 * checked flag is set or the request code is -1.
 */
package net.valmedex;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

abstract class ResultAwareActivity extends BaseActivity {
	
	/**
	 * When set, onResultReceived is skipped for started activities.
	 */
	boolean activityRequestChecked;

	/**
	 * See Activity.startActivityForResult
	 */
	@Override
	public void startActivityForResult(final Intent intent, final int requestCode, final Bundle options) {
		// A request code of -1 means no result is wanted, so plain starts never trigger the hook.
		if (!activityRequestChecked && requestCode != -1) {
			onResultReceived(requestCode);
		}
		super.startActivityForResult(intent, requestCode, options);
	}

	/**
	 * See Activity.startIntentSenderForResult
	 */
	@Override
	public void startIntentSenderForResult(final IntentSender intent, final int requestCode, final Intent fillInIntent, final int flagsMask,
			final int flagsValues, final int extraFlags, final Bundle options) throws IntentSender.SendIntentException {
		// Uses its own flag, intentSenderRequestChecked, independent of activityRequestChecked.
		if (!intentSenderRequestChecked && requestCode != -1) {
			onResultReceived(requestCode);
		}
		super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
	}
	
}
