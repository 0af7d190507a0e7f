package net.valmedex;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.smaato.soma.MediationAdapter.AdMobMediationAdapter;

/**
 * Maps this SDK's load result onto the AdMob custom event listener.
 */
public class AdMobLoadListener implements AdLoadListener {

	/**
	 * The AdMobMediationAdapter Object.
	 */
	final AdMobMediationAdapter adapter;
	
	/**
	 * The CustomEventBannerListener Object.
	 */
	final CustomEventBannerListener listener;

	/**
	 * Instantiates a new AdMob load listener.
	 * 
	 * @param adapter
	 * 		the AdMobMediationAdapter Object
	 * @param listener 
	 * 		the CustomEventBannerListener Object
	 */
	public AdMobLoadListener(final AdMobMediationAdapter adapter, final CustomEventBannerListener listener) {
		this.adapter = adapter;
		this.listener = listener;
	}

	/* (non-Javadoc)
	 * @see net.valmedex.AdLoadListener#onAdResponse(net.valmedex.AdRequest, net.valmedex.AdResponse)
	 */
	@Override
	public void onAdResponse(final AdRequest request, final AdResponse response) {

		// A successful load passes the adapter's banner view to AdMob.
		if (response.getErrorCode() == BannerErrorCode.NO_ERROR) {
			listener.onAdLoaded(adapter.bannerView);
		} else if (response.getErrorCode() == BannerErrorCode.NO_AD_AVAILABLE) {
			// No ad available reports error code 3, a connection failure reports 2, and any other
			// error reports 1.
			listener.onAdFailedToLoad(3);
		} else if (response.getErrorCode() == BannerErrorCode.NO_CONNECTION_ERROR) {
			listener.onAdFailedToLoad(2);
		} else {
			listener.onAdFailedToLoad(1);
		}
	}

}
