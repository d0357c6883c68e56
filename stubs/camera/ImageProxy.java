// Stands in for the camera library's image proxy under a renamed name: its content can be released.
package camera;

public interface ImageProxy {
    Content getContent();

    interface Content {
        void release();
    }
}
