// Stands in for a camera library part that is brought up to date under a renamed name.
package camera.pipeline;

public interface Updatable {
    void update();
}
