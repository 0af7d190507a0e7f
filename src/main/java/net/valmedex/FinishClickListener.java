/*
 * A click handler that closes the given NoticeActivity.
 */
package net.valmedex;

import android.view.View;

import com.NoticeActivity;

public class FinishClickListener implements View.OnClickListener {
	
	final NoticeActivity activity;
	
	public FinishClickListener(NoticeActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
