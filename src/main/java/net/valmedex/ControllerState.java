package net.valmedex;

/** The web-view ad controller's state: its page is loading, or loaded and ready. */
enum ControllerState {
    /**
     * There are only two states. None of them marks a failed page.
     */
    Loading, Ready
}
