/*
 * Fires the player's firstQuartile, midPoint and thirdQuartile events when a reported position
 * equals the matching mark, and clears the poster at position 1; completion needs nothing.
 */
package net.valmedex;

class QuartileTracker extends ProgressTracker {
    final VideoPlayer player;
    final int midPoint;
    final int firstQuartile;
    final int thirdQuartile;
    QuartileTracker(VideoPlayer player, int midPoint, int firstQuartile, int thirdQuartile) {
        super(player);
        this.player = player;
        this.midPoint = midPoint;
        this.firstQuartile = firstQuartile;
        this.thirdQuartile = thirdQuartile;
    }

    @Override
    public void onTick(int position) {
        // Drop the placeholder once playback is under way
        if (position == 1) {
            player.setPosterDrawable(null);
        }

        // Marks match only exactly, so each event fires on every tick that reports that exact
        // position.
        if (position == this.midPoint) {
            this.player.fireEvent("midPoint");
        }

        if (position == this.firstQuartile) {
            this.player.fireEvent("firstQuartile");
        }

        if (position == this.thirdQuartile) {
            this.player.fireEvent("thirdQuartile");
        }

    }

    @Override
    public void onComplete() {
    }
}
