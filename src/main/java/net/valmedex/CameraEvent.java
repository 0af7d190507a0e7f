/*
 * Immutable record of whether the torch was on at a given timestamp, tied to the view that
 * produced it; toString leaves out the owner.
 */
package net.valmedex;

public class CameraEvent {
    final TorchSurfaceView owner;
    public final boolean on;
    public final long     timestamp;

    public CameraEvent(TorchSurfaceView owner, boolean on, long timestamp) {
        this.owner = owner;
        this.on = on;
        this.timestamp = timestamp;
    }

    /**
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        return "[on:" + this.on +
                "timestamp:" + this.timestamp +
                "]";
    }
}
