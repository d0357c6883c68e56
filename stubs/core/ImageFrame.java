// Stands in for a camera library type under a renamed name; only its name is used.
package core;

public interface ImageFrame {
    /** Releases the image. */
    default void close() {
    }
}
