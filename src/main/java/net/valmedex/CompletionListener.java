/*
 * Handles the media player's completion by firing the player's finish event, then running each
 * CompletionAction in the player's completionListeners list in list order.
 */
package net.valmedex;

import android.media.MediaPlayer;

import java.util.Iterator;

class CompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPlayer player;

    CompletionListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        player.fireEvent("finish");
        Iterator<CompletionAction> iterator = player.completionListeners.iterator();

        while(iterator.hasNext()) {
            CompletionAction completionAction = iterator.next();
            completionAction.execute();
        }

    }


}
