/*
 * ValueHolder of CameraEvent values that also keeps a reference to its owning torch view.
 */
package net.valmedex;

public class CameraStateHolder extends ValueHolder<CameraEvent> {
    final TorchSurfaceView owner;

    public CameraStateHolder(TorchSurfaceView owner, CameraEvent initialValue) {
        super(initialValue);
        this.owner = owner;
    }
}
