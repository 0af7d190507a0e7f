/*
 * Shows a progress spinner centred over the video player's view and hides it again. The spinner is
 * built on the first show and added to the player's view. Both show and hide post a runnable that
 * changes its visibility, and hide does nothing before any show.
 */
package net.valmedex;

import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

class LoadingIndicator {
    final VideoPlayer player;
    ProgressBar spinner;
    Looper looper;

    public LoadingIndicator(VideoPlayer player) {
        this.player = player;
    }

    public void show() {
        this.ensureSpinner();
        this.createHandler().postDelayed(new ShowSpinnerRunnable(this), 0L);
    }

    public void hide() {
        if (this.spinner != null) {
            this.createHandler().postDelayed(new HideSpinnerRunnable(this), 0L);
        }
    }

    /**
     * The first handler binds to the calling thread's looper, which is kept so that later handlers
     * post to that same thread.
     */
    Handler createHandler() {
        Handler h;
        if (this.looper == null) {
            h = new Handler();
            this.looper = h.getLooper();
        } else {
            h = new Handler(this.looper);
        }
        return h;
    }

    public void ensureSpinner() {
        if (this.spinner == null) {
            this.spinner = new ProgressBar(player.context);
            // The spinner is 45 dp per side.
            RelativeLayout.LayoutParams lyt = new RelativeLayout.LayoutParams(this.player.dpToPx(45), this.player.dpToPx(45));
            lyt.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            this.spinner.setLayoutParams(lyt);
            this.player.view.addView(this.spinner);
        }
    }

}
