/*
 * Base for the ad units built from a server response. create reads the type and subtype and hands
 * off to the interstitial or in-feed factory; subclasses implement prepare and show. Impressions
 * and clicks go out as beacons and SDK events, and clicks open through the host AdActivity or a
 * redirect intent. Readiness is counted: when onPartReady has been called readyTarget times,
 * complete notifies each AdEventListener, only the first time.
 */
package net.valmedex;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import io.display.sdk.DioActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ServerAd {
	/**
	 * Set by complete so listeners are notified at most once.
	 */
	protected boolean completed = false;
	protected String adType;
	protected RenderListener renderListener;
	protected JSONObject adData;
	protected String adId;
	boolean loaded = false;
	protected String placement;
	protected DestroyListener destroyListener;
	protected ErrorListener errorListener;
	protected DismissListener dismissListener;
	/**
	 * readyCount counts onPartReady calls; readyTarget stays 0 until setReadyTarget is called, so
	 * in that case the first onPartReady completes the ad.
	 */
	private int readyCount = 0;
	private int readyTarget;
	/**
	 * Weak, so the ad does not keep an activity alive; it is set by show and read by clicks,
	 * dpToPx and release.
	 */
	protected WeakReference<Context> contextRef;
	protected JSONObject clickConfig;
	protected ArrayList<AdEventListener> listeners = new ArrayList<AdEventListener>();
	/**
	 * Host activity, set by the interstitial show methods.
	 */
	protected AdActivity host;
	protected ImpressionListener impressionListener;
	
	public ServerAd(String adId, JSONObject ad, JSONObject clickConfig) {
		this.adData = ad;
		this.adId = adId;
		this.clickConfig = clickConfig;
	}

	/**
	 * Fire-and-forget ping on a background task. From Honeycomb on, execute runs tasks one at a
	 * time, so the thread pool executor is named to let beacons run in parallel.
	 */
	public static void sendBeacon(String url) {
		UrlPingTask ping = new UrlPingTask();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
			ping.execute(new String[] { url });
		else
			ping.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					new String[] { url });
	}

	
	/**
	 * Returns null if data, type or subtype is missing, because the JSONException is swallowed, or
	 * if the type or subtype is unknown. For example, type infeed with subtype banner gives a
	 * BannerAd whose adData is the inner data object.
	 */
	public static ServerAd create(String adId, JSONObject ad, JSONObject clickConfig) {
		ServerAd adUnit = null;

		try {
			JSONObject data = ad.getJSONObject("data");

			switch (ad.getString("type")) {
			case "interstitial":
				adUnit = new InterstitialAdFactory().create(ad.getString("subtype"), adId, data, clickConfig);
				break;
			case "infeed":
				adUnit = new InfeedAdFactory().create(ad.getString("subtype"), adId, data, clickConfig);
				break;
			}
		} catch (JSONException e) {
		}

		return adUnit;
	}
	
	
	
	
	public abstract void show(Context context) throws AdException;
	
	/**
	 * With setReadyTarget(2), the first call leaves readyCount at 1 and the second reaches 2 and
	 * completes; further calls reach complete again, but the completed flag stops any repeat.
	 */
	public void onPartReady() {
		readyCount++;
		
		if(readyCount >= readyTarget)
			complete();
	}
	
	public String getPlacement() {
		return placement;
	}
	

	public abstract void prepare() throws AdException;

	/**
	 * Raises onAdShown with the placement even when no beacon was sent.
	 */
	protected void fireImpression() {
		Log.d("io.display.sdk.ads", "Calling impression beacon for ad in placement " + placement);
		// Null when "imp" is absent, so no beacon is sent.
		String imp = adData.optString("imp", null);
				
		if(imp != null)
			sendBeacon(imp);
		
		SdkManager.getInstance().triggerEvent("onAdShown", getPlacement());
	}
	
	/**
	 * A missing w or h reads as 0.
	 */
	public int getWidth() {
		return adData.optInt("w");
	}

	public int getHeight() {
		return adData.optInt("h");
	}
	
	/**
	 * Equal sizes, including both missing, count as landscape; 320 × 480 is portrait.
	 */
	public String getOrientation() {
		return getHeight() > getWidth() ? "portrait" : "landscape";
	}
	
	protected boolean isInterstitial() {
		return this instanceof InterstitialAdUnit;
	}
	
	protected boolean isInfeed() {
		return this instanceof InfeedAd;
	}
	
	/**
	 * A missing clk key throws inside the try and is only logged, so no click is handled.
	 */
	protected void onClick() {
		try {
			handleClick(adData.getString("clk"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Must follow show, which sets contextRef.
	 */
	public void release() {
		if(host != null) host = null;
		if(contextRef.get() != null) contextRef = null;
	}
	
	public String getDisplayMode() {
		return "normal";
	}
	
	protected void setAdType(String type) {
		this.adType = type;
	}
	
	public String getAdId() {
		return adId;
	}
	
	public void setPlacement(String placement) {
		this.placement = placement;
	}
	
	public void setErrorListener(ErrorListener listener) {
		this.errorListener = listener;
	}
	
	public void setDismissListener(DismissListener listener) {
		this.dismissListener = listener;
	}
	
	public void setImpressionListener(ImpressionListener listener) {
		this.impressionListener = listener;
	}
	
	public void setRenderListener(RenderListener listener) {
		this.renderListener = listener;
	}
	
	public void addListener(AdEventListener listener) {
		this.listeners.add(listener);
	}
	
	/**
	 * Reports a failed preparation to the error listener.
	 */
	protected void notifyError() {
		if(errorListener != null)
			errorListener.onError();
	}
	
	
	/**
	 * Raises onAdClick first, before trying to open anything; any exception while opening is only
	 * logged.
	 */
	protected void handleClick(String url)  {
		try {
			SdkManager.getInstance().triggerEvent("onAdClick", placement);
			String type = clickConfig.optString("type");
			
			// Inside an AdActivity the app or link opens directly; from any other context, a
			// redirect intent to DioActivity carries the URL and, for app clicks, the id and cpn
			// values.
			if(contextRef.get() instanceof AdActivity) {
				if("app".equals(type)) {
					((AdActivity)contextRef.get()).openApp(url, clickConfig.optString("id"), clickConfig.optString("cpn"));
				} else {
					((AdActivity)contextRef.get()).openLink(url);
				}
			} else {
				Intent intent = new Intent(contextRef.get(), DioActivity.class);
				intent.putExtra("clk", url);
				intent.putExtra("cmd", "redirect");
				
				if("app".equals(type)) {
					intent.putExtra("appId", clickConfig.optString("id"));
					intent.putExtra("cpnId", clickConfig.optString("cpn"));
				}
				
				contextRef.get().startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * For example, 5 dp on a screen with density 2 gives 10 px; the cast truncates any fraction.
	 */
	protected int dpToPx(int dp) {
		Resources r = contextRef.get().getResources();

	    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
	}

	/**
	 * Number of onPartReady calls needed before complete runs.
	 */
	public void setReadyTarget(int target) {
		this.readyTarget = target;
	}
	
	protected void complete() {
		if(!completed) {
			completed = true;
			for(AdEventListener listener : listeners) {
				listener.onComplete();
			}
		}
	}
}
