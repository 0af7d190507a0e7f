/*
 * Receives NoticeActivity broadcasts for one AppDownloadAdapter and turns them into ad callbacks.
 * A tap action reports a click and passes the link target to the download listener. A show action
 * reports the ad as opened and opens the link URL in a viewer. A dismiss action reports dismissal
 * and unregisters this receiver.
 */
package net.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import android.text.TextUtils;
import com.NoticeActivity;

class AppDownloadReceiver extends BroadcastReceiver {
	
	final AppDownloadAdapter adapter;
	
	AppDownloadReceiver(AppDownloadAdapter a) {
		adapter = a;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if(AppDownloadAdapter.logger.isDebugEnabled()) {
		}
		// Before a successful load there is no app or token to match, so every broadcast is
		// ignored.
		if(adapter.appInfo == null || adapter.appToken == null) {
			return;
		}
		
		AppItem app = NoticeActivity.readMessage(intent);
		String token = NoticeActivity.readSource(intent);
		
		// Both the app item and the per-load token must match, so broadcasts meant for another
		// adapter or an earlier load are dropped.
		if(!adapter.appInfo.equals(app) || !adapter.appToken.equals(token)) {
			return;
		}
		
		Context c = adapter.context;
		String action = intent == null ? null : intent.getAction();
		
		// The three action checks are independent ifs, and each compares the action against a name
		// built from the adapter's context.
		if(NoticeActivity.buildTapAction(c).equals(action)) {
			if(AppDownloadAdapter.logger.isDebugEnabled()) {
			}
				
			AdUtils.notifyClicked(AdResult.MAIN_HANDLER, adapter.callback, adapter);
			
			String target = adapter.appInfo.getDetail().getLink().getTarget();
			if(adapter.listener != null) {
				adapter.listener.onTap(target);
			}
		}
		
		if(NoticeActivity.buildShowAction(c).equals(action)) {
			if(AppDownloadAdapter.logger.isDebugEnabled()) {
			}
			
			AdUtils.notifyOpened(AdResult.MAIN_HANDLER, adapter.callback, adapter);

			String url = adapter.appInfo.getDetail().getLink().getUrl();
			if(!TextUtils.isEmpty(url)) {
				Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// NEW_TASK is needed because the adapter's context may not be an activity.
				adapter.context.startActivity(in);
			}
		}
		
		if(NoticeActivity.buildDismissAction(c).equals(action)) {
			if(AppDownloadAdapter.logger.isDebugEnabled()) {
			}
			
			AdUtils.notifyDismissed(AdResult.MAIN_HANDLER, adapter.callback, adapter);
			
			// Unregistering after dismissal stops further broadcasts from reaching this adapter.
			PlatformUtil.unregisterReceiver(adapter.context.getApplicationContext(), adapter.receiver);
		}
	}
}
