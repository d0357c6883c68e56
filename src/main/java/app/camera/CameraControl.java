/*
 * Camera control contract: set zoom, start focus (which returns a FutureResult) or cancel it, read
 * or replace options, set the focus mode and read the crop rectangle. DEFAULT_OPTIONS is one
 * shared DefaultInstance.
 */
package app.camera;

import android.graphics.Rect;

import concurrent.FutureResult;
import defaults.DefaultInstance;

import java.util.List;

public interface CameraControl {
    void setZoom(int cameraZoomRatio);

    DefaultInstance DEFAULT_OPTIONS = new DefaultInstance(20);
    FutureResult startFocus(int sensorOrientation,int keyguardLocked, List preview);
    void cancelFocus();
    Config getCameraState();
    void setOptions(Config options);
    public void setFocusMode(AutoFocusMode autoFocusMode);
    public Rect getCropRect();
}
