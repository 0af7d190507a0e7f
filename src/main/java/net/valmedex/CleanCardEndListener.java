package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import app.clean.CleanActivity;

/**
 * Opens the clean screen once the left card's expansion finishes.
 */
class CleanCardEndListener extends AnimatorListenerAdapter {
    final CleanCardTouchListener owner;

    CleanCardEndListener(CleanCardTouchListener cleanCardTouchListener) {
        this.owner = cleanCardTouchListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Runs once, at the animation's end, after the last scale update.
        super.onAnimationEnd(animator);
        // Uses the owner's activity, so that activity must still be alive when the 500 ms run
        // ends.
        Intent intent = new Intent(owner.activity, CleanActivity.class);
        owner.activity.startActivity(intent);
        // Zero transitions let the expanded reveal view hand off directly to the new screen.
        owner.activity.overridePendingTransition(0, 0);
    }
}
