/*
 * A native adapter whose ad comes entirely from the config's ad item, with no network request.
 * load decides synchronously. A missing item fails. An item blocked by an installed package fails.
 * An item with an apk succeeds only if the apk is already cached; otherwise it starts a silent
 * download and fails as not ready. Anything else succeeds. createView fills a binder's views from
 * the item, reports an impression and attaches DownloadClickListener.
 */
package net.valmedex;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class NativeAdAdapter extends AdapterBase {
	
	/**
	 * Read from config on each load and passed to view tracking.
	 */
	private boolean clickable = true;
	
	/**
	 * context, adData and callback are package-private so that DownloadClickListener can read
	 * them; load sets all three.
	 */
	Context context;
	AdItem adData;
	AdCallback<AdapterBase> callback;
	
	private static final NamedLogger logger = LoggerFactory.getLogger(StringKeys.LOG_NATIVE);

	public String getDesc() {
		return adData != null ? adData.getDesc() : null;
	}
	
	public String getStore() {
		return null;
	}

	public String getTitle() {
		return adData != null ? adData.getTitle() : null;
	}
	
	/**
	 * Returns the item's URL, which DownloadClickListener opens when no cached apk is installed
	 * instead.
	 */
	public String getButtonStr() {
		return adData != null ? adData.getUrl() : null;
	}
	
	public String getLandingUrl() {
		return adData != null ? adData.getLandingUrl() : null;
	}
	
	public String getCategory() {
		return null;
	}

	public Object getImageUrl() {
		return adData != null ? adData.getImageUrl() : null;
	}

	@Override
	public String getAdTag() {
		return null;
	}

	public Object getIconUrl() {
		return adData != null ? adData.getIconUrl() : null;
	}
	
	public Double getRating() {
		// Always zero, since the item supplies no rating.
		return 0d;
	}

	@Override
	public View createView(Context context, ViewBinderFactory f, ViewGroup parent) {
		// Returns null when there is no loaded item, no binder or no root view; nothing is
		// reported in that case.
		if(adData == null) return null;
		
		ViewBinder binder = f.create(parent);
		if(binder == null) return null;
		
		View view = binder.getView();
		if(view == null) return null;
		
		View iconView = binder.getIconView();
		if(iconView != null) {
			loadImage(getIconUrl(), iconView);
		}
		
		TextView descText = (TextView) binder.getDescView();
		if(descText != null) {
			descText.setText(getDesc());
		}
		
		TextView buttonText = (TextView) binder.getButtonView();
		if(buttonText != null) {
			// The button view shows the landing URL, while a click opens the URL from
			// getButtonStr.
			buttonText.setText(getLandingUrl());
		}
		
		TextView titleText = (TextView) binder.getTitleView();
		if(titleText != null) { 
			titleText.setText(getTitle());
		}
		
		// The category view shows getStore and the advertiser view shows getCategory. Both return
		// null, so both views end up with empty text.
		TextView storeText = (TextView) binder.getCategoryView();
		if(storeText != null) { 
			storeText.setText(getStore());
		}
		
		TextView categoryText = (TextView) binder.getAdvertiserView();
		if(categoryText != null) { 
			categoryText.setText(getCategory());
		}
		
		if(binder.getRatingView() != null) { 
			binder.setRating(getRating());
		}
		
		View imageView = binder.getImageView();
		// Only a real ImageView gets the image and is made visible.
		if(imageView instanceof ImageView) {
			loadImage(getImageUrl(), imageView);
			imageView.setVisibility(View.VISIBLE);
		}
		
		// Every successful createView reports an impression, so building the view twice reports
		// two.
		AdUtils.notifyImpression(MAIN_HANDLER, callback, this);
		AdUtils.trackView(logger, MAIN_HANDLER, view, this, callback, clickable);
		// Replaces any click listener already set on the root view.
		setClickArea(view);
		
		return view;
	}

	@Override
	public void release() {
	}

	@Override
	public void load(Context context, Map<String, Object> config, AdCallback<AdapterBase> cb) {
		this.context = context;
		adItem = AdUtils.getAdItem(config);
		AdLoader<AdapterBase> loader = new AdLoader<AdapterBase>();
		AdTrackingListener trackingListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(config), this);
		AdCallback<AdapterBase> trackedCallback = new CompositeAdCallback<AdapterBase>(loader, trackingListener, cb);
		
		this.callback = trackedCallback;
		clickable = AdUtils.isClickable(config);
		// The same item as the base class's adItem, read from config a second time.
		adData = AdUtils.getAdItem(config);
		// onLoading is reported before the checks, so every outcome below follows a loading event.
		trackedCallback.onLoading(this);

		if(adData == null) {
			AdUtils.notifyLoadFailed(MAIN_HANDLER, trackedCallback, this, 2, 
					StringKeys.AD_NOT_FOUND, null);
		} else if (adData.getBlockedPackages() != null && adData.getBlockLevel() > 0 
				&& containsInstalled(adData.getBlockedPackages())) {
			// The block list applies only when the block level is positive, and one installed
			// package from the list is enough to fail.
			AdUtils.notifyLoadFailed(MAIN_HANDLER, trackedCallback, this, 1, 
					"BlackList", "BlackList");
		} else if (AdUtils.hasApk(adData.getApk()) 
				&& PermissionHelper.canUseStorage(context, true)
				&& apkPath(context, adData) != null) {
			// Recomputed here; it is non-null because the condition above has just checked it.
			String pathName = apkPath(context, adData);
			byte status = Downloader.getInstance().getStatus(adData.getApk().getUrl(), pathName);
			// COMPLETED means the apk is already downloaded
			if(status == Downloader.COMPLETED || new File(pathName).exists()) {
				// An existing file also counts as ready, whatever status the downloader reports.
				AdUtils.notifyLoaded(MAIN_HANDLER, trackedCallback, this);
			} else {
				// A new silent download starts only when the status is INVALID or ERROR, so any
				// other status leaves the existing task alone. Either way this load fails as
				// NotReady, and success needs another load after the file is in place.
				if(status == Downloader.INVALID || status == Downloader.ERROR) {
					Downloader.getInstance().newTask(adData.getApk().getUrl())
						.setPath(pathName)
						.setItem(adData)
						.setSilent()
						.setSize(adData.getApk().getSize())
						.setListener(new DownloadCallback(this))
						.start();
				}
				AdUtils.notifyLoadFailed(MAIN_HANDLER, trackedCallback, this, 1, 
						"NotReady", "NotReady");
			}
		} else {
			// Reached when the item has no apk, storage is unusable, or the path is rejected; the
			// load succeeds immediately.
			AdUtils.notifyLoaded(MAIN_HANDLER, trackedCallback, this);
		}
	}
	
	/**
	 * Builds cacheDir/<package><extension>. It returns null if the canonical path falls outside
	 * the cache directory, for example when the package name is a/../../x, and also on an I/O
	 * error.
	 */
	static String apkPath(Context context, AdItem item) {
		File base = context.getCacheDir();
		String name = item.getApk().getPackageName() + StringKeys.APK_EXTENSION;
		try {
			String basePath = base.getCanonicalPath() + File.separator;
			if(new File(base, name).getCanonicalPath().startsWith(basePath)) {
				// The absolute path is returned, not the canonical one.
				return base.getAbsolutePath() + File.separator + name;
			}
		} catch(IOException e) {
		}
		return null;
	}
	
	private boolean containsInstalled(Iterable<?> packages) {
		Iterator<?> iterator = packages.iterator();
		while(iterator.hasNext()) {
			// Each element is cast to String, and the first installed package ends the scan.
			if(PlatformUtil.isPackageInstalled(context, (String) iterator.next()))
				return true;
		}
		return false;
	}

	public void setClickArea(View view) {
		view.setOnClickListener(new DownloadClickListener(this));
	}

	public void loadImage(Object url, View view) {
		// A non-string or empty URL leaves the view untouched.
		if(url instanceof String && !TextUtils.isEmpty((String)url)) {
			ImageManager.getInstance().displayImage((String) url, ViewHelper.wrap(view));
		}
	}
}
