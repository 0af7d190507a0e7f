package net.valmedex;

/**
 * A load counts one part as ready; an error is reported through notifyError.
 */
class VideoPartLoadListener extends LoadListener {
    final BaseVideoInterstitial interstitial;

    VideoPartLoadListener(BaseVideoInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onLoaded() {
        // Each successful load counts one more part of the interstitial as ready.
        this.interstitial.onPartReady();
    }

    @Override
    public void onError() {
        // A failure of any part is reported as an error of the whole interstitial.
        this.interstitial.notifyError();
    }
}
