/*
 * Posted by LoadingIndicator.show once the spinner exists; it makes the spinner visible.
 */
package net.valmedex;

import android.view.View;

class ShowSpinnerRunnable implements Runnable {
    final LoadingIndicator indicator;
    ShowSpinnerRunnable(LoadingIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        this.indicator.spinner.setVisibility(View.VISIBLE);
    }
}
