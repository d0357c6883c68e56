/*
 * Callback that receives each ImageProxy an image source reports as available.
 */
package app.camera;

public interface ImageReaderListener {
    void onImageAvailable(ImageProxy image);
}
