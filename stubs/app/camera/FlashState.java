// Stands in for the camera library's flash state under a renamed name; only its name is used.
package app.camera;

public interface FlashState {
}
