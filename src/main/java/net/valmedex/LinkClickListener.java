/*
 * Handles clicks on external links in the ad's web view: each click sends click tracking and is
 * then passed to handleClick.
 */
package net.valmedex;

import android.util.Patterns;

class LinkClickListener implements ExternalUrlClickListener {
    final MraidAdController controller;

    LinkClickListener(MraidAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onExternalUrlClick(String url) {
        if (this.controller.isMraid) {
            if (Patterns.WEB_URL.matcher(url).matches()) {
                // On an MRAID ad, a click on a web URL cancels the pending auto-close.
                this.controller.webView.removeCallbacks(this.controller.closeRunnable);
            }
        }

        this.controller.fireClickTracking();
        this.controller.handleClick(url);
    }
}
