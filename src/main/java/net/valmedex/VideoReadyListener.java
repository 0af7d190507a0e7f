/*
 * On success, it calls the interstitial's onPartReady, as VideoPartLoadListener does on a load.
 */
package net.valmedex;

class VideoReadyListener extends SuccessListener {
    final BaseVideoInterstitial interstitial;

    VideoReadyListener(BaseVideoInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onSuccess() {
        this.interstitial.onPartReady();
    }
}
