package net.valmedex;

import android.content.Context;
import com.appnext.ads.interstitial.Interstitial;
import java.util.Map;

/**
 * Interstitial adapter for Appnext. The SDK's events reach the callback through the Appnext*
 * listeners; a load that never answers ends through the loader's timeout.
 */
public class AppnextInterstitialAdapter extends InterstitialAdapterBase {
   private static final NamedLogger log = LoggerFactory.getLogger(StringKeys.APPNEXT);
   private Interstitial interstitial;

   @Override
   public void show() {
      // Without a loaded ad nothing happens and no failure is reported.
      if (interstitial != null && interstitial.isAdLoaded()) {
         interstitial.showAd();
      }
   }

   @Override
   public void load(Context context, Map<String, Object> data, AdCallback<InterstitialAdapterBase> _callback) {
      params = AdUtils.getParams(data);
      AdLoader<InterstitialAdapterBase> loader = new AdLoader<>();
      AdTrackingListener adListener = AdUtils.createTrackingListener(AdUtils.getTrackingInfo(data), this);
      // Every event goes through this one callback to the loader, the tracking listener and the
      // caller.
      CompositeAdCallback<InterstitialAdapterBase> trackedCallback = new CompositeAdCallback<>(loader, adListener, _callback);
      // The timeout watch is set before the SDK is called, so a silent load still ends.
      loader.watch(this, AdUtils.getLoadTimeout(data), trackedCallback, log);
      AppnextUtils.init(context);
      Interstitial ad = new Interstitial(context, AdUtils.getPlacementId(data));
      ad.setOnAdLoadedCallback(new AppnextAdLoadedListener(this, ad, trackedCallback));
      ad.setOnAdOpenedCallback(new AppnextAdOpenedListener(this, trackedCallback));
      ad.setOnAdClickedCallback(new AppnextAdClickedListener(this, trackedCallback));
      ad.setOnAdClosedCallback(new AppnextAdClosedListener(this, trackedCallback));
      ad.loadAd();
      trackedCallback.onRequested(this);
      loader.start();
      // Set only after loading begins, so a show before this does nothing.
      interstitial = ad;
   }
}
