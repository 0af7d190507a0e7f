// Stand-in for the Smaato SOMA SDK (an ad service, not rebuilt here): its AdMob mediation adapters,
// holding the banner view and the interstitial listener.
package com.smaato.soma;

import android.view.View;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class MediationAdapter {
  public static class AdMobMediationAdapter {
    public View bannerView;
  }

  public static class InterstitialAdMobMediationAdapter {
    public CustomEventInterstitialListener interstitialListener;
  }
}
