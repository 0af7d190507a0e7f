/*
 * Bridges Unity Ads callbacks to this code's ad callbacks. Start, click and finish look up the
 * holder registered for the zone id in AdRegistry and, if it has a listener, report started,
 * clicked or rewarded to it. Ready, error and placement-state changes are ignored. Each holder is
 * cast to DataResult, so a holder of another type throws ClassCastException.
 */
package net.valmedex;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

final class UnityAdsListener implements IUnityAdsExtendedListener {

    @Override
    public void onUnityAdsReady(String zoneId) {

    }

    @Override
    public void onUnityAdsStart(String zoneId) {
        AdHolder holder = AdRegistry.findHolder(zoneId);
        
        // A missing holder and a holder without a listener both end the call without any report.
        AdCallback listener = holder != null ? holder.getListener() : null;
        if(listener != null) {
            listener.onAdStarted((DataResult) holder);
        }
    }

    @Override
    public void onUnityAdsClick(String zoneId) {
        AdHolder holder = AdRegistry.findHolder(zoneId);
        
        AdCallback listener = holder != null ? holder.getListener() : null;
        if(listener != null) {
            listener.onAdClicked((DataResult) holder);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

    }

    @Override
    public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

    }

    @Override
    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
        // Only completed views count as rewarded; any other finish state returns before the
        // lookup.
        if(finishState != UnityAds.FinishState.COMPLETED) {
            return;
        }
        
        AdHolder holder = AdRegistry.findHolder(zoneId);
        
        AdCallback listener = holder != null ? holder.getListener() : null;
        if(listener != null) {
            // The finish callback carries this listener and the holder that earned the reward.
            listener.onAdRewarded((DataResult) holder, new AdFinishCallback(this, holder));
        }
    }
}
