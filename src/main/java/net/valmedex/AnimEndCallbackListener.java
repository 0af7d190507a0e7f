/*
 * Animator listener that acts only when its animation ends, asking the shortcut-clean activity to
 * show its capture ad. The start callback keeps the adapter's default.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.shortcut.ShortcutCleanActivity;

public class AnimEndCallbackListener extends AnimatorListenerAdapter {

    final ShortcutCleanActivity activity;

    public AnimEndCallbackListener( ShortcutCleanActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd( Animator animation ) {
        super.onAnimationEnd( animation );
        ShortcutCleanActivity.showCaptureAdOf(activity);
    }


}
