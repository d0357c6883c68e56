/*
 * Image source contract: close it, and read its format, size and image count. It also gives plane
 * and crop data as ImageFrame and its Surface, and lets a caller set or clear an availability
 * listener that runs on an executor.
 */
package app.camera;

import android.view.Surface;

import core.ImageFrame;

import java.util.concurrent.Executor;

public interface ImageProxy {
    void close();

    int getFormat();

    int getHeight();

    int getWidth();

    int getImageCount();

    ImageFrame getPlaneInfo();

    Surface getSurface();

    void clearListener();

    void setOnImageAvailableListener(ImageReaderListener onImageAvailableListener, Executor executor);

    ImageFrame getCropRect();

}
