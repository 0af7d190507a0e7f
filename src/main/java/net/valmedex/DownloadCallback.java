/*
 * The listener attached to the silent apk download that NativeAdAdapter.load starts. Start,
 * completion and error events are all ignored; a later load checks the downloader's status and the
 * file instead.
 */
package net.valmedex;

class DownloadCallback extends DownloadListenerBase {
	
	final NativeAdAdapter adapter;
	
	DownloadCallback(NativeAdAdapter a) {
		adapter = a;
	}

	@Override
	protected void onDownloadStart(DownloadTask task) {
	}

	@Override
	protected void onDownloadComplete(DownloadTask task) {
	}
	
	@Override
	protected void onDownloadError(DownloadTask task, Throwable t) {
	}

}
