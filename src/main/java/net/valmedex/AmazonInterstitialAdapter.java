package net.valmedex;

import android.content.Context;

import com.amazon.device.ads.InterstitialAd;

import java.util.Map;

/**
 * Interstitial adapter for the Amazon SDK.
 */
public class AmazonInterstitialAdapter extends InterstitialAdapterBase {

   private static final NamedLogger adConfig = LoggerFactory.getLogger(StringKeys.AMAZON_INTERSTITIAL);

   private InterstitialAd interstitialAd;
   private AdCallback<InterstitialAdapterBase> callback;

   @Override
   public void show() {
      // show does nothing until an ad has loaded and the SDK reports it ready. A call made too
      // early is dropped silently.
      if (interstitialAd != null && interstitialAd.isReady()) {
         interstitialAd.showAd();
         // "Shown" is reported right after showAd, independently of the listener's onAdExpanded.
         AdUtils.reportShown(handler, callback, this);
      }
   }

   @Override
   public void destroy() {

   }

   @Override
   public void load(Context context, Map<String, Object> data, AdCallback<InterstitialAdapterBase> _callback) {
      params = AdUtils.getParams(data);

      AdLoader adLoader2 = new AdLoader();
      AdTrackingListener adListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(data), this);
      CallbackWrapper2<InterstitialAdapterBase> callback2 = new CallbackWrapper2<InterstitialAdapterBase>(adLoader2, adListener, _callback);
      adLoader2.setup(this, AdUtils.getTimeout(data), callback2, adConfig);
      // The wrapped callback is kept so that show can report through the same tracking wrapper.
      callback = callback2;

      if (!AdUtils.hasAmazonSdk()) {
         AdUtils.reportError(handler, callback2, this,
               6, StringKeys.ADAPTER_DISABLED, StringKeys.ADAPTER_DISABLED);
      } else {
         InterstitialAd ad = new InterstitialAd(context);
         AmazonInterstitialListener dListener = new AmazonInterstitialListener(this, callback2);
         ad.setListener(dListener);
         ad.loadAd();
         callback2.onRequested(this);
         adLoader2.start();
         // The field is assigned only after loadAd. Until then show sees null and does nothing.
         interstitialAd = ad;
      }

   }

}
