/*
 * Uses the camera flash as a torch and publishes each on/off change through a state holder.
 * enableTorch opens the camera, sets torch flash mode and starts a preview into an offscreen
 * texture. releaseCamera undoes this and is reached from stopCamera or when the surface is
 * destroyed. Camera access is synchronized on the view, and each attempt or release posts a
 * PostStateRunnable that records isTorchOn. The holder starts with an off event made at
 * construction.
 */
package net.valmedex;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class TorchSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private Camera camera;
    private SurfaceTexture texture;
    CameraStateHolder stateHolder;
    private LevelLogger log = LoggerFactory.createLogger(TorchSurfaceView.class.getSimpleName());

    public TorchSurfaceView(Context context) {
        super(context);
        setupHolder();
    }

    public TorchSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupHolder();
    }

    /**
     * enableTorch sets the texture before the camera field, so a non-null camera means there is a
     * texture to release as well.
     */
    private synchronized void releaseCamera() {
        if (this.camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            texture.release();
            texture = null;
            postStateChange();
        }
    }

    private void postStateChange() {
        post(new PostStateRunnable(this));
    }

    private void setupHolder() {
        getHolder().addCallback(this);
        this.stateHolder = new CameraStateHolder(this, new CameraEvent(this, false, System.currentTimeMillis()));
    }

    public synchronized boolean enableTorch() {
        // Calling this while the torch is on returns true without posting a state change.
        if (camera == null) {
            Camera camera = null;
            try {
                camera = Camera.open();
                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(p);
                // Preview runs into an unseen texture, released with the camera, because the torch
                // needs an active preview but no visible output.
                texture = new SurfaceTexture(0);
                camera.setPreviewTexture(texture);
                camera.startPreview();
                this.camera = camera;
            } catch (Exception exc) {
                // On failure the partly set-up camera is released and false returned; finally
                // still posts a state, which reads off.
                if (camera != null)
                    camera.release();
                if (texture != null)
                    texture.release();
                return false;
            } finally {
                postStateChange();
            }
        }
        return true;
    }

    public CameraStateHolder getStateHolder() {
        return stateHolder;
    }

    public synchronized void stopCamera() {
        releaseCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    public synchronized boolean isTorchOn() {
        return camera != null;
    }
}
