/*
 * Holds the progress state of one VideoPlayer playback of a known duration in ms: the listener
 * lists, the seconds already reported and the time left, which ProgressCountdownTimer reads and
 * updates. start, stop and cancel pass straight to that one timer.
 */
package net.valmedex;

import android.os.CountDownTimer;

import java.util.ArrayList;

public class ProgressTimer {
    final VideoPlayer player;
    ArrayList<ProgressTracker> secondListeners;
    ArrayList<ProgressTracker> tickListeners;
    ArrayList<Integer> firedSeconds;
    long remaining;
    long duration;
    CountDownTimer timer;
    public ProgressTimer(VideoPlayer player, long duration) {
        this.player = player;
        this.secondListeners = new ArrayList();
        this.tickListeners = new ArrayList();
        this.firedSeconds = new ArrayList();
        this.duration = duration;
        this.remaining = this.duration;
        this.createTimer();
    }

    /**
     * Counts down from remaining in 20 ms steps; the constructor sets remaining to the duration
     * first.
     */
    void createTimer() {
        this.timer = new ProgressCountdownTimer(this, this.remaining, 20L);
    }

    public void addSecondListener(ProgressTracker listener) {
        this.secondListeners.add(listener);
    }

    public void addTickListener(ProgressTracker listener) {
        this.tickListeners.add(listener);
    }

    public void stop() {
        this.timer.cancel();
    }

    public void start() {
        this.timer.start();
    }

    public void cancel() {
        this.timer.cancel();
    }


}
