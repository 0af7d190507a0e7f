/*
 * Base for ProgressTimer listeners, given each tick's position and told of completion.
 */
package net.valmedex;

abstract class ProgressTracker {
    final VideoPlayer player;
    ProgressTracker(VideoPlayer player) {
        this.player = player;
    }
    public abstract void onComplete();
    public abstract void onTick(int position);
}
