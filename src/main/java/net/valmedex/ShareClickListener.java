/*
 * A NoticeActivity click handler that broadcasts the show action with the current message and
 * source, then closes the activity. AppDownloadReceiver turns that broadcast into an opened event
 * and opens the link URL.
 */
package net.valmedex;

import android.content.Intent;
import android.view.View;

import com.NoticeActivity;

public class ShareClickListener implements View.OnClickListener {
	
	final NoticeActivity activity;
	
	public ShareClickListener(NoticeActivity a) {
		activity = a;	
	}

	@Override
	public void onClick(View v) {
		Intent intent = NoticeActivity.attachMessage(activity, 
				new Intent(NoticeActivity.buildShowAction(activity)), 
				NoticeActivity.getMessage(activity), NoticeActivity.getSource(activity));
		activity.sendBroadcast(intent);
		
		activity.finish();
	}

}
