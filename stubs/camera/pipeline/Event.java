// Stands in for a camera library pipeline event under a renamed name; only its name is used.
package camera.pipeline;

public interface Event {
}
