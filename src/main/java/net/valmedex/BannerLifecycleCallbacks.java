package net.valmedex;

/**
 * The stages a banner goes through, from impression to close.
 */
public interface BannerLifecycleCallbacks {
	void onImpression();
	void onResize();
	void onHide();
	void onDownload();
	/**
	 * These three cover the following package: loaded, shown or cancelled.
	 */
	void onLoadNextPackage();
	void onShowNextPackage();
	void onCancelNextPackage();
	void onDestroy();
	void onResume();
	void onPause();
	void onExpand();
	void onRestore();
	void onClose();
	void onCollapse();
}
