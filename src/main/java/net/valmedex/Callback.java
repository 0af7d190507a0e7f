package net.valmedex;

/**
 * Told by CloseHandler when the exit ad is done.
 */
public interface Callback {
    /**
     * Called both after the ad closes and when it fails to show.
     */
    void onComplete();
}
