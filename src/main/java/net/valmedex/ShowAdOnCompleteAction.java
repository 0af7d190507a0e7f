/*
 * Completion action for the player that playVideo starts: it shows the host's close button, makes
 * the ad content and any view-builder close button visible again, and hides the player's view.
 */
package net.valmedex;

import android.view.View;

class ShowAdOnCompleteAction extends CompletionAction {
    final MraidAdController controller;
    final VideoPlayer player;

    ShowAdOnCompleteAction(MraidAdController controller, VideoPlayer player) {
        this.controller = controller;
        this.player = player;
    }

    @Override
    public void execute() {
        this.controller.host.setCloseButtonVisible(true);
        this.controller.viewBuilder.getContentView().setVisibility(View.VISIBLE);
        if(this.controller.viewBuilder.getCloseButton() != null) {
            this.controller.viewBuilder.getCloseButton().setVisibility(View.VISIBLE);
        }

        player.getView().setVisibility(View.GONE);
    }
}
