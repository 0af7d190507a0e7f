/*
 * Runs when playback ends: it tells the render listener, if one is set, that playback finished,
 * then closes the ad when the interstitial says to close on completion.
 */
package net.valmedex;

class PlaybackEndAction extends CompletionAction {
    final BaseVideoInterstitial interstitial;

    PlaybackEndAction(BaseVideoInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void execute() {
        if(this.interstitial.renderListener != null) {
            this.interstitial.renderListener.onPlaybackFinished();
        }

        if(this.interstitial.shouldCloseOnComplete()) {
            this.interstitial.closeAd();
        }

    }
}
