/*
 * Ready callback for the player that playVideo starts: once the player is ready, it restores the
 * host's close button, the ad content and any view-builder close button, stops the player and
 * hides its view.
 */
package net.valmedex;

import android.view.View;

class ShowAdOnReadyAction extends ReadyCallback {
    final MraidAdController controller;
    final VideoPlayer player;

    ShowAdOnReadyAction(MraidAdController controller, VideoPlayer player) {
        this.controller = controller;
        this.player = player;
    }

    @Override
    public void onReady() {

        this.controller.host.setCloseButtonVisible(true);
        this.controller.viewBuilder.getContentView().setVisibility(View.VISIBLE);
        if(this.controller.viewBuilder.getCloseButton() != null) {
            this.controller.viewBuilder.getCloseButton().setVisibility(View.VISIBLE);
        }
        player.stop();

        player.getView().setVisibility(View.GONE);
    }
}
