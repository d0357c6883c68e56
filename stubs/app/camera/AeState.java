// Stands in for the camera library's auto-exposure state; only its name is used.
package app.camera;

public interface AeState {
}
