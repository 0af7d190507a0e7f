package net.valmedex;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.smaato.soma.MediationAdapter.AdMobMediationAdapter;

/**
 * Forwards banner events to the AdMob custom event listener.
 */
public class AdMobBannerListener implements BannerEventListener {
	
	/**
	 * The AdMobMediationAdapter Object.
	 */
	final AdMobMediationAdapter adapter;
	
	/**
	 * The CustomEventBannerListener Object.
	 */
	final CustomEventBannerListener listener;

	/**
	 * Instantiates a new AdMob banner listener.
	 * 
	 * @param adapter
	 * 		the AdMobMediationAdapter Object
	 * @param listener 
	 * 		the CustomEventBannerListener Object
	 */
	public AdMobBannerListener(final AdMobMediationAdapter adapter, final CustomEventBannerListener listener) {
		this.adapter = adapter;
		this.listener = listener;
	}

	/* (non-Javadoc)
	 * @see net.valmedex.BannerEventListener#onBannerDismissed(net.valmedex.BannerView)
	 */
	@Override
	public void onBannerDismissed(final BannerView banner) {
		listener.onAdClosed();
	}
	
	/* (non-Javadoc)
	 * @see net.valmedex.BannerEventListener#onBannerClicked(net.valmedex.BannerView)
	 */
	@Override
	public void onBannerClicked(final BannerView banner) {
		// A single click is reported as clicked, then as opened, in that order.
		listener.onAdClicked();
		listener.onAdOpened();
	}
	
}
