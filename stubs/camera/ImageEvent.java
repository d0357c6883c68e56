// Stands in for a camera library event under a renamed name; only its name is used.
package camera;

public interface ImageEvent {
}
