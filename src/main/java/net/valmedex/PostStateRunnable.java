/*
 * When run from the view's post queue, stores a new CameraEvent with the current torch state and
 * time in the view's state holder.
 */
package net.valmedex;

class PostStateRunnable implements Runnable {
    final TorchSurfaceView view;
    PostStateRunnable(TorchSurfaceView view) {
        this.view = view;
    }

    @Override
    public void run() {
        CameraEvent event = new CameraEvent(view, view.isTorchOn(), System.currentTimeMillis());
        view.stateHolder.setValue(event);
    }
}
