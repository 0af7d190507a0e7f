package net.valmedex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import ui.scan.ScanActivity;

/**
 * Opens the scan screen once the right card's expansion finishes.
 */
class ScanCardEndListener extends AnimatorListenerAdapter {
    final ScanCardTouchListener owner;

    ScanCardEndListener(ScanCardTouchListener scanCardTouchListener) {
        this.owner = scanCardTouchListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // onAnimationEnd also follows a cancel, so a cancelled expansion still opens the scan
        // screen.
        super.onAnimationEnd(animator);
        // The scan screen is pushed above the main screen, which stays in the back stack.
        Intent intent = new Intent(owner.activity, ScanActivity.class);
        owner.activity.startActivity(intent);
        // Zero transitions so the expanded reveal view leads directly into the scan screen.
        owner.activity.overridePendingTransition(0, 0);
    }
}
