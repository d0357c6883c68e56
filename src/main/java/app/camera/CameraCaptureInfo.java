/*
 * Read access to one capture's flash, focus and exposure states, its timestamp and its tags.
 * getCaptureResult by default comes from a DefaultInstance built with a fixed code.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;

import defaults.DefaultInstance;

public interface CameraCaptureInfo {
    default CaptureResult getCaptureResult() {
        DefaultInstance builder = new DefaultInstance(19);
        return builder.getCaptureResult();
    }

    public FlashState getFlashState();

    public AfState getAfState();

    public AeState getAeState();

    public long getTimestamp();

    public TagBundle getTagBundle();
}
