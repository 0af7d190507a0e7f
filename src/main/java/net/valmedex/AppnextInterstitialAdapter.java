package net.valmedex;

import android.content.Context;
import com.appnext.ads.interstitial.Interstitial;
import java.util.Map;

/**
 * Interstitial adapter for Appnext. The SDK's events reach the callback through the Appnext*
 * listeners; a load that never answers ends through the loader's timeout.
 */
public class AppnextInterstitialAdapter extends InterstitialAdapterBase {
   private static final NamedLogger adConfig = LoggerFactory.getLogger(StringKeys.APPNEXT);
   private Interstitial interstitial;

   @Override
   public void show() {
      if (interstitial != null && interstitial.isAdLoaded()) {
         interstitial.showAd();
      }
   }

   @Override
   public void load(Context context, Map<String, Object> data, AdCallback<InterstitialAdapterBase> _callback) {
      params = AdUtils.getParams(data);
      AdLoader<InterstitialAdapterBase> adLoader2 = new AdLoader<>();
      AdTrackingListener adListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(data), this);
      CallbackWrapper2<InterstitialAdapterBase> callback2 = new CallbackWrapper2<>(adLoader2, adListener, _callback);
      adLoader2.setup(this, AdUtils.getTimeout(data), callback2, adConfig);
      AppnextUtils.init(context);
      Interstitial ad = new Interstitial(context, AdUtils.getPlacement(data));
      ad.setOnAdLoadedCallback(new AppnextAdLoadedListener(this, ad, callback2));
      ad.setOnAdOpenedCallback(new AppnextAdOpenedListener(this, callback2));
      ad.setOnAdClickedCallback(new AppnextAdClickedListener(this, callback2));
      ad.setOnAdClosedCallback(new AppnextAdClosedListener(this, callback2));
      ad.loadAd();
      callback2.onRequested(this);
      adLoader2.start();
      interstitial = ad;
   }
}
