package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import app.clean.CleanActivity;

/**
 * Opens the clean screen once the drag expansion finishes.
 */
class DragEndListener extends AnimatorListenerAdapter {
    final DragTouchListener owner;

    DragEndListener(DragTouchListener dragTouchListener) {
        this.owner = dragTouchListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        Intent intent = new Intent(owner.activity, CleanActivity.class);
        owner.activity.startActivity(intent);
        // Zero transitions let the expanded divider hand off directly to the new screen.
        owner.activity.overridePendingTransition(0, 0);
    }
}
