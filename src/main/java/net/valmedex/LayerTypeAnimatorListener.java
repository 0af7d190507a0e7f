/*
 * Gives the view a hardware layer only while an animation runs. When the animation ends it drops
 * the layer and removes itself, so later runs of that animator no longer call it.
 */
package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LayerTypeAnimatorListener extends AnimatorListenerAdapter {
    View view;
    LayerTypeAnimatorListener(View view) { this.view = view; }

    @Override public void onAnimationEnd(Animator animation) {
        view.setLayerType(View.LAYER_TYPE_NONE, null);
        animation.removeListener(this);
    }

    @Override public void onAnimationStart(Animator animation) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
}
