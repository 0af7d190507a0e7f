/*
 * A native adapter backed by a CloudTech advance native ad. load wraps the callback with the
 * loader and tracking, then requests an ad with a 19:10 image ratio. NativeAdvanceEventListener
 * reports the load, failure and click events. createView fills a binder's views from the SDK ad,
 * reports an impression and registers the root view as the SDK's click area.
 */
package net.valmedex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloudtech.ads.core.CTAdvanceNative;
import com.cloudtech.ads.core.CTService;
import com.cloudtech.ads.enums.CTImageRatioType;

import java.util.Map;

public class NativeAdvanceAdapter extends AdapterBase {
	
	private CTAdvanceNative nativeAd;
	/**
	 * Read from config on each load and passed to view tracking.
	 */
	private boolean clickable = true;
	private boolean canClose = true;
	
	private AdCallback<AdapterBase> callback;
	
	private static final NamedLogger logger = LoggerFactory.getLogger(StringKeys.LOG_ADVANCE_NATIVE);

	public String getDesc() {
		return nativeAd != null ? nativeAd.getDesc() : null;
	}

	public String getTitle() {
		return nativeAd != null ? nativeAd.getTitle() : null;
	}
	
	public String getButtonStr() {
		return nativeAd != null ? nativeAd.getButtonStr() : null;
	}

	public String getAdvertiser() {
		return null;
	}
	
	public Double getRating() {
		// Always null, so binder.setRating receives null whenever a rating view exists.
		return null;
	}

	public Object getImageUrl() {
		return nativeAd != null ? nativeAd.getImageUrl() : null;
	}

	@Override
	public String getAdTag() {
		return null;
	}

	public Object getIconUrl() {
		return nativeAd != null ? nativeAd.getIconUrl() : null;
	}
	
	public String getCategory() {
		return null;
	}

	@Override
	public View createView(Context context, ViewBinderFactory f, ViewGroup parent) {
		// nativeAd is set as soon as load makes the request, so a view can be built before the SDK
		// reports the ad loaded.
		if(nativeAd == null) return null;

		ViewBinder binder = f.create(parent);
		if(binder == null) return null;

		View view = binder.getView();
		if(view == null) return null;

		View iconView = binder.getIconView();
		if(iconView != null) {
			loadImage(getIconUrl(), iconView);
		}
		
		TextView titleText = (TextView) binder.getTitleView();
		if(titleText != null) {
			titleText.setText(getTitle());
		}
		
		TextView descText = (TextView) binder.getDescView();
		if(descText != null) {
			descText.setText(getDesc());
		}
		
		TextView buttonText = (TextView) binder.getButtonView();
		if(buttonText != null) {
			buttonText.setText(getButtonStr());
		}
		
		// The category and advertiser getters both return null, so these views end up with empty
		// text.
		TextView categoryText = (TextView) binder.getCategoryView();
		if(categoryText != null) { 
			categoryText.setText(getCategory());
		}
		
		TextView advertiserText = (TextView) binder.getAdvertiserView();
		if(advertiserText != null) { 
			advertiserText.setText(getAdvertiser());
		}
		
		if(binder.getRatingView() != null) { 
			binder.setRating(getRating());
		}
		
		View imageView = binder.getImageView();
		if(imageView instanceof ImageView) {
			loadImage(getImageUrl(), imageView);
			imageView.setVisibility(View.VISIBLE);
		}
		
		// Each successful createView reports one impression.
		AdUtils.notifyImpression(MAIN_HANDLER, callback, this);
		AdUtils.trackView(logger, MAIN_HANDLER, view, this, callback, clickable);
		// Clicks on the root view are left to the SDK; click events arrive through
		// NativeAdvanceEventListener.
		registerClickArea(view);
		
		return view;
	}

	@Override
	public void release() {
	}
	
	public void registerClickArea(View view) {
		// Does nothing before load has made a request.
		if(nativeAd == null) return;
		nativeAd.registeADClickArea(view);
	}

	@Override
	public void load(Context context, Map<String, Object> config, AdCallback<AdapterBase> cb) {
		adItem = AdUtils.getAdItem(config);
		AdLoader<AdapterBase> loader = new AdLoader<AdapterBase>();
		AdTrackingListener trackingListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(config), this);
		AdCallback<AdapterBase> trackedCallback = new CompositeAdCallback<AdapterBase>(loader, trackingListener, cb);
		loader.watch(this, AdUtils.getLoadTimeout(config), trackedCallback, logger);
		
		this.callback = trackedCallback;
		clickable = AdUtils.isClickable(config);
		canClose = AdUtils.isClosable(config);
		
		// When the SDK is not ready, this fails with code 6, makes no request and never starts the
		// loader.
		if(!AdUtils.isCloudTechReady()) {
			AdUtils.notifyLoadFailed(MAIN_HANDLER, trackedCallback, this, 6, 
					StringKeys.SDK_NOT_INITIALIZED, StringKeys.SDK_NOT_INITIALIZED);
		} else {
			NativeAdvanceEventListener listener = new NativeAdvanceEventListener(this, trackedCallback);
			CTAdvanceNative ad = CTService.getAdvanceNative(AdUtils.getPlacementId(config), context, 
					CTImageRatioType.RATIO_19_TO_10, listener);
			
			trackedCallback.onLoading(this);
			loader.start();
			nativeAd = ad;
		}
	}

	public void loadImage(Object url, View view) {
		// Unlike NativeAdAdapter, an empty URL string is still passed to the image manager.
		if(url instanceof String) {
			ImageManager.getInstance().displayImage((String)url, ViewHelper.wrap(view));
		}
	}
}
