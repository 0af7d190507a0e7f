/*
 * Countdown behind ProgressTimer, ticking at the interval ProgressTimer gives it. Each tick reads
 * the real playback position, stores the time left in the owning ProgressTimer and feeds two
 * listener lists: tick listeners get the position in ms on every tick, and second listeners get
 * each elapsed whole second once. When the countdown ends, both lists are told of completion,
 * second listeners first.
 */
package net.valmedex;

import android.os.CountDownTimer;

import java.util.Iterator;

class ProgressCountdownTimer extends CountDownTimer {

    final ProgressTimer progressTimer;
    ProgressCountdownTimer(ProgressTimer progressTimer, long millisInFuture, long countdownInterval) {
        super(millisInFuture, countdownInterval);
        this.progressTimer = progressTimer;
    }
    @Override
    public void onFinish() {
        Iterator iterator = this.progressTimer.secondListeners.iterator();
        while(iterator.hasNext()) {
            ProgressTracker tracker = (ProgressTracker)iterator.next();
            tracker.onComplete();
        }

        iterator = this.progressTimer.tickListeners.iterator();
        while(iterator.hasNext()) {
            ProgressTracker tracker = (ProgressTracker)iterator.next();
            tracker.onComplete();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A player that is no longer playing cancels the timer, yet this tick still runs and
        // notifies listeners.
        if (!this.progressTimer.player.isPlaying()) {
            this.progressTimer.stop();
        }
        int currentPosition;
        try {
            currentPosition = this.progressTimer.player.mediaPlayer.getCurrentPosition();
            millisUntilFinished = this.progressTimer.duration - currentPosition;
        } catch (IllegalStateException e) {
            // Player not usable: fall back to the timer's own countdown
            currentPosition = (int)(this.progressTimer.duration - millisUntilFinished);
        }
        this.progressTimer.remaining = millisUntilFinished;
        // Example: a duration of 10000 and a position of 3500 leave 6500 remaining and give
        // elapsed second 3. Positions 3000 and 3980 both give 3, so only the first of those ticks
        // reports it.
        int elapsedSeconds = (int)Math.floor((this.progressTimer.duration - this.progressTimer.remaining) / 1000L);
        Iterator iterator = this.progressTimer.tickListeners.iterator();
        while(iterator.hasNext()) {
            ProgressTracker tracker = (ProgressTracker)iterator.next();
            tracker.onTick(currentPosition);
        }
        // Per-second listeners hear each elapsed second once.
        if (!this.progressTimer.firedSeconds.contains(elapsedSeconds)) {
            this.progressTimer.firedSeconds.add(elapsedSeconds);
            iterator = this.progressTimer.secondListeners.iterator();
            while (iterator.hasNext()) {
                ProgressTracker tracker = (ProgressTracker) iterator.next();
                tracker.onTick(elapsedSeconds);
            }
        }
    }
}
