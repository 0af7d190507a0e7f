/*
 * Loads an Amazon InterstitialAd and shows it on request. load builds the composite callback from
 * the loader, a tracking listener and the caller's callback, and arms the timeout. It keeps that
 * composite in callback so show can report through it. It then fails early when the SDK is
 * missing, or starts loading with an AmazonInterstitialListener attached.
 */
package net.valmedex;

import android.content.Context;

import com.amazon.device.ads.InterstitialAd;

import java.util.Map;

public class AmazonInterstitialAdapter extends InterstitialAdapterBase {

   private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.AMAZON_INTERSTITIAL);

   private InterstitialAd interstitialAd;
   private AdCallback<InterstitialAdapterBase> callback;

   @Override
   public void show() {
      // show does nothing unless load created the ad and the SDK reports it ready; only after
      // showAd is the shown notice posted through the handler.
      if (interstitialAd != null && interstitialAd.isReady()) {
         interstitialAd.showAd();
         AdUtils.notifyShown(handler, callback, this);
      }
   }

   @Override
   public void destroy() {

   }

   @Override
   public void load(Context context, Map<String, Object> data, AdCallback<InterstitialAdapterBase> _callback) {
      params = AdUtils.getParams(data);

      AdLoader loader = new AdLoader();
      AdTrackingListener adListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(data), this);
      CompositeAdCallback<InterstitialAdapterBase> trackedCallback = new CompositeAdCallback<InterstitialAdapterBase>(loader, adListener, _callback);
      loader.watch(this, AdUtils.getLoadTimeout(data), trackedCallback, log);
      // Stored before the SDK check, so that show reports through the tracked callback and not
      // through the raw one passed in.
      callback = trackedCallback;

      if (!AdUtils.hasAmazonSdk()) {
         AdUtils.notifyLoadFailed(handler, trackedCallback, this,
               6, StringKeys.ADAPTER_DISABLED, StringKeys.ADAPTER_DISABLED);
      } else {
         InterstitialAd ad = new InterstitialAd(context);
         ad.setListener(new AmazonInterstitialListener(this, trackedCallback));
         ad.loadAd();
         trackedCallback.onRequested(this);
         loader.start();
         interstitialAd = ad;
      }

   }

}
