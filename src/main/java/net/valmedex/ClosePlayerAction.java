/*
 * Done callback for the player that playVideo starts; it hides the host's close button.
 */
package net.valmedex;

class ClosePlayerAction extends DoneCallback {
    final MraidAdController controller;

    ClosePlayerAction(MraidAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onDone() {
        this.controller.host.setCloseButtonVisible(false);
    }
}
