/*
 * Runs once the ad page has loaded: it shows the ad, sets the MRAID state to default, fires ready,
 * then schedules the auto-close on the web view.
 */
package net.valmedex;

import org.json.JSONArray;

class MraidReadyListener implements PageLoadListener {
    final MraidAdController controller;

    MraidReadyListener(MraidAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onPageLoaded() {
        this.controller.viewBuilder.showAd();
        this.controller.setState("default");
        this.controller.fireEvent("ready", new JSONArray());

        // Ad data gives these in seconds. With the defaults 0, 5 and 10, the countdown ends at
        // 5000 ms and auto-close runs at 10000 ms. An autoClose of 3 gives 3000, which is not past
        // 5000, so it runs at 6000.
        int xButtonStartsAt = this.controller.adData.optInt("xButtonAfter", 0) * 1000;
        int xButtonCountdown = this.controller.adData.optInt("xButtonCountdown", 5) * 1000;
        int autoCloseMs = this.controller.adData.optInt("autoClose", 10) * 1000;

        // Auto-close never fires before the close button's countdown has run out
        int autoCloseStartsAt;
        if (autoCloseMs > xButtonStartsAt + xButtonCountdown) {
            autoCloseStartsAt = autoCloseMs;
        } else {
            autoCloseStartsAt = xButtonStartsAt + xButtonCountdown + 1000;
        }

        controller.webView.postDelayed(this.controller.closeRunnable, autoCloseStartsAt);
    }
}
