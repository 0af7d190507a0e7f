/*
 * Listener for an animation on the shortcut-clean screen. It makes the particle layout visible
 * when the animation starts and starts the icon rotation when it ends, so the layout is already
 * shown before the rotation begins.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.shortcut.ShortcutCleanActivity;

public class AdViewAnimListener extends AnimatorListenerAdapter {

    final ShortcutCleanActivity activity;

    public AdViewAnimListener( ShortcutCleanActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd( Animator animation ) {
        super.onAnimationEnd( animation );
        ShortcutCleanActivity.startRotationOf(activity);
    }

    @Override
    public void onAnimationStart( Animator animation ) {
        super.onAnimationStart( animation );
        ShortcutCleanActivity.getParticleLayout(activity).setVisibility( View.VISIBLE );
    }


}
