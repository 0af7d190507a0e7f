/*
 * Posted by LoadingIndicator.hide; it sets the spinner to GONE, so the spinner also leaves the
 * layout.
 */
package net.valmedex;

import android.view.View;

class HideSpinnerRunnable implements Runnable {
    final LoadingIndicator indicator;
    HideSpinnerRunnable(LoadingIndicator indicator) {
        this.indicator = indicator;
    }

    public void run() {
        this.indicator.spinner.setVisibility(View.GONE);
    }
}
