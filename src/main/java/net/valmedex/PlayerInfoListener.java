package net.valmedex;

import android.media.MediaPlayer;

/**
 * Media player info listener that shows the player's loading spinner while the stream buffers.
 */
class PlayerInfoListener implements MediaPlayer.OnInfoListener {
    final VideoPlayer player;

    PlayerInfoListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Buffering start and end show and hide the spinner.
        switch(what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                player.loadingIndicator.show();
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                player.loadingIndicator.hide();
                break;
            default:
                return false;
        }
        // Every path returns false, so the info is reported as not handled even when the spinner
        // changed.
        return false;
    }
}
