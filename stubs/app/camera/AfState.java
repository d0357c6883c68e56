// Stands in for the camera library's auto-focus state; only its name is used.
package app.camera;

public interface AfState {
}
