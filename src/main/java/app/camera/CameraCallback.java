/*
 * Capture lifecycle hooks for start, completion with its info, and failure; each defaults to doing
 * nothing, so a subclass overrides only the ones it needs.
 */
package app.camera;

import failure.CaptureFailure;

public abstract class CameraCallback {
    public void onCaptureStarted() {
    }

    public void onCaptureCompleted(CameraCaptureInfo cameraCaptureResult) {
    }

    public void onCaptureFailed(CaptureFailure captureFailure) {
    }
}
