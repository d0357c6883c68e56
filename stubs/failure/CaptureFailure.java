// Stands in for the camera device's capture failure under a renamed name; only its name is used.
package failure;

public interface CaptureFailure {
}
