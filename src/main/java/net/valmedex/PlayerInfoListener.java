package net.valmedex;

import android.media.MediaPlayer;

class PlayerInfoListener implements MediaPlayer.OnInfoListener {
    final VideoPlayer player;

    PlayerInfoListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // 701 and 702 are the MediaPlayer buffering start and buffering end codes. They show and
        // hide the spinner.
        switch(what) {
            case 701:
                player.loadingIndicator.show();
                break;
            case 702:
                player.loadingIndicator.hide();
                break;
            default:
                return false;
        }
        // False is returned on every path, so other info listeners and the default handling still
        // run.
        return false;
    }
}
