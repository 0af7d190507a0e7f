/*
 * Error callback for the player that playVideo starts: whatever the error codes, it brings back
 * the host's close button, the ad content and any view-builder close button, and hides the
 * player's view.
 */
package net.valmedex;

import android.view.View;

class ShowAdOnErrorAction extends ErrorCallback {
    final MraidAdController controller;
    final VideoPlayer player;

    ShowAdOnErrorAction(MraidAdController controller, VideoPlayer player) {
        this.controller = controller;
        this.player = player;
    }

    @Override
    public void onError(int what, int extra, String message) {
        this.controller.host.setCloseButtonVisible(true);
        this.controller.viewBuilder.getContentView().setVisibility(View.VISIBLE);
        if(this.controller.viewBuilder.getCloseButton() != null) {
            this.controller.viewBuilder.getCloseButton().setVisibility(View.VISIBLE);
        }

        player.getView().setVisibility(View.GONE);
    }
}
