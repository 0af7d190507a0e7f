/*
 * Click handler for a NativeAdAdapter view. If the cached apk's download has completed and the
 * file exists, it installs the apk; otherwise it opens the ad URL in a viewer. In both cases it
 * reports a click.
 */
package net.valmedex;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.io.File;

class DownloadClickListener implements View.OnClickListener {
	
	final NativeAdAdapter adapter;
	
	DownloadClickListener(NativeAdAdapter a) {
		adapter = a;
	}

	@Override
	public void onClick(View v) {
		String pathName = null;
		// The apk path is considered only when the item has an apk and storage is usable.
		if(AdUtils.hasApk(adapter.adData.getApk()) 
				&& PermissionHelper.canUseStorage(adapter.context, true)) {
			pathName = NativeAdAdapter.apkPath(adapter.context, adapter.adData);
			if(pathName != null) {
				byte status = Downloader.getInstance().getStatus(adapter.adData.getApk().getUrl(), pathName);
				// Only a finished download can be installed
				if(status != Downloader.COMPLETED) {
					pathName = null;
				}
			}
		}
		
		// Falls back to the URL whenever any step above failed, including when the status is
		// completed but the file has since been removed.
		if(TextUtils.isEmpty(pathName) 
				|| !new File(pathName).exists()) {
			try {
				String lurl = adapter.getButtonStr();
				if(!TextUtils.isEmpty(lurl)) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(lurl));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					adapter.context.startActivity(intent);
					
				}
			} catch(Exception e) {
				
			}
		} else {
			AdUtils.installApk(adapter.context, pathName);
		}
		// The click is reported even when opening the URL threw or there was no URL to open.
		try {
		if(adapter.callback != null) {
			adapter.callback.onClicked(adapter);
		}
		} catch(Exception e) {
			
		}
	}
}
