// Stands in for the camera library's image as a reader gives it, under a renamed name: it can be closed.
package core;

public interface ImageFrame {
    /** Releases the image. */
    default void close() {
    }
}
